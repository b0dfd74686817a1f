/*
 * Shows a right-side popup listing the actor's schedule entries on a given date, leaving out those
 * of one delivery. The popup and its list are built once, on the first showPop, and then reused.
 * Later calls only update the delivery id to exclude and show the popup again.
 */
package com.xw.app.ui.UIcontrol.actorControl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codingending.popuplayout.PopupLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.ActorSchedulingBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.adapter.audition.PopListItemAdpter;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopDelitionConflictUtils {

    public PopupLayout popupLayout;
    /**
     * Delivery whose entries are left out of the list; it is read when the response arrives, so it
     * holds the id from the latest showPop call.
     */
    public int dilivetyId = 0;
    public void showPop(BaseActivity context, int dilivetyId, String time,String clock) {
        this.dilivetyId = dilivetyId;
        // Built only once: the time label and the list data stay those of the first call, even if
        // a later call passes another date.
        if (popupLayout == null) {
            View view = View.inflate(context, R.layout.pop_dution_conflic_layout, null);
            TextView time_tv = view.findViewById(R.id.time);
            time_tv.setText(time+" "+clock);

            RecyclerView list = view.findViewById(R.id.recyclerview);
            list.setLayoutManager(new LinearLayoutManager(context));
            PopListItemAdpter mPopListItemAdpter = new PopListItemAdpter(new ArrayList());
            list.setAdapter(mPopListItemAdpter);
            popupLayout = PopupLayout.init(context, view);
            // The popup width is four fifths of the screen width, for example 864 on a screen 1080
            // wide.
            popupLayout.setWidth(DensityUtil.getScreenWidth(context)*4/5,false);
            getAuditionData(time,mPopListItemAdpter);
        }

        popupLayout.show(PopupLayout.POSITION_RIGHT);
    }

    private void getAuditionData(String time, PopListItemAdpter mPopListItemAdpter){

        mPopListItemAdpter.setNowDayDate(time);
        //获取当前行程
        Map<String,Object>map = new HashMap<>();
        map.put("date",time);
        HttpRequest.getInstance().getService().conflictScheduleList(map).enqueue(new MyCustomCallback<List<ActorSchedulingBean>>("list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<ActorSchedulingBean> data) {
                // A null or empty response leaves the list as it was.
                if(data!=null&&data.size()>0){

                    List<ActorSchedulingBean>otherSchedules = new ArrayList<>();
                    for(ActorSchedulingBean schedule:data){

                        // Entries belonging to the current delivery are dropped, leaving only
                        // other deliveries' entries for that date.
                        if(dilivetyId!=schedule.delivery_id){

                            otherSchedules.add(schedule);
                        }
                    }
                    mPopListItemAdpter.setNewData(otherSchedules);
                }
            }
        });
    }

}
