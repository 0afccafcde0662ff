package com.solsavia.kankan4android.app.utils;

import com.solsavia.kankan4android.mvp.dynamic.utila.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them: birthdays, ages, star signs and message times.
 */
public class DataUtil {

    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * First day of the next sign in each month: Aquarius starts on 20 January, and so on.
     */
    private static final int[] SIGN_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * Star sign of a birthday, month 1 to 12: (3, 25) gives 白羊座.
     */
    public static String constellation(int month, int day) {
        return day < SIGN_START_DAYS[month - 1] ? CONSTELLATIONS[month - 1] : CONSTELLATIONS[month];
    }

    /**
     * Full years from the birthday to today; a birthday later this year does not count yet.
     */
    public static int getAgeByBirth(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int birthMonth = birth.get(Calendar.MONTH);
        if (nowMonth < birthMonth
                || nowMonth == birthMonth && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }

    /**
     * The birth decade in the usual form: 1995-06-01 gives "95后", 2003-01-01 gives "00后".
     */
    public static String getAgeSection(String birthday) {
        Calendar birth = Calendar.getInstance();
        birth.setTime(strToDate(birthday));
        int decade = birth.get(Calendar.YEAR) % 100 / 5 * 5;
        return (decade < 10 ? "0" : "") + decade + "后";
    }

    /**
     * A message time (milliseconds) in short form: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd"
     * earlier this year and "yyyy-MM-dd" before that (so 0 gives "1970-01-01").
     */
    public static String longTimeToShortTime(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        Date date = new Date(time);
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        }
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        } else if (days == 1) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time as the age of a comment, as the square shows it
     * (DateUtils.getTimeFormatText). Unparseable text is returned as it is.
     */
    public static String longTimeToShortTime2(String time) {
        long millis = DateUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss");
        return millis == 0 ? time : DateUtils.getTimeFormatText(millis);
    }

    /**
     * A "yyyy-MM-dd" birthday ("1990-3-5" too) as a Date; null when it does not parse.
     */
    public static Date strToDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A "yyyy-MM-dd" birthday as "yyyy年MM月dd日". Throws when it does not parse.
     */
    public static String strToDate2(String text) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(strToDate(text));
    }

    /**
     * Reformats a date: ("2020-05-01 10:00:00", "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日") gives
     * "2020年05月01日". Unparseable text is returned as it is.
     */
    public static String strToDateToStr(String text, String fromPattern, String toPattern) {
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(text);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return text;
        }
    }
}
