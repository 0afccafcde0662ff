package com.solsavia.kankan4android.app;

/**
 * Values shared by the screens: the last location fix (real and, with "virtual_position" on, a
 * fuzzed copy) and the preference keys for the daily like limit.
 */
public class AppConstants {

    /**
     * Real coordinates of the last fix.
     */
    public static double Latitude;
    public static double Longitude;

    /**
     * Coordinates sent to others: a random point near the real one when "virtual_position" is on,
     * otherwise equal to the real pair.
     */
    public static double vagueLatitude;
    public static double vagueLongitude;

    public static String City;
    public static String ADDRESS;
    public static String AoiName;

    /**
     * Preference key of the flag "today's like limit is reached". The location listener renames it
     * to the date of each fix, so the flag lasts for that day only.
     */
    public static String Days = "Days";

    /**
     * Preference key of the day's maximum number of likes, as the server sent it.
     */
    public static final String maxConnt = "maxConnt";

    /**
     * Name of the screen that started the last share.
     */
    public static String shareType;
}
