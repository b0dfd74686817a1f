/*
 * Shows a centered, dismissable daily sign-in dialog with seven day slots, each made of a
 * background image, a top image, a tip label and a points label. On creation it sizes the window,
 * shows a progress title, fills the points labels from a seven-entry map cached under
 * "SignPointList", and then sends the sign-in request. When a response arrives, the number of
 * entries in its list becomes the streak day. Earlier slots are filled and the streak text is
 * updated. The current slot is either animated by SinginControl after a short delay or set
 * straight to its signed-in images.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.SignBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseCenterDialogFragment;
import com.xw.app.ui.UIcontrol.SinginControl;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.H5UrlUtils;

import java.util.Map;

public class SignInDialog extends BaseCenterDialogFragment {
    /**
     * Runs the sign-in animation for a slot. It is created in onViewCreated before the request is
     * sent, so it exists by the time a response reaches startSingleAimi.
     */
    public SinginControl mSinginControl;
    @BindView(R.id.signletv)
    public TextView signletv;
    @BindView(R.id.bigtitle)
    public TextView bigtitle;

    /**
     * Slot containers handed to SinginControl along with the images of the slot being animated.
     * Index n belongs to day n, as do bgN, bg_topN, tipN and tv_N below.
     */
    @BindView(R.id.animo1)
    public RelativeLayout animo1;
    @BindView(R.id.animo2)
    public RelativeLayout animo2;
    @BindView(R.id.animo3)
    public RelativeLayout animo3;
    @BindView(R.id.animo4)
    public RelativeLayout animo4;
    @BindView(R.id.animo5)
    public RelativeLayout animo5;
    @BindView(R.id.animo6)
    public RelativeLayout animo6;
    @BindView(R.id.animo7)
    public RelativeLayout animo7;

    @BindView(R.id.bg1)
    public ImageView bg1;
    @BindView(R.id.bg2)
    public ImageView bg2;
    @BindView(R.id.bg3)
    public ImageView bg3;
    @BindView(R.id.bg4)
    public ImageView bg4;
    @BindView(R.id.bg5)
    public ImageView bg5;
    @BindView(R.id.bg6)
    public ImageView bg6;
    @BindView(R.id.bg7)
    public ImageView bg7;

    @BindView(R.id.bg_top1)
    public ImageView bg_top1;
    @BindView(R.id.bg_top2)
    public ImageView bg_top2;
    @BindView(R.id.bg_top3)
    public ImageView bg_top3;
    @BindView(R.id.bg_top4)
    public ImageView bg_top4;
    @BindView(R.id.bg_top5)
    public ImageView bg_top5;
    @BindView(R.id.bg_top6)
    public ImageView bg_top6;
    @BindView(R.id.bg_top7)
    public ImageView bg_top7;

    @BindView(R.id.tip1)
    public TextView tip1;
    @BindView(R.id.tip2)
    public TextView tip2;
    @BindView(R.id.tip3)
    public TextView tip3;
    @BindView(R.id.tip4)
    public TextView tip4;
    @BindView(R.id.tip5)
    public TextView tip5;
    @BindView(R.id.tip6)
    public TextView tip6;
    @BindView(R.id.tip7)
    public TextView tip7;

    /**
     * Points labels for days 1 to 7, filled by setPointData from the cached map.
     */
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;
    @BindView(R.id.tv_5)
    public TextView tv_5;
    @BindView(R.id.tv_6)
    public TextView tv_6;
    @BindView(R.id.tv_7)
    public TextView tv_7;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_signin_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Window setup runs first so the size and animation style apply to the dialog being shown.
        initViewnew();
        mSinginControl = new SinginControl(this);
        bigtitle.setText("正在努力签到...");
        // Points labels are filled from the local cache and do not wait for the request.
        setPointData();
        getSinginData();
    }


    private void initViewnew() {
        // getDialog() is null when the fragment is not shown as a dialog; in that case no window
        // setup is done.
        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                if (lp != null) {
                    // The dialog width leaves 40dp of margin in total. If 40dp converts to 120px
                    // on a 1080px-wide screen, the window is 960px wide.
                    lp.width = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2PxInt(getContext(), 40);
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.CENTER;
                    lp.windowAnimations = R.style.dialog_integral_style;
                    window.setAttributes(lp);
                    // A transparent window background means only the layout's own drawing shows
                    // around the content.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

            }
        }
    }

    @OnClick(R.id.closedialoe)
    public void closeDialco() {
        dismiss();
    }

    @OnClick(R.id.showguize)
    public void gzInfo() {
        H5UrlUtils.getInstance().toH5WebUrlPageTile(getActivity(), "https://h5.signin.example/app/viewer.html?name=sign", "");
    }

    /**
     * Builds the streak line as HTML so the count is rendered in a highlighted colour; for
     * example, 3 shows the streak text with " 3 " coloured.
     */
    private void setSelectText(int can_sign_days) {
        String text = "已连续签到<font color='#2D69F8'> " + can_sign_days + " </font>天";
        signletv.setText(Html.fromHtml(text));
    }


    /**
     * Size of the list in the last successful sign-in response, which is the streak day passed to
     * setSingDay; it stays 0 until then.
     */
    public int sum = 0;


    /**
     * Renders a streak of the given day count: every slot before it gets the filled images, and
     * that day's slot is marked as today. For example, day 3 fills slots 1 and 2 and then handles
     * slot 3. Values outside 1 to 7 update only the streak text and leave all slots unchanged.
     */
    public void setSingDay(int day) {
        setSelectText(day);
        switch (day) {
            case 1:
                // When curIsSingle is false, today's slot plays the sign-in animation; when true,
                // it is shown already signed in without animation.
                if (!curIsSingle) {
                    startSingleAimi(bg1, bg_top1, tip1, animo1);
                } else {
                    setReadlySingInAimo(bg1, bg_top1, tip1);
                }
                break;
            case 2:
                setViewBg(true, bg1, bg_top1);
                if (!curIsSingle) {
                    startSingleAimi(bg2, bg_top2, tip2, animo2);
                } else {
                    setReadlySingInAimo(bg2, bg_top2, tip2);
                }
                break;
            case 3:
                setViewBg(true, bg1, bg_top1);
                setViewBg(true, bg2, bg_top2);
                if (!curIsSingle) {
                    startSingleAimi(bg3, bg_top3, tip3, animo3);
                } else {
                    setReadlySingInAimo(bg3, bg_top3, tip3);
                }

                break;
            case 4:
                setViewBg(true, bg1, bg_top1);
                setViewBg(true, bg2, bg_top2);
                setViewBg(true, bg3, bg_top3);
                if (!curIsSingle) {
                    startSingleAimi(bg4, bg_top4, tip4, animo4);
                } else {
                    setReadlySingInAimo(bg4, bg_top4, tip4);
                }
                break;
            case 5:
                setViewBg(true, bg1, bg_top1);
                setViewBg(true, bg2, bg_top2);
                setViewBg(true, bg3, bg_top3);
                setViewBg(true, bg4, bg_top4);
                if (!curIsSingle) {
                    startSingleAimi(bg5, bg_top5, tip5, animo5);
                } else {
                    setReadlySingInAimo(bg5, bg_top5, tip5);
                }

                break;
            case 6:
                setViewBg(true, bg1, bg_top1);
                setViewBg(true, bg2, bg_top2);
                setViewBg(true, bg3, bg_top3);
                setViewBg(true, bg4, bg_top4);
                setViewBg(true, bg5, bg_top5);
                if (!curIsSingle) {
                    startSingleAimi(bg6, bg_top6, tip6, animo6);
                } else {
                    setReadlySingInAimo(bg6, bg_top6, tip6);
                }

                break;
            case 7:
                setViewBg(true, bg1, bg_top1);
                setViewBg(true, bg2, bg_top2);
                setViewBg(true, bg3, bg_top3);
                setViewBg(true, bg4, bg_top4);
                setViewBg(true, bg5, bg_top5);
                setViewBg(true, bg6, bg_top6);
                if (!curIsSingle) {
                    startSingleAimi(bg7, bg_top7, tip7, animo7);
                } else {
                    setReadlySingInAimo(bg7, bg_top7, tip7);
                }
                break;
        }

    }

    /**
     * isSetBg picks between the filled images and the empty "_0" images for a slot.
     */
    private void setViewBg(boolean isSetBg, ImageView viewbg, ImageView viewtopbg) {
        if (isSetBg) {
            viewbg.setImageResource(R.mipmap.v3_icon_singin_bg);
            viewtopbg.setImageResource(R.mipmap.v3_icon_singin_bg_top);
        } else {
            viewbg.setImageResource(R.mipmap.v3_icon_singin_bg_0);
            viewtopbg.setImageResource(R.mipmap.v3_icon_singin_bg_top_0);
        }
    }

    /**
     * Labels the slot as today at once, then after 100 ms posts the animation to SinginControl
     * with the slot's images and container.
     */
    private void startSingleAimi(ImageView bg, ImageView topbg, TextView textView, RelativeLayout rl) {
        textView.setText("今天");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSinginControl.startSingin(bg, topbg, rl);
            }
        }, 100);
    }

    /**
     * Static alternative to the animation: sets the filled background plus the signed-in top image
     * and labels the slot as today.
     */
    private void setReadlySingInAimo(ImageView bg, ImageView topbg, TextView textView) {
        bg.setImageResource(R.mipmap.v3_icon_singin_bg);
        topbg.setImageResource(R.mipmap.v3_icon_singin_bg_singin);
        textView.setText("今天");
    }

    /**
     * Chooses between animated and static display in setSingDay; false by default.
     */
    public boolean curIsSingle = false;

    public void getSinginData() {
        // The response is handled only in MyCustomCallback.onSuccessful; no other outcome is
        // handled here.
        HttpRequest.getInstance().getService().signIn()
                .enqueue(new MyCustomCallback<SignBean>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, SignBean signBean) {
                        // bigtitle is nulled when the view bindings are cleared, so this check
                        // skips updates that arrive after the dialog's views are gone. A null body
                        // also changes nothing.
                        if (signBean != null && bigtitle != null) {
                            // The streak day is the number of items in the returned list; for
                            // example, 4 items render day 4.
                            sum = signBean.list.size();
                            setSingDay(sum);
                            bigtitle.setText("今日已签到");
                        }

                    }
                });
    }


    private void setPointData() {

        // Reads the cached points map. Nothing is shown unless it has exactly seven entries. Keys
        // are looked up as the integers 1 to 7, and each label shows "+" followed by that value.
        Map map = Hawk.get("SignPointList");
        if (map != null) {
            if (map != null && map.size() == 7) {
                tv_1.setText("+" + map.get(1));
                tv_2.setText("+" + map.get(2));
                tv_3.setText("+" + map.get(3));
                tv_4.setText("+" + map.get(4));
                tv_5.setText("+" + map.get(5));
                tv_6.setText("+" + map.get(6));
                tv_7.setText("+" + map.get(7));
            }
        }
    }
}
