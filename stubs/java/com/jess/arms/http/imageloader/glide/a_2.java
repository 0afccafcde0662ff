// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.http.imageloader.glide.a_2 is
// BlurTransformation under its obfuscated name.
package com.jess.arms.http.imageloader.glide;

public class a_2 extends BlurTransformation {
    public a_2(int radius) {
        super(radius);
    }
}
