// Stand-in for XhsEmoticonsKeyboard (sj.keyboard), not served: its PageViewInstantiateListener
// (b.d), which makes the view of one emoticon page.
package sj.keyboard.b;

import android.view.View;
import android.view.ViewGroup;

public interface d<T> {
    View a(ViewGroup container, int position, T pageEntity);
}
