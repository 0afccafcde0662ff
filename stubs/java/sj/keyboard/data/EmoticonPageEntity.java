// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.data.EmoticonPageEntity), not served: the
// emoticons of one page, its grid size and, once made, its view. The project reads it by
// obfuscated names: c() the columns, e() the view, a(View) sets the view.
package sj.keyboard.data;

import android.view.View;

import java.util.List;

public class EmoticonPageEntity<T> {

    public enum DelBtnStatus {
        MyGONE
    }

    private final List<T> emoticonList;
    private final int row;
    private View rootView;

    EmoticonPageEntity(List<T> emoticonList, int row) {
        this.emoticonList = emoticonList;
        this.row = row;
    }

    public List<T> getEmoticonList() {
        return emoticonList;
    }

    /** getRow: emoticons per line. */
    public int c() {
        return row;
    }

    /** getRootView. */
    public View e() {
        return rootView;
    }

    /** setRootView. */
    public void a(View rootView) {
        this.rootView = rootView;
    }
}
