// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.base.a_2 is AdapterViewPager under its
// obfuscated name.
package com.jess.arms.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class a_2 extends AdapterViewPager {
    public a_2(FragmentManager fragmentManager, List<Fragment> list) {
        super(fragmentManager, list);
    }
}
