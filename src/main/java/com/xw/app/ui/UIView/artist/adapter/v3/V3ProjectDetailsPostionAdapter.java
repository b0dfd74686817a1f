/*
 * Binds each job position in a project's details list to a card and wires its single action
 * button. The card shows skill tags, name, urgent marker, salary, gender, age, height and
 * description. The button depends on delivery_id: a positive value means a resume was already
 * sent, so the button opens a chat; otherwise it submits a resume. Both actions need a logged-in
 * user and a passed verification check. They cast the adapter context to Activity and
 * BaseActivity, so the list must live inside a BaseActivity. A successful submission marks the
 * item and rebinds its row so the button turns into chat.
 */
package com.xw.app.ui.UIView.artist.adapter.v3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3artist.V3PostionItem;
import com.xw.app.bean.UIbean.v3common.PointMsgBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.chat.utils.StartChatUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3IntegralDialogUtils;
import com.xw.app.ui.UIcontrol.utils.CheckInfoUtils;
import com.xw.app.ui.UIcontrol.utils.SkillTagsUtils;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.ui.myview.viewUtils.DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class V3ProjectDetailsPostionAdapter extends BaseQuickAdapter<V3PostionItem, BaseViewHolder> {
    public V3ProjectDetailsPostionAdapter(@Nullable List<V3PostionItem> data) {
        super(R.layout.v3_project_details_postion_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, V3PostionItem item) {
        ShadowContainer shadowContainer = helper.getView(R.id.itemviewshow);
        // The cast needs the card to be the root view of the row so its params are RecyclerView's.
        // The first row gets no top margin. Every later row gets a margin of -10 passed through
        // DensityUtil.dp2PxInt, which pulls the card up over the one above it.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) shadowContainer.getLayoutParams();
        if (helper.getAdapterPosition() == 0) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = DensityUtil.dp2PxInt(mContext, -10.0F);
        }
        FlowLayout flowLayout = helper.getView(R.id.tag);
        // Tags are rebuilt on every bind because the holder may be reused from another position.
        setTags(helper.itemView.getContext(), flowLayout, item);
        helper.setText(R.id.postion_name, item.posts_name);
        ImageView jp = helper.getView(R.id.postion_jp);
        // Both branches set visibility so a reused holder never keeps the previous item's urgent
        // marker. Any is_urgent of zero or below hides it.
        if (item.is_urgent > 0) {
            jp.setVisibility(View.VISIBLE);
        } else {
            jp.setVisibility(View.GONE);
        }
        TextView textView = helper.getView(R.id.money);
        MyTextUtis.showMoneyTv(item.salary_type, item.salary, textView);
        int gender = item.gender;
        TextView settv = helper.getView(R.id.settv);
        // Gender 1 shows male, 2 shows female, and any other value, including 0, shows "no limit"
        // (不限).
        if (gender == 1) {
            settv.setText("性别： " + "男");
        } else if (gender == 2) {
            settv.setText("性别： " + "女");
        } else {
            settv.setText("性别： " + "不限");
        }
        TextView agetv = helper.getView(R.id.agetv);
        agetv.setText("年龄： " + item.age_title);
        TextView heighttv = helper.getView(R.id.heighttv);
        heighttv.setText("身高： " + item.height_title);
        TextView postiondes = helper.getView(R.id.postiondes);
        postiondes.setText(item.posts_content);

        setBtn(helper, item);
    }


    /**
     * The label is chosen at bind time, but the listener reads item.delivery_id again at click
     * time. The position is taken from the holder on click, so it reflects any moves since
     * binding.
     */
    private void setBtn(BaseViewHolder helper, V3PostionItem item) {
        TextView tv = helper.getView(R.id.btntv);
        if (item.delivery_id > 0) {
            tv.setText("沟通");
        } else {
            tv.setText("投递");
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.delivery_id > 0) {
                    tochat(item);
                } else {
                    toDever(helper.getAdapterPosition(), item);
                }

            }
        });
    }

    /**
     * The views are cleared first so a reused row does not add tags on top of old ones. Only one
     * row of tags is kept, and extra tags do not show. A null skill_group leaves the layout empty.
     */
    private void setTags(Context context, FlowLayout flowLayout, V3PostionItem item) {
        flowLayout.removeAllViews();
        //限制行数
        flowLayout.setMaxRows(1);
        if (item.skill_group == null) {
            return;
        }
        for (int i = 0; i < item.skill_group.size(); i++) {
            View view = SkillTagsUtils.getProjectDetailsPostionSkillView(context, item.skill_group.get(i).skill_name);
            flowLayout.addView(view);
        }
    }

    /**
     * Without a logged-in user the app is sent to login. Otherwise checkVervify runs with false,
     * and only a true result goes on to send the resume.
     */
    private void toDever(int pos, V3PostionItem item) {
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(mContext);
        } else {
            //进行投递
            if (CheckInfoUtils.getInstance().checkVervify((Activity) mContext, false)) {
                startSendResume(pos, item);
            }
        }
    }

    /**
     * Sends the position's posts_id. The callback is built on the context cast to BaseActivity, so
     * it needs that activity type.
     */
    private void startSendResume(int pos, V3PostionItem item) {
        HttpRequest.getInstance().getService().sendResume(item.posts_id).enqueue(new MyCustomCallback<PointMsgBean>((BaseActivity) mContext) {
            @Override
            public void onSuccessful(HttpRusult rusult, PointMsgBean data) {
                // Any positive delivery_id makes setBtn label the row "沟通" and route clicks to
                // tochat. Rebinding the row applies that at once. The pos passed in must still
                // point at the same item when the reply arrives.
                getData().get(pos).delivery_id = 11;
                notifyItemChanged(pos);
                //弹出积分弹窗
                if (data != null && MyTextUtis.isTextNotNull(data.point_msg)) {
                    V3IntegralDialogUtils.getInstance().showDialog(mContext, "领取积分", data.point_msg);
                } else {
                    new V2DialogSingleBtnUtils().showDialog(mContext, "投递成功", "导演已收到你的简历，请耐心等待回复", "好的", null);
                }
            }

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                // Code 301 carries JSON in rusult.data. optString gives an empty shield_id if the
                // key is absent. A parse failure only prints the stack trace, and no dialog or
                // toast appears. Every other code shows the server message in a long toast.
                if (code == 301) {
                    try {
                        JSONObject jsonObject = new JSONObject(rusult.data);
                        String shield_id = jsonObject.optString("shield_id");
                        dissShield(shield_id, rusult.message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showLongToast(rusult.message);
                }
            }
        });
    }

    //屏蔽
    private void dissShield(String shield_id, String msg) {
        // Shows the server message with cancel and "解除屏蔽" buttons. Only the listener passed after
        // null sends the request. Success shows a short toast; the row is not rebound and nothing
        // is resubmitted.
        DialogUtils.getInstance().showDialog(mContext, "提醒", msg, "取消", "解除屏蔽", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequest.getInstance().getService().cancelActorShield(shield_id).enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String data) {
                        ToastUtil.showShortToast("取消屏蔽成功");
                    }
                });

            }
        });
    }


    /**
     * Uses the same login and verification gate as toDever. The chat is opened with posts_id
     * turned into a string, for example 42 becomes "42".
     */
    private void tochat(V3PostionItem item) {
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(mContext);
        } else {
            //进行聊天
            if (CheckInfoUtils.getInstance().checkVervify((Activity) mContext, false)) {
                StartChatUtils.startActorChat((BaseActivity) mContext, item.posts_id + "");
            }
        }

    }
}
