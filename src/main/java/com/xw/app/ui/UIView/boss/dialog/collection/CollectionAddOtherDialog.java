package com.xw.app.ui.UIView.boss.dialog.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.BossCollectionNotifiyBean;
import com.xw.app.bean.UIbean.v2bossbean.CollectionNameItemBean;
import com.xw.app.bean.UIbean.v2bossbean.GroupItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.boss.adapter.CollectionChooseOtherAdpter;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入分组: the selected collected actors are saved into the group tapped in the list.
 */
public class CollectionAddOtherDialog extends BaseBottomDialogFragment {

    public List<String> users = new ArrayList<>();
    public CollectionChooseOtherAdpter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_collection_choose_layout;
    }

    public void onShow(FragmentManager manager, List<String> users) {
        this.users = users;
        show(manager, "CollectionAddOtherDialog");
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        TextView title = v.findViewById(R.id.title);
        title.setText("加入分组");
        RecyclerView recyclerView = v.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CollectionChooseOtherAdpter(new ArrayList<CollectionNameItemBean>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addToGroup(mAdapter.getItem(position));
            }
        });
        v.findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        HttpRequest.getInstance().getService().getCollectionGroupList().enqueue(new MyCustomCallback<GroupItemBean>() {
            @Override
            public void onSuccessful(HttpRusult data, GroupItemBean bean) {
                if (bean != null && bean.list != null && mAdapter != null) {
                    mAdapter.setNewData(bean.list);
                }
            }
        });
    }

    private void addToGroup(CollectionNameItemBean group) {
        String uids = "";
        for (String uid : users) {
            uids = uids + uid + ",";
        }
        if (uids.length() == 0) {
            dismiss();
            return;
        }
        HttpRequest.getInstance().getService().saveCollection(group.collection_group_id + "", uids.substring(0, uids.length() - 1)).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult data, String object) {
                ToastUtil.showShortToast("加入成功");
                EventBus.getDefault().post(new BossCollectionNotifiyBean());
            }
        });
        dismiss();
    }
}
