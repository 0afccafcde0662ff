// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.b.d is AppManager under its obfuscated
// name, and holds the one AppManager: a() = getAppManager, a(Class[]) = killAll, d(Class) =
// findActivity, e() = getTopActivity.
package com.jess.arms.b;

import android.app.Activity;

import com.jess.arms.integration.AppManager;

public class d extends AppManager {
    private static final d sAppManager = new d();

    public static d a() {
        return sAppManager;
    }

    public void a(Class[] excludeActivityClasses) {
        killAll(excludeActivityClasses);
    }

    public Activity d(Class<?> activityClass) {
        return findActivity(activityClass);
    }

    public Activity e() {
        return getTopActivity();
    }
}
