// Stand-in for the view binding runtime (androidx.databinding:viewbinding, android.viewbinding.ViewBinding,
// not served here): the base type of the generated bindings, which the layouts' binding classes implement.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
