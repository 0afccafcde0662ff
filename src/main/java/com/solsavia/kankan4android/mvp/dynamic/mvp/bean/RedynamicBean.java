package com.solsavia.kankan4android.mvp.dynamic.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A page of square posts (list), the unread notice count (msgCount) and the recommended users
 * shown above the feed (recList). Public fields, like the other square beans.
 */
public class RedynamicBean {
    public List<ListBean> list;
    public int msgCount;
    public List<RecListEntity> recList;

    /**
     * One post. filePath holds its image paths; width and height size a single image;
     * clickAlready 1 means the viewer liked it, followStatus the viewer's relation to the author;
     * fabulousList the likers and list the hot comments. All posts share one item type.
     */
    public static class ListBean implements MultiItemEntity {
        public int commonId;
        public int userId;
        public String hxUserName;
        public String nickName;
        public String icon;
        public String content;
        public String filePath;
        public int width;
        public int height;
        public String addTime;
        public int clickAlready;
        public int fabulousCount;
        public int commentCount;
        public int followStatus;
        public List<FabulousListBean> fabulousList;
        public List<DetailCommentBean> list;

        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * One liker: the user id and avatar.
         */
        public static class FabulousListBean {
            public int commonId;
            public String pic;
        }
    }

    /**
     * A recommended user.
     */
    public static class RecListEntity {
        public int userId;
        public String hxUserName;
        public String nickName;
        public String icon;
        public int gender;
        public int age;
        public String autograph;
    }
}
