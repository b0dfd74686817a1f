/*
 * Shows an actor's schedule as SchedulingItemBean rows, each holding a list of ActorSchedulingBean
 * entries. On every bind those entries are inflated into a LinearLayout. Each entry's timeline
 * line and spacing depend on its position in the group. schedule_type picks its icon and the
 * screen opened on tap. Its status text compares the current time with nowDayDate plus the entry's
 * time. setNowDayDate only stores the date, and rows pick it up when they are next bound.
 */
package com.xw.app.ui.UIView.artist.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.commodate.SchedulingItemBean;
import com.xw.app.bean.UIbean.v2actorbean.ActorSchedulingBean;
import com.xw.app.ui.UIView.artist.activity.ActorDuditionDetailsActivity;
import com.xw.app.ui.UIView.artist.activity.OfferShowInvitionDetailsActivity;
import com.xw.app.ui.UIcontrol.status.PostionStarusUtils;
import com.xw.app.ui.UIcontrol.utils.StatusTimeUtils;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

/**
 * 演员已经报名的排期
 */
public class ActorSchedulingAdapter extends BaseQuickAdapter<SchedulingItemBean, BaseViewHolder> {
    /**
     * Used for inflating entries, reading resources and building the empty placeholder.
     */
    public Context context;

    public void setNowDayDate(String nowDayDate) {
        // Triggers no refresh, so rows already bound keep the old date until they are bound again.
        this.nowDayDate = nowDayDate;
    }

    //当前的日期
    public String nowDayDate = "";

    public ActorSchedulingAdapter(Context context, @Nullable List<SchedulingItemBean> data) {
        super(R.layout.scheduling_item_layout, data);
        this.context=context;
    }
    /**
     * Each bind rebuilds the row's entries from the bean instead of reusing child views.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, SchedulingItemBean item) {
        //动态添加排期信息
        addActorScheduling((LinearLayout) helper.getView(R.id.contentview), item.ActorChilds);
    }
    //演员排期布局
    private void addActorScheduling(LinearLayout contentview, List<ActorSchedulingBean> ActorChilds) {
        // Clearing first stops a recycled row from keeping the previous group's entries.
        contentview.removeAllViews();
        contentview.removeAllViewsInLayout();
        // One params object, full width and wrap height, is passed to every entry added to this
        // row.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (ActorChilds != null && ActorChilds.size() > 0) {
            for (int i = 0; i < ActorChilds.size(); i++) {
                View view = addActorContent(ActorChilds.get(i),i,ActorChilds.size());
                //3、动态添加到指定布局中
                contentview.addView(view, params);
            }
        }else{
            // A null or empty list gets a single placeholder text with padding and a white rounded
            // background instead of entries.
            TextView emptytv=new TextView(context);
            emptytv.setTextSize(14);
            emptytv.setTextColor(context.getResources().getColor(R.color.btn_black));
            emptytv.setText("当前没有排期任务");
            emptytv.setPadding(15,15,15,15);
            emptytv.setBackgroundResource(R.drawable.bg_r8_white);
            contentview.addView(emptytv);
        }
    }
    /**
     * Builds one entry view. position and count decide where its connecting line appears and how
     * it is spaced.
     */
    private View addActorContent(final ActorSchedulingBean bean, int position, int count) {
        //2、动态加载布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.scheduling_item_actor_layout, null);
        ImageView statusIv=view.findViewById(R.id.status_iv);
        ShadowContainer mainview= view.findViewById(R.id.mainview);
        TextView statustip= view.findViewById(R.id.statustip);
        TextView postname=view.findViewById(R.id.postname);
        TextView projectname=view.findViewById(R.id.projectname);
        TextView moneystatus=view.findViewById(R.id.moneystatus);
        View line= view.findViewById(R.id.line);
        TextView date=view.findViewById(R.id.date);
        // With count 1 the line is hidden. With count 3, entry 0 gets a 20dp line margin, entry 1
        // gets 0, and entry 2 hides its line and is pulled up by -5dp top padding.
        if(count==1){//只有一个的时候
            line.setVisibility(View.INVISIBLE);
        }else{//有两个以上
            LinearLayout.LayoutParams linelayoutParams=(LinearLayout.LayoutParams)line.getLayoutParams();
            line.setVisibility(View.VISIBLE);
            if(position==0){ //第一个整个间距
                linelayoutParams.topMargin= DensityUtil.dp2PxInt(context,20);
            }else if(position==count-1){//最后一个
                view.setPadding(0, DensityUtil.dp2PxInt(context,-5),0,0);
                line.setVisibility(View.INVISIBLE);
            }else {//其余的布局间距设置0
                linelayoutParams.topMargin=0;
            }
            line.setLayoutParams(linelayoutParams);
        }

        //排期图标排期类型 1 试镜 2 演出
        if(bean.schedule_type==1){
            ImageShowUtils.getInstance().showNormalImage(context, R.mipmap.v3_icon_pq_sj, statusIv);
        }else{
            ImageShowUtils.getInstance().showNormalImage(context, R.mipmap.v3_icon_pq_yc, statusIv);
        }
        //排期状态
        statustip.setText(getSatausText(bean.delivery_status,nowDayDate, bean.time));
        //时间
        date.setText(bean.time.equals("00:00")?"":bean.time);
        //岗位名称
        postname.setText(bean.posts_name);
        //项目分类《项目名称》
        if(MyTextUtis.isTextNotNull(bean.project_name)){
            // The category is followed by the project name in 《》 brackets, so "Film" and "X" give
            // "Film 《X》". Without a project name, only the category is shown.
            projectname.setText(bean.pro_cate_name+" 《"+bean.project_name+"》");
        }else{
            projectname.setText(bean.pro_cate_name);
        }
        //待收入
        MyTextUtis.showMoneyTv(bean.salary_type,bean.salary, moneystatus);
        //对岗位点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                    if (bean.schedule_type == 1) {//试镜
                        intent = new Intent(mContext, ActorDuditionDetailsActivity.class);
                    } else {   //演出
                        intent = new Intent(mContext, OfferShowInvitionDetailsActivity.class);
                    }
                // The detail screen receives the delivery_id under the "delivery_id" key.
                intent.putExtra("delivery_id",bean.delivery_id);//投递id
                mContext.startActivity(intent);
            }
        });

        return view;
    }

    //获取对应的状态
    private String getSatausText(int delivery_status,String nowDayDate, String time) {
        // The scheduled moment is nowDayDate and time joined by a space and parsed by
        // StatusTimeUtils. Status 3 past that moment reads "试镜待完成", and status 9 past it reads
        // "演出待完成". Anything else, including those statuses before the moment, uses the
        // PostionStarusUtils mapping.
        if(delivery_status == 3 &&System.currentTimeMillis()>StatusTimeUtils.getDataTime(nowDayDate+" "+time)){
            return "试镜待完成";
        } else if (delivery_status == 9&& StatusTimeUtils.getCurrentTime()>StatusTimeUtils.getDataTime(nowDayDate+" "+time) ) {
            return "演出待完成";
        }
        return  PostionStarusUtils.getDelivertySatatus(delivery_status);
    }
}
