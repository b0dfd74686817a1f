/*
 * Bottom-sheet dialog where the user picks one group from a list loaded from the server, can
 * create a new group, and then posts the LingChooseSaveBean the caller supplied, tagged with that
 * group. onShow stores the bean before showing the dialog. onViewCreated sets up the adapter,
 * fetches the list, and keeps the checked group's id in collection_group_id through the adapter
 * callback. Both buttons need a bean and an id above 0. Each copies the id onto the bean and calls
 * addSaveGroup. On success, addSaveGroup either shows a saved toast or opens sharing for the
 * group, then dismisses.
 */
package com.xw.app.ui.UIView.boss.dialog.v3;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.LingChooseGroupItem;
import com.xw.app.bean.UIbean.v3boss.LingChooseSaveBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.CheckBoxCheckCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.boss.adapter.actorfrom.LingChooseDialgAdputer;
import com.xw.app.ui.UIView.common.dialog.v3dialog.DialogSinleText;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 录入系列选择保存对话框
 */
public class LingChooseDialgGroupFramgmentDialog extends BaseBottomDialogFragment {


    @BindView(R.id.rechargeview)
    public RecyclerView rechargeview;
    public LingChooseDialgAdputer mLingChooseDialgAdputer;
    @BindView(R.id.dow_btn_left)
    public TextView dow_btn_left;
    @BindView(R.id.dow_btn_right)
    public TextView dow_btn_right;

    /**
     * Id of the group most recently reported by the adapter's check callback. 0 means nothing has
     * been picked yet, and both button handlers treat any value not above 0 as no selection.
     */
    public int collection_group_id = 0;

    /**
     * The same object the caller passed to onShow. The buttons write collection_group_id into it
     * in place, so the caller's reference sees the chosen group id.
     */
    public LingChooseSaveBean lingChooseSaveBean;

    /**
     * Use this instead of plain show so the bean is in place before any button can be pressed.
     * With a null bean, both buttons only show the "choose a group" toast.
     */
    public void onShow(FragmentManager fragmentManager, LingChooseSaveBean darftBean) {
        lingChooseSaveBean = darftBean;
        super.show(fragmentManager, "framgment_lingchoose_dialggroup");
    }

    @Override
    public int getLayoutId() {
        return R.layout.framgment_lingchoose_dialggroup_layout;
    }


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        rechargeview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is filled later by getGroupDataItem when its response
        // arrives.
        mLingChooseDialgAdputer = new LingChooseDialgAdputer(new ArrayList<>());
        rechargeview.setAdapter(mLingChooseDialgAdputer);
        dow_btn_left.setText("保存");
        dow_btn_right.setText("立即推荐");
        getGroupDataItem();
        // Only the reported id is kept and the isgroup flag is not read, so each new check
        // overwrites the previous selection.
        mLingChooseDialgAdputer.setCheckBoxCheckCallBack(new CheckBoxCheckCallBack() {
            @Override
            public void onFinish(int id, boolean isgroup) {
                collection_group_id = id;
            }
        });
    }


    @OnClick(R.id.tv_add_gropup)
    public void addGropup() {
        // Opens the text-input dialog as a child of this one. Input that MyTextUtis.isTextNotNull
        // rejects is dropped without sending a request.
        new DialogSinleText().onShow(getChildFragmentManager(), "创建分组", 10, null, new DialogSinleText.OnInputFinish() {
            @Override
            public void onFiniInput(String intPutString) {
                if (MyTextUtis.isTextNotNull(intPutString)) {
                    addNewGroupName(intPutString);
                }
            }
        });
    }

    /**
     * 添加描组名字
     *
     * @param groupname
     */
    private void addNewGroupName(String groupname) {
        HttpRequest.getInstance().getV3Serves().createChooseGroup(groupname).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String data) {
                // Reloads the whole group list so the new group appears. The response data itself
                // is not used.
                getGroupDataItem();
            }
        });
    }


    /**
     * 获取分组列表
     */
    private void getGroupDataItem() {

        // The host activity is cast to BaseActivity for the callback, so this dialog must be shown
        // from a BaseActivity subclass.
        HttpRequest.getInstance().getV3Serves().chooseGroupList().enqueue(new MyCustomCallback<List<LingChooseGroupItem>>((BaseActivity) getActivity(), "list") {

            @Override
            public void onSuccessful(HttpRusult rusult, List<LingChooseGroupItem> data) {
                if (mLingChooseDialgAdputer != null) {
                    // setNewData replaces the adapter's contents with the server list rather than
                    // appending to it.
                    mLingChooseDialgAdputer.setNewData(data);
                }

            }
        });
    }

    /**
     * 保存
     */
    @OnClick(R.id.dow_btn_left)
    public void onLeftDown() {
        // Example: with a bean and a selected id of 7, the bean's collection_group_id becomes 7
        // and it is saved without sharing. With an id of 0, only the prompt toast appears.
        if (lingChooseSaveBean != null && collection_group_id > 0) {
            lingChooseSaveBean.collection_group_id = collection_group_id;
            addSaveGroup(lingChooseSaveBean, false);
        } else {
            ToastUtil.showLongToast("请选择分组");
        }
    }

    /**
     * 推荐
     */
    @OnClick(R.id.dow_btn_right)
    public void onRightDown() {
        // Same checks as onLeftDown. The only difference is passing true, so a successful save
        // opens sharing instead of a toast.
        if (lingChooseSaveBean != null && collection_group_id > 0) {
            lingChooseSaveBean.collection_group_id = collection_group_id;
            addSaveGroup(lingChooseSaveBean, true);
        } else {
            ToastUtil.showLongToast("请选择分组");
        }
    }

    /**
     * 添加新的组群保存
     */
    private void addSaveGroup(LingChooseSaveBean saveBean, Boolean isRecomment) {
        // Gson serializes the whole bean into the request body, so every field it holds is sent,
        // including the group id set just before the call.
        HttpRequest.getInstance().getV3Serves().createChooseActor(HttpRequest.getBody(new Gson().toJson(saveBean))).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String data) {
                // The share call receives the group id as a string plus a fixed key. Only the
                // success path is handled here, and it dismisses the dialog in both branches.
                if (isRecomment) {
                    ShareUIUtils.getInstance().onShreNomol((BaseActivity) getActivity(), saveBean.collection_group_id + "", "boss_choose_actor_group");

                } else {
                    ToastUtil.showLongToast("保存成功");
                }
                dismiss();
            }
        });
    }
}
