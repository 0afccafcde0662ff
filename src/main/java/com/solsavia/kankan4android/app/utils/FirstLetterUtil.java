package com.solsavia.kankan4android.app.utils;

/**
 * Index letter of a name for the A-Z side bar.
 */
public class FirstLetterUtil {

    /**
     * The first character upper-cased when it is a letter A-Z, else "#".
     */
    public static String getFirstLetter(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(text.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
