/*
 * Shows the captured items held in the BagUtils singleton in a list, and lets the user switch
 * capture on or off with a title-bar checkbox. The checkbox stores its on/off flag through
 * TestConfig, and switching it off empties both the shared list and the adapter. onResume reloads
 * the list from BagUtils each time the screen comes back, so items added there meanwhile appear,
 * and it clears them if capture is off. Tapping a row opens BagDialog with that item, and the back
 * icon opens the log screen instead of leaving.
 */
package com.xw.app.test;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.ArrayList;

public class TestGrabBagActivity extends BaseTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rechargeview)
    public RecyclerView rechargeview;
    /**
     * Created in initTitleViewFinish and null until then, which is why onResume checks it.
     */
    public BagAdapter mBagAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.teat_bag_activity;
    }


    private void setBagCaptureOpen(boolean check) {
        TestConfig.setOpenBagCut(check);
        //不开启时清除已抓取的数据
        if (!check) {
            BagUtils.getInstance().getData().clear();
            mBagAdapter.setNewData(new ArrayList<>());
        }
    }

    /**
     * Empties the given container and puts in a single checkbox whose first state mirrors
     * TestConfig. It also pads the container 15dp on the right.
     */
    public CheckBox getRightCheckBox(LinearLayout localLayout) {
        localLayout.removeAllViews();
        localLayout.removeAllViewsInLayout();
        final CheckBox checkBox = new CheckBox(this);
        checkBox.setText("开启");
        checkBox.setChecked(TestConfig.isOpenBagCut());
        checkBox.setTextColor(Color.parseColor("#333333"));
        checkBox.setTextSize(16);
        localLayout.setPadding(0, 0, DensityUtil.dp2PxInt(this, 15), 0);
        localLayout.addView(checkBox);
        //监听按钮,当被点击则对应改变状态
        checkBox.setOnClickListener(v -> setBagCaptureOpen(checkBox.isChecked()));
        return checkBox;
    }

    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout rightView) {
        titleView.setText("后台抓包");
        backView.setImageResource(R.mipmap.v3_icon_boss_setting);
        backView.setOnClickListener(v -> startActivity(new Intent(TestGrabBagActivity.this, TestShowLogActivity.class)));

        getRightCheckBox(rightView);
        mBagAdapter = new BagAdapter(new ArrayList<>());
        rechargeview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows this view whenever its list is empty, for example after capture is
        // switched off.
        mBagAdapter.setEmptyView(new MyEmptyView(this, mBagAdapter, R.mipmap.error_not_key, "暂无抓取内容", null, null).getMainView());
        rechargeview.setAdapter(mBagAdapter);
        mBagAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击事件
        BagDialog mBagDialog = new BagDialog();
        mBagDialog.OnShow(getSupportFragmentManager(), mBagAdapter.getItem(position));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped if onResume runs before initTitleViewFinish has built the adapter.
        if (mBagAdapter != null) {
            if (TestConfig.isOpenBagCut()) {
                mBagAdapter.setNewData(BagUtils.getInstance().getData());
            } else {
                BagUtils.getInstance().getData().clear();
                mBagAdapter.setNewData(new ArrayList<>());
            }
        }
    }

}
