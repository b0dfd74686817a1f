/*
 * A share sheet anchored to the bottom of the screen, listing share targets in a horizontal
 * RecyclerView and reporting choices to a ShareDialogCallBack as number codes. onCreate sets the
 * style, onCreateView sizes the dialog window and binds views through ButterKnife, and
 * onViewCreated fills the list. Tapping share_card reports 1, then adds a 保存 entry at the head of
 * the list and hides sharegroup1; tapping that entry reports 2. The callback, set through
 * setShareDialogCallBack, is also told when dismiss is called.
 */
package com.xw.app.ui.UIView.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.ShareItemBean;
import com.xw.app.ui.UIView.common.adapter.ShareListViewAdpter;
import com.xw.app.ui.UIcontrol.share.ShareDialogCallBack;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogFragent extends AppCompatDialogFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.title)
    public TextView shareTitle;
    @BindView(R.id.myrecyclerview)
    public RecyclerView shareListRecyclerView;
    @BindView(R.id.sharegroup1)
    public LinearLayout sharegroup1;

    public ShareListViewAdpter mShareListViewAdpter;
    /**
     * May be null; every use is null-checked, so without it taps and dismissal have no effect
     * outside this fragment.
     */
    public ShareDialogCallBack mShareDialogCallBack;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the binding's unbind
     * throws if it is called twice.
     */
    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 样式修改到这里就可以不用包含对话框的根布局了
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseBottomtransparentDialog);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog can be null when the fragment is not shown as a dialog, and window setup is
        // then skipped.
        if (getDialog() != null) {
            // 允许取消
            getDialog().setCancelable(true);
            // 点击空白区域隐藏
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            if (window != null) {
                // 去掉头部肩部底部的空白
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                if (lp != null) {
                    // 设置宽度
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    //设置高度为自适应
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.BOTTOM;
                    lp.windowAnimations = R.style.dialogWindowAnim;
                    window.setAttributes(lp);
                    //设置背景透明
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        }

        //填充对话框的布局
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.share_dialog_layout, null);
        //初始化控件
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        shareTitle.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShareDialogFragent.this.getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shareListRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with the five items from addIconShare, and addSave later inserts at
        // index 0 of this same list.
        mShareListViewAdpter = new ShareListViewAdpter(addIconShare());
        shareListRecyclerView.setAdapter(mShareListViewAdpter);
        mShareListViewAdpter.setOnItemClickListener(this);

    }

    private List<ShareItemBean> addIconShare() {
        List<ShareItemBean> list = new ArrayList<>();
        list.add(new ShareItemBean("微信朋友圈", R.mipmap.icon_share_wxpyq));
        list.add(new ShareItemBean("微信好友", R.mipmap.icon_share_wx));
        list.add(new ShareItemBean("QQ空间", R.mipmap.icon_share_qqkj));
        list.add(new ShareItemBean("QQ好友", R.mipmap.icon_share_qq));
        list.add(new ShareItemBean("微博", R.mipmap.icon_share_wb));

        return list;
    }

    /**
     * Checking item 0 keeps repeated share_card taps from inserting 保存 more than once. The list is
     * never empty here, because it starts with five items and nothing here removes any.
     */
    private void addSave() {
        sharegroup1.setVisibility(View.GONE);
        if (!mShareListViewAdpter.getItem(0).text.equals("保存")) {
            mShareListViewAdpter.addData(0, new ShareItemBean("保存", R.mipmap.icon_share_save));
        }
        mShareListViewAdpter.notifyDataSetChanged();
    }

    /**
     * The callback fires only through this method, after the dialog has been dismissed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mShareDialogCallBack != null) {
            mShareDialogCallBack.onDissmiss();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The label decides the action, not the position, so inserting 保存 at index 0 does not
        // shift the mapping. The hash switch only filters first; the equals check sets index 0
        // just for 保存, and any other label leaves -1 and reports nothing.
        String text = mShareListViewAdpter.getItem(position).text;
        int index = -1;
        switch (text.hashCode()) {
            case 657179:
                if (text.equals("保存")) {
                    index = 0;
                }
                break;
        }
        switch (index) {
            case 0:
                if (mShareDialogCallBack != null) {
                    mShareDialogCallBack.onClick(2);
                }
                break;
        }

    }

    public void setShareDialogCallBack(ShareDialogCallBack shareDialogCallBack) {
        this.mShareDialogCallBack = shareDialogCallBack;
    }

    /**
     * The binding class registers this method for both ids, and clicks reach it debounced.
     */
    @OnClick({R.id.copycontent, R.id.share_card})
    public void onShare(View view) {
        switch (view.getId()) {
            // share_card reports 1 and then shows the 保存 entry; a later tap on that entry reports
            // 2 through onItemClick.
            case R.id.share_card:
                if (mShareDialogCallBack != null) {
                    mShareDialogCallBack.onClick(1);

                }
                addSave();
                break;
        }
    }
}
