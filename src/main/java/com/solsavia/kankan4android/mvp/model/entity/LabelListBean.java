package com.solsavia.kankan4android.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * One dictionary label, or a section header ("性格", "爱好") built locally with the two-argument
 * constructor. select is local list state.
 */
public class LabelListBean extends SectionEntity {
    private int id;
    private String labelName;
    private int effect;
    private int sort;
    private boolean select;

    public LabelListBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public int getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getEffect() {
        return effect;
    }

    public int getSort() {
        return sort;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
