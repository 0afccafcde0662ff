/*
 * Holds five distinct int tags, 1 to 5, for kinds of list; as interface fields they are implicitly
 * public, static and final.
 */
package com.solsavia.kankan4android.mvp.dynamic.adapter;

public interface AdapterType {
    /**
     * 推荐关注列表
     */
    int 推荐关注列表 = 1;
    /**
     * 动态评论列表
     */
    int 动态评论列表 = 2;
    /**
     * 动态消息列表
     */
    int 动态消息列表 = 3;
    /**
     * 动态点赞列表
     */
    int 动态点赞列表 = 4;
    /**
     * 动态评论二级列表
     */
    int 动态评论二级列表 = 5;
}
