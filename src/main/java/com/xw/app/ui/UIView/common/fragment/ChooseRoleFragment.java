package com.xw.app.ui.UIView.common.fragment;

import android.view.View;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.UIcontrol.utils.LoginUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

/**
 * Login step for an account without a role yet: the user picks actor (1) or boss (2); once
 * account/chooseRole accepts it, login goes on as for an account that has that role.
 */
public class ChooseRoleFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public int setLayoutId() {
        return R.layout.fragment_choose_role_layout;
    }

    @Override
    public void setViewData(View view) {
        view.findViewById(R.id.role_actor).setOnClickListener(this);
        view.findViewById(R.id.role_boss).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final String role = v.getId() == R.id.role_actor ? "1" : "2";
        showLoading();
        HttpRequest.getInstance().getService().chooseRole(role).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object obj) {
                dismissLoading();
                if (rusult.code == 200) {
                    LoginUtils.getUserInf((LoginActivity) mActivity, role);
                } else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });
    }
}
