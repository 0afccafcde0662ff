/*
 * Carries four int values, myLikeCount, relation, maxCount and remindCount, each with a getter and
 * setter and no checks, so any int, including a negative one, is stored as given and an unset
 * field reads as 0.
 */
package com.solsavia.kankan4android.mvp.model.entity;

public class MyLikeBean {
    private int myLikeCount;
    private int relation;
    private int maxCount;
    private int remindCount;

    public int getRemindCount() {
        return remindCount;
    }

    public void setRemindCount(int remindCount) {
        this.remindCount = remindCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMyLikeCount() {
        return myLikeCount;
    }

    public void setMyLikeCount(int myLikeCount) {
        this.myLikeCount = myLikeCount;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }
}
