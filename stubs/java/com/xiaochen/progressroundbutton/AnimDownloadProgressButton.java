// Stand-in for ProgressRoundButton (com.xiaochen.progressroundbutton.AnimDownloadProgressButton),
// not served: a download button that shows its label, or while downloading the label with the
// percentage done. The rounded progress fill of the library is not drawn.
package com.xiaochen.progressroundbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AnimDownloadProgressButton extends TextView {

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 normal, 1 downloading: the library switches between a plain and a progress fill by it;
     *  the stand-in's text already says which. */
    public void setState(int state) {
    }

    public CharSequence getCurrentText() {
        return getText();
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
    }

    /** The label followed by the percentage, e.g. "下载中45%". */
    public void setProgressText(String text, float progress) {
        setText(text + (int) progress + "%");
    }
}
