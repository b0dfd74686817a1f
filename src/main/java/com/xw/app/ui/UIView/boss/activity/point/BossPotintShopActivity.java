/*
 * Overrides two hooks of the actor shop. The earn-points link starts the boss page for request
 * 101. Each page load posts role 2, the current page number and a page size of 10 to
 * pointGoodsList.
 */
package com.xw.app.ui.UIView.boss.activity.point;

import android.content.Intent;
import android.view.View;

import com.xw.app.bean.UIbean.v3common.PointShopItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.point.ActorPotintShopActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 老板积分商城: the actor's points shop with the goods of belong_role 2 and the boss's
 * earn-points page.
 */
public class BossPotintShopActivity extends ActorPotintShopActivity {

    @Override
    public void GoToEarnPotintPage() {
        startActivityForResult(new Intent(BossPotintShopActivity.this, BossEarnPointActivity.class), 101);
    }

    @Override
    protected void addShopData() {
        Map<String, Object> map = new HashMap<>();
        map.put("belong_role", 2);
        map.put("page_num", page_num);
        map.put("page_size", 10);
        final int requestPage = page_num;
        // A page-1 request starts a new generation, and a reply whose captured generation no
        // longer matches is dropped. For example, page 2 is in flight under generation 3 and a
        // refresh raises it to 4; the page-2 reply then returns early.
        if (requestPage == 1) {
            listGeneration++;
        }
        final int requestGeneration = listGeneration;
        HttpRequest.getInstance().getV3Serves().pointGoodsList(map).enqueue(new MyCustomCallback<List<PointShopItem>>(refreshLookingList, "list") {
            @Override
            public void onSuccessful(HttpRusult httpRusult, List<PointShopItem> listData) {
                if (requestGeneration != listGeneration) {
                    return;
                }
                // page_num is set back to the page this reply was for.
                page_num = requestPage;
                if (listData != null && listData.size() > 0) {
                    if (requestPage == 1) {
                        mV3BasePointShopAdapter.setNewData(listData);
                    } else {
                        mV3BasePointShopAdapter.addData(listData);
                    }
                } else if (requestPage == 1) {
                    // An empty first page shows the empty view; an empty later page leaves the
                    // list unchanged.
                    mV3BasePointShopAdapter.getEmptyView().setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
