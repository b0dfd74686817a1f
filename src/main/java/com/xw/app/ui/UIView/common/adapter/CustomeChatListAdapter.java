/*
 * Renders a customer-service chat. Each message row can show a timestamp and then either a text
 * bubble (msgType 1) or an image bubble (msgType 10), on the left for incoming messages and on the
 * right for the user's own. Outgoing bubbles also show a send-state indicator driven by
 * sendStatus, and tapping a failed one hands the message to the hosting CustomeServiceActivity to
 * resend or re-upload. Click handlers cast the constructor's context to CustomeServiceActivity and
 * to BaseActivity, so the adapter must be created with an activity of that kind.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.v2chat.V2ChatMessage;
import com.xw.app.model.businessModel.chatmodel.V2WYYChatUtis;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.ui.UIView.common.activity.setting.CustomeServiceActivity;
import com.xw.app.ui.UIcontrol.chat.ChatTimeUtil;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomeChatListAdapter extends BaseQuickAdapter<V2ChatMessage, BaseViewHolder> {

    /**
     * Used for image loading and cast to activity types inside click handlers.
     */
    public Context context;

    public CustomeChatListAdapter(Context context, @Nullable List<V2ChatMessage> data) {
        super(R.layout.chat_item_layout, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, V2ChatMessage item) {

        // Logs each message's toString on every bind.
        Log.i("ChatListAdapter", "chatMsg:" + item.toString());
        //先处理时间出现的情况
        if (item.timeShow == 1) {
            // The timestamp runs first because addTimeShow hides both bubble containers. The
            // msgType branch that follows turns the right one back on, so a row with timeShow 1
            // shows both the time and the message.
            addTimeShow(helper, item);
        } else {
            helper.getView(R.id.time).setVisibility(View.GONE);
        }

        // Any other msgType binds no bubble, so with timeShow 1 such a row shows only the time.
        switch (item.msgType) {
            case 1:
                addChatItem(helper, item);
                break;
            case 10://图片展示
                addChatImgItem(helper, item);
                break;
        }
    }

    /**
     * Image rows hide both text bubbles and showtext, then choose a side. The bubble's URL is
     * fetched with false as the second argument, and the enlarged view fetches it again with true.
     */
    private void addChatImgItem(BaseViewHolder helper, V2ChatMessage item) {
        helper.getView(R.id.showtext).setVisibility(View.GONE);
        ImageView  loadimg = helper.getView(R.id.loading);
        LinearLayout  failimg = helper.getView(R.id.fial_error);

        helper.getView(R.id.leftcontent).setVisibility(View.GONE);
        helper.getView(R.id.rightcontent).setVisibility(View.GONE);

        //需要判断哪一边
        String imgUrl = ImageShowUtils.getInstance().getSerChatImageReadlyUrl(item.msgContent, false);

        if (item.isLeft) {

            helper.getView(R.id.leftcontentview).setVisibility(View.VISIBLE);
            helper.getView(R.id.rightcontentview).setVisibility(View.GONE);
            helper.getView(R.id.leftimg).setVisibility(View.VISIBLE);
            // Incoming messages always show the app's round logo as the avatar.
            ImageShowUtils.getInstance().showNormalImage(context, R.mipmap.logo_round, (ImageView) helper.getView(R.id.lefticon));
            ImageShowUtils.getInstance().showNormalImage(context, imgUrl, (ImageView) helper.getView(R.id.leftimg));

            helper.getView(R.id.leftimg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //放大图片显示照片
                    showBigImageView((ImageView) helper.getView(R.id.leftimg), ImageShowUtils.getInstance().getSerChatImageReadlyUrl(item.msgContent, true));
                }
            });
        } else {

            ///基于状态进行处理。

            switch (item.sendStatus) {
                // sendStatus 1 and -1 hide both indicators, 2 shows the failure layout, and any
                // other value, such as 0, shows the animated loading image.
                case 1:
                    failimg.setVisibility(View.GONE);
                    loadimg.setVisibility(View.GONE);
                    break;
                case 2:
                    //失败，点击重新上传
                    loadimg.setVisibility(View.GONE);
                    failimg.setVisibility(View.VISIBLE);
                    // The listener is attached again on each bind with the current item. While the
                    // layout is hidden in other states it takes no taps, so a listener left from
                    // an earlier item cannot fire.
                    failimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((CustomeServiceActivity) context).uploadImg(item, ImageShowUtils.getInstance().getFormatChatImg(item.msgContent));
                        }
                    });
                    break;
                case -1:
                    failimg.setVisibility(View.GONE);
                    loadimg.setVisibility(View.GONE);
                    break;
                default:
                    failimg.setVisibility(View.GONE);
                    loadimg.setVisibility(View.VISIBLE);
                    ImageShowUtils.getInstance().showGIFImage(context, R.mipmap.laoding_chat, loadimg);
                    break;
            }
            helper.getView(R.id.leftcontentview).setVisibility(View.GONE);
            helper.getView(R.id.rightcontentview).setVisibility(View.VISIBLE);
            helper.getView(R.id.rightimg).setVisibility(View.VISIBLE);
            // The user's avatar comes from the logged-in profile in UserInfoModel.
            ImageShowUtils.getInstance().showOldChangeImage(context, imgUrl, (ImageView) helper.getView(R.id.rightimg));
            ImageShowUtils.getInstance().showNormalImage(context, UserInfoModel.getInstance().userBean.profile, (ImageView) helper.getView(R.id.righticon));

            helper.getView(R.id.rightimg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBigImageView((ImageView) helper.getView(R.id.rightimg), ImageShowUtils.getInstance().getSerChatImageReadlyUrl(item.msgContent, true));
                }
            });
        }
    }

    /**
     * Text rows hide both image views and showtext. Incoming text uses the logo avatar and
     * leftcontent. Outgoing text uses the profile avatar, rightcontent and the same sendStatus
     * indicator rules as image rows, except that a failed text is resent through V2WYYChatUtis
     * instead of being re-uploaded.
     */
    private void addChatItem(BaseViewHolder helper, V2ChatMessage item) {

        helper.getView(R.id.showtext).setVisibility(View.GONE);
        ImageView  loadimg = helper.getView(R.id.loading);
        LinearLayout  failimg = helper.getView(R.id.fial_error);
        helper.getView(R.id.leftimg).setVisibility(View.GONE);
        helper.getView(R.id.rightimg).setVisibility(View.GONE);

        //发送状态：正常展示、loading、失败重发
        if (item.isLeft) {
            helper.getView(R.id.leftcontentview).setVisibility(View.VISIBLE);
            helper.getView(R.id.rightcontentview).setVisibility(View.GONE);
            ImageShowUtils.getInstance().showNormalImage(context, R.mipmap.logo_round, (ImageView) helper.getView(R.id.lefticon));
            helper.setText(R.id.leftcontent, item.msgContent);
            helper.getView(R.id.leftcontent).setVisibility(View.VISIBLE);

        } else {
            switch (item.sendStatus) {
                case 1:
                    failimg.setVisibility(View.GONE);
                    loadimg.setVisibility(View.GONE);
                    break;
                case 2:
                    //失败，点击重新发送
                    loadimg.setVisibility(View.GONE);
                    failimg.setVisibility(View.VISIBLE);
                    failimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            V2WYYChatUtis.reSendCustomeMsg(item, (CustomeServiceActivity) context);
                        }
                    });
                    break;
                case -1:
                    failimg.setVisibility(View.GONE);
                    loadimg.setVisibility(View.GONE);
                    break;
                default:
                    failimg.setVisibility(View.GONE);
                    loadimg.setVisibility(View.VISIBLE);
                    ImageShowUtils.getInstance().showGIFImage(context, R.mipmap.laoding_chat, loadimg);
                    break;
            }

            helper.getView(R.id.leftcontentview).setVisibility(View.GONE);
            helper.getView(R.id.rightcontentview).setVisibility(View.VISIBLE);
            ImageShowUtils.getInstance().showNormalImage(context, UserInfoModel.getInstance().userBean.profile, (ImageView) helper.getView(R.id.righticon));
            helper.setText(R.id.rightcontent, item.msgContent);
            helper.getView(R.id.rightcontent).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the formatted time and hides the other parts of the row; item.time is turned into a
     * string before ChatTimeUtil formats it.
     */
    private void addTimeShow(BaseViewHolder helper, V2ChatMessage item) {
        helper.getView(R.id.time).setVisibility(View.VISIBLE);
        helper.getView(R.id.showtext).setVisibility(View.GONE);
        helper.getView(R.id.leftcontentview).setVisibility(View.GONE);
        helper.getView(R.id.rightcontentview).setVisibility(View.GONE);
        helper.setText(R.id.time, ChatTimeUtil.LongFormatTime(item.time + ""));
    }


    /**
     * Opens the photo viewer with a one-image list starting at index 0 and an empty caption, and
     * passes the tapped ImageView along with it.
     */
    private void showBigImageView(ImageView imageView, String path) {

        List<String> pathList = new ArrayList<>();
        List<String> infoLIst = new ArrayList<>();
        pathList.add(path);
        infoLIst.add("");
        //查看图片
        PhotosScanActivity.statPhotoAnimViewActivity((BaseActivity) context, 0, pathList, infoLIst, imageView);
    }


}
