/*
 * Binds chat messages into a RecyclerView list, with one row layout for each message kind: text,
 * image, location and voice. Each bind goes from convert into bindMessage. bindMessage records the
 * holder by message id, switches on the row's view type and fills the sent or received half of the
 * row through loadAvatars, showTimestamp and loadImageMessage. It then sets rl_base's top and
 * bottom margins by looking at the previous item's type, direction and time. After the switch,
 * sent rows get a delivery-state indicator and the OnMessageBoundListener is told the row was
 * bound. The map helpers (marker, route, style, destroy) act on AMap objects or map views supplied
 * from outside and are never called from bindMessage.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.DataUtil;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.db.entity.ChatBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天适配器
 */
public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatBean, BaseViewHolder> {
    /**
     * View-type keys passed to addItemType in the constructor. bindMessage switches on the literal
     * values 1 to 4, so if a constant here changes without the matching case label, that layout
     * goes to the wrong branch or to default.
     */
    private static int TYPE_TEXT = 1;
    private static int TYPE_IMAGE = 2;
    private static int TYPE_LOCATION = 3;
    private static int TYPE_VOICE = 4;

    /**
     * TextureMapView instances that destroyMapViews calls onDestroy on; bindMessage does not add
     * to this list.
     */
    private List<TextureMapView> mapViews = new ArrayList<>();//地图类消息资源

    /**
     * Maps a message id to the view holder that most recently bound it. It is filled at the start
     * of bindMessage and handed out through getHolderMap, so callers can reach a row's views by
     * id. Entries are only put or overwritten, never removed.
     */
    private Map<String, BaseViewHolder> holderMap = new HashMap<>();

    /**
     * Called at the end of every bindMessage with no null check, so the constructor must receive a
     * non-null listener.
     */
    private OnMessageBoundListener listener;

    /**
     * Called by the base adapter for every row it binds; all the work is delegated to bindMessage.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        bindMessage(helper, item);
    }

    /**
     * Registers one row layout for each view-type key; the multi-item base adapter picks among
     * them by the type each ChatBean reports. The same integers are the case labels in
     * bindMessage.
     */
    public ChatAdapter(List<ChatBean> data, OnMessageBoundListener listener) {
        super(data);

        addItemType(TYPE_TEXT, R.layout.item_chat_text);
        addItemType(TYPE_IMAGE, R.layout.item_chat_image);
        addItemType(TYPE_LOCATION, R.layout.item_chat_location);
        addItemType(TYPE_VOICE, R.layout.item_chat_voice);
        this.listener = listener;
    }

    /**
     * Returns the live map, not a copy, so changes made by callers affect later lookups here.
     */
    public Map<String, BaseViewHolder> getHolderMap() {
        return holderMap;
    }

    /**
     * Fills one row, in a fixed order. First the holder is recorded and the tv_js flag is set. The
     * type branch then sets content, visibility and margins. Only after that are the send-state
     * icons updated and the listener notified, so the listener sees the row after all its views
     * are set.
     */
    protected void bindMessage(final BaseViewHolder baseViewHolder, final ChatBean chatBean) {
        // Keyed by message id; a second message with the same id replaces the earlier holder.
        holderMap.put(chatBean.getMessageId(), baseViewHolder);
        // Read before the type switch, so tv_js must exist in all four layouts, or setVisibility
        // below gets a null view.
        TextView tvJs = baseViewHolder.getView(R.id.tv_js);
        // Status 3 is the only value that shows tv_js. Every other status hides it, which also
        // clears the flag left on a recycled holder.
        if (chatBean.getStatus() == 3) {
            tvJs.setVisibility(View.VISIBLE);
        } else {
            tvJs.setVisibility(View.GONE);
        }
        // Case labels are literals matching the TYPE_ constants: 1 text, 2 image, 3 location, 4
        // voice.
        switch (baseViewHolder.getItemViewType()) {
            case 1:// TEXT
                //收发
                ImageView ivItemOtherIcon = baseViewHolder.getView(R.id.other_icon);
                TextView tvOtherText = baseViewHolder.getView(R.id.other_text);
                TextView tvTime = baseViewHolder.getView(R.id.tv_time);
                ImageView ivItemMeIcon = baseViewHolder.getView(R.id.me_icon);
                ImageView ivOtherJslx = baseViewHolder.getView(R.id.iv_item_other_jslx);

                TextView tvMeText = (TextView) baseViewHolder.getView(R.id.me_text);
                RelativeLayout rlMe = baseViewHolder.getView(R.id.rl_me);
                RelativeLayout rlOther = baseViewHolder.getView(R.id.rl_other);
                RelativeLayout rl_base = baseViewHolder.getView(R.id.rl_base);

                // Avatar clicks and bubble long-clicks are registered with the base adapter, which
                // forwards them by view id to its item child listeners.
                baseViewHolder.addOnClickListener(R.id.other_icon);
                baseViewHolder.addOnClickListener(R.id.me_icon);
                baseViewHolder.addOnLongClickListener(R.id.other_text);
                baseViewHolder.addOnLongClickListener(R.id.me_text);

                //打开该聊天界面后的第一条消息是否显示时间戳
                long currentTime = System.currentTimeMillis();
                // One clock reading per bind, used by the timestamp check and by the debug print
                // below.
                showTimestamp(currentTime, baseViewHolder, chatBean, tvTime);
                //加载头像
                loadAvatars(chatBean, ivItemOtherIcon, ivItemMeIcon, rlOther, rlMe);
                // Direction 0 is treated as sent and fills the right-hand bubble; any other value
                // fills the left-hand one.
                if (chatBean.getIsReceiveOrSend() == 0) {
                    // Content containing the marker prefix is shown with every occurrence of the
                    // marker removed. The isEmpty check comes first, so a null content never
                    // reaches contains.
                    if (!TextUtils.isEmpty(chatBean.getContent()) && chatBean.getContent().contains("极速联系:")) {
                        tvMeText.setText(chatBean.getContent().replace("极速联系:", ""));
                    } else {
                        // Concatenating with an empty string turns a null content into the text
                        // null instead of passing null to setText.
                        tvMeText.setText(chatBean.getContent() + "");
                    }
                } else {
                    if (!TextUtils.isEmpty(chatBean.getContent()) && chatBean.getContent().contains("极速联系:")) {//特殊消息
                        tvOtherText.setText(chatBean.getContent().replace("极速联系:", ""));
                        // For received marked messages the extra icon is shown only when the
                        // direction is exactly 1; other non-zero values hide it.
                        if (chatBean.getIsReceiveOrSend() == 1) {
                            ivOtherJslx.setVisibility(View.VISIBLE);
                        } else {
                            ivOtherJslx.setVisibility(View.GONE);
                        }
                    } else {// 普通消息
                        // Plain received text also hides the marker icon, so a recycled holder
                        // that showed it for an earlier message is cleared.
                        tvOtherText.setText(chatBean.getContent());
                        ivOtherJslx.setVisibility(View.GONE);
                    }
                }
                // Row spacing depends on the item above, so the first row skips this block and
                // keeps whatever margins rl_base already had.
                if (!(baseViewHolder.getLayoutPosition() == 0)) {//不是第一条聊天item
                    if (chatBean.getIsReceiveOrSend() == 0) {//0发

                        // Sent rows show the right half. The margins below reduce to this: if the
                        // previous item was also sent, the top margin is 16dp. If the previous
                        // item was received, the top is 0dp when it was TXT or VOICE and 16dp
                        // otherwise. In every case the last row also gets an 8dp bottom margin.
                        rlOther.setVisibility(View.GONE);
                        rlMe.setVisibility(View.VISIBLE);
                        // Reads the neighbour from the data list by layout position, so the list
                        // and the layout positions must agree at bind time.
                        ChatBean chat = getData().get(baseViewHolder.getLayoutPosition() - 1);
                        if (chat.getIsReceiveOrSend() == 0) {// 查看上一条消息是否也是自己发送的
                            // Both arms of this five-minute test set the same margins: a 16dp top,
                            // plus an 8dp bottom when this is the last row.
                            if (((chatBean.getTime() - chat.getTime()) > 300000)) {
                                if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                    setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                } else {
                                    setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, 0);
                                }
                            } else {
                                if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                    setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                } else {
                                    setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, 0);
                                }
                            }
                        } else {//上一条是对方发的，查看距离发送时间大于5分钟，否则不限
                            // Logs the message's age against the current time, not the gap to the
                            // previous item that the next test uses.
                            System.out.println("=======3333333333=======2======" + (currentTime - chatBean.getTime()));
                            // 300000 ms is five minutes. For example, items at 1,000,000 and
                            // 1,400,000 ms are 400,000 ms apart and take this branch.
                            if ((chatBean.getTime() - chat.getTime()) > 300000) {
                                if (chat.getType().equals("TXT")||chat.getType().equals("VOICE")) {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base, 0, 0, 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base, 0, 0, 0, 0);
                                    }
                                } else {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, 0);
                                    }
                                }
                            }else {
                                // Within five minutes the outcome is the same as above: 0dp top
                                // after a received TXT or VOICE, 16dp after anything else.
                                if (chat.getType().equals("TXT")) {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base, 0, 0, 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base, 0, 0, 0, 0);
                                    }
                                } else if (chat.getType().equals("VOICE")) {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base, 0, 0, 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base, 0, 0, 0, 0);
                                    }
                                }else {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, 0);
                                    }
                                }
                            }
                        }
                    } else {
                        // Received rows show the left half; margins are then chosen from the
                        // previous item's type.
                        rlOther.setVisibility(View.VISIBLE);
                        rlMe.setVisibility(View.GONE);
                        if (baseViewHolder.getLayoutPosition() != 0) {
                            ChatBean chat = getData().get(baseViewHolder.getLayoutPosition() - 1);
                            // Previous item TXT: this branch runs only for received rows, so the
                            // direction-0 tests inside fail. The row gets a 0dp top margin
                            // whichever way the age test goes.
                            if (chat.getType().equals("TXT")) {
                                // Compares the message's age against now, not the gap to the
                                // previous item.
                                if ((currentTime - chatBean.getTime()) > 300000) {//明显的超过5分钟才加
                                    if (chatBean.getIsReceiveOrSend() == 0) {
                                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                            setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                        } else {
                                            setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, 0);
                                        }
                                    } else {
                                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                            setMargins2(rl_base, 0, 0, 0, Utils.dp2px(mContext, 8));
                                        } else {
                                            setMargins2(rl_base, 0, 0, 0, 0);
                                        }
                                    }
                                } else {
                                    if (chatBean.getIsReceiveOrSend() == 0) {
                                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                            setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                        } else {
                                            setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, 0);
                                        }
                                    } else {
                                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                            setMargins2(rl_base, 0, 0, 0, Utils.dp2px(mContext, 8));
                                        } else {
                                            setMargins2(rl_base, 0, 0, 0, 0);
                                        }
                                    }
                                }
                            } else if (chat.getType().equals("VOICE")) {
                                // Previous item VOICE: under five minutes apart, the top margin is
                                // 0dp. At five minutes or more it is -28dp, a negative margin that
                                // pulls the row up into the space above it. For example, a gap of
                                // exactly 300,000 ms fails the < test and gets -28dp.
                                if ((chatBean.getTime() - chat.getTime() < 300000)) {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base, 0, 0, 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base, 0, 0, 0, 0);
                                    }
                                } else {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base, 0, Utils.dp2px(mContext, -28), 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base, 0, Utils.dp2px(mContext, -28), 0, 0);
                                    }
                                }
                            } else {
                                // Any other previous type gives a 16dp top margin for both
                                // directions.
                                if (chatBean.getIsReceiveOrSend() == 0) {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, 0);
                                    }
                                } else {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base, 0, Utils.dp2px(mContext, 16), 0, 0);
                                    }
                                }
                            }
                        }
                    }

                }
                break;
            // Image rows: after the timestamp and avatar, loadImageMessage picks the picture
            // source and repeats the left/right visibility switch.
            case 2:
                //收发图片

                long currentTime2 = System.currentTimeMillis();

                ImageView ivItemOtherIcon2 = baseViewHolder.getView(R.id.other_icon);
                TextView tvTime2 = baseViewHolder.getView(R.id.tv_time);
                ImageView iv_item_MeIcon2 = baseViewHolder.getView(R.id.me_icon);

                ImageView iv_item_me_image = baseViewHolder.getView(R.id.me_image);
                ImageView iv_item_other_image = baseViewHolder.getView(R.id.other_image);

                RelativeLayout rl_me2 = baseViewHolder.getView(R.id.rl_me);
                RelativeLayout rl_other2 = baseViewHolder.getView(R.id.rl_other);

                RelativeLayout rl_base2 = baseViewHolder.getView(R.id.rl_base);

                //打开该聊天界面后的第一条消息是否显示时间戳
                showTimestamp(currentTime2, baseViewHolder, chatBean, tvTime2);
                //加载头像
                loadAvatars(chatBean, ivItemOtherIcon2, iv_item_MeIcon2, rl_other2, rl_me2);
                // loadImageMessage sets rl_me and rl_other visibility by the same direction rule
                // as loadAvatars, so the order of these two calls does not change the result.
                loadImageMessage(chatBean, iv_item_me_image, iv_item_other_image, rl_me2, rl_other2);

                // Avatars and images take clicks, and the images also take long-clicks, all routed
                // through the base adapter by view id.
                baseViewHolder.addOnClickListener(R.id.other_icon);
                baseViewHolder.addOnClickListener(R.id.me_icon);
                baseViewHolder.addOnClickListener(R.id.me_image);
                baseViewHolder.addOnClickListener(R.id.other_image);
                baseViewHolder.addOnLongClickListener(R.id.me_image);
                baseViewHolder.addOnLongClickListener(R.id.other_image);
                // Margin rules by previous type: after TXT, the top is 16dp for sent rows and 0dp
                // for received ones. After IMAGE or LOCATION it is 16dp for both. After anything
                // else it is 0dp for sent and 16dp for received. The last row also gets an 8dp
                // bottom margin.
                if (!(baseViewHolder.getLayoutPosition() == 0)) {//不是第一条聊天item

                    // Types are compared with equals on the neighbour's value, so every neighbour
                    // must have a non-null type.
                    ChatBean chat = getData().get(baseViewHolder.getLayoutPosition() - 1);
                    if (chat.getType().equals("TXT")) {
                        if (chatBean.getIsReceiveOrSend() == 0) {
                            if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                setMargins2(rl_base2, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                            } else {
                                setMargins2(rl_base2, 0, Utils.dp2px(mContext, 16), 0, 0);
                            }
                        } else {
                            if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                setMargins2(rl_base2, 0, 0, 0, Utils.dp2px(mContext, 8));
                            } else {
                                setMargins2(rl_base2, 0, 0, 0, 0);
                            }
                        }
                    } else if (chat.getType().equals("IMAGE")) {
                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                            setMargins2(rl_base2, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                        } else {
                            setMargins2(rl_base2, 0, Utils.dp2px(mContext, 16), 0, 0);
                        }
                    } else if (chat.getType().equals("LOCATION")) {
                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                            setMargins2(rl_base2, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                        } else {
                            setMargins2(rl_base2, 0, Utils.dp2px(mContext, 16), 0, 0);
                        }
                    } else {
                        if (chatBean.getIsReceiveOrSend() == 0) {
                            if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                setMargins2(rl_base2, 0, 0, 0, Utils.dp2px(mContext, 8));
                            } else {
                                setMargins2(rl_base2, 0, 0, 0, 0);
                            }
                        } else {
                            if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                setMargins2(rl_base2, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                            } else {
                                setMargins2(rl_base2, 0, Utils.dp2px(mContext, 16), 0, 0);
                            }
                        }
                    }
                }
                break;
            // Location rows show a place name, an address and a static map picture. No avatar
            // click is registered here, only long-clicks on the two cards.
            case 3://收发地图
                long currentTime3 = System.currentTimeMillis();
                ImageView ivItemOtherIcon3 = baseViewHolder.getView(R.id.other_icon);
                TextView tvTime3 = baseViewHolder.getView(R.id.tv_time);
                ImageView iv_item_MeIcon3 = baseViewHolder.getView(R.id.me_icon);

                TextView tvOtherAoiName = baseViewHolder.getView(R.id.other_aoiname);
                TextView tvOtherAddress = baseViewHolder.getView(R.id.other_address);

                TextView tvMeAoiName = baseViewHolder.getView(R.id.me_aoiname);
                TextView tvMeAddress = baseViewHolder.getView(R.id.me_address);

                ImageView iv_item_other_map = baseViewHolder.getView(R.id.other_map);
                ImageView iv_item_me_map = baseViewHolder.getView(R.id.me_map);

                RelativeLayout rl_me3 = baseViewHolder.getView(R.id.rl_me);
                RelativeLayout rl_other3 = baseViewHolder.getView(R.id.rl_other);

                RelativeLayout rl_base3 = baseViewHolder.getView(R.id.rl_base);

                CardView cardView_other = baseViewHolder.getView(R.id.other_card);
                CardView cardView_me = baseViewHolder.getView(R.id.me_card);

                baseViewHolder.addOnLongClickListener(R.id.other_card);
                baseViewHolder.addOnLongClickListener(R.id.me_card);

                //打开该聊天界面后的第一条消息是否显示时间戳
                showTimestamp(currentTime3, baseViewHolder, chatBean, tvTime3);


                //加载头像
                loadAvatars(chatBean, ivItemOtherIcon3, iv_item_MeIcon3, rl_other3, rl_me3);

                // Sent rows fill the me_ views and received rows the other_ views; loadAvatars has
                // already hidden the unused half.
                if (chatBean.getIsReceiveOrSend() == 0) {//0发
                    tvMeAoiName.setText(chatBean.getLocationName());
                    tvMeAddress.setText(chatBean.getAddress());
                    // Glide fetches the picture from the AMap static map web service, with the
                    // longitude before the latitude in the location parameter, zoom 17 and a
                    // 500*300 size. The picture is then center-cropped into the bubble.
                    Glide.with(mContext)
                            .load("http://restapi.amap.com/v3/staticmap?location=" + chatBean.getLon() + "," + chatBean.getLat() + "&zoom=17&size=500*300&key=YOUR_AMAP_WEB_KEY")
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop()))
                            .into(iv_item_me_map);
                } else {
                    tvOtherAoiName.setText(chatBean.getLocationName());
                    tvOtherAddress.setText(chatBean.getAddress());
                    Glide.with(mContext)
                            .load("http://restapi.amap.com/v3/staticmap?location=" + chatBean.getLon() + "," + chatBean.getLat() + "&zoom=17&size=500*300&key=YOUR_AMAP_WEB_KEY")
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop()))
                            .into(iv_item_other_map);
                }

                // Location margins: every case gives a 16dp top, except a received row whose
                // previous item is not TXT, IMAGE or LOCATION, which gets 0dp. The last row also
                // gets an 8dp bottom.
                if (!(baseViewHolder.getLayoutPosition() == 0)) {//不是第一条聊天item

                    ChatBean chat = getData().get(baseViewHolder.getLayoutPosition() - 1);
                    if (chat.getType().equals("TXT")) {
                        if (chatBean.getIsReceiveOrSend() == 0) {
                            if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                setMargins2(rl_base3, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                            } else {
                                setMargins2(rl_base3, 0, Utils.dp2px(mContext, 16), 0, 0);
                            }
                        } else {
                            if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                setMargins2(rl_base3, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                            } else {
                                setMargins2(rl_base3, 0, Utils.dp2px(mContext, 16), 0, 0);
                            }
                        }
                    } else if (chat.getType().equals("IMAGE")) {
                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                            setMargins2(rl_base3, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                        } else {
                            setMargins2(rl_base3, 0, Utils.dp2px(mContext, 16), 0, 0);
                        }
                    } else if (chat.getType().equals("LOCATION")) {
                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                            setMargins2(rl_base3, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                        } else {
                            setMargins2(rl_base3, 0, Utils.dp2px(mContext, 16), 0, 0);
                        }
                    } else {
                        if (chatBean.getIsReceiveOrSend() == 0) {
                            if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                setMargins2(rl_base3, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                            } else {
                                setMargins2(rl_base3, 0, Utils.dp2px(mContext, 16), 0, 0);
                            }
                        } else {
                            if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                setMargins2(rl_base3, 0, 0, 0, Utils.dp2px(mContext, 8));
                            } else {
                                setMargins2(rl_base3, 0, 0, 0, 0);
                            }
                        }
                    }
                }

                break;
            // Voice rows show the duration with an s suffix, so a duration of 12 shows 12s. The
            // halves' visibility is set both here and in loadAvatars, by the same rule.
            case 4://收发语音
                TextView tvMeDuration = baseViewHolder.getView(R.id.me_duration);
                TextView tvOtherDuration = baseViewHolder.getView(R.id.other_duration);

                long currentTime4 = System.currentTimeMillis();

                ImageView ivItemOtherIcon4 = baseViewHolder.getView(R.id.other_icon);
                TextView tvTime4 = baseViewHolder.getView(R.id.tv_time);
                ImageView iv_item_MeIcon4 = baseViewHolder.getView(R.id.me_icon);

                RelativeLayout rl_me4 = baseViewHolder.getView(R.id.rl_me);
                RelativeLayout rl_other4 = baseViewHolder.getView(R.id.rl_other);

                RelativeLayout rl_base4 = baseViewHolder.getView(R.id.rl_base);

                //打开该聊天界面后的第一条消息是否显示时间戳
                showTimestamp(currentTime4, baseViewHolder, chatBean, tvTime4);
                //加载头像
                loadAvatars(chatBean, ivItemOtherIcon4, iv_item_MeIcon4, rl_other4, rl_me4);


                // Voice bubbles take both clicks and long-clicks; avatar clicks are registered at
                // the end of this case.
                baseViewHolder.addOnClickListener(R.id.me_voice);
                baseViewHolder.addOnClickListener(R.id.other_voice);
                baseViewHolder.addOnLongClickListener(R.id.me_voice);
                baseViewHolder.addOnLongClickListener(R.id.other_voice);
                if (chatBean.getIsReceiveOrSend() == 0) {//0发
                    rl_other4.setVisibility(View.GONE);
                    rl_me4.setVisibility(View.VISIBLE);
                    // The duration value is printed as stored, with no unit conversion.
                    tvMeDuration.setText(chatBean.getDuration() + "s");
                } else {
                    tvOtherDuration.setText(chatBean.getDuration() + "s");
                    rl_other4.setVisibility(View.VISIBLE);
                    rl_me4.setVisibility(View.GONE);
                }
                // Margins for voice rows; the first row keeps its existing margins.
                if (!(baseViewHolder.getLayoutPosition() == 0)) {//不是第一条聊天item

                    if (chatBean.getIsReceiveOrSend() == 0) {//0发
                        ChatBean chat = getData().get(baseViewHolder.getLayoutPosition() - 1);
                        if (chatBean.getIsReceiveOrSend() == 0) {
                            // Sent voice rows get a 16dp top margin whichever way this age test
                            // goes, plus an 8dp bottom on the last row.
                            if ((currentTime4 - chatBean.getTime()) > 300000) {//明显的超过5分钟才加
                                if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                    setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                } else {
                                    setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, 0);
                                }
                            } else {
                                if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                    setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                } else {
                                    setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, 0);
                                }
                            }
                        } else {//从第二条开始判断重叠，时间大于5分钟，不加
                            if ((currentTime4 - chatBean.getTime()) > 300000) {
                                if (chat.getType().equals("TXT") || chat.getType().equals("VOICE")) {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base4, 0, 0, 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base4, 0, 0, 0, 0);
                                    }
                                } else {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, 0);
                                    }
                                }
                            } else {
                                if (chat.getType().equals("TXT")) {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base4, 0, Utils.dp2px(mContext, -42), 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base4, 0, Utils.dp2px(mContext, -42), 0, 0);
                                    }
                                } else if (chat.getType().equals("VOICE")) {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base4, 0, Utils.dp2px(mContext, -42), 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base4, 0, Utils.dp2px(mContext, -42), 0, 0);
                                    }
                                } else {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, 0);
                                    }
                                }
                            }
                        }
                    } else {
                        // Received voice rows pick margins from the previous item. TXT looks at
                        // the real gap between the two messages and the previous item's direction.
                        // VOICE uses the same 0dp or -28dp rule as text rows. IMAGE and any other
                        // type give 0dp.
                        if (baseViewHolder.getLayoutPosition() != 0) {
                            ChatBean chat = getData().get(baseViewHolder.getLayoutPosition() - 1);

                            if (chat.getType().equals("TXT")) {
                                // Previous TXT more than five minutes earlier: 16dp top if it was
                                // sent, 0dp if received. Within five minutes the choice flips. For
                                // example, a gap of 200,000 ms after a sent text gives 0dp.
                                if ((chatBean.getTime() - chat.getTime()) > 300000) {//明显的超过5分钟才加
                                    if (chat.getIsReceiveOrSend() == 0) {
                                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                            setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                        } else {
                                            setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, 0);
                                        }
                                    } else {
                                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                            setMargins2(rl_base4, 0, 0, 0, Utils.dp2px(mContext, 8));
                                        } else {
                                            setMargins2(rl_base4, 0, 0, 0, 0);
                                        }
                                    }
                                } else {
                                    if (chat.getIsReceiveOrSend() == 0) {
                                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                            setMargins2(rl_base4, 0, 0, 0, Utils.dp2px(mContext, 8));
                                        } else {
                                            setMargins2(rl_base4, 0, 0, 0, 0);
                                        }
                                    } else {
                                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                            setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                        } else {
                                            setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, 0);
                                        }
                                    }
                                }
                            } else if (chat.getType().equals("VOICE")) {
                                // 0dp top when the previous voice message is under five minutes
                                // earlier, -28dp otherwise.
                                if ((chatBean.getTime() - chat.getTime()) < 300000) {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base4, 0, 0, 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base4, 0, 0, 0, 0);
                                    }
                                } else {
                                    if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                        setMargins2(rl_base4, 0, Utils.dp2px(mContext, -28), 0, Utils.dp2px(mContext, 8));
                                    } else {
                                        setMargins2(rl_base4, 0, Utils.dp2px(mContext, -28), 0, 0);
                                    }
                                }
                            } else if (chat.getType().equals("IMAGE")) {
                                // This branch runs only for received rows, so the direction-0
                                // tests fail and the top margin is 0dp either way.
                                if ((chatBean.getTime() - chat.getTime()) > 300000) {//明显的超过5分钟才加
                                    if (chatBean.getIsReceiveOrSend() == 0) {
                                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                            setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                        } else {
                                            setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, 0);
                                        }
                                    } else {
                                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                            setMargins2(rl_base4, 0, 0, 0, Utils.dp2px(mContext, 8));
                                        } else {
                                            setMargins2(rl_base4, 0, 0, 0, 0);
                                        }
                                    }
                                } else {
                                    if (chatBean.getIsReceiveOrSend() == 0) {
                                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                            setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, Utils.dp2px(mContext, 8));
                                        } else {
                                            setMargins2(rl_base4, 0, Utils.dp2px(mContext, 16), 0, 0);
                                        }
                                    } else {
                                        if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                            setMargins2(rl_base4, 0, 0, 0, Utils.dp2px(mContext, 8));
                                        } else {
                                            setMargins2(rl_base4, 0, 0, 0, 0);
                                        }
                                    }
                                }
                            } else {
                                if (baseViewHolder.getLayoutPosition() == (getData().size() - 1)) {
                                    setMargins2(rl_base4, 0, 0, 0, Utils.dp2px(mContext, 8));
                                } else {
                                    setMargins2(rl_base4, 0, 0, 0, 0);
                                }
                            }
                        }
                    }
                }
                // Avatar clicks for voice rows are added after the margin logic; where they sit in
                // the case does not affect how they fire.
                baseViewHolder.addOnClickListener(R.id.other_icon);
                baseViewHolder.addOnClickListener(R.id.me_icon);
                break;
            default:
                break;
        }
        // Send-state views are only updated for direction 0; received rows leave them untouched.
        if (chatBean.getIsReceiveOrSend() == 0) {//0发
            //发送状态动画
            LottieAnimationView lvItemLottie = baseViewHolder.getView(R.id.iv_item_lottie);
            //异常红叹号
            ImageView ivItemChatError = baseViewHolder.getView(R.id.iv_item_chat_error);
            //极速联系
            ImageView ivItemChatJslx = baseViewHolder.getView(R.id.iv_item_chat_jslx);
            // Status 0 hides the animation and the error icon, and shows the marker icon only for
            // text rows whose content carries the marker prefix. Status 1 shows the animation
            // alone. Any other status, including 3, which also shows tv_js above, shows the error
            // icon alone.
            if (chatBean.getStatus() == 0) {
                lvItemLottie.setVisibility(View.GONE);
                ivItemChatError.setVisibility(View.GONE);
                if (baseViewHolder.getItemViewType() == 1) {
                    if (!TextUtils.isEmpty(chatBean.getContent()) && chatBean.getContent().contains("极速联系:") && chatBean.getIsReceiveOrSend() == 0) {
                        ivItemChatJslx.setVisibility(View.VISIBLE);
                    } else {
                        ivItemChatJslx.setVisibility(View.GONE);
                    }
                } else {
                    ivItemChatJslx.setVisibility(View.GONE);
                }

            } else if (chatBean.getStatus() == 1) {
                lvItemLottie.setVisibility(View.VISIBLE);
                ivItemChatError.setVisibility(View.GONE);
                ivItemChatJslx.setVisibility(View.GONE);
            } else {
                lvItemLottie.setVisibility(View.GONE);
                ivItemChatError.setVisibility(View.VISIBLE);
                ivItemChatJslx.setVisibility(View.GONE);
            }
        }
        // Runs for every row type, including the default case, after all views have been set.
        listener.onMessageBound(chatBean.getMessageId(), chatBean);
    }

    /**
     * Picture source for image rows. Sent rows always load the local path. Received rows load the
     * remote path when it is non-empty and fall back to the local path otherwise. Every load is
     * center-cropped, then given 4dp rounded corners.
     */
    private void loadImageMessage(ChatBean chatBean, ImageView iv_item_me_image, ImageView iv_item_other_image, RelativeLayout rl_me2, RelativeLayout rl_other2) {
        if (chatBean.getIsReceiveOrSend() == 0) {//0发
            rl_other2.setVisibility(View.GONE);
            rl_me2.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(chatBean.getLocalPath())
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 4))))
                    .into(iv_item_me_image);
        } else {
            rl_other2.setVisibility(View.VISIBLE);
            rl_me2.setVisibility(View.GONE);
            iv_item_other_image.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(chatBean.getRemotePath())) {
                Glide.with(mContext)
                        .load(chatBean.getRemotePath())
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 4))))
                        .into(iv_item_other_image);
            } else {
                Glide.with(mContext)
                        .load(chatBean.getLocalPath())
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 4))))
                        .into(iv_item_other_image);
            }
        }
    }

    /**
     * 加载头像
     **/
    private void loadAvatars(ChatBean chatBean, ImageView ivItemOtherIcon, ImageView iv_item_MeIcon, RelativeLayout rl_other, RelativeLayout rl_me) {
        // Sent rows use the current user's avatar URL, stored under the userIcon key in SPUtils;
        // received rows use the icon on the message itself. Both are center-cropped then
        // circle-cropped, with the default header image shown while loading and on failure.
        if (chatBean.getIsReceiveOrSend() == 0) {//0发
            Glide.with(mContext)
                    .load(SPUtils.getInstance().getString("userIcon"))
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new CircleCrop())
                            .error(R.mipmap.ic_default_header)
                            .placeholder(R.mipmap.ic_default_header))
                    .into((iv_item_MeIcon));
            // Only one half of the row is visible at a time. Every type sets this here, and some
            // branches set it again by the same rule.
            rl_other.setVisibility(View.GONE);
            rl_me.setVisibility(View.VISIBLE);
        } else {
            Glide.with(mContext)
                    .load(chatBean.getIcon())
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new CircleCrop())
                            .error(R.mipmap.ic_default_header)
                            .placeholder(R.mipmap.ic_default_header))
                    .into((ivItemOtherIcon));
            rl_other.setVisibility(View.VISIBLE);
            rl_me.setVisibility(View.GONE);
        }
    }

    /**
     * 显示时间戳
     **/
    private void showTimestamp(long currentTime, BaseViewHolder baseViewHolder, ChatBean chatBean, TextView tvTime) {
        // A row's time is shown when the next item is more than five minutes later; the last row
        // compares against currentTime instead. For example, with this item at 1,000,000 ms and
        // the next at 1,400,000 ms, the gap of 400,000 is above 300,000, so the label shows. With
        // the next at 1,200,000 it stays hidden.
        if (baseViewHolder.getLayoutPosition() == 0) {
            // With more than one item, the first row compares against the second; with only one
            // item, it compares against now.
            if (getData().size() > 1) {
                ChatBean chat = getData().get(baseViewHolder.getLayoutPosition() + 1);
                if ((chat.getTime() - chatBean.getTime()) > 300000) {//明显的超过5分钟才加
                    tvTime.setText(DataUtil.longTimeToShortTime(chatBean.getTime()));
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    tvTime.setVisibility(View.GONE);
                }
            } else {
                if ((currentTime - chatBean.getTime()) > 300000) {//明显的超过5分钟才加
                    tvTime.setText(DataUtil.longTimeToShortTime(chatBean.getTime()));
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    tvTime.setVisibility(View.GONE);
                }
            }
            // These two lines run after the branch above, so the first row's label ends up set and
            // visible in every case, whatever the comparison decided.
            tvTime.setText(DataUtil.longTimeToShortTime(chatBean.getTime()));
            tvTime.setVisibility(View.VISIBLE);
        } else {
            // Middle rows look ahead one item; getData().size() must be current so that position +
            // 1 stays in range.
            if (!(baseViewHolder.getLayoutPosition() == (getData().size() - 1))) {//不是倒数第一条,显示时间戳
                ChatBean chat = getData().get(baseViewHolder.getLayoutPosition() + 1);
                if ((chat.getTime() - chatBean.getTime()) > 300000) {//明显的超过5分钟才加
                    tvTime.setText(DataUtil.longTimeToShortTime(chatBean.getTime()));
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    tvTime.setVisibility(View.GONE);
                }
            } else {//倒数第一条与系统时间比对
                // The newest message shows its time only if it is already more than five minutes
                // old when bound. The label does not update by itself as the clock moves on.
                if ((currentTime - chatBean.getTime()) > 300000) {//明显的超过5分钟才加
                    tvTime.setText(DataUtil.longTimeToShortTime(chatBean.getTime()));
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    tvTime.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 创建位置标记
     **/
    private void addMarkerSafely(AMap aMap, LatLng location) {
        // Exceptions from adding the marker or moving the camera are printed and swallowed, so a
        // failing map call does not reach the caller.
        try {
            addLocationMarker(aMap, location);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws all the points as one polyline of width 10 and centers the camera on the first point
     * at zoom 15. The list needs at least one point, or get(0) throws.
     */
    private void drawRoute(AMap aMap, List<LatLng> routePoints) {
        aMap.addPolyline(new PolylineOptions()
                .addAll(routePoints)
                .width(10));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(routePoints.get(0), 15));
    }

    /**
     * 添加位置标记并将镜头移到该位置
     **/
    public void addLocationMarker(AMap aMap, LatLng location) {
        // setVisible is called on the Marker that addMarker returns. The camera then jumps to the
        // location at zoom 17 without animation.
        aMap.addMarker(new MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_location)))
                .setVisible(true);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17));
    }

    /**
     * Calls onDestroy on each map view held in mapViews, logging once per view.
     */
    public void destroyMapViews() {
        for (TextureMapView mapView : mapViews) {
            Log.i("SHIXIN", "onDestroy : 销毁地图");
            mapView.onDestroy();
        }
    }

    /**
     * 设置amap地图样式
     **/
    public void applyMapStyle(AMap aMap) {
        // Reads each of two style assets in full into a byte array sized by available(), then
        // closes both streams in finally.
        InputStream styleIs = null;
        InputStream styleExtraIs = null;
        byte[] buffer = null;
        byte[] extraBuffer = null;
        try {
            styleIs = mContext.getAssets().open("style.data");
            buffer = new byte[styleIs.available()];
            styleIs.read(buffer);
            styleExtraIs = mContext.getAssets().open("style_extra.data");
            extraBuffer = new byte[styleExtraIs.available()];
            styleExtraIs.read(extraBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (styleIs != null) {
                    styleIs.close();
                }
                if (styleExtraIs != null) {
                    styleExtraIs.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The style is built after the streams are closed; the byte arrays hold the data on their
        // own.
        CustomMapStyleOptions options = new CustomMapStyleOptions();
        options.setStyleData(buffer);
        options.setStyleExtraData(extraBuffer);
        aMap.setCustomMapStyle(options);
        // Makes the map non-interactive: every gesture and the zoom controls are turned off, and
        // the logo's bottom margin is set to -100.
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setLogoBottomMargin(-100);
        uiSettings.setZoomControlsEnabled(false);
    }

    /**
     * Arguments are in pixels, so callers convert from dp with Utils.dp2px first. Views whose
     * layout params carry no margins are left unchanged, with no error. requestLayout is needed
     * because editing the params object alone does not start a new layout pass.
     */
    public void setMargins2(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Implemented by the adapter's owner to react after each message row is bound; it receives the
     * message id and the bean.
     */
    public interface OnMessageBoundListener {
        void onMessageBound(String messageId, ChatBean chatBean);
    }
}
