// Stand-in for XhsEmoticonsKeyboard (sj.keyboard), not served: its PageSetAdapter (a.b), the sets
// of emoticon pages the keyboard shows. b(set) is add.
package sj.keyboard.a;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.data.EmoticonPageSetEntity;

public class b_2 {
    private final List<EmoticonPageSetEntity> pageSetEntityList = new ArrayList<>();

    public void b(EmoticonPageSetEntity pageSetEntity) {
        pageSetEntityList.add(pageSetEntity);
    }

    public List<EmoticonPageSetEntity> getPageSetEntityList() {
        return pageSetEntityList;
    }
}
