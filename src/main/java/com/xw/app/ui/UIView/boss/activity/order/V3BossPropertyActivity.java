/*
 * Asset screen: fetches withdrawable, income and spending totals from the server and shows them in
 * two duplicated header blocks. It hosts three BossOrderFragment pages (all, income, spending) in
 * a pager tied to two tab strips. The selected year and month start at today and change through
 * ChooseDateFragmentDialog. Each selection change, page switch or totals load pushes them to the
 * visible fragment via updaterInfo. A scroll listener swaps the in-content tab strip for a pinned
 * top view. Load-more goes to the current fragment, and a successful recharge event over EventBus
 * reloads the totals.
 */
package com.xw.app.ui.UIView.boss.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.order.BossCountBean;
import com.xw.app.bean.UIbean.order.ExistPayPasswordBean;
import com.xw.app.bean.UIbean.order.RechargeCallBackBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.account.PayPassWordModel;
import com.xw.app.model.callback.OnCheckoutCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.fragment.order.BossOrderFragment;
import com.xw.app.ui.UIView.common.adapter.CommonViewPageAdapter;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.ChooseDateFragmentDialog;
import com.xw.app.ui.myview.MyViewPage;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class V3BossPropertyActivity extends BaseTitleActivity {

    @BindView(R.id.summoenytv)
    public TextView mSumMoneyTv;
    @BindView(R.id.scan_month)
    public TextView scan_monthTv;
    @BindView(R.id.incount)
    public TextView incountTv;
    @BindView(R.id.outconut)
    public TextView outconuttV;
    @BindView(R.id.scan_month1)
    public TextView scan_monthTv1;
    @BindView(R.id.incount1)
    public TextView incountTv1;
    @BindView(R.id.outconut1)
    public TextView outconuttV1;
    @BindView(R.id.tab)
    public SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.tab1)
    public SlidingTabLayout mSlidingTabLayout1;
    @BindView(R.id.viewpage)
    public MyViewPage viewpage;
    @BindView(R.id.scrollview)
    public NestedScrollView scrollview;
    @BindView(R.id.topview)
    public View topview;

    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;
    /**
     * Request code passed when opening RechargeActivity from onPayInput.
     */
    public static final int REQUEST_CZ_CODE = 1023;
    public String startFristDate = "";       //  开始统计的时间
    public String nowDate = "";       //  当前年月
    /**
     * Earliest period with data, split from first_date; a two-part year-month string fills both.
     * They stay 0 until the totals load, and are passed to ChooseDateFragmentDialog as its lower
     * bound.
     */
    public int initYear, initMoth;
    /**
     * Currently chosen period; a month of 0 stands for a whole year, as the label logic in
     * scanMonth shows.
     */
    public int selelctYear, selelctMoth;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the visible pager page, used to pick the fragment for load-more and updaterInfo;
     * onPageSelected keeps it current.
     */
    public int indexcurrrt = 0;

    private void addScrollView() {
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocalVisibleRect overwrites rect with the visible part of the tab strip and
                // returns whether any of it is on screen. If it is, topview hides and the title
                // turns light grey; once the strip scrolls out, topview shows and the title turns
                // white.
                Rect rect = new Rect();
                scrollview.getHitRect(rect);
                if (mSlidingTabLayout.getLocalVisibleRect(rect)) {
                    showLog("onScrollChange:"+"mSlidingTabLayout  可见");
                    topview.setVisibility(View.GONE);
                    V3BossPropertyActivity.this.setTitleBg(Color.parseColor("#f8f8f8"));
                } else {
                    showLog("onScrollChange:"+"  mSlidingTabLayout不可见");
                    topview.setVisibility(View.VISIBLE);
                    setTitleBg(Color.parseColor("#ffffff"));
                }
            }
        });
    }

    @Override
    public void initTitleViewFinish(ImageView back_icon, TextView mtitle, LinearLayout titleConent) {
        mtitle.setText("我的资产");
        setTitleBg(Color.parseColor("#f8f8f8"));
        EventBus.getDefault().register(this);
        // Pull-to-refresh is off; only load-more is used, and it is delegated to the fragment on
        // the current page.
        refreshLookingList.setEnableRefresh(false);
        refreshLookingList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                BossOrderFragment orderFragment = (BossOrderFragment)fragments.get(indexcurrrt);
                if(orderFragment!=null){
                    orderFragment.addMoreData();
                }
                // The load-more footer closes after a fixed 1000 ms, however long the fragment
                // takes to load.
                refreshLookingList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLookingList.finishLoadMore();
                    }
                },1000);

            }
        });
        // Order matters: init builds the fragments and sets indexcurrrt before the totals request,
        // whose success calls updaterInfo on fragments.get(indexcurrrt).
        init();
        addScrollView();
        getCountInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getCountInfo() {
        HttpRequest.getInstance().getCountService().getBossAmountInfo().enqueue(new MyCustomCallback<BossCountBean>(this) {
            @Override
            public void onSuccessful(HttpRusult call, BossCountBean countBean) {
                if (countBean != null) {
                    // first_date is split on the dash; only a split into exactly two parts updates
                    // initYear and initMoth, and any other shape leaves their old values.
                    startFristDate = countBean.first_date;
                    if (MyTextUtis.isTextNotNull(startFristDate)) {
                        String[] data = startFristDate.split("-");
                        if (data != null && data.length == 2) {
                            initYear = Integer.parseInt(data[0]);
                            initMoth = Integer.parseInt(data[1]);
                        }
                    }
                    // moneyUnit comes from the base class and prefixes each amount. Both header
                    // copies get the same text, so whichever is on screen is current.
                    mSumMoneyTv.setText(moneyUnit + countBean.withdraw_amount);
                    incountTv.setText("收入：" + moneyUnit + countBean.in_amount);
                    incountTv1.setText("收入：" + moneyUnit + countBean.in_amount);
                    outconuttV.setText("支出：" + moneyUnit + countBean.out_amount);
                    outconuttV1.setText("支出：" + moneyUnit + countBean.out_amount);
                    // Pushes the current selection to the visible fragment once the totals arrive.
                    updaterInfo();
                }
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.v3_boss_property_activity_layout;
    }


    private void init() {
        Calendar calendar = Calendar.getInstance();
        int nowYera = calendar.get(Calendar.YEAR);         //  当前年份
        // Calendar.MONTH counts from 0, hence the +1. nowDate is year, dash, then the month
        // without zero padding, e.g. month 3 rather than 03. scanMonth compares it with
        // first_date, so both must use the same format.
        int nowMoth = calendar.get(Calendar.MONTH) + 1;       // 获取当前月份
        selelctYear = nowYera;
        selelctMoth = nowMoth;
        nowDate = nowYera + "-" + nowMoth;
        initViewPage();
        String[] titleName = new String[]{"全部", "收入", "支出"};
        // Both tab strips drive the same pager, so a tap on either moves the pager and both
        // strips.
        mSlidingTabLayout.setViewPager(viewpage, titleName);
        mSlidingTabLayout1.setViewPager(viewpage, titleName);
    }


    @OnClick(R.id.btn_monty)
    public void onPayInput() {
        // RechargeActivity opens only after PayPassWordModel reports a payment password; this
        // callback handles just that ready case.
        PayPassWordModel.onCheckHasPayPsw(V3BossPropertyActivity.this, new OnCheckoutCallBack() {
            @Override
            public void onReadlyParPasssWOrd(ExistPayPasswordBean data) {
                Intent intent = new Intent(V3BossPropertyActivity.this, RechargeActivity.class);
                V3BossPropertyActivity.this.startActivityForResult(intent, REQUEST_CZ_CODE);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeCallBack(RechargeCallBackBean backBean) {
        if (backBean != null) {
            switch (backBean.resultType) {
                // Only success (1) matters here and reloads the totals; RechargeActivity shows
                // failures itself.
                case 1:
                    getCountInfo();
                    break;
            }
        }
    }
    private void initViewPage() {
        fragments.clear();
        // Page order ALL, IN, OUT matches the tab titles. Each fragment gets the selected year and
        // month, the pager and its own index.
        fragments.add(new BossOrderFragment("ALL", selelctYear, selelctMoth,viewpage,0));
        fragments.add(new BossOrderFragment("IN", selelctYear, selelctMoth,viewpage,1));
        fragments.add(new BossOrderFragment("OUT", selelctYear, selelctMoth,viewpage,2));
        CommonViewPageAdapter mCommonViewPageAdapter = new CommonViewPageAdapter(getSupportFragmentManager(), fragments);
        viewpage.setAdapter(mCommonViewPageAdapter);
        viewpage.setCurrentItem(0);
        // A limit of 2 with three pages keeps every page alive, so switching tabs does not
        // recreate fragments.
        viewpage.setOffscreenPageLimit(2);
        indexcurrrt = 0;
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                indexcurrrt = position;
                viewpage.resetHeight(position);
                // The newly visible fragment gets the current period, because updaterInfo only
                // updates the visible page.
                updaterInfo();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 更新信息
     */
    private void updaterInfo() {
        BossOrderFragment orderFragment = (BossOrderFragment)fragments.get(indexcurrrt);
        // Only the fragment at indexcurrrt is told the period; the others get it when they become
        // visible through onPageSelected.
        orderFragment.setYearAndMonth(selelctYear,selelctMoth);

    }

    @OnClick({R.id.scan_month,R.id.scan_month1})
    public void scanMonth() {
        Log.i("scanMonth","nowYear:"+nowDate+",startFristDate:"+startFristDate);
        // If the first recorded month equals the current month there is no other period to pick,
        // so the dialog is skipped. The check depends on both strings sharing the same unpadded
        // format.
        if (nowDate.equals(startFristDate)) {
            ToastUtil.showShortToast("暂无其他查询信息");
            return;
        }
        // initYear and initMoth give the earliest period the dialog offers; the callback stores
        // the choice and refreshes the visible fragment.
        ChooseDateFragmentDialog dateFragmentDialog = new ChooseDateFragmentDialog(initYear, initMoth, new ChooseDateFragmentDialog.OnChooseDateCallBack() {
            @Override
            public void onFinish(int year, int sonth) {
                selelctYear = year;
                selelctMoth = sonth;
                // A month of 0 means a whole year, so both labels show only the year; otherwise
                // they show the year and month.
                if (sonth == 0) {
                    scan_monthTv.setText(year + "年");
                    scan_monthTv1.setText(year + "年");
                } else {
                    scan_monthTv.setText(year + "年" + sonth + "月");
                    scan_monthTv1.setText(year + "年" + sonth + "月");
                }
                updaterInfo();
            }
        });
        dateFragmentDialog.show(getSupportFragmentManager(), "ChooseDateFragmentDialog");
    }

}
