/*
 * Builds the URLs of the app's H5 pages and opens them in WebViewActivity. Each page-type constant
 * is a key into h5urlsMp, which the constructor fills with H5Host plus a page path. Callers look
 * up a URL by type, can append query parameters through onFixPrams, and pass the URL to the
 * activity in the "URL_KEY" extra, with a title in "URL_Title_KEY" where one is given. getInstance
 * lazily creates one shared instance, but the constructor is public and each new instance builds
 * its own map.
 */
package com.xw.app.utils.otherutil;

import android.content.Context;
import android.content.Intent;

import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.ui.UIView.common.activity.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class H5UrlUtils {
    /**
     * Read once at class load from the "xw.h5" system property, falling back to the default host.
     * It must end with "/" because page paths are appended to it directly.
     */
    public static final String H5Host = System.getProperty("xw.h5", "http://h5.sample-app.example/");

    public static H5UrlUtils mH5UrlUtils;


    /**
     * Keys are the page-type values as they stand when the instance is built; a type with no entry
     * looks up as null.
     */
    public HashMap<Integer, String> h5urlsMp;
    //邀请注册
    public static int H5_INVITE = 1;
    //下载
    public static int H5_DOWNLOAD = 2;

    //用户协议
    public static int H5_USERAGREEMENT = 3;
    //隐私政策
    public static int H5_PRIVACYPOLICY = 4;
    //警示违规信息
    public static int H5_VIOLATIONSHOW = 5;
    //防骗指南
    public static int H5_PREVENTCHEATERSGUIDE = 6;
    //模特认证流程
    public static int H5_CHECKPROCESS = 7;
    //模特找工作流程
    public static int H5_FINDWORKPROCESS = 8;
    //公司招聘流程
    public static int H5_RECRUITPROCESS = 9;
    //系统消息
    public static int H5_SYSTEMINFO = 10;
    //关于我们
    public static int H5_ABOUTUS = 11;
    //免责声明
    public static int H5_DISCLAIMER = 12;

    // 服装
    public static int H5_CLOTHING = 13;
    //器材
    public static int H5_EQUEIPMENT = 14;
    //摄影团队
    public static int H5_PHOTOGRAPH = 15;
    public static int H5_logout_agreement = 16;
    public static H5UrlUtils getInstance(){
        if (mH5UrlUtils==null)mH5UrlUtils= new H5UrlUtils();
        return mH5UrlUtils;
    }
    /**
     * Each page type declared above gets one entry here, so adding a page needs both a constant
     * and a put.
     */
    public H5UrlUtils(){
        h5urlsMp = new HashMap<>();
        h5urlsMp.put(H5_INVITE,getUrl("invite.html"));
        h5urlsMp.put(H5_DOWNLOAD,getUrl("download.html"));
        h5urlsMp.put(H5_USERAGREEMENT,getUrl("app/viewer.html?name=agreementPolicy"));
        h5urlsMp.put(H5_PRIVACYPOLICY,getUrl("app/viewer.html?name=agreementRules"));

        h5urlsMp.put(H5_VIOLATIONSHOW,getUrl("violationShow.html"));
        h5urlsMp.put(H5_PREVENTCHEATERSGUIDE,getUrl("preventCheatersGuide.html"));
        h5urlsMp.put(H5_CHECKPROCESS,getUrl("app/viewer.html?name=certificationMethods"));
        h5urlsMp.put(H5_FINDWORKPROCESS,getUrl("app/viewer.html?name=findworkMethods"));
        h5urlsMp.put(H5_RECRUITPROCESS,getUrl("app/viewer.html?name=recruitMethods"));
        h5urlsMp.put(H5_SYSTEMINFO,getUrl("systemInfo.html"));
        h5urlsMp.put(H5_ABOUTUS,getUrl("aboutUs.html"));
        h5urlsMp.put(H5_DISCLAIMER,getUrl("disclaimer.html"));

        h5urlsMp.put(H5_CLOTHING,getUrl("clothing.html"));
        h5urlsMp.put(H5_EQUEIPMENT,getUrl("equipment.html"));
        h5urlsMp.put(H5_PHOTOGRAPH,getUrl("photographyTeam.html"));
        h5urlsMp.put(H5_logout_agreement,getUrl("app/viewer.html?name=cancelAgreement"));
    }

    private String getUrl(String htmlName){
        return H5Host +htmlName;
    }

    /**
     * Writes each pair as key=value& after a leading "?", then removes the last character.
     * Example: ".../invite.html" with {accept_code=ab} gives ".../invite.html?accept_code=ab". An
     * empty map leaves only "?", which is then cut off, so the URL comes back unchanged. Pair
     * order follows the map's iteration order, and values are inserted as given.
     */
    private String onFixPrams(String url,Map<String,String>prams){
        if (prams==null)return url;
        String prs= "?";
        for (String key : prams.keySet()) {
            prs+=key+"="+prams.get(key)+"&";
        }
        prs =prs.substring(0,prs.length()-1);
        return url+prs;
    }
    /**
     * A null prams returns the stored URL as it is, so an unknown type with no params yields null.
     */
    public String getH5UrlAddress(int htmlPageType,Map<String,String>prams){
        String url = h5urlsMp.get(htmlPageType);
        return onFixPrams(url,prams);
    }

    /**
     * The code travels twice: once in the URL query and once as the "accept_code" extra.
     * "URL_INVENT_KEY" marks the page for WebViewActivity as the invite page.
     */
    public void toH5InventPage(Context context,String accepeCode){
        Intent intent= new Intent(context,WebViewActivity.class);
        Map<String,String> prams= new HashMap<>();
        prams.put("accept_code",accepeCode);
        intent.putExtra("URL_KEY",onFixPrams(h5urlsMp.get(H5_INVITE),prams));
        intent.putExtra("URL_INVENT_KEY",true);
        intent.putExtra("accept_code",accepeCode);
        context.startActivity(intent);
    }
    public void toH5Page(Context context,int htmlPageType){
        Intent intent = new Intent(context,WebViewActivity.class);
        intent.putExtra("URL_KEY",h5urlsMp.get(htmlPageType));
        context.startActivity(intent);
    }

    public void toH5PageAddToken(Context context,int htmlPageType,Map<String,String> prams){
        // Opening the system-message page clears the global HAVE_MESSAGE flag before the launch.
        if (htmlPageType==H5_SYSTEMINFO) AppConfigUtils.System.HAVE_MESSAGE = false;
        Intent intent = new Intent(context,WebViewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-Activity context, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("URL_KEY",onFixPrams(h5urlsMp.get(htmlPageType),prams));
        context.startActivity(intent);
    }
    public String getToPage(int htmlPageType){
        return h5urlsMp.get(htmlPageType);
    }

    public void toH5WebUrlPage(Context context,String url){
        Intent intent = new Intent(context,WebViewActivity.class);
        intent.putExtra("URL_KEY",url);
        context.startActivity(intent);
    }
    public void toH5WebUrlPageTile(Context context,String url,String title){
        Intent intent = new Intent(context,WebViewActivity.class);
        intent.putExtra("URL_KEY",url);
        intent.putExtra("URL_Title_KEY",title);
        context.startActivity(intent);
    }
    public void toH5Page(Context context,int htmlPageType,String Title){
        Intent intent = new Intent(context,WebViewActivity.class);
        intent.putExtra("URL_KEY",h5urlsMp.get(htmlPageType));
        // The title extra is added only when MyTextUtis.isTextNotNull accepts the title; otherwise
        // no title extra is sent.
        if(MyTextUtis.isTextNotNull(Title))intent.putExtra("URL_Title_KEY",Title);
        context.startActivity(intent);
    }
}
