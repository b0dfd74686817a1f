package com.xw.app.ui.UIView.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.SystemMessage;
import com.xw.app.bean.v2chat.ClearUnReadMsg;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.utils.otherutil.H5UrlUtils;
import com.xw.app.utils.otherutil.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabMessageFragment extends BaseFragment {


    @BindView(R.id.dotview)
    public View dotview;

    @BindView(R.id.titlemessage)
    public TextView titlemessPreson;


    //聊天会话列表信息
    public MessageFragent mMessageFragent;//我的聊天内容


    @Override
    public int setLayoutId() {
        return R.layout.tabmessage_fragment_layout;
    }


    @Override
    public void setViewData(View view) {

        EventBus.getDefault().register(this);

        mMessageFragent = new MessageFragent();
        addFragment(mMessageFragent);

        if (AppConfigUtils.System.HAVE_MESSAGE) {
            dotview.setVisibility(View.VISIBLE);
        } else {
            dotview.setVisibility(View.GONE);
        }
    }

    public void addFragment(Fragment fragment) {
        if (fragment != null)
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.addcontent, fragment)
                    .commit();
    }


    @OnClick({R.id.clear_unread})
    public void clearUnRead(View view) {
        dotview.setVisibility(View.GONE);
        EventBus.getDefault().post(new ClearUnReadMsg());
        if (null != mMessageFragent) {
            mMessageFragent.clearAllunRead();
        }
    }


    /**
     * 不在最前端显示 相当于调用了onPause();
     * 在最前端显示 相当于调用了onResume();
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        showLog("onHiddenChanged:刷新聊天列表:" + hidden);
        if (!hidden && mMessageFragent != null) {
            showLog("onHiddenChanged:刷新聊天列表");
            mMessageFragent.addHistotyRecentList(false, null);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SystemMessage message) {
        dotview.setVisibility(View.VISIBLE);
    }

    // 记得取消
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.btnmessage})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btnmessage:
                Map<String, String> map = new HashMap<>();
                map.put("token", "" + SPUtils.get("USER_TOKEN", ""));

                if (AppConfigUtils.UserInfo.UserRole == 1) {
                    map.put("role", "1");
                } else {
                    map.put("role", "2");
                }
                dotview.setVisibility(View.GONE);
                H5UrlUtils.getInstance().toH5PageAddToken(getContext(), H5UrlUtils.H5_SYSTEMINFO, map);
                break;
        }
    }
}
