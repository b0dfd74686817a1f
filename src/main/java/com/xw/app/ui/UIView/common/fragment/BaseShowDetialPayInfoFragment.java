/*
 * Shows the payment side of a performance detail page. A caller passes a ShowInfoBean to setData,
 * which fills the project and role titles, the remark, the show time list and the total, then
 * picks a settlement display from the pay plan's settlement_type. Type 1 draws up to three
 * instalment rows through showDayMoneyInfo, while types 2 and 3 show a single settlement line
 * instead. The stored result is shared by the click handlers, which open the full pay plan dialog,
 * the role detail screen or a help popup, so they only act after setData has accepted a bean.
 * Subclasses fill the layout's remaining views in initFinishView, which setData calls as its last
 * step.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.xw.app.R;
import com.xw.app.bean.UIbean.order.ShowInfoMoenyItemBean;
import com.xw.app.bean.UIbean.v2bossbean.ShowInfoBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.artist.adapter.audition.ShowTimeAdpter;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.project.JobDetailsActivity;
import com.xw.app.ui.UIView.common.dialog.payview.PayMoneyDetailsListDialog;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.utils.StatusTimeUtils;
import com.xw.app.ui.myview.HelpPopView;
import com.xw.app.ui.myview.MyRecyclerView;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.otherutil.H5UrlUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.TimeDateUtils;

import java.util.List;

/**
 * Subclasses must implement initFinishView; the layout, the view bindings and the pay display
 * logic are shared here.
 */
public abstract  class BaseShowDetialPayInfoFragment extends BaseFragment {
    /**
     * Stays null until setData accepts a bean; onMoreDayPay and toPostionDeltail check it and
     * return early while it is null.
     */
    public ShowInfoBean result;
    @BindView(R.id.mony_type_to_actor)   public TextView mony_type_to_actor;
    @BindView(R.id.mony_type_to_actor_layout)   public RelativeLayout mony_type_to_actor_layout;
    @BindView(R.id.mony_type_to_actor_time)   public TextView mony_type_to_actor_time;
    @BindView(R.id.recyclerView)   public MyRecyclerView showTimeAndAddressMyRecyclerView;
    @BindView(R.id.emty_memotip)   public TextView emty_memotip;
    @BindView(R.id.showremaketv)   public TextView showRemaketv;
    @BindView(R.id.memoview)   public ShadowContainer memoview;
    @BindView(R.id.memotv)   public TextView memotv;
    @BindView(R.id.point1)   public ImageView point1;
    @BindView(R.id.point2)   public ImageView point2;
    @BindView(R.id.point3)   public ImageView point3;
    @BindView(R.id.line1)   public View line1;
    @BindView(R.id.line2)   public View line2;

    /**
     * Container for the three payview rows below; setData makes it visible only for settlement
     * type 1 and hides it for types 2 and 3 or when there is no usable pay plan.
     */
    @BindView(R.id.day_pay_sumview)    public LinearLayout dayPaySumview;
    @BindView(R.id.payview1)    public RelativeLayout dayPaySumview_payview1;
    @BindView(R.id.money1tv)    public TextView dayPaySumview_payview1_money1tv;
    @BindView(R.id.money_status1tv)    public TextView dayPaySumview_payview1_money_status1tv;
    @BindView(R.id.money_date1_tv) public TextView dayPaySumview_payview1_money_date1_tv;

    @BindView(R.id.payview2)    public RelativeLayout dayPaySumview_payview2;
    @BindView(R.id.money2tv)    public TextView dayPaySumview_payview2_money2tv;
    @BindView(R.id.money_status2tv)    public TextView dayPaySumview_payview2_money_status2tv;
    @BindView(R.id.money_date2_tv)    public TextView dayPaySumview_payview2_money_date2_tv;


    @BindView(R.id.payview3)    public RelativeLayout dayPaySumview_payview3;
    @BindView(R.id.money3tv)    public TextView dayPaySumview_payview3_money3tv;
    @BindView(R.id.money_status3tv)    public TextView dayPaySumview_payview3_money_status3tv;
    @BindView(R.id.money_date3_tv) public TextView dayPaySumview_payview3_money_date3_tv;

    @BindView(R.id.tipshow1)    public TextView tipshow1;
    @BindView(R.id.moneytv)    public TextView moneytv;
    @BindView(R.id.money_type)  public TextView money_type;
    @BindView(R.id.money_tip1)  public ImageView money_tip1;
    @BindView(R.id.project_name)  public TextView project_name;
    @BindView(R.id.postion_name)  public TextView postion_name;
    @Override
    public void setViewData(View contentView) {
        // The layout manager is set here, before setData attaches the ShowTimeAdpter, so the show
        // time list lays out vertically once data arrives.
        showTimeAndAddressMyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * 展示每次支付的名目
     */
    private void showDayMoneyInfo(List<ShowInfoMoenyItemBean> pay_plan_list) {
        // A null or empty plan returns without touching any view, so the instalment rows, dots and
        // lines stay as the layout inflated them.
        if (pay_plan_list==null||pay_plan_list.size()==0){
          return;
        }else {
            int num=pay_plan_list.size();
            // The item count picks how many rows to fill. For example, a list of 2 goes to case 2,
            // which shows dots 1 and 2, line1 and rows 1 and 2. A list of 5 reaches default, which
            // shares the case 3 body and shows only items 0 to 2; the full list is reachable
            // through the more dialog.
            switch (num){
                case 3:
                default:
                    // Every branch only sets views to VISIBLE; none of them sets a view to GONE,
                    // so rows beyond the count keep whatever visibility they already had.
                    point1.setVisibility(View.VISIBLE);
                    point2.setVisibility(View.VISIBLE);
                    point3.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    dayPaySumview_payview1.setVisibility(View.VISIBLE);
                    // The row amount is moneyUnit followed by the raw amount string, unlike the
                    // total in setData, which goes through MyTextUtis.onCalculatingMoney first.
                    dayPaySumview_payview1_money1tv.setText(moneyUnit+pay_plan_list.get(0).amount);
                    dayPaySumview_payview1_money_date1_tv.setText(TimeDateUtils.getDateTimeString(pay_plan_list.get(0).plan_payed_at));
                    // Status 99 gets the fixed label "已支付" in white on bg_allground_brak. Any
                    // other status takes its label from ShowInfoMoenyItemBean.getStatusText, in
                    // grey on bg_allground_gray_emty. The same rule is repeated for every row in
                    // every case.
                    if (pay_plan_list.get(0).status == 99) {
                        dayPaySumview_payview1_money_status1tv.setText("已支付");
                        dayPaySumview_payview1_money_status1tv.setTextColor(0xFFFFFFFF);
                        dayPaySumview_payview1_money_status1tv.setBackground(getActivity().getDrawable(R.drawable.bg_allground_brak));
                    }else {
                        dayPaySumview_payview1_money_status1tv.setText(ShowInfoMoenyItemBean.getStatusText(pay_plan_list.get(0).status));
                        dayPaySumview_payview1_money_status1tv.setTextColor(0xFF999999);
                        dayPaySumview_payview1_money_status1tv.setBackground(getActivity().getDrawable(R.drawable.bg_allground_gray_emty));
                    }
                    dayPaySumview_payview2.setVisibility(View.VISIBLE);
                    dayPaySumview_payview2_money2tv.setText(moneyUnit+pay_plan_list.get(1).amount);
                    dayPaySumview_payview2_money_date2_tv.setText(TimeDateUtils.getDateTimeString(pay_plan_list.get(1).plan_payed_at));
                    if (pay_plan_list.get(1).status == 99) {
                        dayPaySumview_payview2_money_status2tv.setText("已支付");
                        dayPaySumview_payview2_money_status2tv.setTextColor(0xFFFFFFFF);
                        dayPaySumview_payview2_money_status2tv.setBackground(getActivity().getDrawable(R.drawable.bg_allground_brak));
                    }else {
                        dayPaySumview_payview2_money_status2tv.setText(ShowInfoMoenyItemBean.getStatusText(pay_plan_list.get(1).status));
                        dayPaySumview_payview2_money_status2tv.setTextColor(0xFF999999);
                        dayPaySumview_payview2_money_status2tv.setBackground(getActivity().getDrawable(R.drawable.bg_allground_gray_emty));
                    }
                    dayPaySumview_payview3.setVisibility(View.VISIBLE);
                    dayPaySumview_payview3_money3tv.setText(moneyUnit+pay_plan_list.get(2).amount);
                    dayPaySumview_payview3_money_date3_tv.setText(TimeDateUtils.getDateTimeString(pay_plan_list.get(2).plan_payed_at));
                    if (pay_plan_list.get(2).status == 99) {
                        dayPaySumview_payview3_money_status3tv.setText("已支付");
                        dayPaySumview_payview3_money_status3tv.setTextColor(0xFFFFFFFF);
                        dayPaySumview_payview3_money_status3tv.setBackground(getActivity().getDrawable(R.drawable.bg_allground_brak));
                    }else {
                        dayPaySumview_payview3_money_status3tv.setText(ShowInfoMoenyItemBean.getStatusText(pay_plan_list.get(2).status));
                        dayPaySumview_payview3_money_status3tv.setTextColor(0xFF999999);
                        dayPaySumview_payview3_money_status3tv.setBackground(getActivity().getDrawable(R.drawable.bg_allground_gray_emty));
                    }
                    break;
                case 2:
                    point1.setVisibility(View.VISIBLE);
                    point2.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    dayPaySumview_payview1.setVisibility(View.VISIBLE);
                    dayPaySumview_payview1_money1tv.setText(moneyUnit+pay_plan_list.get(0).amount);
                    dayPaySumview_payview1_money_date1_tv.setText(TimeDateUtils.getDateTimeString(pay_plan_list.get(0).plan_payed_at));
                    if (pay_plan_list.get(0).status == 99) {
                        dayPaySumview_payview1_money_status1tv.setText("已支付");
                        dayPaySumview_payview1_money_status1tv.setTextColor(0xFFFFFFFF);
                        dayPaySumview_payview1_money_status1tv.setBackground(getActivity().getDrawable(R.drawable.bg_allground_brak));
                    }else {
                        dayPaySumview_payview1_money_status1tv.setText(ShowInfoMoenyItemBean.getStatusText(pay_plan_list.get(0).status));
                        dayPaySumview_payview1_money_status1tv.setTextColor(0xFF999999);
                        dayPaySumview_payview1_money_status1tv.setBackground(getActivity().getDrawable(R.drawable.bg_allground_gray_emty));
                    }

                    dayPaySumview_payview2.setVisibility(View.VISIBLE);
                    dayPaySumview_payview2_money2tv.setText(moneyUnit+pay_plan_list.get(1).amount);
                    dayPaySumview_payview2_money_date2_tv.setText(TimeDateUtils.getDateTimeString(pay_plan_list.get(1).plan_payed_at));
                    if (pay_plan_list.get(1).status == 99) {
                        dayPaySumview_payview2_money_status2tv.setText("已支付");
                        dayPaySumview_payview2_money_status2tv.setTextColor(0xFFFFFFFF);
                        dayPaySumview_payview2_money_status2tv.setBackground(getActivity().getDrawable(R.drawable.bg_allground_brak));
                    }else {
                        dayPaySumview_payview2_money_status2tv.setText(ShowInfoMoenyItemBean.getStatusText(pay_plan_list.get(1).status));
                        dayPaySumview_payview2_money_status2tv.setTextColor(0xFF999999);
                        dayPaySumview_payview2_money_status2tv.setBackground(getActivity().getDrawable(R.drawable.bg_allground_gray_emty));
                    }

                    break;
                case 1:
                    point1.setVisibility(View.VISIBLE);
                    dayPaySumview_payview1.setVisibility(View.VISIBLE);
                    dayPaySumview_payview1_money1tv.setText(moneyUnit+pay_plan_list.get(0).amount);
                    dayPaySumview_payview1_money_date1_tv.setText(TimeDateUtils.getDateTimeString(pay_plan_list.get(0).plan_payed_at));
                    if (pay_plan_list.get(0).status == 99) {
                        dayPaySumview_payview1_money_status1tv.setText("已支付");
                        dayPaySumview_payview1_money_status1tv.setTextColor(0xFFFFFFFF);
                        dayPaySumview_payview1_money_status1tv.setBackground(getActivity().getDrawable(R.drawable.bg_allground_brak));
                    }else {
                        dayPaySumview_payview1_money_status1tv.setText(ShowInfoMoenyItemBean.getStatusText(pay_plan_list.get(0).status));
                        dayPaySumview_payview1_money_status1tv.setTextColor(0xFF999999);
                        dayPaySumview_payview1_money_status1tv.setBackground(getActivity().getDrawable(R.drawable.bg_allground_gray_emty));
                    }
                    break;
            }
        }

    }

    /**
     * 查看更多
     */
    @OnClick(R.id.money_more)
    public void onMoreDayPay() {
        // Without a bean there is no pay plan to hand to the dialog, so the click is ignored.
        if(result==null){return;}
        // The dialog gets the total, the service fee, the settlement type and the whole instalment
        // list. This lets it show every item, including those past the three rows drawn on the
        // page.
        PayMoneyDetailsListDialog dialog=new PayMoneyDetailsListDialog(true,result.pay_plan.salary_total,result.pay_plan.salary_service,
                result.pay_plan.settlement_type,result.pay_plan.pay_plan_list);
        // The tag names the dialog inside the fragment manager.
        dialog.show(getFragmentManager(),"PayMoneyDetailsListDialog");
    }

    /**
     * 显示提示信息
     */
    @OnClick(R.id.show_notifition)
    public void onShowNotifition() {
        // Opens a fixed H5 notes page in the app's web view through the H5UrlUtils singleton; it
        // needs no data from result.
        H5UrlUtils.getInstance().toH5WebUrlPage(getActivity(),"http://h5.app.example/app/viewer.html?name=performanceNotes");
    }

    public  void setData(ShowInfoBean result){
        // If the bean is null, or the bound views are still null because this runs before view
        // binding, the host activity is finished instead of showing a half-filled page.
        if(result==null||showRemaketv==null||showTimeAndAddressMyRecyclerView==null){
            getActivity().finish();
            return;
        }
        // The bean is stored before any view is filled, so the click handlers and initFinishView
        // can read it.
        this.result=result;
        // The money label depends on the user's role, and the same StringStatusUtils.isBoss check
        // is used by the help text and the role detail target below.
        if(StringStatusUtils.isBoss()){
            money_type.setText("实付款");
        }else{
            money_type.setText("劳务费");
        }
        // With a project name the title is the category name, a space, the name in 《》 and a
        // trailing space. For example, category A and name B give "A 《B》 ". Without a name, only
        // the category is shown.
        if(MyTextUtis.isTextNotNull(result.project.project_name)){
            project_name.setText(result.project.pro_cate_name +" 《"+result.project.project_name+"》 ");
        }else {
            project_name.setText(result.project.pro_cate_name);
        }
        postion_name.setText("角色："+result.project.posts_name);
        // An empty show_info is replaced by the fixed text "暂无备注" so the remark line never shows
        // empty.
        if(  MyTextUtis.isTextNotNull(result.show_info)){
            showRemaketv.setText(result.show_info);
        }else {
            showRemaketv.setText("暂无备注");
        }
        List<SaveProjectTimeBean> employ_show_list=result.employ_show_list;
        // An adapter is only attached when there is at least one show time; with a null or empty
        // list the recycler keeps whatever adapter it had before.
        if(employ_show_list!=null&&employ_show_list.size()>0){
            showTimeAndAddressMyRecyclerView.setAdapter(new ShowTimeAdpter(result.employ_show_list));
        }
        // The settlement panel is only set up when a pay plan exists and its salary_total is not
        // empty. Otherwise only dayPaySumview is hidden, and mony_type_to_actor_layout keeps its
        // current visibility.
        if(result.pay_plan!=null&& MyTextUtis.isTextNotNull(result.pay_plan.salary_total)){
            // Each of the three known types shows one panel and hides the other. Any other value
            // matches no case, so both panels stay as they were.
            switch (result.pay_plan.settlement_type){
                case 1:
                    dayPaySumview.setVisibility(View.VISIBLE);
                    mony_type_to_actor_layout.setVisibility(View.GONE);
                    showDayMoneyInfo(result.pay_plan.pay_plan_list);
                    break;
                case 2:
                    mony_type_to_actor_layout.setVisibility(View.VISIBLE);
                    dayPaySumview.setVisibility(View.GONE);
                    mony_type_to_actor.setText("演出完结算");
                    // The settlement date shown is derived from max_date_time_end by
                    // StatusTimeUtils.getMaxDateMore1 and is prefixed with "结算日：".
                    mony_type_to_actor_time.setText("结算日："+StatusTimeUtils.getMaxDateMore1(result.max_date_time_end));
                    break;
                case 3:
                    mony_type_to_actor_layout.setVisibility(View.VISIBLE);
                    dayPaySumview.setVisibility(View.GONE);
                    mony_type_to_actor.setText("线下结算");
                    // The time text is cleared so that a date left over from an earlier type 2
                    // call does not remain beside the offline settlement label.
                    mony_type_to_actor_time.setText("");
                    break;
            }
        }else {
            dayPaySumview.setVisibility(View.GONE);

        }
        if(result.pay_plan!=null){
            // The total is written whenever a pay plan exists, even when salary_total is empty and
            // the settlement panel was skipped above.
            moneytv.setText(moneyUnit+ MyTextUtis.onCalculatingMoney(result.pay_plan.salary_total));
        }
        // Runs only after every shared view is filled and result is set, and it is skipped when
        // the early guard finished the activity.
        initFinishView();

    }
    /**
     * Called by setData as its last step, once per accepted bean, for subclass-specific views.
     */
    public abstract void initFinishView();
    @OnClick(R.id.tipshow1)
    public void onTipshowMoeny(){
        // The help text depends on role, and the popup is anchored at money_tip1, not at the
        // tipshow1 view that was clicked.
        showHelp(StringStatusUtils.isBoss()?"演出价格=劳务费+服务费":"劳务费=演出价格-服务费",money_tip1);
    }

    /**
     * 跳转某个角色详情
     */
    @OnClick(R.id.postion_name)
    public void toPostionDeltail() {
        if(result==null){return;}
        // Both branches assign an Intent; the role only decides which detail screen opens.
        Intent intent=null;
        if(StringStatusUtils.isBoss()){
            intent=new Intent(getContext(), JobDetailsActivity.class);

        }else {
            intent=new Intent(getContext(), PositionDetailActivity.class);

        }
        // Both target screens receive the same "posts_id" extra, taken from the bean's top-level
        // posts_id rather than from result.project.
        intent.putExtra("posts_id",result.posts_id);
        startActivity(intent);
    }
    /**
     * The point1 parameter shadows the field with the same name, so the popup is anchored at the
     * view passed in. The only caller passes money_tip1.
     */
    private void showHelp(String msg, ImageView point1) {
        // The popup has no dimmed background and uses the scroll-alpha animation from the bottom;
        // HelpPopView renders the message.
        new XPopup.Builder(getActivity())
                .hasShadowBg(false).atView(point1)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .asCustom(new HelpPopView(getActivity(),msg))
                .show();
    }
    @Override
    public int setLayoutId() {
        // The layout returned here must contain every id bound above and the click ids, including
        // money_more and show_notifition.
        return R.layout.fragment_base_show_detial_payinfo;
    }
}
