package com.xw.app.ui.myview.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xw.app.R;
import com.xw.app.utils.otherutil.MyTextUtis;

public class MyKeyWordView extends LinearLayout implements View.OnClickListener{
    public OnInpuKeyWordCallBack mOnInpuKeyWordCallBack;
    public String ketInput="";
    public TextView btn_cz;
    public Context context;
    public MyKeyWordView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context=context;
        inflate(context, R.layout.mony_keyword_layout,this);
        setOrientation(LinearLayout.VERTICAL);
        btn_cz=findViewById(R.id.btn_cz);
        findViewById(R.id.k_0).setOnClickListener(this);
        findViewById(R.id.k_1).setOnClickListener(this);
        findViewById(R.id.k_2).setOnClickListener(this);
        findViewById(R.id.k_3).setOnClickListener(this);
        findViewById(R.id.k_4).setOnClickListener(this);
        findViewById(R.id.k_5).setOnClickListener(this);
        findViewById(R.id.k_6).setOnClickListener(this);
        findViewById(R.id.k_7).setOnClickListener(this);
        findViewById(R.id.k_8).setOnClickListener(this);
        findViewById(R.id.k_9).setOnClickListener(this);
        findViewById(R.id.k_point).setOnClickListener(this);
        findViewById(R.id.k_del).setOnClickListener(this);
        btn_cz.setOnClickListener(this);
    }

    public MyKeyWordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyKeyWordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MyKeyWordView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void clickKeyBord(View view ){
        String inputKey="";
        switch (view.getId()){
            case R.id.k_0: inputKey="0";break;
            case R.id.k_1: inputKey="1";break;
            case R.id.k_2: inputKey="2";break;
            case R.id.k_3: inputKey="3";break;
            case R.id.k_4: inputKey="4";break;
            case R.id.k_5: inputKey="5";break;
            case R.id.k_6: inputKey="6";break;
            case R.id.k_7: inputKey="7";break;
            case R.id.k_8: inputKey="8";break;
            case R.id.k_9: inputKey="9";break;
        }
        if(ketInput.length()<7){
            if(inputKey.equals("0")){
                if(MyTextUtis.isTextNotNull(ketInput)){
                    ketInput+=inputKey;
                }
            }else {
                ketInput+=inputKey;
            }
            if(mOnInpuKeyWordCallBack!=null){
                mOnInpuKeyWordCallBack.onInputText(ketInput);
            }
        }



    }
    @SuppressLint("MissingPermission")
    private void vibrator() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(1);
        }
    }

    @Override
    public void onClick(View view) {
        vibrator();
        switch (view.getId()){
            case R.id.k_del:
                if(ketInput.length()>0){
                    ketInput=ketInput.substring(0,ketInput.length()-1);
                }else {
                    ketInput="";
                }
                if(mOnInpuKeyWordCallBack!=null){
                    mOnInpuKeyWordCallBack.onInputText(ketInput);
                }
                break;
            case R.id.btn_cz:
                if(mOnInpuKeyWordCallBack!=null){
                    mOnInpuKeyWordCallBack.onInputFinish(ketInput);
                }
                break;
            case R.id.k_point:
                break;
            default:
                clickKeyBord(view);


        }
    }
    public void setBtnText(String text){
        if(btn_cz!=null){
            btn_cz.setText(text);
        }

    }

    public interface OnInpuKeyWordCallBack{
        public void onInputText(String text);
        public void onInputFinish(String text);
    }

    public void setOnInpuKeyWordCallBack(OnInpuKeyWordCallBack onInpuKeyWordCallBack) {
        mOnInpuKeyWordCallBack = onInpuKeyWordCallBack;
    }
}
