/*
 * Abstract screen that shows the user's current VIP plan, its privileges and its expiry. Once the
 * title bar is ready it creates an empty privilege list and asks UserVipInfoControl for the member
 * info, with a loading indicator. The reply maps the plan code to 1, 2 or 3 (boss and non-boss
 * users use different codes), sets the plan names and reloads the list from the subclass. It then
 * shows the expiry text. For an active plan, a Timer keeps rechecking the expiry and rewrites the
 * text on the UI thread once it has passed; onDestroy cancels that timer.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.V3BossPowerItem;
import com.xw.app.bean.UIbean.v3common.V3UserVipInfo;
import com.xw.app.model.callback.VipInfoCallBack;
import com.xw.app.ui.UIView.artist.adapter.v3.V3BossVIPPowerAdapter;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.vip.UserVipInfoControl;
import com.xw.app.ui.myview.MyRecyclerView;
import com.xw.app.utils.otherutil.TimeDateUtils;
import com.xw.app.utils.systembar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseVIPPowerActivity extends BaseTitleActivity {

    /**
     * Subclass hooks: onAddDataFinish runs right after type changes, and getDataInfo then supplies
     * the rows for that type.
     */
    public abstract void onClickToBuyVip();
    public abstract List<V3BossPowerItem> getDataInfo();
    public abstract void onAddDataFinish();


    @BindView(R.id.vip_name)
    public TextView vip_nameTv;


    //会员到期时间
    @BindView(R.id.vip_end_date)
    public TextView vip_end_dateTv;

    @BindView(R.id.viptitle)
    public TextView viptitle;//头部

    @BindView(R.id.vip_pointip)
    public TextView vip_pointipTv;

    @BindView(R.id.vip_realdy_money)
    public TextView vip_realdy_moneyTV;

    @BindView(R.id.vew_listview)
    public MyRecyclerView vew_listview;


    @BindView(R.id.down_money)
    public TextView down_moneyTv;

    public V3BossVIPPowerAdapter mV3BossVIPPowerAdapter;

    /**
     * Updated only by setVIPType from the fetched info, so it stays 1 unless a known plan code
     * arrives.
     */
    public int type=1;// 1 日会员   2 周会员   3 月会员

    /**
     * Created only when the fetched plan is not expired; otherwise it stays null.
     */
    public Timer timer ;

    public TimerTask task;


    @Override
    public int setLayoutId() {
        return  R.layout.activity_boss_vip_power_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView left_tv, TextView titleView, LinearLayout title_layout) {
        setTitleBg(Color.parseColor("#222222"));
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        titleView.setText("会员权益");
        left_tv.setImageResource(R.mipmap.icon_back_white);
        titleView.setTextColor(Color.parseColor("#ffffff"));
        addListView();
        setVipTimeData();
    }

    @OnClick(R.id.openvip)
    public void openVip() {
        onClickToBuyVip();
    }



    private void addListView() {
        vew_listview.setLayoutManager(new LinearLayoutManager(this));
        // An empty adapter exists before the asynchronous reply, because setVIPType calls
        // setNewData on it.
        mV3BossVIPPowerAdapter = new V3BossVIPPowerAdapter(  new ArrayList<>());
        vew_listview.setAdapter(mV3BossVIPPowerAdapter);
    }

    private void setVipTimeData(){
        showLoading();
        UserVipInfoControl.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void onFinish(V3UserVipInfo mV3UserVipInfo) {
               dismissLoading();
               // If the bound view is gone by the time the reply arrives, nothing is updated.
               if (vip_end_dateTv!=null){
                   //老板：6 日会员  7 周会员  8 月会员
                   //其他：3 日会员  4 周会员  5 月会员

                   if (StringStatusUtils.isBoss()){
                       // Boss codes 6, 7, 8 and other users' codes 3, 4, 5 both map to 1, 2, 3;
                       // e.g. a non-boss code 4 becomes setVIPType(2), the week plan. Any other
                       // code skips setVIPType, so names, type and list stay as they were.
                       switch (mV3UserVipInfo.type){
                           case 6:
                               setVIPType(1);
                               break;
                           case 7:
                               setVIPType(2);
                               break;
                           case 8:
                               setVIPType(3);
                               break;
                       }
                   }else {
                       switch (mV3UserVipInfo.type){
                           case 3:
                               setVIPType(1);
                               break;
                           case 4:
                               setVIPType(2);
                               break;
                           case 5:
                               setVIPType(3);
                               break;
                       }
                   }
                   // The same formatted date is used by both branches below.
                   String endTime =  TimeDateUtils.getDateTimeString(mV3UserVipInfo.exp_date) ;
                   //1 是过期
                   if (mV3UserVipInfo.is_exp==1){
                       vip_end_dateTv.setText("您的VIP账号已于"+endTime+"过期");
                   }else {
                       vip_end_dateTv.setText("到期时间："+endTime);
                       startTimestart(mV3UserVipInfo.exp_date);
                   }
               }
            }
        });
    }

    private void setVIPType(int  type){
      this.type=type;
        // Only 1 to 3 change the labels; the hook and reload below still run for any value.
        switch (this.type){
            case 2:
                vip_nameTv.setText("周会员");
                viptitle.setText("周会员");
                break;
            case 1:
                vip_nameTv.setText("日会员");
                viptitle.setText("日会员");
                break;
            case 3:
                vip_nameTv.setText("月会员");
                viptitle.setText("月会员");
                break;
        }
        // The hook runs before getDataInfo so the subclass can prepare rows for the new type.
        onAddDataFinish();
        mV3BossVIPPowerAdapter.setNewData(getDataInfo());
    }

    public void setVIPEndDate(String endDate){
        vip_end_dateTv.setText("到期时间："+endDate);
    }
    /**
     * The top price label gets moneyUnit in front of realMoey, while the bottom label shows the
     * bare amount.
     */
    public void setVIPMoney(String money,String realMoey){
        vip_pointipTv.setText(money);
        vip_realdy_moneyTV.setText(moneyUnit+realMoey);
        down_moneyTv.setText(realMoey);
    }


    private void  startTimestart(String endTimeStr){
         // Both fields are overwritten, so onDestroy can cancel only the timer from the latest
         // call.
         timer =new Timer();
         task =new TimerTask() {
            @Override
            public void run() {
                showLog("时间比较:"+"endTimeStr=="+endTimeStr);
                showLog("时间比较:"+TimeDateUtils.compareDateTime(endTimeStr));
                // Runs on the Timer's own thread; once compareDateTime returns true the text
                // switches to the expired message.
                if (TimeDateUtils.compareDateTime(endTimeStr)){
                     if (vip_end_dateTv!=null){
                         // View changes must happen on the UI thread, not the timer thread.
                         runOnUiThread(new Runnable() {
                             @Override
                             public void run() {
                                 vip_end_dateTv.setText("您的VIP账号已于"+TimeDateUtils.getDateTimeString(endTimeStr)+"过期");
                             }
                         });
                     }
                }
            }
        };
        // First check after 5 seconds, then every 10 seconds; it keeps firing after expiry,
        // rewriting the same text each time.
        timer.schedule(task,5000, 10000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no active plan was found or the reply never arrived; cancel stops all future
        // checks.
        if (timer!=null){
            timer.cancel();
        }
    }
}
