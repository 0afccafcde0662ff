// Stand-in for AndroidPicker's wheel module (cn.qqtheme.framework.wheelview), not served: its
// TimeFormatter, which the project names only by its obfuscated name c.m. The stand-in's wheels
// show plain numbers, so it asks nothing of a formatter.
package cn.qqtheme.framework.wheelview.c;

public interface m {
}
