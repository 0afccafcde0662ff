package com.solsavia.kankan4android.app.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Tabs kept as fragments that all stay added, only one shown at a time.
 */
public class FragmentUtils {

    /**
     * Adds every fragment to the container, showing the one at showIndex and hiding the others.
     * Null slots are skipped.
     */
    public static void add(FragmentManager fm, Fragment[] fragments, int containerId, int showIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (fragment == null) {
                continue;
            }
            ft.add(containerId, fragment, fragment.getClass().getName() + i);
            if (i == showIndex) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the fragment at showIndex and hides the others.
     */
    public static void showHide(int showIndex, Fragment[] fragments) {
        Fragment shown = fragments[showIndex];
        FragmentTransaction ft = shown.getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null || fragments[i].getFragmentManager() == null) {
                continue;
            }
            if (i == showIndex) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
