package com.solsavia.kankan4android.mvp.model.entity;

/**
 * Reply of every login call. status 1 on a WeChat login means the account still needs a phone;
 * jsonObject then carries the WeChat profile. Travels between screens as an Intent extra, written
 * to the Parcel as its JSON.
 */
public class LoginBean extends JsonParcelable {
    private String token;
    private String hxUserName;
    private int userId;
    private int status;
    private JsonObjectBean jsonObject;

    public String getToken() {
        return token;
    }

    public String getHxUserName() {
        return hxUserName;
    }

    public int getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }

    public JsonObjectBean getJsonObject() {
        return jsonObject;
    }

    /**
     * The WeChat user info as WeChat names it.
     */
    public static class JsonObjectBean {
        private String openid;
        private String nickname;
        private String headimgurl;
        private int sex;

        public String getOpenid() {
            return openid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getSex() {
            return sex;
        }
    }

    public static final Creator<LoginBean> CREATOR = creator(LoginBean.class);
}
