// Stand-in for AndroidPicker's wheel module (cn.qqtheme.framework.wheelview), not served: its
// OnDateSelectedListener, which the project names only by its obfuscated name c.e and implements
// under the obfuscated method name a(year, month, day).
package cn.qqtheme.framework.wheelview.c;

public interface e {
    /** onDateSelected: month is 1 to 12. */
    void a(int year, int month, int day);
}
