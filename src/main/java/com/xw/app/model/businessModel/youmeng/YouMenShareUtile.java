package com.xw.app.model.businessModel.youmeng;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.ShareInfoBean;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.Map;

/**
 * WeChat login and sharing to WeChat, QQ and Weibo through Umeng. QQ and Weibo answer through the
 * activity's onActivityResult (forwarded to UMShareAPI). A platform whose app is absent answers
 * with an error, shown as a toast.
 */
public class YouMenShareUtile {
    /**
     * The WeChat mini program (its original id) that mini program shares open.
     */
    public static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";

    public Activity mActivity;

    public YouMenShareUtile(Activity activity) {
        mActivity = activity;
    }

    /**
     * Logs in with WeChat; the account comes back as uid (open id), unionid, name and iconurl.
     */
    public void login(Activity activity, OnLoginCallBack callBack) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                LoginWXBean bean = new LoginWXBean();
                bean.uid = map.get("uid");
                bean.unionid = map.get("unionid");
                bean.name = map.get("name");
                bean.iconurl = map.get("iconurl");
                callBack.onSuccess(bean);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                String msg = "微信登录失败：" + throwable.getMessage();
                ToastUtil.showShortToast(msg);
                callBack.onFial(msg);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                callBack.onFial("取消登录");
            }
        });
    }

    /**
     * What to share for the item id of a kind (action: posts, register_channel...), from GET
     * share/url. Any other code than 200 shows the server message.
     */
    public void getShareDataInfo(String id, String action, OnGetShareInfoCallBack callBack) {
        HttpRequest.getInstance().getService().getShareUrl(id, action).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {
                if (rusult.code == 200) {
                    callBack.onFinish(new Gson().fromJson(rusult.data, ShareInfoBean.class));
                } else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });
    }

    /**
     * Shares the link the server gives for the item.
     */
    public void getShareInfo(SHARE_MEDIA media, String id, String action, OnShareFinishCallBack callBack) {
        getShareDataInfo(id, action, new OnGetShareInfoCallBack() {
            @Override
            public void onFinish(ShareInfoBean bean) {
                startShare(media, bean, callBack);
            }
        });
    }

    /**
     * Shares a link card: url, title, desc and the img thumbnail.
     */
    public void startShare(SHARE_MEDIA media, ShareInfoBean bean, OnShareFinishCallBack callBack) {
        if (bean == null) {
            return;
        }
        UMWeb web = new UMWeb(bean.url);
        web.setTitle(bean.title);
        web.setDescription(bean.desc);
        if (MyTextUtis.isTextNotNull(bean.img)) {
            web.setThumb(new UMImage(mActivity, bean.img));
        }
        new ShareAction(mActivity).setPlatform(media).withMedia(web).setCallback(getShareListener(callBack)).share();
    }

    /**
     * Shares a picture.
     */
    public void onShareImge(SHARE_MEDIA media, Bitmap bitmap, OnShareFinishCallBack callBack) {
        if (bitmap == null) {
            return;
        }
        new ShareAction(mActivity).setPlatform(media).withMedia(new UMImage(mActivity, bitmap))
                .setCallback(getShareListener(callBack)).share();
    }

    /**
     * Shares the WeChat mini program page path to a WeChat friend; titleResId is the string
     * resource of its title, bean gives the fallback link, text and thumbnail.
     */
    public void shareWXXCX(int titleResId, String path, ShareInfoBean bean, OnShareFinishCallBack callBack) {
        if (bean == null) {
            return;
        }
        UMMin min = new UMMin(bean.url);
        min.setTitle(mActivity.getString(titleResId));
        min.setDescription(bean.desc);
        if (MyTextUtis.isTextNotNull(bean.img)) {
            min.setThumb(new UMImage(mActivity, bean.img));
        }
        min.setPath(path);
        min.setUserName(MINI_PROGRAM_ID);
        new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(min).setCallback(getShareListener(callBack)).share();
    }

    private UMShareListener getShareListener(OnShareFinishCallBack callBack) {
        return new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ToastUtil.showShortToast("分享成功");
                if (callBack != null) {
                    callBack.onShareSuccess(share_media);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtil.showShortToast("分享失败：" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtil.showShortToast("分享已取消");
            }
        };
    }
}
