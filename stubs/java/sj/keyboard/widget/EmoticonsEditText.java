// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.widget.EmoticonsEditText), not served: the text
// field of the emoticon keyboard; emoji are plain text, so it is a plain EditText.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmoticonsEditText extends EditText {
    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
