// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.XhsEmoticonsKeyBoard), not served: the chat input
// bar. It holds the views its layout gives it (the EmoticonsEditText among them) and adds a face
// button and an emoticon panel whose pages come from the PageSetAdapter. Opening the panel or
// focusing the text field tells the a_2 listeners (OnFuncKeyBoardListener) through a(). The
// project calls setAdapter, addOnFuncKeyBoardListener, reset and getEtChat by those names, and k()
// (whether the panel or soft keyboard is up) by its obfuscated name, its readable name not known here.
package sj.keyboard;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.widget.EmoticonsEditText;

public class XhsEmoticonsKeyBoard extends LinearLayout {

    public interface a_2 {
        void a();
    }

    private final Button faceButton;
    private final ViewPager panel;
    private final List<a_2> listeners = new ArrayList<>();

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        panel = new ViewPager(context);
        panel.setVisibility(GONE);
        faceButton = new Button(context);
        faceButton.setText("☺");
        faceButton.setOnClickListener(v -> {
            if (panel.getVisibility() == VISIBLE) {
                panel.setVisibility(GONE);
            } else {
                hideSoftKeyboard();
                panel.setVisibility(VISIBLE);
                notifyListeners();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(faceButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (220 * getResources().getDisplayMetrics().density)));
        EmoticonsEditText editText = getEtChat();
        if (editText != null) {
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    panel.setVisibility(GONE);
                    notifyListeners();
                }
            });
        }
    }

    private void notifyListeners() {
        for (a_2 listener : listeners) {
            listener.a();
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /** setAdapter: one panel page per emoticon page of every set. */
    @SuppressWarnings("unchecked")
    public void setAdapter(sj.keyboard.a.b_2 pageSetAdapter) {
        List<View> pages = new ArrayList<>();
        for (EmoticonPageSetEntity<?> set : pageSetAdapter.getPageSetEntityList()) {
            List<? extends EmoticonPageEntity> entities = set.getPageEntityList();
            for (int i = 0; i < entities.size(); i++) {
                pages.add(set.getPageViewInstantiateItem().a(panel, i, entities.get(i)));
            }
        }
        panel.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** addOnFuncKeyBoardListener. */
    public void addOnFuncKeyBoardListener(a_2 listener) {
        listeners.add(listener);
    }

    /** reset: closes the emoticon panel and the soft keyboard. */
    public void reset() {
        panel.setVisibility(GONE);
        hideSoftKeyboard();
    }

    /** Whether the emoticon panel is open or the text field has the focus (soft keyboard up). */
    public boolean k() {
        EmoticonsEditText editText = getEtChat();
        return panel.getVisibility() == VISIBLE || (editText != null && editText.hasFocus());
    }

    /** getEtChat: the keyboard's text field. */
    public EmoticonsEditText getEtChat() {
        return findEditText(this);
    }

    private static EmoticonsEditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EmoticonsEditText) {
                return (EmoticonsEditText) child;
            }
            if (child instanceof ViewGroup) {
                EmoticonsEditText found = findEditText((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
