/*
 * Holds one comment on a dynamic together with its replies in twoList; the reply fields mirror the
 * top-level ones, including parentId and the replied-to user.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp.bean;

import java.util.List;

public class DetailCommentBean {
    public List<TwoListEntity> twoList;
    public String icon;
    public int commonId;
    public int userId;
    public int parentId;
    public String nickName;
    public String replyNickName;
    public int replyUserId;
    public String content;
    public String commoneTime;

    /**
     * Inner, non-static class, so each instance belongs to an outer DetailCommentBean; it has no
     * reply list of its own.
     */
    public class TwoListEntity {
        public String icon;
        public int commonId;
        public int userId;
        public int parentId;
        public String nickName;
        public String replyNickName;
        public int replyUserId;
        public String content;
        public String commoneTime;

    }
}
