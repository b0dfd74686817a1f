/*
 * Shows a boss user's privilege quotas in two grids: base limits and extra VIP-related quotas. The
 * base class hands over two containers in onDataFinish. Each container gets a grid filled with
 * placeholder items. Then getBossPrivilege is requested, and on success setData overwrites the
 * items by position. The two adapters are the shared state: setData and onItemClick both rely on
 * the fixed item order built in getUnData and getVipData. A VIP item whose tip still equals unvips
 * opens a matching purchase page when tapped. Returning from the VIP power page with RESULT_OK
 * reloads the VIP info and then the quotas.
 */
package com.xw.app.ui.UIView.boss.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.BossPowerItem;
import com.xw.app.bean.UIbean.v3common.PrivilegeBean;
import com.xw.app.bean.UIbean.v3common.PrivilegeInfoBean;
import com.xw.app.bean.UIbean.v3common.V3UserVipInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.VipInfoCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.LookActorResumeActivity;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.ProjectPublishCardActivity;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.ReFreshProjectActivity;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.UrgentPostionCardActivity;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.V3ProjectUpActivity;
import com.xw.app.ui.UIView.boss.adapter.BossPowerItemAdapter;
import com.xw.app.ui.UIView.common.activity.basePage.BasePowerActivity;
import com.xw.app.ui.UIcontrol.vip.UserVipInfoControl;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

public class BossPowerActivity extends BasePowerActivity implements AdapterView.OnItemClickListener {
    /**
     * Tip for a VIP item that has no quota. onItemClick compares tips to this exact string to
     * decide whether a tap opens a purchase page, so setData must build the other tips so they
     * never equal it.
     */
    public String unvips="查看权益>";
   /**
    * Created in addUnVip and addVip; setData writes into both by index, so they must exist before
    * the privilege response arrives.
    */
   public BossPowerItemAdapter unBossPowerItemAdapter;
    public BossPowerItemAdapter vipBossPowerItemAdapter;
    @Override
    public void onDataFinish(LinearLayout unVipLL, LinearLayout vipLL) {
        // Both grids are built before getData starts the request, so the adapters are non-null by
        // the time setData runs in the callback.
        addUnVip(unVipLL);
        addVip(vipLL);
        getData();
    }

    @Override
    public void onClickBtnUpLevel() {
        // Routing uses the cached isVip flag. Only the VIP route waits for request code 1024,
        // which onActivityResult handles by refreshing the data.
        if (UserVipInfoControl.getInstance().isVip){
            startActivityForResult(new Intent(this, BossVIPPowerActivity.class),1024);
        }else {
            startActivity(new Intent(this, BossVIPCenterActivity.class));
        }
    }


    /**
     * Rebuilds the base-quota grid from scratch; removeAllViews keeps repeated calls from stacking
     * grids. No click listener is set here, so taps on base items do nothing.
     */
    private void addUnVip(LinearLayout unVipLL) {
       unVipLL.removeAllViews();
        // The cast requires the root of boss_power_grid_layout to be a MyGridView; any other root
        // throws ClassCastException.
        GridView unVipGRid= (MyGridView) LayoutInflater.from(this).inflate(R.layout.boss_power_grid_layout,null);
        unBossPowerItemAdapter =new BossPowerItemAdapter(this,getUnData());
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Negative side margins of 20dp widen the container 20dp past its parent's edges on each
        // side.
        params.leftMargin=DensityUtil.dp2PxInt(this,-20.0F);
        params.rightMargin=DensityUtil.dp2PxInt(this,-20.0F);
        unVipLL.setLayoutParams(params);
        unVipGRid.setAdapter(unBossPowerItemAdapter);
        unVipLL.addView(unVipGRid);
    }

    private void addVip(LinearLayout vipLL) {
        vipLL.removeAllViews();
        GridView vipGRid= (MyGridView) LayoutInflater.from(this).inflate(R.layout.boss_power_grid_layout,null);
        vipBossPowerItemAdapter=new BossPowerItemAdapter(this,getVipData());
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin=DensityUtil.dp2PxInt(this,-20.0F);
        params.rightMargin=DensityUtil.dp2PxInt(this,-20.0F);
        vipLL.setLayoutParams(params);
        vipGRid.setAdapter(vipBossPowerItemAdapter);
        // Only the VIP grid forwards taps to onItemClick.
        vipGRid.setOnItemClickListener(this);
        vipLL.addView(vipGRid);
    }



    /**
     * Positions 0 (resumes viewed) and 1 (projects published) are the indices setData writes to on
     * the base adapter.
     */
    private List<BossPowerItem> getUnData() {
        List<BossPowerItem> data =new ArrayList<>();
        // Placeholder values stay on screen if the request fails or returns no privilege_info.
        data.add(new BossPowerItem("查看简历数",50,"已查看0"));
        data.add(new BossPowerItem("在线普通项目数",5,"已发布0"));

        return data;

    }
    /**
     * Five items in fixed order: positions 0 to 4 must match the indices in setData and the cases
     * in onItemClick. Each starts at 0 with the unvips tip, so every item is tappable until
     * setData replaces its tip.
     */
    private List<BossPowerItem> getVipData() {
        List<BossPowerItem> data =new ArrayList<>();
        data.add(new BossPowerItem("查看简历数",0,unvips));
        data.add(new BossPowerItem("发布付费项目数",0,unvips));
        data.add(new BossPowerItem("火热项目数",0,unvips));
        data.add(new BossPowerItem("职位加急数",0,unvips));
        data.add(new BossPowerItem("刷新项目",0,unvips));


        return data;

    }


    private void getData(){
        // Only onSuccessful is overridden. A response with null data or null privilege_info leaves
        // both grids unchanged.
        HttpRequest.getInstance().getV3Serves().getBossPrivilege().enqueue(new MyCustomCallback<PrivilegeBean>() {
            @Override
            public void onSuccessful(HttpRusult result, PrivilegeBean data) {
                if (data!= null&&data.privilege_info!= null){
                    setData(data.privilege_info);
                }


            }
        });
    }

    /**
     * Copies server counts onto fixed positions. Each VIP-grid total is the sum of a base extra
     * field and a VIP bonus field; the tip shows the matching used count.
     */
    private void setData(PrivilegeInfoBean privilege_info) {
        unBossPowerItemAdapter.setItemData(0,privilege_info.view_resume_num,"已查看"+privilege_info.base_view_resume_used_num);
        unBossPowerItemAdapter.setItemData(1,privilege_info.max_publish_project_num,"已发布"+privilege_info.base_publish_project_used_num);
        V3UserVipInfo mV3UserVipInfo = UserVipInfoControl.getInstance().getVipInfoDetails();
        boolean isVip = false;
        // VIP status here comes from the detailed info: it needs non-null details with non-empty
        // card_no. This is separate from the isVip flag that onClickBtnUpLevel reads.
        if (mV3UserVipInfo != null && MyTextUtis.isTextNotNull(mV3UserVipInfo.card_no)) {
            isVip = true;
        }
        // In this branch every item gets a used-count tip, so no tip equals unvips and taps on the
        // VIP grid open nothing.
        if (isVip) {
            //查看更多简历数 [VIP权益-等级加成]+[额外增加数]
            vipBossPowerItemAdapter.setItemData(0, privilege_info.more_view_resume_num+privilege_info.vip_more_view_resume_num, isVip ? "已查看" + privilege_info.more_view_resume_used_num : unvips);
            vipBossPowerItemAdapter.setItemData(1, privilege_info.more_publish_project_num+privilege_info.vip_more_publish_project_num, isVip ? "已发布" + privilege_info.more_publish_project_used_num : unvips);
            //火热项目 [VIP权益-等级加成]+[额外增加数]
            vipBossPowerItemAdapter.setItemData(2, privilege_info.hot_project_num + privilege_info.vip_more_publish_project_num, isVip ? "已使用" + privilege_info.hot_project_used_num : unvips);
            vipBossPowerItemAdapter.setItemData(3, privilege_info.urgent_posts_num+privilege_info.vip_urgent_posts_num, isVip ? "已加急" + privilege_info.urgent_posts_used_num : unvips);
            vipBossPowerItemAdapter.setItemData(4, privilege_info.refresh_project_num+privilege_info.vip_refresh_project_num, isVip ? "已使用" + privilege_info.refresh_project_used_num : unvips);
        }else {
            //查看更多简历数 [VIP权益-等级加成]+[额外增加数]
            vipBossPowerItemAdapter.setItemData(0, privilege_info.more_view_resume_num+privilege_info.vip_more_view_resume_num, privilege_info.more_view_resume_num+privilege_info.vip_more_view_resume_num>0 ? "已查看" + privilege_info.more_view_resume_used_num : unvips);
            vipBossPowerItemAdapter.setItemData(1, privilege_info.more_publish_project_num+privilege_info.vip_more_publish_project_num, privilege_info.more_publish_project_num+privilege_info.vip_more_publish_project_num>0?"已发布" + privilege_info.more_publish_project_used_num : unvips);
            //火热项目 [VIP权益-等级加成]+[额外增加数]
            vipBossPowerItemAdapter.setItemData(2, privilege_info.hot_project_num + privilege_info.vip_more_publish_project_num, privilege_info.hot_project_num + privilege_info.vip_more_publish_project_num>0?"已使用" + privilege_info.hot_project_used_num : unvips);
            vipBossPowerItemAdapter.setItemData(3, privilege_info.urgent_posts_num+privilege_info.vip_urgent_posts_num, privilege_info.urgent_posts_num+privilege_info.vip_urgent_posts_num>0?"已加急" + privilege_info.urgent_posts_used_num : unvips);
            vipBossPowerItemAdapter.setItemData(4, privilege_info.refresh_project_num+privilege_info.vip_refresh_project_num, privilege_info.refresh_project_num+privilege_info.vip_refresh_project_num>0?"已使用" + privilege_info.refresh_project_used_num : unvips);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024 matches the request from onClickBtnUpLevel. getVipInfo runs first so that setData's
        // getVipInfoDetails sees the new status; getData then runs in its callback.
        if (requestCode==1024&&resultCode== Activity.RESULT_OK){
            UserVipInfoControl.getInstance().getVipInfo(new VipInfoCallBack() {
                @Override
                public void onFinish(V3UserVipInfo v3UserVipInfo) {
                    getData();
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An item is actionable only while its tip still equals unvips, meaning it has no quota.
        if (vipBossPowerItemAdapter.getItem(position).tip.equals(unvips)){
            Intent intent=null;
            // Each case opens the purchase page for the item at the same position in getVipData.
            switch (position){
                case 0:
                    intent=new Intent(this, LookActorResumeActivity.class);
                    break;

                case 1:
                    intent=new Intent(this, ProjectPublishCardActivity.class);
                    break;
                case 2:
                    intent=new Intent(this, V3ProjectUpActivity.class);
                    break;
                case 3:
                    intent=new Intent(this, UrgentPostionCardActivity.class);
                    break;
                case 4:
                    intent=new Intent(this, ReFreshProjectActivity.class);
                    break;
            }
            startActivity(intent);
        }
    }
}
