/*
 * Read-only holder for one user's card, filled straight from the reply's field names, with getters
 * for every field and no constructor logic. Only relation, isSecond and each photo's select flag
 * have setters, so a follow, a sent greeting or a photo choice can be recorded on the card without
 * reloading it. The profession and mood reuse MineBean.VocationBean and MoodBean, so views built
 * for a full profile can take these parts too.
 */
package com.solsavia.kankan4android.mvp.model.entity;

import java.util.List;

/**
 * A user card: profile, photos (list), today's mood and the relation to the viewer. msgCount -1
 * means no greeting may be sent; isSecond 0 means none was sent yet.
 */
public class DialogUserPageBean {
    private int userId;
    private String hxUserName;
    private String nickName;
    private String icon;
    private int sex;
    private int age;
    private String birthday;
    private String constellation;
    private String autograph;
    private String distance;
    private AddressBean address;
    /**
     * Same type as MineBean's vocation, so a change to VocationBean changes the shape of this card
     * as well.
     */
    private MineBean.VocationBean vocation;
    private MoodBean mood;
    /**
     * getList returns this list itself, not a copy, so select flags set on its items are seen by
     * every holder of this card.
     */
    private List<ListBean> list;
    private int relation;
    private int isSecond;
    private int msgCount;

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

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getAutograph() {
        return autograph;
    }

    public String getDistance() {
        return distance;
    }

    public AddressBean getAddress() {
        return address;
    }

    public MineBean.VocationBean getVocation() {
        return vocation;
    }

    public MoodBean getMood() {
        return mood;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getIsSecond() {
        return isSecond;
    }

    public void setIsSecond(int isSecond) {
        this.isSecond = isSecond;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public static class AddressBean {
        private String city;
        private String district;

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }
    }

    /**
     * One photo of the card; select marks the one shown large.
     */
    public static class ListBean {
        private String filePath;
        private boolean select;

        public String getFilePath() {
            return filePath;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Nothing here clears the other photos' flags, so keeping exactly one photo selected is up
         * to the caller.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
