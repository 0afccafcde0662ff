// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.http.imageloader.c_2 is ImageLoader
// under its obfuscated name.
package com.jess.arms.http.imageloader;

public class c_2 extends ImageLoader {
}
