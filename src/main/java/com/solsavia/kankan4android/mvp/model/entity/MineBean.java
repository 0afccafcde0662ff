/*
 * Holds one user's profile as the server sends it, with three nested types: VocationBean for the
 * profession, ListBean for labels and PhotoListBean for photos. MineBean and PhotoListBean extend
 * JsonParcelable and each declares its own CREATOR. VocationBean and ListBean are not Parcelable
 * and reach another screen only inside the parent's JSON. Setters exist for the fields the app
 * edits or tracks locally: nickname, birthday, autograph, relation, blacklist, isSecond, msgCount
 * and the label list.
 */
package com.solsavia.kankan4android.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A user's profile (mine or another user's): account, labels (list), photos, today's mood,
 * profession, counters and the relation to the viewer. Travels between screens as an Intent
 * extra, written to the Parcel as its JSON.
 */
public class MineBean extends JsonParcelable {
    private int userId;
    private String account;
    private String hxUserName;
    private String nickName;
    private String icon;
    private int sex;
    private int age;
    private String birthday;
    private String autograph;
    /**
     * autograph has a setter and signature does not; nothing in this class ties the two together.
     */
    private String signature;
    private String city;
    private String distance;
    private int likeMe;
    private int myLike;
    private int searchSex;
    private int vaguePosition;
    private int relation;
    private int blacklist;
    /**
     * There is a setter but no getter here. The value still goes into the JSON that writeToParcel
     * writes, because Gson reads fields directly.
     */
    private int isSecond;
    private int msgCount;
    /**
     * The same type as DialogUserPageBean's vocation. It is not Parcelable, so it travels inside
     * this bean's JSON.
     */
    private VocationBean vocation;
    private MoodBean mood;
    private List<ListBean> list;
    private List<PhotoListBean> photoList;

    public int getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
    }

    public String getHxUserName() {
        return hxUserName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getSignature() {
        return signature;
    }

    public String getCity() {
        return city;
    }

    public String getDistance() {
        return distance;
    }

    public int getLikeMe() {
        return likeMe;
    }

    public int getMyLike() {
        return myLike;
    }

    public int getSearchSex() {
        return searchSex;
    }

    public int getVaguePosition() {
        return vaguePosition;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(int blacklist) {
        this.blacklist = blacklist;
    }

    public void setIsSecond(int isSecond) {
        this.isSecond = isSecond;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public VocationBean getVocation() {
        return vocation;
    }

    public MoodBean getMood() {
        return mood;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the reference passed in, not a copy, so later changes to that list also show in this
     * bean.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    public static class VocationBean {
        private int vocationId;
        private String name;

        public int getVocationId() {
            return vocationId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One of the user's labels.
     */
    public static class ListBean {
        private int id;
        private String labelName;
        private int effect;
        private int sort;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        /**
         * effect and sort have setters but no getters here. Gson still writes them when this label
         * is serialized, since it reads fields.
         */
        public void setEffect(int effect) {
            this.effect = effect;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * One photo. burndown 1 is a burn-after-reading photo, browse 1 once it was viewed; type is
     * the list item type (1 for the add-photo cell); select is local pager state.
     */
    public static class PhotoListBean extends JsonParcelable implements MultiItemEntity {
        private int id;
        private String filePath;
        private String icon;
        private int burndown;
        private int browse;
        private int sort;
        /**
         * Left at 0 when the JSON has no type, so a row stays a plain photo unless a caller sets 1
         * for the add-photo cell.
         */
        private int type;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getIcon() {
            return icon;
        }

        public int getBurndown() {
            return burndown;
        }

        public int getBrowse() {
            return browse;
        }

        /**
         * Lets a viewed photo be marked locally, for example setBrowse(1) after showing a burndown
         * photo; this method does not check burndown.
         */
        public void setBrowse(int browse) {
            this.browse = browse;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * The adapter library chooses the row layout from this value, so the type must be set
         * before the row is bound.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Lets one photo travel alone in an Intent as its own JSON, without its MineBean.
         */
        public static final Creator<PhotoListBean> CREATOR = creator(PhotoListBean.class);
    }

    public static final Creator<MineBean> CREATOR = creator(MineBean.class);
}
