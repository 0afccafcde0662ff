// Stand-in for AndroidPicker's wheel module (cn.qqtheme.framework.wheelview), not served: its
// OnTimeSelectedListener, which the project names only by its obfuscated name c.i.
package cn.qqtheme.framework.wheelview.c;

public interface i {
    /** onTimeSelected. */
    void a(int hour, int minute, int second);
}
