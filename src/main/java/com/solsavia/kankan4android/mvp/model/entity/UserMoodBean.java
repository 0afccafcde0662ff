package com.solsavia.kankan4android.mvp.model.entity;

import java.util.List;

/**
 * A page of people who posted the same mood, with the place or label searched and how many
 * there are.
 */
public class UserMoodBean {
    private String place;
    private String location;
    private String number;
    private String bulletTag;
    private List<ActivitysPeopleBean> moodList;

    public String getPlace() {
        return place;
    }

    public String getLocation() {
        return location;
    }

    public String getNumber() {
        return number;
    }

    public String getBulletTag() {
        return bulletTag;
    }

    public List<ActivitysPeopleBean> getMoodList() {
        return moodList;
    }

    /**
     * The same people as getMoodList.
     */
    public List<ActivitysPeopleBean> getList() {
        return moodList;
    }
}
