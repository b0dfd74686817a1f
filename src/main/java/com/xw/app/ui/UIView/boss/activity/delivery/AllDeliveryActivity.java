/*
 * Shows a grid of actors who applied to one post and lets the boss either open an actor or, in
 * manage mode, delete several of them. Edit mode and the selection live in AllDeleveryAdapter. The
 * activity switches them through the title's right button and reads the selected indexes when
 * deleting. After a successful delete the adapter drops those rows locally, and the list is not
 * reloaded from the server.
 */
package com.xw.app.ui.UIView.boss.activity.delivery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.PostionItemBean;
import com.xw.app.bean.UIbean.v2bossbean.deliverybean.DeliveryActorBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3ActorDetailsActivity;
import com.xw.app.ui.UIView.boss.adapter.AllDeleveryAdapter;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.List;

/**
 * 全部投递: every actor who applied to the post in the "PostionWorkItemBean" extra for the
 * "delivery_type" (1 applications, 2 auditions, 3 shows). In manage mode the ticked ones can be
 * deleted (v2/delivery/deleteDelivery); otherwise a tap opens the actor.
 */
public class AllDeliveryActivity extends BaseTitleActivity {

    public AllDeleveryAdapter mAllDeleveryAdapter;
    public PostionItemBean mPostionItemBean;
    public int delivery_type;
    public TextView deleteBtn;

    @Override
    public int setLayoutId() {
        return R.layout.activity_all_delivery;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("全部投递");
        // Missing type becomes 0 and is passed to the list request as it is.
        delivery_type = getIntent().getIntExtra("delivery_type", 0);
        mPostionItemBean = (PostionItemBean) getIntent().getSerializableExtra("PostionWorkItemBean");
        GridView gridView = findViewById(R.id.gridview);
        deleteBtn = findViewById(R.id.btn_delete);
        mAllDeleveryAdapter = new AllDeleveryAdapter(this);
        gridView.setAdapter(mAllDeleveryAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In manage mode a tap only records the position in the adapter's selection and
                // never opens the actor.
                if (mAllDeleveryAdapter.getModelEdit()) {
                    mAllDeleveryAdapter.addSelectItemIndex(position);
                } else {
                    Intent intent = new Intent(AllDeliveryActivity.this, V3ActorDetailsActivity.class);
                    // The uid is passed as a String extra.
                    intent.putExtra("uid", "" + mAllDeleveryAdapter.getItem(position).uid);
                    startActivity(intent);
                }
            }
        });
        final TextView manage = getRightTextView("管理", rightlayout);
        manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is cleared both on entering and on leaving manage mode, so old ticks
                // never carry over.
                boolean edit = !mAllDeleveryAdapter.getModelEdit();
                manage.setText(edit ? "完成" : "管理");
                mAllDeleveryAdapter.clearSelect();
                mAllDeleveryAdapter.setEditModel(edit);
                deleteBtn.setVisibility(edit ? View.VISIBLE : View.GONE);
            }
        });
        // Hidden until manage mode is switched on.
        deleteBtn.setVisibility(View.GONE);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDelivery();
            }
        });
        getData();
    }

    private void getData() {
        // Without the post bean no request is sent and the grid stays empty.
        if (mPostionItemBean == null) {
            return;
        }
        HttpRequest.getInstance().getService().getDeliveryRecentlyList(mPostionItemBean.posts_id, delivery_type)
                .enqueue(new MyCustomCallback<List<DeliveryActorBean>>(this, "list") {
                    @Override
                    public void onSuccessful(HttpRusult rusult, List<DeliveryActorBean> list) {
                        if (list != null) {
                            mAllDeleveryAdapter.setData(list);
                        }
                    }
                });
    }

    private void deleteDelivery() {
        final List<Integer> select = mAllDeleveryAdapter.getSelectList();
        // This check also keeps the substring below from running on an empty id string.
        if (select.size() == 0) {
            ToastUtil.showShortToast("请选择要删除的投递");
            return;
        }
        String ids = "";
        // For example, selected indexes [0, 2] with delivery ids 11 and 15 build "11,15,", which
        // is sent as "11,15".
        for (int index : select) {
            ids = ids + mAllDeleveryAdapter.getItem(index).delivery_id + ",";
        }
        HttpRequest.getInstance().getService().deleteDelivery(mPostionItemBean.posts_id, ids.substring(0, ids.length() - 1))
                .enqueue(new MyCustomCallback<String>(this) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String object) {
                        ToastUtil.showShortToast("删除成功");
                        // Uses the same captured index list the ids were built from, so the rows
                        // removed match the ids deleted.
                        mAllDeleveryAdapter.deleteData(select);
                        mAllDeleveryAdapter.clearSelect();
                    }
                });
    }
}
