package com.xw.app.ui.UIView.boss.activity.point;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.xw.app.bean.UIbean.v3common.PointShopItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.common.activity.basePage.BasePointShopActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 老板积分商城 (goods of belong_role 2).
 */
public class BossPotintShopActivity extends BasePointShopActivity {
    public int page_num = 1;

    @Override
    public void onDataFinish() {
        page_num = 1;
        addShopData();
    }

    @Override
    public void onDataRefresh() {
        page_num = 1;
        addShopData();
    }

    @Override
    public void onDataLoadMore() {
        page_num++;
        addShopData();
    }

    @Override
    public void GoToEarnPotintPage() {
        startActivityForResult(new Intent(BossPotintShopActivity.this, BossEarnPointActivity.class), 101);
    }

    private void addShopData() {
        Map<String, Object> map = new HashMap<>();
        map.put("belong_role", 2);
        map.put("page_num", page_num);
        map.put("page_size", 10);
        HttpRequest.getInstance().getV3Serves().pointGoodsList(map).enqueue(new MyCustomCallback<List<PointShopItem>>(refreshLookingList, "list") {
            @Override
            public void onSuccessful(HttpRusult httpRusult, List<PointShopItem> listData) {
                if (listData != null && listData.size() > 0) {
                    if (page_num == 1) {
                        mV3BasePointShopAdapter.setNewData(listData);
                    } else {
                        mV3BasePointShopAdapter.addData(listData);
                    }
                } else if (page_num == 1) {
                    mV3BasePointShopAdapter.getEmptyView().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Result codes 101/102 from the earn-points page (share an actor / share a post) are passed on
     * to the caller (MainActivity switches tabs), and this page closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && (resultCode == 101 || resultCode == 102 || resultCode == 103)) {
            setResult(resultCode);
            finish();
        }
    }
}
