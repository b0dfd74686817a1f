/*
 * Abstract screen that lists VIP privileges and lets the user pick a day, week or month plan. When
 * the title bar is ready it styles it dark and fills the list from onVipPowerData. It then places
 * a VIPCenterDesDownFragment in the lower container and calls onDataFinish. Tapping a plan tile
 * highlights that tile and reports 1, 2 or 3 to the subclass. The open button and the agreement
 * link forward to onClickOpenVIP and to a titled web page.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.VIPPowerItem;
import com.xw.app.bean.UIbean.v3common.VIPPowerItemChild;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.fragment.vip.VIPCenterDesDownFragment;
import com.xw.app.ui.UIView.common.adapter.BaseVIPCenterAdapter;
import com.xw.app.ui.myview.MyRecyclerView;
import com.xw.app.utils.otherutil.H5UrlUtils;
import com.xw.app.utils.systembar.StatusBarUtil;

import java.util.List;

public abstract  class BaseVIPCenterActivity extends BaseTitleActivity {

    /**
     * Called once while the list is built; the returned rows go straight to the adapter.
     */
    public abstract List<VIPPowerItem> onVipPowerData();
    public abstract  void onDataFinish();
    /**
     * Receives 1 for the day tile, 2 for week and 3 for month.
     */
    public abstract  void onClickChooseVIP(int type);
    public abstract  void onClickOpenVIP();


    @BindView(R.id.day_layout)
    public LinearLayout day_layout;

    @BindView(R.id.day_realdy_money)
    public TextView day_realdy_moneyTv;

    @BindView(R.id.day_pointip)
    public TextView day_pointipTv;

    @BindView(R.id.week_layout)
    public LinearLayout week_layout;
    @BindView(R.id.week_realdy_money)
    public TextView week_realdy_moneyTv;
    @BindView(R.id.week_pointip)
    public TextView week_pointipTv;


    @BindView(R.id.moth_layout)
    public LinearLayout moth_layout;

    @BindView(R.id.moth_realdy_money)
    public TextView moth_realdy_moneyTv;

    @BindView(R.id.moth_pointip)
    public TextView moth_pointipTv;


    @BindView(R.id.vew_listview)
    public MyRecyclerView listview;

    @BindView(R.id.down_money)
    public TextView down_moneyTv;


    @BindView(R.id.down_tip2)
    public TextView down_tip2Tv;

    @BindView(R.id.down_content)
    public LinearLayout down_contentView;


    /**
     * Created in addVIPPowerData before onDataFinish runs, so subclasses can use it from that hook
     * onward.
     */
    public BaseVIPCenterAdapter mBaseVIPCenterAdapter;

    @Override
    public int setLayoutId() {
        return  R.layout.activity_base_vip_center_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView left_tv, TextView titleView, LinearLayout title_layout) {
        // Dark title background with white text and back icon; the status bar is switched to light
        // icons to stay readable on it.
        setTitleBg(Color.parseColor("#222222"));
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        titleView.setText("会员权益");
        left_tv.setImageResource(R.mipmap.icon_back_white);
        titleView.setTextColor(Color.parseColor("#ffffff"));
        // List and fragment are set up first so onDataFinish sees a filled adapter and an attached
        // lower section.
        addVIPPowerData();
        addFragment(new VIPCenterDesDownFragment());
        onDataFinish();
    }

    private void addFragment(Fragment fragment){
        //启动碎片管理
        if(fragment!=null){
            FragmentManager fragmentManager= getSupportFragmentManager();
            FragmentTransaction fragmentTransaction= fragmentManager.beginTransaction();
            // replace removes whatever fragment already sits in down_content; commit schedules the
            // change rather than applying it immediately.
            fragmentTransaction.replace(R.id.down_content,fragment).commit();
        }
    }

    private void addVIPPowerData() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        mBaseVIPCenterAdapter = new BaseVIPCenterAdapter(onVipPowerData());
        listview.setAdapter(mBaseVIPCenterAdapter);
    }
    /**
     * Convenience for subclasses building rows from onVipPowerData: a title plus four child cells,
     * assigned exactly as passed, nulls included.
     */
    public VIPPowerItem getItemData(String tiltle, VIPPowerItemChild itme1, VIPPowerItemChild itme2, VIPPowerItemChild itme3, VIPPowerItemChild itme4){
        VIPPowerItem mVIPPowerItem=new VIPPowerItem();
        mVIPPowerItem.title=tiltle;
        mVIPPowerItem.itme1=itme1;
        mVIPPowerItem.itme2=itme2;
        mVIPPowerItem.itme3=itme3;
        mVIPPowerItem.itme4=itme4;
        return   mVIPPowerItem;
    }




    @OnClick({R.id.day_layout,R.id.week_layout,R.id.moth_layout})
    public void clickVipChoose(View v) {
        // Each case gives the chosen tile the smoke background and red price, resets the other two
        // to white and dark grey, then reports the choice; e.g. tapping week calls
        // onClickChooseVIP(2).
        switch (v.getId()) {
            case R.id.day_layout://日
                day_layout.setBackgroundResource(R.drawable.bg_r14_white_smoke);
                week_layout.setBackgroundResource(R.drawable.bg_r14_white);
                moth_layout.setBackgroundResource(R.drawable.bg_r14_white);
                day_realdy_moneyTv.setTextColor(Color.parseColor("#D70603"));
                week_realdy_moneyTv.setTextColor(Color.parseColor("#333333"));
                moth_realdy_moneyTv.setTextColor(Color.parseColor("#333333"));
                onClickChooseVIP(1);
                break;
            case R.id.week_layout://周
                day_layout.setBackgroundResource(R.drawable.bg_r14_white);
                week_layout.setBackgroundResource(R.drawable.bg_r14_white_smoke);
                moth_layout.setBackgroundResource(R.drawable.bg_r14_white);
                day_realdy_moneyTv.setTextColor(Color.parseColor("#333333"));
                week_realdy_moneyTv.setTextColor(Color.parseColor("#D70603"));
                moth_realdy_moneyTv.setTextColor(Color.parseColor("#333333"));
                onClickChooseVIP(2);
                break;
            case R.id.moth_layout://月
                day_layout.setBackgroundResource(R.drawable.bg_r14_white);
                week_layout.setBackgroundResource(R.drawable.bg_r14_white);
                moth_layout.setBackgroundResource(R.drawable.bg_r14_white_smoke);
                day_realdy_moneyTv.setTextColor(Color.parseColor("#333333"));
                week_realdy_moneyTv.setTextColor(Color.parseColor("#333333"));
                moth_realdy_moneyTv.setTextColor(Color.parseColor("#D70603"));
                onClickChooseVIP(3);
                break;
        }
    }

    @OnClick(R.id.openvip)
    public void openVip(){
        // Purchase handling belongs entirely to the subclass.
        onClickOpenVIP();
    }


    @OnClick(R.id.vipxieyi)
    public void onClickXieYI() {
        // Opens the VIP service agreement in the in-app web page with its own title.
        H5UrlUtils.getInstance().toH5WebUrlPageTile(this, "https://h5.vipapp.example/app/viewer.html?name=vipService", "VIP会员服务协议");
    }






}
