/*
 * Lists the boss's collection groups in a bottom dialog and, on commit, sends the ticked group ids
 * together with actor_uid to saveCollection. onShow must run first: it stores the uid and then
 * shows the dialog. onViewCreated sets the title, builds the adapter through newAdapter, wires the
 * commit button and requests the group list. The group list arrives asynchronously and is handed
 * to onGroups, which fills the adapter that onCommit later reads the ticks from.
 */
package com.xw.app.ui.UIView.boss.dialog.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.BossCollectionNotifiyBean;
import com.xw.app.bean.UIbean.v2bossbean.CollectionNameItemBean;
import com.xw.app.bean.UIbean.v2bossbean.GroupItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.boss.adapter.CollectionChooseAdpter;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 收藏成功后选择分组: the boss's collection groups (v2/boss/collectionGroupList) with checkboxes;
 * commit also saves the just-collected actor into the ticked groups. Title, adapter, the groups'
 * handling and commit are overridden by CollectionAddOtherDialog.
 */
public class CollectionDialog extends BaseBottomDialogFragment {

    /**
     * Set only by onShow; if the dialog is shown any other way it stays null when onCommit sends
     * it.
     */
    public String actor_uid;
    public CollectionChooseAdpter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_collection_choose_layout;
    }

    /**
     * The uid is stored before show so that it is already set when the user can press commit.
     */
    public void onShow(FragmentManager manager, String uid) {
        this.actor_uid = uid;
        show(manager, "CollectionDialog");
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        TextView title = v.findViewById(R.id.title);
        title.setText(getTitle());
        RecyclerView recyclerView = v.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // newAdapter runs before the request on the lines below, so mAdapter exists by the time
        // onGroups is called.
        recyclerView.setAdapter(newAdapter());
        v.findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCommit();
            }
        });
        // A null body is ignored, which leaves the list empty and the commit button closing the
        // dialog without a request.
        HttpRequest.getInstance().getService().getCollectionGroupList().enqueue(new MyCustomCallback<GroupItemBean>() {
            @Override
            public void onSuccessful(HttpRusult data, GroupItemBean bean) {
                if (bean != null) {
                    onGroups(bean);
                }
            }
        });
    }

    public String getTitle() {
        return "收藏成功，同时加入分组";
    }

    /**
     * The adapter the groups are listed in, made once per view before the groups are asked for.
     */
    public RecyclerView.Adapter newAdapter() {
        mAdapter = new CollectionChooseAdpter(new ArrayList<CollectionNameItemBean>());
        return mAdapter;
    }

    /**
     * The two counts are always copied, but the rows are replaced only when the server sent a
     * list.
     */
    public void onGroups(GroupItemBean bean) {
        mAdapter.setDefault_actor_num(bean.default_actor_num);
        mAdapter.setOther_actor_num(bean.other_actor_num);
        if (bean.list != null) {
            mAdapter.setNewData(bean.list);
        }
    }

    public void onCommit() {
        // With nothing ticked the dialog just closes and no request is made.
        if (mAdapter.getSelecetList().size() == 0) {
            dismiss();
            return;
        }
        // Builds a comma list: for groups 3 and 7 the loop gives "3,7," and the substring below
        // drops the trailing comma to "3,7". The substring is always valid here because the check
        // above guarantees at least one id.
        String ids = "";
        for (CollectionNameItemBean item : mAdapter.getSelecetList()) {
            ids = ids + item.collection_group_id + ",";
        }
        HttpRequest.getInstance().getService().saveCollection(ids.substring(0, ids.length() - 1), actor_uid).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult data, String object) {
                ToastUtil.showShortToast("已加入分组");
                // Subscribers to BossCollectionNotifiyBean are told only after the server accepted
                // the save.
                EventBus.getDefault().post(new BossCollectionNotifiyBean());
            }
        });
        // Closes at once without waiting for the reply, so the toast and the event come later from
        // the callback.
        dismiss();
    }
}
