/*
 * Drives the actor's asset screen. Setup finds the views, starts the month at today's and builds
 * three log pages; onResume then loads the account totals, which also supply the month passed to
 * the date picker and the withdrawable amount. The chosen month (selelctYear, selelctMoth) and the
 * visible page (indexcurrrt) are the shared state. updaterInfo hands the month only to the visible
 * page, so another page gets a new month when it is next selected. Withdrawal opens
 * CashOutActivity with the last loaded amount, but only from the pay-password check's callback.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.order.ActorCountBean;
import com.xw.app.bean.UIbean.order.ExistPayPasswordBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.account.PayPassWordModel;
import com.xw.app.model.callback.OnCheckoutCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.fragment.ActorOrderFragment;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.CommonViewPageAdapter;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.ChooseDateFragmentDialog;
import com.xw.app.ui.myview.MyViewPage;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Actor wallet: balance and totals (v2/actor/amountInfo), the all / income / outgo logs of the
 * chosen month (ActorOrderFragment, v2/actor/amountLogList) and withdrawal (CashOutActivity, after
 * the pay-password check). Shaped like the boss's V3BossPropertyActivity.
 */
public class ActorPropertyActivity extends BaseTitleActivity {
    public TextView mSumMoneyTv;
    public TextView yesterdayTv;
    public TextView scan_monthTv;
    public TextView incountTv;
    public TextView outconuttV;
    public SlidingTabLayout mSlidingTabLayout;
    public MyViewPage viewpage;
    public SmartRefreshLayout refreshLookingList;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the page on screen; load-more and updaterInfo act only on
     * fragments.get(indexcurrrt).
     */
    public int indexcurrrt = 0;
    /**
     * Start month handed to ChooseDateFragmentDialog; it holds today's month until amountInfo
     * supplies first_date.
     */
    public int initYear, initMoth;
    public int selelctYear, selelctMoth;
    /**
     * Sent as tx_money on withdrawal; stays "0" if the totals have not loaded yet.
     */
    public String withdraw_amount = "0";

    @Override
    public int setLayoutId() {
        return R.layout.activity_actor_property_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("我的资产");
        mSumMoneyTv = findViewById(R.id.summoenytv);
        yesterdayTv = findViewById(R.id.yesterdaytv);
        scan_monthTv = findViewById(R.id.scan_month);
        incountTv = findViewById(R.id.incount);
        outconuttV = findViewById(R.id.outconut);
        mSlidingTabLayout = findViewById(R.id.tab);
        viewpage = findViewById(R.id.viewpage);
        refreshLookingList = findViewById(R.id.refresh_looking_list);
        // Pull-down refresh is off; only load-more is used, and it always goes to the current
        // page.
        refreshLookingList.setEnableRefresh(false);
        refreshLookingList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ((ActorOrderFragment) fragments.get(indexcurrrt)).addMoreData();
                // The spinner closes after a fixed second, whether or not the page's load has
                // finished.
                refreshLookingList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLookingList.finishLoadMore();
                    }
                }, 1000);
            }
        });
        scan_monthTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanMonth();
            }
        });
        findViewById(R.id.btn_cashout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCashOut();
            }
        });
        Calendar calendar = Calendar.getInstance();
        selelctYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March reads 2 and becomes 3 here.
        selelctMoth = calendar.get(Calendar.MONTH) + 1;
        initYear = selelctYear;
        initMoth = selelctMoth;
        scan_monthTv.setText(selelctYear + "年" + selelctMoth + "月");
        initViewPage();
    }

    /**
     * Reloaded on every return, so the balance is current after a withdrawal.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCountInfo();
    }

    private void initViewPage() {
        fragments.clear();
        fragments.add(new ActorOrderFragment("ALL", selelctYear, selelctMoth, viewpage, 0));
        fragments.add(new ActorOrderFragment("IN", selelctYear, selelctMoth, viewpage, 1));
        fragments.add(new ActorOrderFragment("OUT", selelctYear, selelctMoth, viewpage, 2));
        viewpage.setAdapter(new CommonViewPageAdapter(getSupportFragmentManager(), fragments));
        // With three pages, a limit of 2 keeps every page alive from any position, so each
        // fragment keeps its state while swiping.
        viewpage.setOffscreenPageLimit(2);
        // On each swipe the newly shown page is handed the current month, because an earlier month
        // change reached only the page that was visible then.
        viewpage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indexcurrrt = position;
                viewpage.resetHeight(position);
                updaterInfo();
            }
        });
        // Tab titles follow the fragment order: ALL, IN, OUT.
        mSlidingTabLayout.setViewPager(viewpage, new String[]{"全部", "收入", "支出"});
    }

    /**
     * Fetches the balance, yesterday's income and the totals; a null body leaves the screen
     * unchanged.
     */
    private void getCountInfo() {
        HttpRequest.getInstance().getCountService().getActorAmountInfo().enqueue(new MyCustomCallback<ActorCountBean>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, ActorCountBean countBean) {
                if (countBean == null) return;
                if (MyTextUtis.isTextNotNull(countBean.first_date)) {
                    // first_date is read as year-month: "2021-07" gives initYear 2021 and initMoth
                    // 7, and a value without exactly two parts leaves the current values.
                    String[] data = countBean.first_date.split("-");
                    if (data.length == 2) {
                        initYear = Integer.parseInt(data[0]);
                        initMoth = Integer.parseInt(data[1]);
                    }
                }
                withdraw_amount = countBean.withdraw_amount;
                mSumMoneyTv.setText(moneyUnit + countBean.amount);
                yesterdayTv.setText("昨日收入：" + moneyUnit + countBean.yestarday_in_amount);
                incountTv.setText("收入：" + moneyUnit + countBean.in_amount);
                outconuttV.setText("支出：" + moneyUnit + countBean.out_amount);
                // Also pushes the chosen month to the visible page after each reload of the
                // totals.
                updaterInfo();
            }
        });
    }

    private void updaterInfo() {
        ((ActorOrderFragment) fragments.get(indexcurrrt)).setYearAndMonth(selelctYear, selelctMoth);
    }

    private void scanMonth() {
        new ChooseDateFragmentDialog(initYear, initMoth, new ChooseDateFragmentDialog.OnChooseDateCallBack() {
            @Override
            public void onFinish(int year, int month) {
                // Only the page on screen gets the new month now; the others get it through
                // onPageSelected when shown.
                selelctYear = year;
                selelctMoth = month;
                // 0 is the whole year.
                scan_monthTv.setText(month == 0 ? year + "年" : year + "年" + month + "月");
                updaterInfo();
            }
        }).show(getSupportFragmentManager(), "ChooseDateFragmentDialog");
    }

    private void onCashOut() {
        PayPassWordModel.onCheckHasPayPsw(this, new OnCheckoutCallBack() {
            // CashOutActivity starts only from this callback of the pay-password check; the bean
            // is not used.
            @Override
            public void onReadlyParPasssWOrd(ExistPayPasswordBean pw) {
                Intent intent = new Intent(ActorPropertyActivity.this, CashOutActivity.class);
                intent.putExtra("tx_money", withdraw_amount);
                startActivity(intent);
            }
        });
    }
}
