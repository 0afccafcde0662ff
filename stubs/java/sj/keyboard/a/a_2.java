// Stand-in for XhsEmoticonsKeyboard (sj.keyboard), not served: its EmoticonsAdapter (a.a), the
// grid adapter of one emoticon page. Each cell is a_3 (its ViewHolder: a the cell, b its
// background, c the emoticon text), filled by the display listener set with a(b_2).
package sj.keyboard.a;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import sj.keyboard.data.EmoticonPageEntity;

public class a_2<T> extends BaseAdapter {

    private final Context context;
    private final EmoticonPageEntity<T> pageEntity;
    private sj.keyboard.b.b_2 displayListener;

    public a_2(Context context, EmoticonPageEntity<T> pageEntity, sj.keyboard.b.a_2 clickListener) {
        this.context = context;
        this.pageEntity = pageEntity;
    }

    /** setOnDisPlayListener. */
    public void a(sj.keyboard.b.b_2 displayListener) {
        this.displayListener = displayListener;
    }

    @Override
    public int getCount() {
        return pageEntity.getEmoticonList().size();
    }

    @Override
    public Object getItem(int position) {
        return pageEntity.getEmoticonList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        a_3 holder;
        if (convertView == null) {
            holder = new a_3(context);
            convertView = holder.a;
            convertView.setTag(holder);
        } else {
            holder = (a_3) convertView.getTag();
        }
        if (displayListener != null) {
            displayListener.a(position, parent, holder, getItem(position), false);
        }
        return convertView;
    }

    public static class a_3 {
        public View a;
        public LinearLayout b;
        public TextView c;

        a_3(Context context) {
            b = new LinearLayout(context);
            b.setGravity(Gravity.CENTER);
            c = new TextView(context);
            c.setTextSize(24);
            b.addView(c);
            a = b;
        }
    }
}
