/*
 * Base activity that runs a fixed startup order in onCreate. It locks portrait orientation,
 * registers with the app manager and styles the status bar. Unless a subclass set isNeedTtitle, it
 * inflates setLayoutId and binds views, then calls initView and initData. One lazily created
 * Gloading holder serves the loading, success and failure overlays. A StatusManager built by
 * setInitEmptyView drives the empty page. Umeng analytics is told of each pause and resume, and
 * onDestroy removes the activity from the app manager.
 */
package com.xw.app.ui.UIView.base;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.billy.android.loading.Gloading;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.xw.app.R;
import com.xw.app.ui.myview.emptyview.StatusManager;
import com.xw.app.utils.otherutil.AppManageUtils;
import com.xw.app.utils.systembar.StatusBarUtil;

import java.util.logging.Logger;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created on first use by any of the three overlay methods and then reused, so all of them act
     * on the same wrapped view.
     */
    public Gloading.Holder mHolder;

    public Gson gson = new Gson();

    public String moneyUnit = "¥";
    public Logger log;

    public AppManageUtils appManager = AppManageUtils.getAppManager();

    /**
     * 为 true 时布局由子类自行设置（如带标题的布局）
     */
    public boolean isNeedTtitle = false;
    public StatusManager helper;
    public View empty;

    /**
     * The logger is named after the runtime subclass, for example "LoginActivity", not
     * BaseActivity.
     */
    public BaseActivity() {//任何一个类或对象在使用jul输出日志时，都需要首先获得该类或对象的Logger对象，该对象由LogManager对象负责创建
        log = Logger.getLogger(getClass().getSimpleName());
    }


    /**
     * Inflated by onCreate only when isNeedTtitle is false; otherwise the subclass places this
     * layout itself.
     */
    public abstract int setLayoutId();

    public abstract void initView();

    public void initData() {

    }

    public void showLog(String s) {
    }

    // 沉浸式
    private void setStatusBar() {
        // Together these calls draw the status bar transparent over the content while the root
        // view keeps insets for it.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    /**
     * 提示错误弹出框
     */
    public void dismissErrorLoading(String str) {
       
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(this);
        }
        if (mHolder != null) {
            // The message is handed to the holder before the failed state is shown, so that state
            // can display it.
            mHolder.withData(str);
            mHolder.showLoadFailed();
        }
    }

    /**
     * 弹出加载的Dialog
     */
    public void showLoading() {

        // Returns early for a closing activity, so no overlay is wrapped onto it.
        if (isFinishing())
            return;
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(this);
        }
        mHolder.showLoading();
    }

    /**
     * 隐藏加载框
     */
    public void dismissLoading() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(this);
        }
        if (mHolder != null) {
            // The success state removes the loading overlay and shows the wrapped content again.
            mHolder.showLoadSuccess();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // When nonRoot is false, a non-root activity returns false here and its task is not moved.
        if (!nonRoot) {
            if (!isTaskRoot()) {
                return false;
            }
        }
        return super.moveTaskToBack(nonRoot);
    }

    /**
     * 是否由子类自行设置布局
     *
     * @param needTtitle
     */
    public void setNeedTtitle(boolean needTtitle) {
        isNeedTtitle = needTtitle;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         /*禁止调用Sersor*/
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Paired with finishActivity in onDestroy.
        appManager.addActivity(this);
        setStatusBar();
        // A subclass that sets the flag before super.onCreate must call setContentView and
        // ButterKnife itself, typically inside initView.
        if (!isNeedTtitle) {
            setContentView(setLayoutId()); // view注入
            ButterKnife.bind(this);
        }
        // Runs after binding, so bound fields are already set when initView and initData use them.
        initView(); // 初始化view注入
        initData(); // 初始化数据数据
        // 统计应用启动数据
        PushAgent.getInstance(this).onAppStart();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        appManager.finishActivity(this);
        // On API 27 and above, the portrait lock is relaxed to sensor portrait while the activity
        // is destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * 隐藏空页面
     */
    public void hideEmpty() {
        if (helper != null) {
            helper.hideEmpty();
        }
    }

    /**
     * Both steps are no-ops until setInitEmptyView has run, because helper and empty stay null
     * before that.
     */
    public void showEmpty(String txt) {
        if (helper != null) {
            helper.showEmpty();
        }
        if (empty != null) {
            // Expects view_empty to contain a TextView with id text.
            TextView text = empty.findViewById(R.id.text);
            text.setText(txt);
        }
    }

    public void setInitEmptyView(View contentView) {
        empty = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        // The content view is the view the empty page replaces; init then attaches the manager to
        // this activity.
        helper = new StatusManager.Builder(this)
                .setContentView(contentView)
                .setEmptyView(empty)
                .build();

        helper.init(this);
    }
}
