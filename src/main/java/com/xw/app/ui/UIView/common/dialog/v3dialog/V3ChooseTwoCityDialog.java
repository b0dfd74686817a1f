/*
 * Lets the user pick a province and then one of its cities on two wheels in a bottom sheet.
 * onViewCreated loads the province list from CityDataInfoUtils; when it is empty it shows a toast
 * and leaves the wheels unset. Otherwise it builds the left adapter and fills the right wheel
 * through showCity. Each time the left wheel stops scrolling, the right wheel gets a new adapter
 * for that province. commit reads the selected item of both adapters, so their selection must
 * follow the wheels.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.style.citypickerview.widget.wheel.OnWheelScrollListener;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIcontrol.CityDataInfoUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with two wheels: provinces on the left, the cities of the chosen province on the
 * right (from the cached city tree of CityDataInfoUtils). Commit returns the chosen city, or the
 * province itself when it has no cities.
 */
public class V3ChooseTwoCityDialog extends BaseBottomDialogFragment {
    @BindView(R.id.wheelviewleft)
    public WheelView wheelviewleft;
    @BindView(R.id.wheelviewright)
    public WheelView wheelviewright;
    @BindView(R.id.title)
    public TextView title;

    /**
     * Set by onShow; a null callback makes commit only close the sheet.
     */
    public TwoCityChooseCallBack mTwoCityChooseCallBack;
    public List<CityChooseThreeBean> provinceList;
    public V3SingleCityApdater leftApdater;
    /**
     * Replaced by showCity whenever the province changes, so its selection always belongs to the
     * current province.
     */
    public V3SingleCityApdater rightApdater;

    public void onShow(FragmentManager fm, TwoCityChooseCallBack twoCityChooseCallBack) {
        this.mTwoCityChooseCallBack = twoCityChooseCallBack;
        super.show(fm, "V3ChooseTwoCityDialog");
    }

    @OnClick(R.id.btn_commit)
    public void commit(View view) {
        // leftApdater is null only when no city data was loaded; commit then closes without
        // calling back.
        if (leftApdater == null) {
            dismiss();
            return;
        }
        CityChooseThreeBean bean = leftApdater.getSelectItem();
        // A province with no cities gives an empty right adapter, so the province itself is
        // returned instead.
        if (rightApdater != null && rightApdater.getItemsCount() > 0) {
            bean = rightApdater.getSelectItem();
        }
        if (mTwoCityChooseCallBack != null) {
            mTwoCityChooseCallBack.onFinish(bean);
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.v3_choose_two_city_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        title.setText("请选择城市");
        provinceList = CityDataInfoUtils.getInstance().getCityJsonData();
        if (provinceList == null || provinceList.size() == 0) {
            // getCityJsonData has started the download; the next opening finds the cache.
            ToastUtil.showShortToast("城市数据加载中，请稍后再试");
            return;
        }
        initWheel(wheelviewleft);
        initWheel(wheelviewright);
        leftApdater = new V3SingleCityApdater(getContext(), provinceList);
        wheelviewleft.setViewAdapter(leftApdater);
        wheelviewleft.setCurrentItem(0);
        wheelviewleft.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // The adapter keeps its own selected index; setting it and redrawing keeps the
                // highlighted row and getSelectItem in step with where the wheel stopped.
                leftApdater.setSelecet(wheel.getCurrentItem());
                wheelviewleft.invalidateWheel(true);
                // Rebuilding the right wheel here moves its selection back to the first city of
                // the new province.
                showCity(leftApdater.getSelectItem());
            }
        });
        wheelviewright.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Guards against a scroll event before showCity has set an adapter.
                if (rightApdater != null) {
                    rightApdater.setSelecet(wheel.getCurrentItem());
                    wheelviewright.invalidateWheel(true);
                }
            }
        });
        // Fills the right wheel for the first province, which setCurrentItem(0) has just selected.
        showCity(leftApdater.getSelectItem());
    }

    private void initWheel(WheelView wheelView) {
        // An opaque white shadow colour with 0 for the other two values; the wheels loop neither
        // way and get 1-pixel dividers in the given grey.
        wheelView.setShadowColor(0xffffffff, 0, 0);
        wheelView.setCyclic(false);
        wheelView.setLineColorStr("#E5E5E5");
        wheelView.setLineWidth(1);
    }

    /**
     * Fills the right wheel with the cities of the province and selects the first.
     */
    private void showCity(CityChooseThreeBean province) {
        // A null children list becomes an empty list, so the right wheel shows nothing and commit
        // falls back to the province.
        List<CityChooseThreeBean> cities = province.children != null ? province.children : new ArrayList<CityChooseThreeBean>();
        rightApdater = new V3SingleCityApdater(getContext(), cities);
        wheelviewright.setViewAdapter(rightApdater);
        wheelviewright.setCurrentItem(0);
        // The wheel position and the adapter's own index are set apart, so both go to 0 before the
        // redraw.
        rightApdater.setSelecet(0);
        wheelviewright.invalidateWheel(true);
    }
}
