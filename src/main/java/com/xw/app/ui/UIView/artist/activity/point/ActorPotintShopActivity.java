/*
 * Lists point-shop goods for the role value 1, ten items per page, with first load, refresh and
 * load more all going through addShopData. page_num and listGeneration are shared with the async
 * callback so that only the current listing's replies change the adapter. Results from the
 * earn-points page are passed upward.
 */
package com.xw.app.ui.UIView.artist.activity.point;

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

public class ActorPotintShopActivity extends BasePointShopActivity {
    /**
     * Page index sent to the server, starting at 1. It is reset to 1 on first load and on refresh,
     * and increased by one once a load more succeeds.
     */
    public int page_num = 1;

    /** Increased each time page 1 is requested, so replies for an earlier listing are dropped. */
    protected int listGeneration = 0;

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
        // Raises page_num only while addShopData reads it. Example: page_num 2 sends page 3, drops
        // back to 2, and becomes 3 only when the callback succeeds.
        page_num++;
        addShopData();
        // The next page is kept only once its request succeeds.
        page_num--;
    }

    @Override
    public void GoToEarnPotintPage() {
        // Request code 101 ties the earn-points result to the switch in onActivityResult.
        startActivityForResult(new Intent(ActorPotintShopActivity.this, ActorEarnPointActvity.class), 101);

    }

    protected void addShopData() {
        Map<String, Object> map = new HashMap<>();
        map.put("belong_role", 1);
        map.put("page_num", page_num);
        map.put("page_size", 10);
        final int requestPage = page_num;
        // A page-1 request starts a new listing. Example: a refresh during a page-3 load moves the
        // generation from 1 to 2, so the page-3 reply, tagged 1, is dropped.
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
                page_num = requestPage;
                // A non-empty page 1 replaces the list and later pages append. An empty page 1
                // shows the empty view, and an empty later page adds nothing.
                if (listData != null && listData.size() > 0) {
                    if (requestPage == 1) {
                        mV3BasePointShopAdapter.setNewData(listData);
                    } else {
                        mV3BasePointShopAdapter.addData(listData);
                    }
                } else {
                    if (requestPage == 1) {
                        mV3BasePointShopAdapter.getEmptyView().setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result codes 101, 102 and 103 from the earn-points page are passed back, and then
        // this screen closes; other codes are ignored.
        switch (requestCode) {
            case 101:
                switch (resultCode) {
                    case 101:
                        setResult(101);
                        finish();
                        break;
                    case 102:
                        setResult(102);
                        finish();
                        break;
                    case 103:
                        setResult(103);
                        finish();
                        break;
                }
                break;
        }
    }

}
