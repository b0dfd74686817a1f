/*
 * Drives the action area of one list row for a delivery. showProjectStatus reads the row's status
 * fields and shows one of two things: a text that opens a chat with the actor, or an action button
 * whose label later decides what a click does. Cancel actions first show a confirmation dialog and
 * only then send their request, while finish actions send their request at once. Each request, on
 * success, shows a toast and passes the clicked row index to the shared static callback set by
 * addCallBack.
 */
package com.xw.app.ui.UIcontrol.status;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.WaitFinishBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.chat.utils.StartChatUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class V3FinishStatusUtils {

    /**
     * Shared by every request in this class and holds one listener at a time, so a later
     * addCallBack replaces the earlier one; while it is null, a success only shows a toast.
     */
    public static AllowLookCallBack mAllowLookCallBack;

    public static void addCallBack(AllowLookCallBack allowLookCallBack) {
        mAllowLookCallBack = allowLookCallBack;
    }

    /**
     * The message depends on whether the audition is still WAIT_ACCEPT or already accepted. Only
     * the confirm button gets a listener that sends the cancel request; the other button is passed
     * null.
     */
    public static void cancelAudtion(String audition_status, Context context, int delivery_id, int clickItemIndex) {
        String message = audition_status.equals("WAIT_ACCEPT") ? "确定要取消艺人的本次试镜？" : "取消已接受邀请需与对方沟通好，否则将对您的信誉产生不良影响";
        new V2DialogUtils().showDialog(context, "温馨提示", message, "暂不", "取消试镜", null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancelSer(delivery_id, clickItemIndex);
            }
        });
    }

    /**
     * show_status is forwarded so that the success toast can tell an immediate cancel apart from
     * one awaiting the other side's confirmation.
     */
    public static void cancenShow(Context context, String show_status, int delivery_id, int clickItemIndex) {

        String message = show_status.equals("WAIT_ACCEPT") ? "确定取消本次演出邀请？" : "如果取消，将影响您的评分等级，且扣除本次演出的40%";

        new V2DialogUtils().showDialog(context, "温馨提示", message, "我再想想", "取消演出", null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confitCancelShow(delivery_id, show_status, clickItemIndex);
            }
        });
    }

    /**
     * Sends cancel_status 1 for the delivery. On success, WAIT_ACCEPT gives a cancelled-outright
     * toast, and any other status gives a toast saying the request takes effect once the other
     * party confirms within 24 hours.
     */
    public static void confitCancelShow(int delivery_id, String show_status, int clickItemIndex) {

        Map<String, Object> map = new HashMap<>();
        map.put("delivery_id", delivery_id);
        map.put("cancel_status", 1);
        HttpRequest.getInstance().getService().cancelShow(map).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult httpResult, String data) {
                if (show_status.equals("WAIT_ACCEPT")) {
                    ToastUtil.showShortToast("您已取消该演出");
                } else {
                    ToastUtil.showShortToast("您申请取消该演出,待对方确认，对方24小时内确认生效!");
                }
                if (mAllowLookCallBack != null) {
                    mAllowLookCallBack.onAllowLook(clickItemIndex);
                }
            }
        });

    }


    /**
     * Cancels an audition by posting action CANCEL for the delivery; the row refresh runs only
     * from the success callback.
     */
    public static void onCancelSer(int delivery_id, int clickItemIndex) {

        Map<String, Object> map = new HashMap<>();
        map.put("delivery_id", delivery_id);
        map.put("action", "CANCEL");
        HttpRequest.getInstance().getService().fixAuditionSatatus(map).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult httpResult, String data) {
                ToastUtil.showShortToast("取消成功");
                if (mAllowLookCallBack != null) {
                    mAllowLookCallBack.onAllowLook(clickItemIndex);
                }
            }
        });
    }

    public static void setBossFinshed(Context mContext, int delivery_id, int clickItemIndex) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("delivery_id", delivery_id);
        map.put("finished", 1);
        // Unlike the other requests, this callback gets the context cast to BaseActivity, so
        // mContext must be a BaseActivity or the cast throws ClassCastException.
        HttpRequest.getInstance().getService().onDuditionfinshed(map).enqueue(new MyCustomCallback<String>((BaseActivity) mContext) {
            @Override
            public void onSuccessful(HttpRusult httpResult, String data) {
                ToastUtil.showShortToast("试镜完成");
                if (mAllowLookCallBack != null) {
                    mAllowLookCallBack.onAllowLook(clickItemIndex);
                }

            }
        });

    }

    public static void setShowFinshed(int delivery_id, int clickItemIndex) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("delivery_id", delivery_id);
        // finished is sent here as the string "1", while setBossFinshed sends the integer 1.
        map.put("finished", "1");
        HttpRequest.getInstance().getService().finshedShow(map).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult httpResult, String data) {
                ToastUtil.showShortToast("演出已完成");
                if (mAllowLookCallBack != null) {
                    mAllowLookCallBack.onAllowLook(clickItemIndex);
                }
            }
        });

    }


    public static void showProjectStatus(Context context, BaseViewHolder holder, WaitFinishBean result, TextView tvshow, TextView btn) {

        // Both views are put back to the button-visible state before branching. A view bound
        // earlier for another item then keeps no old state, and each branch either relabels the
        // button or hides it and shows the text.
        tvshow.setVisibility(View.GONE);
        btn.setVisibility(View.VISIBLE);

        // A status of 8 or above selects the show phase, keyed by show_status; lower values use
        // audition_status. Example: status 8 with show_status ACCEPT gives the cancel-show button,
        // and status 5 with audition_status WAIT_FINISHED gives the finish-audition button.
        if (result.status >= 8) {
            switch (result.show_status) {
                case "WAIT_ACCEPT":
                case "ACCEPT":
                    //取消演出
                    tvshow.setVisibility(View.GONE);
                    btn.setText("取消演出");
                    break;
                case "WAIT_FINISHED_SUBMIT":
                    //完成演出
                    tvshow.setVisibility(View.GONE);
                    btn.setText("完成演出");
                    break;
                // Hides the button and shows the chat icon with a label that the text click
                // listener below reacts to.
                case "BOSS_CANCEL_ACTOR_NULL":
                    //联系艺人取消
                    tvshow.setText("联系艺人取消");
                    tvshow.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.mipmap.v3_icon_chat_finish), null, null, null);
                    btn.setVisibility(View.GONE);
                    tvshow.setVisibility(View.VISIBLE);
                    break;
                // Shown without an icon, and its label matches neither chat label, so tapping it
                // does nothing.
                case "WAIT_FINISHED":
                    //演出中
                    tvshow.setText("演出中不能完成");
                    tvshow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    btn.setVisibility(View.GONE);
                    tvshow.setVisibility(View.VISIBLE);
                    break;

                default:
                    //联系艺人
                    tvshow.setText("联系艺人");
                    tvshow.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.mipmap.v3_icon_chat_finish), null, null, null);
                    btn.setVisibility(View.GONE);
                    tvshow.setVisibility(View.VISIBLE);
                    break;

            }
        } else {
            // Cases here must match the labels the button listener switches on, since the label
            // set in this switch is what later picks the action.
            switch (result.audition_status) {
                case "WAIT_ACCEPT":
                case "ACCEPT":
                    tvshow.setVisibility(View.GONE);
                    btn.setText("取消试镜");

                    break;
                case "WAIT_FINISHED":
                    tvshow.setVisibility(View.GONE);
                    btn.setText("完成试镜");
                    break;
                default:
                    tvshow.setText("联系艺人");
                    tvshow.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.mipmap.v3_icon_chat_finish), null, null, null);
                    btn.setVisibility(View.GONE);
                    tvshow.setVisibility(View.VISIBLE);
                    break;

            }
        }


        // Attached in every case, but it acts only when the current text equals one of the two
        // chat labels, so the behaviour follows the label set above rather than the status itself.
        tvshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvshow.getText().toString().equals("联系艺人取消") || tvshow.getText().toString().equals("联系艺人")) {
                    startChat(context, result.actor_info.uid + "", result.posts_id);

                }
            }
        });

        // The adapter position is stored at bind time and read back on click as the index given to
        // the success callback; the int cast relies on this tag being the Integer set here.
        btn.setTag(holder.getAdapterPosition());
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int clickItemIndex = (int) btn.getTag();
                // Dispatches on the label text, so these strings must stay identical to those set
                // in the two switches above; a label with no case here does nothing on click.
                switch (btn.getText().toString()) {
                    case "完成试镜":
                        setBossFinshed(context, result.delivery_id, clickItemIndex);
                        break;
                    case "取消试镜":
                        cancelAudtion(result.audition_status, context, result.delivery_id, clickItemIndex);
                        break;
                    case "取消演出":
                        cancenShow(context, result.show_status, result.delivery_id, clickItemIndex);
                        break;
                    case "完成演出":
                        setShowFinshed(result.delivery_id, clickItemIndex);
                        break;
                }

            }
        });
    }


    public static void startChat(Context mContext, String uid, int posts_id) {
        // Casts the context to BaseActivity as setBossFinshed does, so the caller must pass an
        // activity of that type.
        StartChatUtils.startChat((BaseActivity) mContext, uid + "", posts_id);
    }


}
