// Stand-in for AndroidPicker's wheel module (cn.qqtheme.framework.wheelview), not served: its
// DateFormatter, which the project names only by its obfuscated name c.a. The stand-in's wheels
// show plain numbers, so it asks nothing of a formatter.
package cn.qqtheme.framework.wheelview.c;

public interface a_2 {
}
