// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.data.EmoticonPageSetEntity), not served: a set of
// emoticons cut into pages of line x row, with the listener that makes each page's view. Built by
// a_2 (its Builder), which the project calls by obfuscated names.
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.b.d;

public class EmoticonPageSetEntity<T> {

    private final List<EmoticonPageEntity<T>> pageEntityList;
    private final d<EmoticonPageEntity> pageViewInstantiateItem;

    EmoticonPageSetEntity(List<EmoticonPageEntity<T>> pageEntityList, d<EmoticonPageEntity> pageViewInstantiateItem) {
        this.pageEntityList = pageEntityList;
        this.pageViewInstantiateItem = pageViewInstantiateItem;
    }

    public List<EmoticonPageEntity<T>> getPageEntityList() {
        return pageEntityList;
    }

    public d<EmoticonPageEntity> getPageViewInstantiateItem() {
        return pageViewInstantiateItem;
    }

    public static class a_2<T> {
        private int line;
        private int row;
        private List<T> emoticonList = new ArrayList<>();
        private d<EmoticonPageEntity> pageViewInstantiateItem;

        /** setLine: lines per page. */
        public a_2<T> a(int line) {
            this.line = line;
            return this;
        }

        /** setRow: emoticons per line. */
        public a_2<T> b(int row) {
            this.row = row;
            return this;
        }

        /** setEmoticonList. */
        public a_2<T> a(List<T> emoticonList) {
            this.emoticonList = emoticonList;
            return this;
        }

        /** setIPageViewInstantiateItem. */
        public a_2<T> a(d<EmoticonPageEntity> pageViewInstantiateItem) {
            this.pageViewInstantiateItem = pageViewInstantiateItem;
            return this;
        }

        /** setShowDelBtn: only MyGONE (no delete cell in the grid) is used. */
        public a_2<T> a(EmoticonPageEntity.DelBtnStatus status) {
            return this;
        }

        /** setIconUri: the tab icon of the set; the stand-in shows no set tabs. */
        public a_2<T> c(int iconResId) {
            return this;
        }

        /** build. */
        public EmoticonPageSetEntity<T> b() {
            List<EmoticonPageEntity<T>> pages = new ArrayList<>();
            int perPage = Math.max(1, line * row);
            for (int start = 0; start < emoticonList.size(); start += perPage) {
                pages.add(new EmoticonPageEntity<>(
                        new ArrayList<>(emoticonList.subList(start, Math.min(emoticonList.size(), start + perPage))), row));
            }
            return new EmoticonPageSetEntity<>(pages, pageViewInstantiateItem);
        }
    }
}
