/*
 * Binds a feed of posts: each row shows the author, text, an image banner, likes, a hot comment
 * and follow/like/comment controls. Full binds run convert, then bindItem, then bindContent for
 * view type 0. Partial refreshes run convertPayloads, then bindPayloads, which redraws only the
 * follow button, the like area or the comment count, as each payload says. Clicks on four child
 * views go to the host's item-child click listener, while taps on the like area, the avatar and
 * the banner are handled here. listMode, set by the host, is read on each full bind.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.ScreenUtils;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.dynamic.uia.SquareLikeActivity;
import com.solsavia.kankan4android.mvp.dynamic.utila.DateUtils;
import com.solsavia.kankan4android.mvp.dynamic.utila.GifLoader;
import com.solsavia.kankan4android.mvp.dynamic.utila.GlideUtils;
import com.solsavia.kankan4android.mvp.dynamic.view.RankView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecommendSquareAdapter extends BaseMultiItemQuickAdapter<RedynamicBean.ListBean, BaseViewHolder> {

    /**
     * Replaced by a new GifLoader each time a "2" payload arrives for a liked item, so only the
     * latest loader is held.
     */
    private GifLoader gifLoader;
    /**
     * 1 hides the follow button on every row; any other value, including the default 0, leaves it
     * to ownership and followStatus.
     */
    private int listMode = 0;

    /**
     * Only stores the mode; rows already on screen keep their old follow-button state until they
     * are bound again.
     */
    public void setListMode(int listMode) {
        this.listMode = listMode;
    }

    public RecommendSquareAdapter(List<RedynamicBean.ListBean> data) {
        // Only view type 0 is registered, so each item must report type 0 to inflate
        // item_attention_square.
        super(data);
        addItemType(0,R.layout.item_attention_square);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedynamicBean.ListBean item) {
        bindItem(helper, item);
    }

    /**
     * Called instead of convert when a row is refreshed with payloads, so only the parts the
     * payloads name change.
     */
    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, RedynamicBean.ListBean item, @NonNull List<Object> payloads) {
        bindPayloads(helper, item, payloads);
    }

    protected void bindItem(BaseViewHolder helper,RedynamicBean.ListBean item) {
        // Types other than 0 are left unbound.
        switch (helper.getItemViewType()){
            case 0:
                bindContent(helper, item);
                break;
            default:
                break;
        }
    }

    private void bindContent(BaseViewHolder helper, RedynamicBean.ListBean item) {
        // These four ids forward clicks to the item-child click listener the host sets on the
        // adapter; nothing here handles them.
        helper.addOnClickListener(R.id.attention_tv);//关注
        helper.addOnClickListener(R.id.like_iv);//点赞
        helper.addOnClickListener(R.id.comments_iv);//评论
        helper.addOnClickListener(R.id.fuction_iv);
        helper.setText(R.id.tv_name, item.nickName);//昵称
        //动弹内容
        if (!TextUtils.isEmpty(item.content)){
            helper.getView(R.id.content).setVisibility(View.VISIBLE);
            helper.setText(R.id.content,item.content);
        }else {
            helper.getView(R.id.content).setVisibility(View.GONE);
        }
        RankView rankView = helper.getView(R.id.like_list);
        // Avatars come from each fabulousList entry's pic, while the label uses fabulousCount;
        // e.g. 3 entries with fabulousCount 12 shows 3 avatars and "等 12 次赞". A null or empty list
        // hides both views.
        if (item.fabulousList!=null&&item.fabulousList.size()>0){
            ArrayList<String> datas = new ArrayList<>();
            for (int i = 0; i <item.fabulousList.size() ; i++) {
                datas.add(item.fabulousList.get(i).pic);
            }
            rankView.setData(datas);
            helper.setText(R.id.like_count,"等 "+item.fabulousCount+" 次赞");
            helper.getView(R.id.like_count).setVisibility(View.VISIBLE);
            helper.getView(R.id.like_list).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.like_count).setVisibility(View.GONE);
            helper.getView(R.id.like_list).setVisibility(View.GONE);
        }
        // Tapping the like area opens the like-list screen for this post.
        helper.getView(R.id.like_ll).setOnClickListener(v->openLikeList(item, v));
        // This visibility is set again below by the hot-comment block, which shows or hides
        // comments_count by whether item.list has entries.
        if (item.commentCount!=0){
            helper.getView(R.id.comments_count).setVisibility(View.VISIBLE);
            helper.setText(R.id.comments_count,"共"+item.commentCount+"条评论");
        }else {
            helper.getView(R.id.comments_count).setVisibility(View.GONE);
        }
        //自己发布的或列表模式为1时不显示关注
        if (SPUtils.getInstance().getInt("userId",0)==item.userId){
            helper.getView(R.id.attention_tv).setVisibility(View.GONE);
        }else if (listMode==1){
            helper.getView(R.id.attention_tv).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.attention_tv).setVisibility(item.followStatus==1 ?View.VISIBLE : View.GONE);
        }
        //点赞
        ImageView iv_like = helper.getView(R.id.like_iv);
        iv_like.setVisibility(View.VISIBLE);
        // The drawable depends on clickAlready: icon_likeb when it is 1, icon_likea otherwise,
        // passed as both resource arguments.
        GlideUtils.loadImage(iv_like,
                "",
                item.clickAlready==1 ? R.mipmap.icon_likeb : R.mipmap.icon_likea ,
                item.clickAlready==1 ? R.mipmap.icon_likeb : R.mipmap.icon_likea);
        //头像
        GlideUtils.circleImage(helper.getView(R.id.iv_header),
                item.icon,
                R.mipmap.ic_sex_man,
                R.mipmap.ic_sex_man);
        //时间
        helper.setText(R.id.tv_time, DateUtils.getTimeFormatText(DateUtils.parseDate(item.addTime, "yyyy-MM-dd HH:mm:ss")));
        // Only the first entry of item.list is shown: its nickname in bold via formatNickName,
        // then its content, parsed together as HTML.
        if (item.list != null && item.list.size() > 0) {
            helper.setText(R.id.hot_comments, Html.fromHtml(formatNickName(item.list.get(0).nickName) + item.list.get(0).content));
            helper.getView(R.id.hot_comments).setVisibility(View.VISIBLE);
            helper.getView(R.id.comments_count).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.hot_comments).setVisibility(View.GONE);
            helper.getView(R.id.comments_count).setVisibility(View.GONE);
        }

        //轮播
        Banner banner = helper.getView(R.id.banner);
        // The banner height keeps the image's aspect ratio at full screen width.
        ViewGroup.LayoutParams localObject = banner.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // E.g. height 600 and width 800 on a 1080-px screen give 600*1080/800 = 810; if either
        // dimension is 0 the height falls back to 400dp.
        if (item.height != 0 && item.width != 0) {
            localObject.height = Math.round(
                    item.height * screenWidth / item.width);
        } else {
            localObject.height = dpToPx(400);
        }
        banner.setLayoutParams(localObject);
        // filePath holds comma-separated image URLs, and each becomes a banner page.
        if (!TextUtils.isEmpty(item.filePath)) {
            List<String> images = splitPaths(item.filePath);
            // A path made only of commas splits to no entries, so the banner is hidden then too.
            if (images.size() > 0) {
                banner.setOnBannerListener(position -> previewImages(images,position));
                banner.setVisibility(View.VISIBLE);
                // Autoplay is off, so pages change only by swiping; tapping a page opens the
                // full-screen preview at that index.
                banner.setImageLoader(new MyLoader())
                        .setBannerStyle(1)
                        .isAutoPlay(false)
                        .setImages(images)
                        .setIndicatorGravity(7)
                        .start();
            } else {
                banner.setVisibility(View.GONE);
            }
        } else {
            banner.setVisibility(View.GONE);
        }
        // The avatar click handler receives this adapter and the item.
        helper.getView(R.id.iv_header).setOnClickListener(new SquareUserClickListener(RecommendSquareAdapter.this,item));
    }

    /**
     * Starts the like-list activity from the adapter's context, passing the post's commonId under
     * the "commonid" extra.
     */
    private void openLikeList(RedynamicBean.ListBean item, View v) {
        Intent intent = new Intent(mContext, SquareLikeActivity.class);
        intent.putExtra("commonid", item.commonId);
        mContext.startActivity(intent);
    }

    /**
     * Wraps each URL as an ImageInfo whose origin and thumbnail are the same URL, then opens
     * ImagePreview over the whole list, starting at the tapped position.
     */
    private void previewImages(List<String> images,int position) {
        List<ImageInfo> list = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(images.get(i));
            info.setThumbnailUrl(images.get(i));
            list.add(info);
        }
        ImagePreview
                .getInstance()
                // 上下文
                .setContext(mContext)
                .setIndex(position)
                // 图片集合
                .setImageInfoList(list)
                .a(false)
                .c(false)
                .b("KKDownload")
                .a(1,3,8)
                .d(500).start();
    }

    /**
     * Each payload is matched by String.valueOf, so Integer 1 and String "1" act alike; several
     * payloads apply in order, and unknown ones are ignored.
     */
    protected void bindPayloads(@NonNull BaseViewHolder helper, RedynamicBean.ListBean item, @NonNull List<Object> payloads) {
        for (Object payload : payloads) {
            switch (String.valueOf(payload)) {
                // The follow state changed: the button is shown only when followStatus is 1.
                case "1":
                    helper.getView(R.id.attention_tv).setVisibility(
                            item.followStatus == 1 ? View.VISIBLE : View.GONE);
                    break;
                // The like state changed: the icon and the like list are redrawn.
                case "2":
                    //点赞
                    ImageView likeIcon = helper.getView(R.id.like_iv);
                    ImageView likeIconA = helper.getView(R.id.like_iv_a);
                    likeIcon.setVisibility(View.VISIBLE);
                    // When the post is now liked, the static icon is hidden and a fresh GifLoader
                    // plays into like_iv_a; GifLoadCallback receives both views and the item.
                    if (item.clickAlready == 1) {
                        gifLoader = new GifLoader();
                        gifLoader.removeCallbacksAndMessages();
                        likeIcon.setVisibility(View.GONE);
                        gifLoader.loadImage("",likeIconA);
                        gifLoader.setOnLoadListener(new GifLoadCallback(RecommendSquareAdapter.this, likeIcon, likeIconA, item));
                    } else {
                        GlideUtils.loadImage(likeIcon,
                                "",
                                item.clickAlready == 1 ? R.mipmap.icon_likeb : R.mipmap.icon_likea,
                                item.clickAlready == 1 ? R.mipmap.icon_likeb : R.mipmap.icon_likea);
                    }
                    // Same like-list redraw as in bindContent, so the avatars and the count follow
                    // the updated fabulousList and fabulousCount.
                    RankView rankView = helper.getView(R.id.like_list);
                    if (item.fabulousList != null && item.fabulousList.size() > 0) {
                        ArrayList<String> datas = new ArrayList<>();
                        for (int i = 0; i < item.fabulousList.size(); i++) {
                            datas.add(item.fabulousList.get(i).pic);
                        }
                        rankView.setData(datas);
                        helper.setText(R.id.like_count, "等 " + item.fabulousCount + " 次赞");
                        helper.getView(R.id.like_count).setVisibility(View.VISIBLE);
                        helper.getView(R.id.like_list).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.like_count).setVisibility(View.GONE);
                        helper.getView(R.id.like_list).setVisibility(View.GONE);
                    }
                    break;
                // The comment count changed: it is hidden at 0, otherwise shown as "共N条评论"; e.g. 5
                // gives "共5条评论".
                case "3":
                    if (item.commentCount != 0) {
                        helper.getView(R.id.comments_count).setVisibility(View.VISIBLE);
                        helper.setText(R.id.comments_count, "共" + item.commentCount + "条评论");
                    } else {
                        helper.getView(R.id.comments_count).setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel; e.g. 400dp at density 2.75 is
     * 1100.5, giving 1100.
     */
    public int dpToPx(float dp) {
        return (int) (dp * this.mContext.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * E.g. "a.jpg,b.jpg" gives [a.jpg, b.jpg]; String.split drops trailing empty pieces, and
     * Arrays.asList returns a fixed-size list.
     */
    private List<String> splitPaths(String filePath) {
        return Arrays.asList(filePath.split(","));
    }

    //组装评论前缀
    private String formatNickName(String nickName) {
        return "<strong><font color=\"#333333\"font-weight: bold >"
                + (TextUtils.isEmpty(nickName) ? "用户**" : nickName)
                + ":" + "</font></strong>";
    }

    /**
     * The banner's image loader casts each path to String, so every banner image must be a String
     * URL, which splitPaths supplies.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, View imageView) {
            loadImage(context, path, (ImageView) imageView);
        }

        public void loadImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }
}
