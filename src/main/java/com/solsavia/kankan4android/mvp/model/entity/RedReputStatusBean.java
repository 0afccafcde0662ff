/*
 * Holds two status values, likeMeStatus as a boolean and moodCountStatus as an int, each read
 * through an is-prefixed getter and written through a setter; unset, they read as false and 0.
 */
package com.solsavia.kankan4android.mvp.model.entity;

public class RedReputStatusBean {
    private boolean likeMeStatus;
    private int moodCountStatus;

    public int isMoodCountStatus() {
        return moodCountStatus;
    }

    public void setMoodCountStatus(int moodCountStatus) {
        this.moodCountStatus = moodCountStatus;
    }

    public boolean isLikeMeStatus() {
        return likeMeStatus;
    }

    public void setLikeMeStatus(boolean likeMeStatus) {
        this.likeMeStatus = likeMeStatus;
    }
}
