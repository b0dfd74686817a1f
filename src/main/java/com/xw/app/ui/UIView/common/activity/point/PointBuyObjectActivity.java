/*
 * The goods id from the intent is loaded once, and the reply fills every view. The whole details
 * object is kept so it can be passed on to the payment screen. The buy button stays disabled until
 * that reply arrives, so a click never passes a null object.
 */
package com.xw.app.ui.UIView.common.activity.point;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.PointShopDetailsInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIcontrol.point.PointControl;
import com.xw.app.utils.image.ImageShowUtils;

/**
 * One goods of the points shop (v3/point/pointGoodsInfo for the "point_goods_id" extra): picture,
 * name, price in points or money, stock and introduction; "立即兑换" goes on to PointPayActivity.
 */
public class PointBuyObjectActivity extends BaseTitleActivity {
    /**
     * Set only from a non-null server reply; it is passed whole to PointPayActivity as the
     * "PointShopDetailsInfo" extra.
     */
    public PointShopDetailsInfo mPointShopDetailsInfo;

    @Override
    public int setLayoutId() {
        return R.layout.activity_point_buy_object_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("商品详情");
        final View btnBuy = findViewById(R.id.btn_buy);
        // Disabled before the request, so the click handler only runs once mPointShopDetailsInfo
        // has been filled.
        btnBuy.setEnabled(false);
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PointBuyObjectActivity.this, PointPayActivity.class);
                intent.putExtra("PointShopDetailsInfo", mPointShopDetailsInfo);
                startActivity(intent);
            }
        });
        // A missing extra falls back to id 0, which is still sent to the server.
        int point_goods_id = getIntent().getIntExtra("point_goods_id", 0);
        HttpRequest.getInstance().getV3Serves().getPointGoodsInfo(point_goods_id).enqueue(new MyCustomCallback<PointShopDetailsInfo>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, PointShopDetailsInfo info) {
                // A null reply leaves the views empty and the button disabled.
                if (info == null) return;
                mPointShopDetailsInfo = info;
                ImageShowUtils.getInstance().showNormalImage(PointBuyObjectActivity.this, info.cover_image, (ImageView) findViewById(R.id.coverimg));
                ((TextView) findViewById(R.id.goods_name)).setText(info.goods_name);
                ((TextView) findViewById(R.id.price)).setText(PointControl.getPointFromMoney(info.price) + "积分或" + info.price + "元");
                TextView oldPrice = findViewById(R.id.old_money);
                // ORs in the strike-through flag so the other paint flags already set on the view
                // are kept.
                oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                oldPrice.setText("原价：¥" + info.original_price);
                ((TextView) findViewById(R.id.number)).setText("剩余" + info.number + "件  已兑换" + info.sold_number + "件");
                ((TextView) findViewById(R.id.limit_title)).setText(info.limit_title);
                ((TextView) findViewById(R.id.introduct)).setText(info.introduct);
                ImageShowUtils.getInstance().showAllImage(PointBuyObjectActivity.this, info.introduct_image, (ImageView) findViewById(R.id.introduct_img));
                // Exchange is possible only while stock remains: number 3 enables the button, 0 or
                // a negative value keeps it disabled.
                btnBuy.setEnabled(info.number > 0);
            }
        });
    }
}
