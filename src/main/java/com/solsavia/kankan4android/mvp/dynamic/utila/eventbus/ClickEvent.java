package com.solsavia.kankan4android.mvp.dynamic.utila.eventbus;

/**
 * A change made on one square screen that the others mirror: click is the ClickEventType code,
 * data its value (a like or follow state) and dataIntA the post or user it concerns.
 */
public class ClickEvent {

    private int click;
    private int data;
    private int dataIntA;

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public int getDataIntA() {
        return dataIntA;
    }

    public void setDataIntA(int dataIntA) {
        this.dataIntA = dataIntA;
    }
}
