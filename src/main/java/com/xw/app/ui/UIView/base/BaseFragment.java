/*
 * Base fragment that inflates setLayoutId into its container, binds views, then calls setViewData
 * from onViewCreated. Bindings are released in onDestroy. On attach it keeps the host as a
 * BaseActivity, so the loading, dismiss and error calls forward to that activity's overlay while
 * it is not finishing.
 */
package com.xw.app.ui.UIView.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.logging.Logger;

public abstract class BaseFragment extends Fragment {
    public Logger log;
    public String moneyUnit = "¥";

    public BaseFragment() {
        log = Logger.getLogger(this.getClass().getSimpleName());
    }

    public void showLog(String s) {
    }

    public abstract int setLayoutId();

    /**
     * 初始化界面数据view
     *
     * @param view
     */
    public abstract void setViewData(View view);

    public BaseActivity mActivity;
    public Unbinder bind;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not extend BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayoutId(), container, false);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Receives the bound view, so ButterKnife fields are ready when setViewData runs.
        setViewData(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }

    public void showLoading() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.showLoading();
        }
    }

    public void dismissLoading() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.dismissLoading();
        }
    }

    public void dismissError() {
        if (mActivity != null && !mActivity.isFinishing()) {
            // Passes the fixed text "onFail" as the overlay's failure data.
            mActivity.dismissErrorLoading("onFail");
        }
    }
}
