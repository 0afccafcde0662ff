package com.solsavia.kankan4android.mvp.model.entity;

/**
 * A user met through a mood: who posted it, the mood and its label, and the relation to the
 * viewer.
 */
public class ActivitysPeopleBean {
    private int userId;
    private String hxUserName;
    private String nickName;
    private String icon;
    private String mood;
    private String lable;
    private int relation;

    public int getUserId() {
        return userId;
    }

    public String getHxUserName() {
        return hxUserName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIcon() {
        return icon;
    }

    public String getMood() {
        return mood;
    }

    public String getLable() {
        return lable;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }
}
