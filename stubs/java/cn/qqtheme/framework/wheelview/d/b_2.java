// Stand-in for AndroidPicker's wheel module (cn.qqtheme.framework.wheelview), not served: its
// date-and-time value (DatimeEntity), which the project names only by its obfuscated name d.b.
package cn.qqtheme.framework.wheelview.d;

import java.util.Calendar;

public class b_2 {
    final int year;
    final int month;
    final int day;
    final int hour;
    final int minute;
    final int second;

    b_2(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    static b_2 of(Calendar c) {
        return new b_2(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    /** now(): the current date and time. */
    public static b_2 b() {
        return of(Calendar.getInstance());
    }

    /** The library's default range end: ten years from now. */
    public static b_2 c() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 10);
        return of(c);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }
}
