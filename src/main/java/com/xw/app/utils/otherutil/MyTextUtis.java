/*
 * Gathers static helpers used across the app: input counters and tag chips for views, text and
 * money formatting, age and ID-number checks, request signing, app update download, and logout.
 * Signing runs through singPrams, which calls getStringBody, which calls changeMap, so JSON body
 * fields and query parameters end up in one key-sorted TreeMap before hashing. The logout paths
 * call logoutYoumengAlials before the user bean and saved preferences are cleared, because the
 * push alias is built from both. Many helpers rely on isTextNotNull, which treats the literal
 * string "null" the same as empty.
 */
package com.xw.app.utils.otherutil;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.nex3z.flowlayout.FlowLayout;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.xw.app.MyAppcation;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.SkillBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.bean.otherV1bean.UpdaterInfoBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.boss.dialog.ProjectInviteDailog;
import com.xw.app.ui.UIView.common.activity.ChooseCityActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.myview.TagFlowLayout;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.IntStream;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

public class MyTextUtis {



    /**
     * 统计字体数量
     */
    public static void addTextChangedCountSize(final EditText edittext, final int charMaxNum, final TextView textCount){
        if (edittext == null)return;
        // The counter is seeded from the text already in the field, so a prefilled box shows its
        // current length over the limit, e.g. "12/50", before any typing.
        final int[] number = {edittext.getText().toString().length()};
        if (textCount!=null)
        textCount.setText(number[0] +"/" +charMaxNum);

        edittext.addTextChangedListener(new TextWatcher() {
            public CharSequence wordNum;
            public String oldtext;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit. It refreshes the counter, and if the length passes the
                // limit it restores the last accepted text and moves the cursor to its end.
                // Calling setText here fires this watcher again with the restored text, which is
                // within the limit, so the counter is corrected on that second pass.
                int number = s.length();
                if (textCount!=null)
                textCount.setText(number +"/" +charMaxNum);
                if (number > charMaxNum) { // 如果输入的字数超过了限制的大小,则提示用户,并删除多余的字数
                    // 取出字数的最大限制值,并重新设置输入编辑框中的文本内容
                    edittext.setText(oldtext);
                    // 设置新的光标所在位置
                    edittext.setSelection(oldtext.length());
                }else {
                    // Only text at or under the limit is remembered as the fallback for a later
                    // overflow.
                    oldtext = s.toString();
                }
                // The toast is posted to the view rather than shown directly, so it runs after the
                // current text change finishes. It also appears when the length exactly reaches
                // the limit, not only when text is cut back.
                if (number>=charMaxNum){
                    edittext.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToast("最多输入" +charMaxNum +"字");
                        }
                    });

                }
            }
        });
    }


    /**
     * 加密字段
     */
    public static void changeMap(String json, TreeMap<String, Object> tree) {
        // Parses the body JSON into a map and copies the entries into the caller's TreeMap, which
        // keeps keys sorted for signing.
        Map<String, Object> map = FastJson2Map.jsonToMap(json);
        if (map != null) {
            Set<String> set = map.keySet();
            if (set != null && set.size() > 0) {
                for (String key : set) {
                    MyTextUtis.showLog("Request", "keyjson:" + key);
                    MyTextUtis.showLog("Request", "valuejson:" + map.get(key));
                    // String.valueOf turns a null value into "null", so null, empty and "null"
                    // values are all left out of the signed set.
                    if (isTextNotNull(String.valueOf(map.get(key)))) {
                        tree.put(key, map.get(key));
                    }
                }
            }
        }
    }





    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, cast to 5, and 10dp at density 2.0 gives 20.5, cast to 20.
        return (int) (dpValue * scale + 0.5f);
    }
    public static String fix4Phone(String phone) {
        // Masks the middle four digits of an 11-digit run, so "12345678901" becomes "123****8901".
        // Text without eleven consecutive digits comes back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 如果参数为空返回空字符串
     */
    public static String fixPramsNotNull(String pramStr){

       // Applies the same test as isTextNotNull, but returns the value itself or an empty string
       // instead of a boolean.
       return pramStr!=null&&pramStr.length()>0&&!pramStr.equals("null")?pramStr:"";
    }

    /**
     * 根据生日计算年龄
     */
    public static int getAgeByBirth(String birthDay)  {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date=null;
        try {
            // Expects "yyyy-MM-dd" text, and any parse failure returns age 0.
            date = sdf.parse(birthDay);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        Calendar cal = Calendar.getInstance();
        // A future birth date only shows a toast. The calculation still continues and yields a
        // negative age.
        if (cal.before(date)) {
            ToastUtil.showShortToast("出生日期不能晚于当前时间");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(date);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Starts from the year difference and subtracts one if this year's birthday has not come
        // yet. For example, a difference of 30 with the same month, a birth day of 20 and a
        // current day of 10 gives 29. Calendar months are zero-based on both sides, so comparing
        // them directly is consistent.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    public static String getChongQingCity(String citly){
       // The single character "县" maps to "重庆市". Other non-empty names pass through, and null,
       // empty or "null" become "".
       return citly!=null&&citly.equals("县")?"重庆市":isTextNotNull(citly)?citly:"";
    }

    /**
     * Builds an empty TextView with the same 12sp size, margins and single-line ellipsis as
     * getSkillView, but with no background.
     */
    public static TextView getDefultSkillView(Context context) {

        TextView myText = new TextView(context);
        myText.setTextSize(12);
        myText.setTextColor(Color.parseColor("#00000000"));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 5;
        params.rightMargin = 25;
        params.topMargin = 25;
        params.bottomMargin = 5;
        myText.setLayoutParams(params);
        myText.setSingleLine(true);
        myText.setEllipsize(TextUtils.TruncateAt.END); // 末尾显示省略号
        myText.setText("");
        return myText;
    }

    /**
     * Builds a plain 12sp grey label with the given text and no background or layout params, so
     * the parent's defaults apply.
     */
    public static TextView getEmpyViewCity(Context context,String contetn) {
        TextView myText = new TextView(context);
        myText.setTextSize(12);
        myText.setTextColor(Color.parseColor("#666666"));
        myText.setSingleLine(true);
        myText.setText(contetn);
        return myText;
    }

    /**
     * Formats the current time as a Chinese-style date with 24-hour time and logs it before
     * returning.
     */
    public static String getNowTime(){
        long currentTime=System.currentTimeMillis();
        SimpleDateFormat format=new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String time=format.format(new Date(currentTime));
        Log.e("msg",time);
        return time;
    }

    public static String getPronveName(String provinceName){
        // Returns "" for the four municipality names, and the name itself for any other non-empty
        // province.
        return isTextNotNull(provinceName)&&!provinceName.equals("上海市")&&
                !provinceName.equals("天津市")&&!provinceName.equals("北京市")&&
                !provinceName.equals("重庆市")?provinceName:"";

    }

    /**
     * Builds the same chip as getSkillView, but with darker text, the gray background and no "县"
     * city mapping.
     */
    public static TextView getSkillDrakView(Context context, String string) {

        TextView myText = new TextView(context);
        myText.setTextSize(12);
        myText.setTextColor(Color.parseColor("#333333"));
        myText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tag_gray_text_bg));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 5;
        params.rightMargin = 25;
        params.topMargin = 25;
        params.bottomMargin = 5;
        myText.setLayoutParams(params);
        myText.setSingleLine(true);
        myText.setEllipsize(TextUtils.TruncateAt.END); // 末尾显示省略号
        myText.setText(string);
        return myText;
    }

    public static TextView getSkillView(Context context, String string) {

        TextView myText = new TextView(context);
        myText.setTextSize(12);
        myText.setTextColor(Color.parseColor("#666666"));
        myText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tag_text_bg));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 5;
        params.rightMargin = 25;
        params.topMargin = 25;
        params.bottomMargin = 5;
        myText.setLayoutParams(params);
        myText.setSingleLine(true);
        myText.setEllipsize(TextUtils.TruncateAt.END); // 末尾显示省略号
        // The text passes through getChongQingCity, so a null or "null" skill name produces an
        // empty chip and "县" shows as "重庆市".
        myText.setText(getChongQingCity(string));
        return myText;
    }

    public static String getStringBody(
            RequestBody requestBody,TreeMap<String,Object> tree) {
        // On IOException the empty string is returned, and the tree may be left without any body
        // fields.
        String bodyText="";
        Buffer buffer=new Buffer();
        try {
            requestBody.writeTo(buffer);
            Charset csTemp = Charset.forName("UTF-8");
            MediaType mediaType = requestBody.contentType();
            //将对应的byte数组，以特定的Charset编码，转成String
            bodyText=buffer.readString(mediaType!=null?mediaType.charset(Charset.forName("UTF-8")):csTemp);
            changeMap(bodyText,tree);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bodyText;
    }

    public static UpdateConfiguration getUpdateConfiguration(boolean isForced){
        // The forced upgrade is the caller's choice, while the progress notification, the
        // background toast and the jump to the installer are always on.
        return new UpdateConfiguration()
                .setForcedUpgrade(isForced)
                .setShowNotification(true)
                .setJumpInstallPage(true)
                .setShowBgdToast(true);
    }


    /**
     * Joins sex, age and city with " | ", using "不限" for an unknown sex code or an age of 0 or
     * less. For example, (2, 30, "县") gives "女 | 30岁 | 重庆市", and (0, 0, null) gives "不限 | 不限 "
     * with no city part.
     */
    public static String getUserInfo(int sex ,int age ,String city){
        String result="";
        if (sex==1)result=result+"男 ";
        else if (sex==2)result=result+"女 ";
        else result=result+"不限 ";
        if (age>0)result=result+"| " +age +"岁 ";
        else result=result+"| 不限 ";
        if (MyTextUtis.isTextNotNull(city))result=result+ "| " + MyTextUtis.getChongQingCity(city);
        return result;
    }




    public static String getVideoTime(long time) {
        Log.i("getVideoTime", "time:" + time);
        DecimalFormat df = new DecimalFormat("00");
        // Treats time as seconds and shows minutes:seconds of the part under one hour. For
        // example, 3725 gives 125/60 = 2 and 3725%60 = 5, so "02:05", with the whole hour dropped.
        return df.format((time%3600)/60) + ":" + df.format(time%60);
    }


    /**
     * Returns today's date as compact "yyyyMMdd" text, logged before return.
     */
    public static String getuploadTime(){
        long currentTime=System.currentTimeMillis();
        SimpleDateFormat format=new SimpleDateFormat("yyyyMMdd");
        String time=format.format(new Date(currentTime));
        Log.e("msg",time);
        return time;
    }

    public static void initPostChildViews(Context context, FlowLayout tagFl, List<SkillBean> myList) {

        // At most four chips are shown: the first three items by name, then a "  ...  " chip when
        // a fourth item exists. Later items are counted but not drawn. A null or empty list hides
        // the layout.
        if (myList!=null&&myList.size()>0){
            tagFl.setVisibility(View.VISIBLE);
            tagFl.setFlow(false);
            tagFl.removeAllViews();
            int i=0;
            for (SkillBean skill:myList){
                if (i<4){
                    // A skill with no usable skill_name falls back to its config_value.
                    if (i!=3)tagFl.addView(getSkillView(context,isTextNotNull(skill.getSkill_name())?skill.getSkill_name():skill.getConfig_value()));
                    else tagFl.addView(getSkillView(context,"  ...  "));
                }
                i++;
            }
        }else {
            tagFl.setVisibility(View.GONE);
        }
    }
    /**
     * Uses the same four-chip layout as initPostChildViews for SkillItemBean, with labels always
     * taken from skill_name.
     */
    public static void initPostChildViewsitem(Context context, FlowLayout tagFl, List<SkillItemBean> myList) {

        if (myList!=null&&myList.size()>0){
            tagFl.setVisibility(View.VISIBLE);
            tagFl.setFlow(false);
            tagFl.removeAllViews();
            int i=0;
            for (SkillItemBean skill:myList){
                if (i<4){
                    if (i!=3)tagFl.addView(getSkillView(context,MyTextUtis.isTextNotNull(skill.skill_name)?skill.skill_name:skill.skill_name));
                    else tagFl.addView(getSkillView(context,"  ...  "));
                }
                i++;
            }
        }else {
            tagFl.setVisibility(View.GONE);
        }
    }

    public static void initTagsBeanViews(List<SkillItemBean> skills, TagFlowLayout mFlowLayout,Context activity) {
        if (skills==null)return;
        TextView tv;
        ViewGroup.MarginLayoutParams lp;
        // Old children are cleared first, so repeated calls replace the tags rather than append
        // them. One MarginLayoutParams instance is shared by all added tags.
        mFlowLayout.removeAllViews();
        mFlowLayout.removeAllViewsInLayout();
        lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin= 5;
        lp.rightMargin = 25;
        lp.topMargin=25;
        lp.bottomMargin = 5;
        for (int i = 0 ;i<skills.size();i++){
            tv = new TextView(activity);
            tv.setText(skills.get(i).skill_name);
            tv.setTextColor(activity.getResources().getColor(R.color.btn_black));
            tv.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tag_text_bg));
            mFlowLayout.addView(tv,lp);
        }
    }

    /**
     * Works like initTagsBeanViews, but with 8sp text for compact rows.
     */
    public static void initTagsSmallBeanViews(List<SkillItemBean> skills, TagFlowLayout mFlowLayout,Context activity) {
        if (skills==null)return;
        TextView tv;
        ViewGroup.MarginLayoutParams lp;
        mFlowLayout.removeAllViews();
        mFlowLayout.removeAllViewsInLayout();
        lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin= 5;
        lp.rightMargin = 25;
        lp.topMargin=25;
        lp.bottomMargin = 5;
        for (int i = 0 ;i<skills.size();i++){
            tv = new TextView(activity);
            tv.setText(skills.get(i).skill_name);
            tv.setTextSize(8);
            tv.setTextColor(activity.getResources().getColor(R.color.btn_black));
            tv.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tag_text_bg));
            mFlowLayout.addView(tv,lp);
        }
    }

    public static void initTagsViews(List<String> tags, TagFlowLayout mFlowLayout,Context activity) {
        // Unlike the two bean versions, existing children are not removed, so each call appends
        // its tags after what is already in the layout.
        if (tags==null)return;
        TextView tv;
        ViewGroup.MarginLayoutParams lp;
        lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin= 5;
        lp.rightMargin = 25;
        lp.topMargin=25;
        lp.bottomMargin = 5;
        for (int i = 0 ;i<tags.size();i++){
            tv = new TextView(activity);
            tv.setText(tags.get(i));
            tv.setTextColor(activity.getResources().getColor(R.color.btn_black));
            tv.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tag_text_bg));
            mFlowLayout.addView(tv,lp);
        }
    }








    /**
     * 18位身份证验证
     */
    public static final String IDENTITY_PATTERN = "^[0-9]{17}[0-9Xx]$";
    /**
     * These are the weights for the first 17 digits. The weighted sum modulo 11 picks the expected
     * last character from IDENTITY_MANTISSA.
     */
    public final static int[] COEFFICIENT_ARRAY = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};//对应17个数字系数
    /**
     * Indexed by that remainder, 0 to 10, so the table needs exactly eleven entries.
     */
    public final static String[] IDENTITY_MANTISSA = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};//对应最后一个数字


    /**
     * 身份证号验证
     *
     * @param identity 身份证号
     * @return true或false 是否合法
     */
    public static boolean isLegalPattern(String identity) {
        if (identity == null) {
            return false;
        }
        //长度
        if (identity.length() != 18) {
            return false;
        }
        //正则式
        if (!identity.matches(IDENTITY_PATTERN)) {
            return false;
        }
        //验证码区间
        char[] c = (identity.substring(0, 17)).toCharArray(); //前17位
        int check = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getSum returns a long, and after % 11 it falls in 0 to 10 and indexes the mantissa
            // table. equalsIgnoreCase lets a lowercase x match "X".
            check = (int) (IntStream.range(0, 17).map(i -> Character.digit(c[i], 10) * COEFFICIENT_ARRAY[i]).summaryStatistics().getSum() % 11);
            if (identity.substring(17).equalsIgnoreCase(IDENTITY_MANTISSA[check])) {
                return true;
            } else {
                return false;
            }
        } else {
            // Below API level 24 the stream path is not taken, so only the length and pattern are
            // checked and the checksum is skipped.
            return true;
        }


    }


    /**
     * 为空判断
     */
    public static boolean isTextNotNull(String text){
        // The literal text "null" counts as empty, so values turned into text by
        // String.valueOf(null), as in changeMap, are rejected.
        return text != null&&text.length()>0&&!text.equals("null");
    }


    /**
     * 判断当前栈顶的activity
     */
    public static boolean isTopActivity(Context context,String name){
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Reads only the first running task and compares its top activity's fully qualified class
        // name with name. Callers must therefore pass the full class name.
        ActivityManager.RunningTaskInfo runningTaskInfo = manager.getRunningTasks(1).get(0);
        String className = runningTaskInfo.topActivity.getClassName();
        if (className.equals(name)){
            return true;
        }else {
            return false;
        }
    }

    public static void logoutAppToMain(final Context context) {
        // The push alias is removed first because it is built from userBean, which is cleared on
        // the next line.
        logoutYoumengAlials();
        UserInfoModel.getInstance().userBean = null;
        ChooseCityActivity.onClearData();
        ProjectInviteDailog.cleraData();
        //用户登出 跳转到跳转页面
        Handler handler = new Handler();
        // After a 200 ms delay, preferences and the stored role are wiped, every tracked activity
        // is finished, and MainActivity starts in a fresh task. CLEAR_TASK drops anything left in
        // the old task.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SPUtils.clear();
                //清空保存的角色信息
                AppConfigUtils.UserInfo.UserRole = -1;
                AppManageUtils.getAppManager().finishAllActivity();
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }, 200);

    }

    public static void logoutYoumengAlials(){
        // Does nothing once userBean is null, so it must run before any code that clears it.
        if (UserInfoModel.getInstance().userBean==null)return;
        String alias = (String) SPUtils.get("YouMentUtilsKey", "");
        // The alias is the uid, an underscore and a suffix read from preferences, so this must run
        // before SPUtils.clear.
        alias=UserInfoModel.getInstance().userBean.uid+"_" +alias;
        // Deletes the alias with the alias type "uid", and the callback result is ignored.
        PushAgent.getInstance(MyAppcation.getInstance()).deleteAlias(alias, "uid", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {

            }
        });
    }

    public static String onCalculatingMoney(String money){
        // Null, empty or "null" input gives "0元", and a non-numeric string gives "".
        if(!isTextNotNull(money))return "0元";
        try{
            // The int cast cuts decimals before scaling. For example, "12345.6" becomes 12345 and
            // then 1.2345, shown as "1.2345万", while "8000" gives 0.8 and so shows "8000元".
            int wages=(int)Double.parseDouble(money);
            double newWages=wages/10000.0;
            if (newWages>=1){
                return newWages+"万";
            }else {
                return wages+"元";
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return "";
    }
    public static void onDownAPK(Context context, UpdaterInfoBean bean, boolean isforce){
        // Downloads from bean.download_url into a fixed file name, applying the shared update
        // configuration with the caller's forced flag.
        DownloadManager.getInstance(context)
                .setApkName("appxwupdate.apk")
                .setApkUrl(bean.download_url)
                .setSmallIcon(R.mipmap.logo)
                .setConfiguration(getUpdateConfiguration(isforce))
                .download();

    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Works as the inverse of dip2px with the same rounding. For example, 45px at density 3.0
        // gives 15.5, cast to 15.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 设置 cardview 的阴影颜色
     */
    public static void setCardViewColor(CardView ca){
        // Sets both shadow colours to the same light grey ARGB value through CardUtils.
        CardUtils.setCardShadowColor(ca,0xFFF8F8F8,0xFFF8F8F8);
    }

    /**
     * 打印log
     */
    public static void showLog(String tag,String log){
        // Concatenating with "" turns a null tag or message into the text "null" before logging.
        Log.d(""+tag,""+log);
    }

    public static void showMoneyTv(int wagesType, String wagesNum, TextView wageTv) {
        // The view is always made visible. Type 1 shows "面议", type 2 appends " /天" to the
        // formatted amount, type 3 shows the amount alone, and any other type clears the text.
        wageTv.setVisibility(View.VISIBLE);
        switch (wagesType){
            case 1:
                wageTv.setText("面议");
                break;
            case 2:
                wageTv.setText(MyTextUtis.onCalculatingMoney(wagesNum)+" /天");
                break;
            case 3:
                wageTv.setText(MyTextUtis.onCalculatingMoney(wagesNum));
                break;

            default:
                wageTv.setText("");
                break;
        }
    }

    public static void showSoftInputFromWindow(final EditText edittext, final Activity outActivity) {
        // Focus is taken at once, and the keyboard is shown 200 ms later through a Handler on the
        // calling thread's looper.
        edittext.setFocusable(true);
        edittext.setFocusableInTouchMode(true);
        edittext.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftInputUtil.showSoftInput(outActivity);
            }
        }, 200);
    }








    public static String singPrams(Request request, String timeStamp) {
        // Builds the request signature. Body JSON fields and non-empty query parameters go into
        // one TreeMap, timestamp is added, and the key-sorted pairs are joined as "k=v&" before
        // the key suffix is appended and hashed.
        Set<String> stringSet = request.url().queryParameterNames();
        TreeMap<String, Object> jsonTreeMap = new TreeMap<>();
        //获取body参数内容
        if (request.body() != null) {
            MyTextUtis.getStringBody(request.body(),jsonTreeMap);
        }
        // Query parameters are put after the body fields, so a query value replaces a body value
        // with the same key.
        for (String key : stringSet) {
            Log.d("Request", "key:" + key);
            Log.d("Request", "value:" + request.url().queryParameter(key));
            if (MyTextUtis.isTextNotNull(request.url().queryParameter(key))) {
                MyTextUtis.showLog("Request", "添加");
                jsonTreeMap.put(key, request.url().queryParameter(key));
            }
        }
        // timestamp joins the sorted set like any other key, so its position in the string depends
        // on alphabetical order.
        jsonTreeMap.put("timestamp", timeStamp);
        if (jsonTreeMap.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            Set set = jsonTreeMap.entrySet();
            Iterator iterator = set.iterator();
            // For example, {b=2, a=1, timestamp=T} is iterated in key order and yields
            // "a=1&b=2&timestamp=T&" before the key part.
            while (iterator.hasNext()) {
                Map.Entry mentry = (Map.Entry) iterator.next();
                buffer.append(mentry.getKey());
                buffer.append("=");
                buffer.append(mentry.getValue());
                buffer.append("&");
            }
            // 签名密钥不写入日志
            MyTextUtis.showLog("Request", "加密前:" + buffer.toString());
            buffer.append("key=YOUR_SIGN_KEY");
            // The hash of the joined text is uppercased, and that form is both logged and
            // returned.
            String signStr = MD5Utils.string32MD5(buffer.toString());
            MyTextUtis.showLog("Request", "加密后:" + signStr.toUpperCase());
            return signStr.toUpperCase();
        }
        return "";
    }

    public static List<String> stringChangeList(String str ){
        if (str!=null&&str.length()>0){
            // split drops trailing empty pieces, so "a,b," gives ["a","b"], while ",a" keeps a
            // leading "". Null or empty input returns null, not an empty list.
            String [] temp=str.split(",");
            List<String> result=new ArrayList<>();
            for (String s :temp){
                result.add(s);
            }
            return result;
        }else {
            return null;
        }
    }

    public static void tokenDissToLogin(final Context context) {
        // Push alias removal comes before SPUtils.clear because the alias suffix is read from
        // preferences and needs userBean, which is nulled only inside the delayed task.
        ChooseCityActivity.onClearData();
        //友盟登出
        logoutYoumengAlials();
        //清空保存的数据
        SPUtils.clear();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UserInfoModel.getInstance().userBean = null;
                // Opens LoginActivity with type 1 and only the NEW_TASK flag, so existing
                // activities are not cleared as they are in logoutAppToMain.
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("type", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }, 200);

    }

    /**
     * This overload takes a bean. It uses the same chip style as getSkillView(Context, String),
     * but with no single-line limit, no ellipsis and no city mapping on skill_name.
     */
    public static TextView getSkillView(SkillItemBean skillItemBean, Context context) {

        TextView myText = new TextView(context);
        myText.setTextSize(12);
        myText.setTextColor(Color.parseColor("#666666"));
        myText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tag_text_bg));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 5;
        params.rightMargin = 25;
        params.topMargin = 25;
        params.bottomMargin = 5;
        myText.setLayoutParams(params);

        myText.setText(skillItemBean.skill_name);
        return myText;
    }
}
