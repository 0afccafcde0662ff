package com.solsavia.kankan4android.mvp.model.entity;

/**
 * One profession to pick from; select is local list state.
 */
public class ProfessionListBean {
    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
