package android.viewbinding;

import android.view.View;

/** Written by hand as the Android build generates it: the view binding runtime's base type. */
public interface ViewBinding {
  View getRoot();
}
