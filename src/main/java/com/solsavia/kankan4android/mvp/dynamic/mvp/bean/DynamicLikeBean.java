/*
 * Plain public-field holder for one like record, keyed by commonId.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp.bean;

public class DynamicLikeBean {

    public String pic;
    public String addTime;
    public String nickName;
    public String autograph;
    public int commonId;
}
