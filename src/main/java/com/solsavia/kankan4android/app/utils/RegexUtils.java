package com.solsavia.kankan4android.app.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * A mainland mobile number in its simple form: 11 digits starting with 1.
     */
    public static boolean isMobileSimple(String input) {
        return input != null && Pattern.matches("^1\\d{10}$", input);
    }
}
