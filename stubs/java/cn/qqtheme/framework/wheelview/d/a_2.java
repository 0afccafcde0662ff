// Stand-in for AndroidPicker's wheel module (cn.qqtheme.framework.wheelview), not served: its
// date value (DateEntity, month 1 to 12), which the project names only by its obfuscated name d.a.
package cn.qqtheme.framework.wheelview.d;

import java.util.Calendar;

public class a_2 extends b_2 {

    public a_2(int year, int month, int day) {
        super(year, month, day, 0, 0, 0);
    }

    /** today(). */
    public static a_2 a() {
        Calendar c = Calendar.getInstance();
        return new a_2(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }
}
