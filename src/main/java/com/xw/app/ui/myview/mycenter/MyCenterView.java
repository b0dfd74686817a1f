/*
 * A LinearLayout that hides itself when setType gets 0 and, when it gets 1, swaps in a layout with
 * two tappable rows and two counters. The rows start MyQTInvitationActivity and QTProjectActivity
 * through the context saved by every constructor. The counters are filled later by an asynchronous
 * HTTP request whose JSON is parsed with Gson into mQunTouSumBean. Every constructor calls init
 * before anything else, because addQuntou and both click listeners depend on the saved context.
 */
package com.xw.app.ui.myview.mycenter;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.commodate.QunTouSumBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.common.activity.MyQTInvitationActivity;
import com.xw.app.ui.UIView.common.activity.QTProjectActivity;

public class MyCenterView extends LinearLayout {
    /**
     * Set by init from whichever constructor ran; used to inflate the layout and to start
     * activities from the row clicks.
     */
    public Context context;
    /**
     * Stays null until a response with code 200 has been parsed, and keeps the last parsed summary
     * after that.
     */
    public QunTouSumBean mQunTouSumBean;


    public MyCenterView(Context context) {
        super(context);
        init(context);
    }

    public MyCenterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public MyCenterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

/**
 * 添加群投视图
 * */
    private void addQuntou(){
        // Clears earlier children so that calling setType(1) again replaces the layout instead of
        // stacking a second copy below the first.
        this.removeAllViews();
        this.removeAllViewsInLayout();
        // Inflated with no parent, so the XML root's layout params are ignored and addView below
        // gives it this LinearLayout's default params.
        View v = LinearLayout.inflate(context, R.layout.quntoulayout,null);
        View viewinver = v.findViewById(R.id.myinvation);
        View viewmyproject = v.findViewById(R.id.myproject);
        TextView inver = v.findViewById(R.id.numberinver);
        TextView peojwcr = v.findViewById(R.id.numberpeojwcr);
        viewinver.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyQTInvitationActivity.class);
                context.startActivity(intent);
            }
        });

/**
 * 项目
 * */
        viewmyproject.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QTProjectActivity.class);
                context.startActivity(intent);

            }
        });

        // The request starts before the view is attached, but the two TextViews are captured, so
        // the callback can fill them whenever the response arrives.
        getQunTouData(inver,peojwcr);//计算数据
        this.addView(v);
    }
    /**
     * Fetches the invite and project counts asynchronously; on code 200 it parses re.data and
     * writes both counts, and on any other code it only logs the server message.
     */
    private void getQunTouData(final TextView inviteNumTv, final TextView projectNumTv) {

        HttpRequest.getInstance().getService().getCalculateInvite().enqueue(new MyHttpCallback() {

            @Override
            public void onSuccessful(HttpRusult re, Object tag) {
                if (re.code == 200) {
                    Gson gson = new Gson();
                    mQunTouSumBean = gson.fromJson(re.data, QunTouSumBean.class);
                    if (mQunTouSumBean != null) {
                        // Concatenating with an empty string passes text to setText, so a numeric
                        // count is shown as digits rather than read as a resource id.
                        inviteNumTv.setText(""+mQunTouSumBean.invite_user_num);
                        projectNumTv.setText(""+mQunTouSumBean.invite_project_num);

                    }
                } else {
                    Log.d("getQunTouData", re.message);
                }
            }

        });
    }


    private void init(Context context) {
        this.context = context;
    }

    /**
     * Only types 0 and 1 do anything. Type 1 never resets visibility, so a view already set GONE
     * by type 0 stays hidden after it is filled.
     */
    public void setType(int type,int time){
        switch (type){
            case 0:{
                this.setVisibility(GONE);
            }
            break;
            case 1:{ //群投类型
                addQuntou();
            }
            break;
        }
    }

}
