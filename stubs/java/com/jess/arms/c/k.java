// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.c.k is Preconditions under its
// obfuscated name; a(T) = checkNotNull.
package com.jess.arms.c;

import com.jess.arms.utils.Preconditions;

public class k extends Preconditions {
    public static <T> T a(T reference) {
        return checkNotNull(reference);
    }
}
