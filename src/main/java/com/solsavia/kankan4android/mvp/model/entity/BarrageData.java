package com.solsavia.kankan4android.mvp.model.entity;

import com.solsavia.kankan4android.barrage.model.BarrageItem;

/**
 * A mood shown as a barrage, with who posted it. The mood dialogs take it as the mood. pos and
 * type are set locally: type 0 is the user's own mood, 1 anyone else's.
 */
public class BarrageData extends MoodBean implements BarrageItem {
    private int userId;
    private String nickName;
    private String icon;
    private int pos;
    private int type;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
