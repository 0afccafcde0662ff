/*
 * Declares the HTTP endpoints the client calls on the kankan-server backend, one abstract method
 * per request, for Retrofit to turn into a working implementation. Every method returns an RxJava
 * 2 Observable of BaseResponse typed by the payload bean it carries, covering login and
 * registration, verification codes, uploads, profile and photos, follow and block relations, moods
 * and their comments, dynamics, chat messages and reports. Request bodies arrive already built as
 * RequestBody or MultipartBody.Part, so the JSON or part layout each endpoint expects is decided
 * by the callers, not here.
 */
package com.solsavia.kankan4android.mvp.model.api;

import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.model.OptionItem;
import com.solsavia.kankan4android.mvp.model.entity.ActivitysPeopleBean;
import com.solsavia.kankan4android.mvp.model.entity.BarrageData;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.BlackListBean;
import com.solsavia.kankan4android.mvp.model.entity.BulletTagBean;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;
import com.solsavia.kankan4android.mvp.model.entity.DanMessageBean;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;
import com.solsavia.kankan4android.mvp.model.entity.HeardBean;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;
import com.solsavia.kankan4android.mvp.model.entity.HotSpotsBean;
import com.solsavia.kankan4android.mvp.model.entity.LikeListBean;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.solsavia.kankan4android.mvp.model.entity.MoodBean;
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;
import com.solsavia.kankan4android.mvp.model.entity.PhonePrefixBean;
import com.solsavia.kankan4android.mvp.model.entity.ProfessionListBean;
import com.solsavia.kankan4android.mvp.model.entity.RedReputStatusBean;
import com.solsavia.kankan4android.mvp.model.entity.SearchMoodList;
import com.solsavia.kankan4android.mvp.model.entity.TableTypeBean;
import com.solsavia.kankan4android.mvp.model.entity.UserMoodBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's own path; adding one
 * would drop that path. The parameterless POST methods (getHotAddresses, getMyInfo,
 * listDictLabelsByType, getMyMood, deleteMoodById, listAllMoods, getMessageList) send an empty
 * body. Some paths are declared twice: dynamic/followList by getFollowDynamicList and
 * getFollowDynamicListPaged, and message/send by sendMessageMultipart, which sends multipart
 * parts, and sendMessage, which sends a form-encoded map in which Retrofit rejects a null key or
 * value. A raw BaseResponse return type leaves the payload untyped for the caller.
 */
public interface ApiService {

    /**
     * 获取手机号前缀
     *
     * @return
     */
    @GET("kankan-server/commone/getMobilePrefix")
    Observable<BaseResponse<List<PhonePrefixBean>>> getMobilePrefixes();

    /**
     * 上传头像
     *
     * @param file
     * @return
     */
    @POST("kankan-server/commone/s1/upload")
    @Multipart
    Observable<BaseResponse<HeardBean>> uploadHeadImage(@Part List<MultipartBody.Part> file);

    /**
     * 账号密码登录
     *
     * @param body
     * @return
     */
    @POST("kankan-server/v1/user/accountLogin")
    Observable<BaseResponse<LoginBean>> loginByAccount(@Body RequestBody body);

    /**
     * 微信登录
     *
     * @param body
     * @return
     */
    @POST("kankan-server/v1/user/wxuserinfo")
    Observable<BaseResponse<LoginBean>> loginByWechat(@Body RequestBody body);

    /**
     * 验证码校验
     *
     * @param checkCode
     * @return
     */
    @POST("kankan-server/v1/user/checkCode")
    Observable<BaseResponse<Boolean>> checkCode(@Body RequestBody checkCode);

    /**
     * 日常发送验证码
     *
     * @param body
     * @return
     */
    @POST("kankan-server/commone/getCode")
    Observable<BaseResponse> getCode(@Body RequestBody body);

    /**
     * 设置登录手机号
     *
     * @param setUser2
     * @return
     */
    @POST("kankan-server/v1/user/s2/checkMobile")
    Observable<BaseResponse<Boolean>> checkMobile(@Body RequestBody setUser2);

    /**
     * 微信密码绑定
     *
     * @param setMobile
     * @return
     */
    @POST("kankan-server/v1/user/bondWchatNumber")
    Observable<BaseResponse<LoginBean>> bindWechatNumber(@Body RequestBody setMobile);

    /**
     * 上传单张图片
     * @param filePart
     * @return
     */
    @POST("kankan-server/commone/upload")
    @Multipart
    Observable<BaseResponse<String>> uploadFile(@Part List<MultipartBody.Part> filePart);

    /**
     * 获取城市列表
     * @return
     */
    @POST("kankan-server/commone/hotAddress")
    Observable<BaseResponse<HotSpotsBean>> getHotAddresses();

    /**
     * 修改用户信息
     * @param body
     * @return
     */
    @POST("kankan-server/v1/user/updateUser")
    Observable<BaseResponse<Boolean>> updateUser(@Body RequestBody body);

    /**
     * 修改用户标签
     * @param body
     * @return
     */
    @POST("kankan-server/v1/user/updateUserLabel")
    Observable<BaseResponse<Boolean>> updateUserLabel(@Body RequestBody body);
    /**
     * 修改用户职位
     * @param body
     * @return
     */
    @POST("kankan-server/v1/position/update")
    Observable<BaseResponse<Boolean>> updatePosition(@Body RequestBody body);

    /**
     *加载用户感情状态
     * @param body
     * @return
     */
    @POST("kankan-server/commone/getStronger")
    Observable<BaseResponse<OptionItem>> getStronger(@Body RequestBody body);

    /**
     * 加载个人信息
     * @return
     */
    @POST("kankan-server/v1/user/myInfo")
    Observable<BaseResponse<MineBean>> getMyInfo();

    /**
     * 保存图片信息
     * @param body
     * @return
     */
    @POST("kankan-server/v1/photo/save")
    Observable<BaseResponse<MineBean.PhotoListBean>> savePhoto(@Body RequestBody body);


    /**
     * 删除图片信息
     * @param body
     * @return
     */
    @POST("kankan-server/v1/photo/s2/delete")
    Observable<BaseResponse> deletePhoto(@Body RequestBody body);
    /**
     * 更新图片信息
     * @param body
     * @return
     */
    @POST("kankan-server/v1/photo/s2/update")
    Observable<BaseResponse<Boolean>> updatePhoto(@Body RequestBody body);

    /**
     * 获取保存的标签
     * @return
     */
    @POST("kankan-server/v1/dictlabel/listByType")
    Observable<BaseResponse<TableTypeBean>> listDictLabelsByType();

    /**
     * 黑名单
     * @param body
     * @return
     */
    @POST("kankan-server/v1/relation/setBlack")
    Observable<BaseResponse<Boolean>> setBlack(@Body RequestBody body);

    /**
     * 拉取黑名单
     * @return
     */
    @POST("kankan-server/v1/relation/getBlackList")
    Observable<BaseResponse<BlackListBean>> getBlackList(@Body RequestBody getPageNum);

    /**
     *保存行业
     * @param body
     * @return
     */
    @POST("kankan-server/v1/vocation/update")
    Observable<BaseResponse> updateVocation(@Body RequestBody body);
    /**
     *修改网络登录密码
     * @param body
     * @return
     */
    @POST("kankan-server/v1/user/updatePwd")
    Observable<BaseResponse> updatePwd(@Body RequestBody body);


    /**
     *修改关注状态
     * @param body
     * @return
     */
    @POST("kankan-server/v1/relation/setRelation")
    Observable<BaseResponse<Boolean>> setRelation(@Body RequestBody body);

    /**
     * 获取信息圈关注列表
     * @param t
     * @return
     */
    @POST("kankan-server/v1/relation/getFollowList")
    Observable<BaseResponse<LikeListBean>> getFollowList(@Body RequestBody t);

    /**
     * 获取信息圈粉丝列表
     * @param t
     * @return
     */

    @POST("kankan-server/v1/relation/getFansList")
    Observable<BaseResponse<LikeListBean>> getFansList(@Body RequestBody t);

    /**
     * 获取好友列表
     * @param t
     * @return
     */
    @POST("kankan-server/v1/relation/getMyFriendList")
    Observable<BaseResponse<LikeListBean>> getMyFriendList(@Body RequestBody t);

    /**
     * 加载信息圈列表数据
     * @param t
     * @return
     */
    @POST("kankan-server/v1/user/listByMap")
    Observable<BaseResponse<List<HomeUserListBesn>>> listUsersByMap(@Body RequestBody t);


    /**
     * 获取我喜欢的人
     * @param t
     * @return
     */
    @POST("kankan-server/v1/relation/s2/myLike")
    Observable<BaseResponse<MyLikeBean>> getMyLikes(@Body RequestBody t);

    /**
     * 喜欢或者不喜欢某一个人
     * @param t
     * @return
     */
    @POST("kankan-server/v1/relation/dislike")
    Observable<BaseResponse<Boolean>> dislikeUser(@Body RequestBody t);

    /**
     * 获取心情更新比率
     * @param body
     * @return
     */
    @POST("kankan-server/v1/mood/moodByScreen")
    Observable<BaseResponse<MoodByScreenBean>> getMoodsByScreen(@Body RequestBody body);

    /**
     * 获取心情标签
     * @return
     */
    @POST("kankan-server/commone/getBulletTag")
    Observable<BaseResponse<BulletTagBean>> getBulletTag(@Body RequestBody body);

    /**
     * 发布心情
     * @param body
     * @return
     */
    @POST("kankan-server/v1/mood/save")
    Observable<BaseResponse> saveMood(@Body RequestBody body);

    /**
     * Searches moods by keyword: posts body t to mood/listByKeyword and emits a list of
     * SearchMoodList, with the keyword carried inside t since the method takes nothing else.
     * FollowDynamicSearchApi reads its dynamic search into the same SearchMoodList element type. A
     * failure the server reports only inside the BaseResponse wrapper of a 2xx reply still arrives
     * through onNext, so the caller has to inspect the wrapper; a non-2xx status or an unreadable
     * body instead ends the Observable with onError.
     */
    @POST("kankan-server/v1/mood/listByKeyword")
    Observable<BaseResponse<List<SearchMoodList>>> listMoodsByKeyword(@Body RequestBody t);

    /**
     * 点击查看用户卡片
     * @param body
     * @return
     */
    @POST("kankan-server/v1/user/s1/userCardsList")
    Observable<BaseResponse<List<DialogUserPageBean>>> listUserCards(@Body RequestBody body);

    /**
     * 查询动态列表信息
     * @param body
     * @return
     */
    @POST("kankan-server/v1/dynamic/followList")
    Observable<BaseResponse<RedynamicBean>> getFollowDynamicList(@Body RequestBody body);

    /**
     * 查询动态列表信息
     * @param body
     * @return
     */
    @POST("kankan-server/v1/dynamic/followList")
    Observable<BaseResponse<RedynamicBean>> getFollowDynamicListPaged(@Body RequestBody body);

    /**
     * 点赞喜欢动态
     * @param body
     * @return
     */
    @POST("kankan-server/v1/fabulous/clickOrCancel")
    Observable<BaseResponse<Boolean>> toggleFabulous(@Body RequestBody body);

    /**
     * 删除动态
     * @param body
     * @return
     */
    @POST("kankan-server/v1/dynamic/delete")
    Observable<BaseResponse<Object>> deleteDynamic(@Body RequestBody body);

    /**
     * 发布评论
     * @param body
     * @return
     */
    @POST("kankan-server/v1/moodComment/save")
    Observable<BaseResponse> saveMoodComment(@Body RequestBody body);

    /**
     * Posts body t to mood/moodByCity and emits the payload as a list of ActivitysPeopleBean; any
     * city selection must travel inside t, as there is no other parameter. Unlike getMoodsByRange
     * and getMoodsByLabel, which return one UserMoodBean, this endpoint returns a bare list, so a
     * consumer written for those cannot take this result unchanged. As with every method here,
     * nothing is sent until the returned Observable is subscribed, and a second subscription
     * repeats the request.
     */
    @POST("kankan-server/v1/mood/moodByCity")
    Observable<BaseResponse<List<ActivitysPeopleBean>>> getMoodsByCity(@Body RequestBody t);

    /**
     * 获取是否有转换状态
     * @return
     */
    @GET("kankan-server/v1/relation/getRedSpot")
    Observable<BaseResponse<RedReputStatusBean>> getRedSpot();
    /**
     * 拉取评论信息
     * @param body
     * @return
     */
    @POST("kankan-server/v1/moodComment/list")
    Observable<BaseResponse<List<DanMessageBean>>> listMoodComments(@Body RequestBody body);

    /**
     * 获取我的心声
     * @return
     */
    @POST("kankan-server/v1/mood/myMood")
    Observable<BaseResponse<MoodBean>> getMyMood();

    /**
     * 删除心声
     * @return
     */
    @POST("kankan-server/v1/mood/deleteById")
    Observable<BaseResponse> deleteMoodById();

    /**
     * 获取全部心声
     * @return
     */
    @POST("kankan-server/v1/mood/listAll")
    Observable<BaseResponse<List<BarrageData>>> listAllMoods();

    /**
     * Posts body t to mood/moodByRange and emits one UserMoodBean; the range criteria can only be
     * carried inside t. getMoodsByLabel returns the same UserMoodBean, so one subscriber typed on
     * BaseResponse<UserMoodBean> can handle either reply, whereas getMoodsByScreen, another mood
     * query, yields MoodByScreenBean instead.
     */
    @POST("kankan-server/v1/mood/moodByRange")
    Observable<BaseResponse<UserMoodBean>> getMoodsByRange(@Body RequestBody t);

    /**
     * Posts body t to mood/moodByLable and emits one UserMoodBean, the same payload as
     * getMoodsByRange. The path is spelled moodByLable while the method name says Label; the
     * annotation string is what goes on the wire, so renaming the method changes nothing for the
     * server, but editing the path changes the route requested.
     */
    @POST("kankan-server/v1/mood/moodByLable")
    Observable<BaseResponse<UserMoodBean>> getMoodsByLabel(@Body RequestBody t);

    /**
     * 保存聊天信息
     * @param body
     * @return
     */
    @POST("kankan-server/v1/message/send")
    @Multipart
    Observable<BaseResponse<ChatResultBean>> sendMessageMultipart(@Part List<MultipartBody.Part> body);

    /**
     * 发送快速回复
     * @param body
     * @return
     */
    @POST("kankan-server/v1/message/sendFastMsg")
    Observable<BaseResponse> sendFastMessage(@Body RequestBody body);

    /**
     * 渲染数据
     * @return
     */
    @POST("kankan-server/v1/message/list")
    Observable<BaseResponse<MessageFragmentBean>> getMessageList();

    /**
     * 删除信息
     * @param body
     * @return
     */
    @POST("kankan-server/v1/message/delete")
    Observable<BaseResponse> deleteMessage(@Body RequestBody body);
    /**
     * 以表单形式发送聊天信息
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("kankan-server/v1/message/send")
    Observable<BaseResponse<ChatResultBean>> sendMessage(@FieldMap Map<String, Object> param);

    /**
     * 移动端注册接口
     * @param body
     * @return
     */
    @POST("kankan-server/v1/user/register")
    Observable<BaseResponse<LoginBean>> register(@Body RequestBody body);

    /**
     *  校验邀请码
     * @param body
     * @return
     */
    @POST("kankan-server/v1/user/checkInvite")
    Observable<BaseResponse> checkInvite(@Body RequestBody body);
    /**
     * 保存base信息接口
     * @param body
     * @return
     */
    @POST("kankan-server/v1/user/insertBaseInfo")
    Observable<BaseResponse<LoginBean>> insertBaseInfo(@Body RequestBody body);
    /**
     * 获取职业列表
     * @return
     */
    @GET("kankan-server/commone/getVocationList")
    Observable<BaseResponse<List<ProfessionListBean>>> getVocationList();

    /**
     * 修改密码接口
     * @param body
     * @return
     */
    @POST("kankan-server/v1/user/updatePassword")
    Observable<BaseResponse<LoginBean>> updatePassword(@Body RequestBody body);

    /**
     * 客户端上传会话列表
     * @param body
     * @return
     */
    @POST("kankan-server/v1/app/save")
    Observable<BaseResponse> saveApp(@Body RequestBody body);


    /**
     * 新增举报信息
     * @param body
     * @return
     */
    @POST("kankan-server/v1/report/save")
    Observable<BaseResponse> saveReport(@Body RequestBody body);


    /**
     * 获取个人信息
     * @param body
     * @return
     */
    @POST("kankan-server/v1/user/userInfo")
    Observable<BaseResponse<MineBean>> getUserInfo(@Body RequestBody body);

    /**
     * 点击头像获取用户信息
     * @param body
     * @return
     */
    @POST("kankan-server/v1/user/userInfoByHead")
    Observable<BaseResponse<DialogUserPageBean>> getUserInfoByHead(@Body RequestBody body);
}
