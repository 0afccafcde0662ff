/*
 * Groups two lists of LabelListBean entries, character and hobby; the getters and setters pass
 * each list by reference with no copy, so a caller's later changes to a list are seen here.
 */
package com.solsavia.kankan4android.mvp.model.entity;

import java.util.List;

public class TableTypeBean{
    private List<LabelListBean> character;

    private List<LabelListBean> hobby;

    public List<LabelListBean> getCharacter() {
        return character;
    }

    public void setCharacter(List<LabelListBean> character) {
        this.character = character;
    }

    public List<LabelListBean> getHobby() {
        return hobby;
    }

    public void setHobby(List<LabelListBean> hobby) {
        this.hobby = hobby;
    }
}
