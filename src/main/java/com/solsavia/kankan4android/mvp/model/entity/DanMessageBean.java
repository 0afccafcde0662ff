package com.solsavia.kankan4android.mvp.model.entity;

/**
 * One comment on a mood: the commenter, the comment, the mood it answers and when
 * ("yyyy-MM-dd HH:mm:ss").
 */
public class DanMessageBean {
    private int userId;
    private String nickName;
    private String pic;
    private String content;
    private String mood;
    private String addTime;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPic() {
        return pic;
    }

    public String getContent() {
        return content;
    }

    public String getMood() {
        return mood;
    }

    public String getAddTime() {
        return addTime;
    }
}
