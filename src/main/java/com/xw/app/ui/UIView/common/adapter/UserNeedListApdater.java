/*
 * Binds a user's production requests into rows showing the phone number, the budget and the
 * request text. The text collapses to one line and expands on tap. Each row also offers a contact
 * action and a delete action. The contact action opens the customer-service screen. Delete first
 * asks for confirmation in a dialog and then hands the request id to deleteItemData.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.UserNeedListItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.common.activity.setting.CustomeServiceActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;

import java.util.List;

public class UserNeedListApdater extends BaseQuickAdapter<UserNeedListItemBean, BaseViewHolder> {
    public UserNeedListApdater(@Nullable List<UserNeedListItemBean> data) {
        super(R.layout.user_needlist_item_layout, data);
    }
    /**
     * The row is removed only after the server reports success. It is looked up by its id when the
     * callback runs, so rows that shifted since the tap are still matched. The empty view is shown
     * once the last row is gone.
     */
    private void deleteItemData(int id,BaseViewHolder helper) {
        // The request is asynchronous. The success callback captures the need id, not the adapter
        // position, which is why the row is searched for again.
        HttpRequest.getInstance().getService().deleteNeedId(id).enqueue(new MyCustomCallback<String>() {
            @Override public void onSuccessful(HttpRusult httpRusult, String s) {
                List<UserNeedListItemBean> data = UserNeedListApdater.this.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).need_id == id) {
                        // The loop stops at the first match, so only one row is removed even if
                        // several share the same need_id.
                        UserNeedListApdater.this.remove(i);
                        break;
                    }
                }
                if (UserNeedListApdater.this.getItemCount() == 0) {
                    UserNeedListApdater.this.getEmptyView().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override public void convert(@NonNull BaseViewHolder helper, UserNeedListItemBean item) {
        helper.setText(R.id.phone, "联系电话：" + item.phone_number);
        helper.setText(R.id.monney, "预算:￥" + item.budget);
        TextView contentTV = helper.getView(R.id.textcont);
        ImageView forwordiv = helper.getView(R.id.forwordiv);
        LinearLayout downButton = helper.getView(R.id.downbtn);
        TextView deleteTv = helper.getView(R.id.deletetv);
        TextView connectTv = helper.getView(R.id.connectcus);
        TextView morentv = helper.getView(R.id.morentv);
        contentTV.setText("制作需求：" + item.need_text);
        // Every bind resets the row to the collapsed state: one line, 50dp of right padding, the
        // down icon and "更多". A recycled row that was expanded therefore never stays open.
        contentTV.setMaxLines(1);
        contentTV.setPadding(0, 0, DensityUtil.dip2px(helper.itemView.getContext(), 50), 0);
        forwordiv.setImageResource(R.mipmap.v3_icon_need_down);
        morentv.setText("更多");
        downButton.setOnClickListener(new View.OnClickListener() {
            // The state is read from the rendered line count. A count of 1 is treated as collapsed
            // and switches to up to 100 lines with 10dp of bottom padding. Any other count
            // collapses the text back to one line.
            @RequiresApi(api = Build.VERSION_CODES.Q) @Override public void onClick(View v) {
                //切换展开/收起状态
                if (contentTV.getLineCount() == 1) {
                    contentTV.setMaxLines(100);
                    contentTV.setPadding(0, 0, 0, DensityUtil.dip2px(helper.itemView.getContext(), 10));
                    forwordiv.setImageResource(R.mipmap.v3_icon_need_up);
                    morentv.setText("收起");
                } else {
                    contentTV.setMaxLines(1);
                    contentTV.setPadding(0, 0, DensityUtil.dip2px(helper.itemView.getContext(), 50), 0);
                    forwordiv.setImageResource(R.mipmap.v3_icon_need_down);
                    morentv.setText("更多");
                }
            }
        });
        connectTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                //联系客服
                Intent intent = new Intent(helper.itemView.getContext(), CustomeServiceActivity.class);
                helper.itemView.getContext().startActivity(intent);
            }
        });
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                //删除
                new V2DialogUtils().showDialog(helper.itemView.getContext(), "提示", "您确认删除该制作单？？", "取消", "确定", null, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Uses the item captured at bind time, so the id sent is the one for the
                        // row whose delete button was confirmed.
                        deleteItemData(item.need_id, helper);
                    }
                });
            }
        });


    }
}
