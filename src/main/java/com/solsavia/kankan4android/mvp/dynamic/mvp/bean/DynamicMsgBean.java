/*
 * Plain public-field holder with no logic, carrying ids for a dynamic, a comment and users next to
 * status, type and display strings.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp.bean;

public class DynamicMsgBean {
    public int status;
    public String addTime;
    public int type;
    public String dynamicPic;
    public String icon;
    public String nickName;
    public int commonId;
    public String content;
    public String autograph;
    public int dynamicId;
    public String commentContent;
    public int replyUserId;
    public int commentId;
    public int userId;
}
