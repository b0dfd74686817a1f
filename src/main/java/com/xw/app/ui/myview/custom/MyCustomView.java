package com.xw.app.ui.myview.custom;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.v2chat.V2ChatMessage;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.common.activity.setting.CustomeServiceActivity;
import com.xw.app.ui.UIcontrol.chat.ChatTimeUtil;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;

import java.util.HashMap;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

public class MyCustomView {
    public int nowMsfUnreadNum=0;
    public TextView msg_content;
    public TextView msg_time;
    public TextView msg_updot;
    public View mainView;
    public Context context;

    public MyCustomView(Context context) {
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        mainView= LayoutInflater.from(context).inflate(R.layout.view_custom_itemview,null);
        msg_content=mainView.findViewById(R.id.content);
        msg_time=mainView.findViewById(R.id.time);
        msg_updot=mainView.findViewById(R.id.updot);
        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCustomPage();
            }
        });
        getInfo();

    }
    public View getMainView() {
        return mainView;
    }
    public int getUnRead(){
        return nowMsfUnreadNum;
    }

    private void getInfo() {
        Map<String,Object> params=new HashMap<>();
        params.put("active_role",StringStatusUtils.isBoss()?"2":"1");
        HttpRequest.getInstance().getService().getCuosmsChatLaestInfo(params).enqueue(new MyCustomCallback<ChatInfoBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, ChatInfoBean mdata) {
                if(mdata==null){
                    return;
                }
                V2ChatMessage message=new V2ChatMessage();
                message.msgContent=mdata.msgContent;
                message.time=mdata.time;
                nowMsfUnreadNum=mdata.num-1;
                showCustonMsg(message,true);
                if(mdata.num>0){
                    MainActivity mainActivity= (MainActivity) context;
                    if(mainActivity!=null){
                        mainActivity.setUnpreCount(1);

                    }
                }
            }
        });
    }

    public void openCustomPage() {
        setDotMunber(0);
        context.startActivity(new Intent(context, CustomeServiceActivity.class));
    }

    public void setDotMunber(int size){
        if(msg_updot==null){
            return;
        }
        this.nowMsfUnreadNum=size;
        QBadgeView mQBadgeView=  (QBadgeView) msg_updot.getTag();
        if(mQBadgeView==null)
        {
            mQBadgeView=new QBadgeView(context);
            mQBadgeView.bindTarget(msg_updot).setBadgeGravity(Gravity.CENTER);
            msg_updot.setTag(mQBadgeView);
        }
        if(size>0){
            mQBadgeView.setBadgeNumber(size);
        }else {
            mQBadgeView.hide(true);
        }


    }

    public void showCustonMsg(V2ChatMessage msg,boolean isReceive) {
        if(msg_time==null||msg_content==null||msg_updot==null||msg==null){
            return;
        }
        Log.i("CustomeChatMessag", "CustomeChatMessag:" + msg.toString());
        if(isReceive){
            nowMsfUnreadNum++;

        }else {
            nowMsfUnreadNum=0;
        }
        if (msg.time>0) {
            msg_time.setText(ChatTimeUtil.LongFormatDateTime(msg.time + ""));
        }else {
            msg_time.setText("");
        }
        //10 是图片消息
        if(msg.msgType== 10){
            msg_content.setText("[图片]");
        }else {
            msg_content.setText(msg.msgContent);
        }
        setDotMunber(nowMsfUnreadNum);

    }
    public class ChatInfoBean{
        public String msgContent="";
        public int num=0;
        public long time=0;
    }
}
