/*
 * Single editor screen for one profile or job field, chosen by the integer "type" extra, with the
 * current value passed in "data". Each type shows one of three panels: a one-line input with an
 * optional unit suffix, three numeric measurement inputs, or a multi-line text area with a tip.
 * The one-line input gets a 20-character counter and the text area a 300-character counter, both
 * shown in showt1. Saving checks that the visible inputs are non-empty, returns the value in a
 * "data" extra with RESULT_OK and finishes; an empty input only shows a toast. The measurement
 * type reads and writes its three numbers as one comma-joined string, so the caller must use that
 * format.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIcontrol.EditTextControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

public class FixPersonInfoActivity extends BaseTitleActivity {
    @BindView(R.id.dow_btn_right)
    public TextView dow_btn_right;
    @BindView(R.id.dow_btn_left)
    public TextView dow_btn_left;
    @BindView(R.id.nicknameview)
    public RelativeLayout nicknameview;
    @BindView(R.id.fixniackname)
    public EditText nickNameIput;
    @BindView(R.id.shothint)
    public TextView shothint;
    @BindView(R.id.sanweiview)
    public LinearLayout sanweiview;
    @BindView(R.id.xionginput)
    public EditText xionginput;
    @BindView(R.id.yaoinput)
    public EditText yaoinput;
    @BindView(R.id.tuninput)
    public EditText tuninput;
    @BindView(R.id.myinfoview)
    public LinearLayout myinfoview;
    @BindView(R.id.showt1)
    public TextView showt1;
    @BindView(R.id.showsize)
    public TextView showtip;
    @BindView(R.id.myinfotip)
    public TextView myinfotip;
    @BindView(R.id.input)
    public EditText inputView;
    /**
     * 1 nickname, 2 three body measurements, 3 self description, 4 position, 5 weight, 6 height, 7
     * position name, 8 other notes; -1 if the extra is missing.
     */
    public int type;
    /**
     * Optional prefill; for type 2 it is expected as "a,b,c".
     */
    public String showData;
    /**
     * Reset by setCountSize and set20CountSize to 300 or 20, matching the panel in use.
     */
    public int maxCount=300;
    public int num=0;
    @Override
    public int setLayoutId() {
        return R.layout.activity_fix_person_info;
    }

    @Override
    public void initTitleViewFinish(ImageView leftImage, TextView middleText, LinearLayout rightLayout) {
        // With -1 no switch case matches here or in setdata, so panels keep their layout defaults
        // and saving does nothing.
        type=getIntent().getIntExtra("type",-1);
        showData=getIntent().getStringExtra("data");
        // The bottom bar keeps only the right button, relabelled as save.
        dow_btn_left.setVisibility(View.GONE);
        dow_btn_right.setText("保存");

        switch (type){
            case 1:
                middleText.setText("昵称");
                if (showData!=null){
                    nickNameIput.setText(showData);
                }
                // shothint is the unit suffix after the one-line input: blank for text, "kg" for
                // weight, "cm" for height.
                shothint.setText("");
                // The input type is set for each case because the same EditText serves text types
                // 1, 4 and 7 and numeric types 5 and 6.
                nickNameIput.setInputType(InputType.TYPE_CLASS_TEXT);
                nickNameIput.setHint("请输入昵称");
                nicknameview.setVisibility(View.VISIBLE);
                sanweiview.setVisibility(View.GONE);
                myinfoview.setVisibility(View.GONE);
                myinfotip.setVisibility(View.GONE);
                // Links the one-line input to the shared counter view with a 20-character limit.
                set20CountSize();
                break;
            case 2:
                middleText.setText("三围");

                // Type 2 attaches no character counter.
                xionginput.setInputType(InputType.TYPE_CLASS_NUMBER);
                yaoinput.setInputType(InputType.TYPE_CLASS_NUMBER);
                tuninput.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (showData!=null){
                   // For "90,60,90" the three parts fill chest, waist and hip. Fewer than three
                   // parts leave all three empty, and parts after the third are ignored.
                   String[] data= showData.split(",");
                   if (data!=null&&data.length>2){
                       xionginput.setText(data[0]);
                       yaoinput.setText(data[1]);
                       tuninput.setText(data[2]);
                   }
                }

                nicknameview.setVisibility(View.GONE);
                sanweiview.setVisibility(View.VISIBLE);
                myinfoview.setVisibility(View.GONE);
                myinfotip.setVisibility(View.GONE);
                break;
            case 3:
                middleText.setText("自我描述");
                nicknameview.setVisibility(View.GONE);
                sanweiview.setVisibility(View.GONE);
                myinfoview.setVisibility(View.VISIBLE);
                // The tip view is shown with its layout text; only type 8 replaces it.
                myinfotip.setVisibility(View.VISIBLE);
                if (showData!=null){
                    inputView.setText(showData);
                }else {
                    // The hint is set only when no prefill was given.
                    inputView.setHint("请输入您的描述～");
                }
                // Links the text area to the same counter view with a 300-character limit.
                setCountSize();
                break;
            case 4:
                middleText.setText("职位");
                nickNameIput.setInputType(InputType.TYPE_CLASS_TEXT);
                if (showData!=null){
                    nickNameIput.setText(showData);
                }
                shothint.setText("");
                nickNameIput.setHint("请输入职位");
                nicknameview.setVisibility(View.VISIBLE);
                sanweiview.setVisibility(View.GONE);
                myinfoview.setVisibility(View.GONE);
                myinfotip.setVisibility(View.GONE);
                set20CountSize();
                break;
            case 5:
                middleText.setText("体重");
                nickNameIput.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (showData!=null){
                    nickNameIput.setText(showData);
                }
                shothint.setText("kg");
                nickNameIput.setHint("请输入体重");
                nicknameview.setVisibility(View.VISIBLE);
                sanweiview.setVisibility(View.GONE);
                myinfoview.setVisibility(View.GONE);
                myinfotip.setVisibility(View.GONE);
                set20CountSize();
                break;
            case 6:
                middleText.setText("身高");
                nickNameIput.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (showData!=null){
                    nickNameIput.setText(showData);
                }
                shothint.setText("cm");
                nickNameIput.setHint("请输入身高");
                nicknameview.setVisibility(View.VISIBLE);
                sanweiview.setVisibility(View.GONE);
                myinfoview.setVisibility(View.GONE);
                myinfotip.setVisibility(View.GONE);
                set20CountSize();
                break;
            case 7:
                middleText.setText("职位名称");
                nickNameIput.setInputType(InputType.TYPE_CLASS_TEXT);
                if (showData!=null){
                    nickNameIput.setText(showData);
                }
                shothint.setText("");
                nickNameIput.setHint("请输入职位名称");
                nicknameview.setVisibility(View.VISIBLE);
                sanweiview.setVisibility(View.GONE);
                myinfoview.setVisibility(View.GONE);
                myinfotip.setVisibility(View.GONE);
                set20CountSize();
                break;
            case 8:
                middleText.setText("其他说明");
                nicknameview.setVisibility(View.GONE);
                sanweiview.setVisibility(View.GONE);
                myinfoview.setVisibility(View.VISIBLE);
                myinfotip.setVisibility(View.VISIBLE);
                // Replaces the tip with the list of items a job note may cover.
                myinfotip.setText("职位其他说明可以包括：\n1. 表演经验要求\n2. 工作时间要求 \n3. 形象定位要求\n4. 对该职位的期望\n5. 享有的福利");
                if (showData!=null){
                    inputView.setText(showData);
                }else {
                    inputView.setHint("请输入其他说明，吸引精准匹配的演艺人才～");
                }
                setCountSize();
                break;
        }
    }
//设置文字相应
    private void  setCountSize(){
        maxCount=300;
        // The limit is passed as a literal rather than maxCount, so the two must be changed
        // together.
        EditTextControl.addTextChangedCountSize(inputView,300,showt1);
    }
    //设置文字相应
    private void  set20CountSize(){
        maxCount=20;
        EditTextControl.addTextChangedCountSize(nickNameIput,20,showt1);
    }
//保存输入信息
    @OnClick(R.id.dow_btn_right)
    public void clickSave(){
        setdata();
    }
    //返回数据
     private void setdata(){
        // One result Intent is built here and filled only by the case that passes validation.
        Intent intent=new Intent();
         switch (type){
                case 1:
                    // Only emptiness is checked; a value made only of spaces is accepted.
                    if (nickNameIput.getText().toString().length()>0){
                        intent.putExtra("data",nickNameIput.getText().toString());
                        // RESULT_OK with the "data" extra hands the edited text back to the screen
                        // that started this one for a result.
                        setResult(RESULT_OK,intent);
                        finish();
                    }else {
                        ToastUtil.showLongToast("请输入");
                    }
                    break;
                case 2:
                    // All three measurements must be non-empty; they are joined as "90,60,90", the
                    // same format initTitleViewFinish splits.
                    if (xionginput.getText().toString().length()>0&&yaoinput.getText().toString().length()>0&&tuninput.getText().toString().length()>0){
                        intent.putExtra("data",xionginput.getText().toString()+","+yaoinput.getText().toString()+","+tuninput.getText().toString());
                        setResult(RESULT_OK,intent);
                        finish();
                    }else {
                        ToastUtil.showLongToast("请输入");
                    }
                    break;
                case 3:
                    if (inputView.getText().toString().length()>0){
                        intent.putExtra("data",inputView.getText().toString());
                        setResult(RESULT_OK,intent);
                        finish();
                    }else {
                        ToastUtil.showLongToast("请输入");
                    }
                    break;
             case 4:
                 if (nickNameIput.getText().toString().length()>0){
                     intent.putExtra("data",nickNameIput.getText().toString());
                     setResult(RESULT_OK,intent);
                     finish();
                 }else {
                     ToastUtil.showLongToast("请输入");
                 }
                 break;
             case 5:
                 // Weight and height are checked only for non-empty text; their range is not
                 // validated here.
                 if (nickNameIput.getText().toString().length()>0){
                     intent.putExtra("data",nickNameIput.getText().toString());
                     setResult(RESULT_OK,intent);
                     finish();
                 }else {
                     ToastUtil.showLongToast("请输入");
                 }
                 break;
             case 6:
                 if (nickNameIput.getText().toString().length()>0){
                     intent.putExtra("data",nickNameIput.getText().toString());
                     setResult(RESULT_OK,intent);
                     finish();
                 }else {
                     ToastUtil.showLongToast("请输入");
                 }
                 break;
             case 7:
                 if (nickNameIput.getText().toString().length()>0){
                     intent.putExtra("data",nickNameIput.getText().toString());
                     setResult(RESULT_OK,intent);
                     finish();
                 }else {
                     ToastUtil.showLongToast("请输入");
                 }
                 break;
             case 8:
                 // Type 8 shares the text area, and the same non-empty rule, with type 3.
                 if (inputView.getText().toString().length()>0){
                     intent.putExtra("data",inputView.getText().toString());
                     setResult(RESULT_OK,intent);
                     finish();
                 }else {
                     ToastUtil.showLongToast("请输入");
                 }
                 break;
            }

    }
}
