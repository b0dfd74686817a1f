/*
 * Fills in the hooks of CollectionDialog: the title, an adapter of group names whose item tap
 * triggers the save, the group list arriving through onGroups, and a commit that only closes.
 * onShow stores the ids of the actors to move before showing the sheet.
 */
package com.xw.app.ui.UIView.boss.dialog.collection;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.bean.UIbean.v2bossbean.BossCollectionNotifiyBean;
import com.xw.app.bean.UIbean.v2bossbean.CollectionNameItemBean;
import com.xw.app.bean.UIbean.v2bossbean.GroupItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.boss.adapter.CollectionChooseOtherAdpter;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入分组: the group sheet of CollectionDialog, where the selected collected actors are saved
 * into the group tapped in the list; the commit button only closes it.
 */
public class CollectionAddOtherDialog extends CollectionDialog {

    /**
     * Replaced by onShow, which must be called before a group can be tapped.
     */
    public List<String> users = new ArrayList<>();
    public CollectionChooseOtherAdpter mOtherAdapter;

    public void onShow(FragmentManager manager, List<String> users) {
        this.users = users;
        show(manager, "CollectionAddOtherDialog");
    }

    @Override
    public String getTitle() {
        return "加入分组";
    }

    @Override
    public RecyclerView.Adapter newAdapter() {
        mOtherAdapter = new CollectionChooseOtherAdpter(new ArrayList<CollectionNameItemBean>());
        mOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addToGroup(mOtherAdapter.getItem(position));
            }
        });
        return mOtherAdapter;
    }

    @Override
    public void onGroups(GroupItemBean bean) {
        // A reply without a list leaves the current rows as they are.
        if (bean.list != null) {
            mOtherAdapter.setNewData(bean.list);
        }
    }

    @Override
    public void onCommit() {
        dismiss();
    }

    private void addToGroup(CollectionNameItemBean group) {
        // Ids are joined with commas and the last comma is cut off, so 12 and 34 give 12,34.
        String uids = "";
        for (String uid : users) {
            uids = uids + uid + ",";
        }
        // With no ids, the sheet just closes and no request is sent.
        if (uids.length() == 0) {
            dismiss();
            return;
        }
        HttpRequest.getInstance().getService().saveCollection(group.collection_group_id + "", uids.substring(0, uids.length() - 1)).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult data, String object) {
                ToastUtil.showShortToast("加入成功");
                // After a successful save, a BossCollectionNotifiyBean is posted on the EventBus
                // for its subscribers.
                EventBus.getDefault().post(new BossCollectionNotifiyBean());
            }
        });
        // Closes right after sending without waiting for the reply; the toast and the event come
        // later.
        dismiss();
    }
}
