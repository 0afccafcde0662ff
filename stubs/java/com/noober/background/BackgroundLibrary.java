// Stand-in for BackgroundLibrary (com.noober.background.BackgroundLibrary), not served: the library
// hooks the activity's layout inflation to draw shapes from bl_* attributes. Those are looks
// only; under the stand-in views keep the backgrounds their layouts set.
package com.noober.background;

import android.content.Context;

public final class BackgroundLibrary {
    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
    }
}
