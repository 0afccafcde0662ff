// Stand-in for XhsEmoticonsKeyboard (sj.keyboard), not served: its EmoticonPageView (widget.b), one
// page of the emoticon panel: a grid of emoticons above delete and send buttons, which report to
// the EmoticonClickListener as b() and a(). a(columns) is setNumColumns, a() getEmoticonsGridView.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

public class b_2 extends LinearLayout {

    private final GridView gridView;

    public b_2(Context context, AttributeSet attrs, sj.keyboard.b.a_2 clickListener) {
        super(context, attrs);
        setOrientation(VERTICAL);
        gridView = new GridView(context);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(context);
        Button delete = new Button(context);
        delete.setText("⌫");
        delete.setOnClickListener(v -> clickListener.b());
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> clickListener.a());
        buttons.addView(delete);
        buttons.addView(send);
        addView(buttons);
    }

    public void a(int numColumns) {
        gridView.setNumColumns(numColumns);
    }

    public GridView a() {
        return gridView;
    }
}
