// Stand-in for XhsEmoticonsKeyboard (sj.keyboard), not served: its EmoticonDisplayListener (b.b),
// which fills one emoticon cell of a page.
package sj.keyboard.b;

import android.view.ViewGroup;

public interface b_2 {
    void a(int position, ViewGroup parent, sj.keyboard.a.a_2.a_3 viewHolder, Object emoticon, boolean isDelBtn);
}
