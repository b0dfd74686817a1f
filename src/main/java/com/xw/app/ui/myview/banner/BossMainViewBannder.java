/*
 * A self-loading banner strip for the boss side. Construction inflates the layout, finds the pager
 * and indicator, then requests banner set 2. A non-empty result sets up the pager, with
 * neighbouring pages peeking in at the edges. The indicator follows the selected page, and a tap
 * on a page goes through toNextPage, which may open the item's url as a web page. There is no
 * gradient background here, unlike the actor banner.
 */
package com.xw.app.ui.myview.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.BannerItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIcontrol.utils.BannerNeedUtils;
import com.xw.app.ui.myview.StickyIndicator;
import com.xw.app.utils.otherutil.H5UrlUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class BossMainViewBannder extends LinearLayout {


    public BannerViewPager mBannerViewPager;
    public StickyIndicator mStickyIndicator;

    public BossMainViewBannder(Context context) {
        super(context);
        initBanner(context);
    }

    public BossMainViewBannder(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBanner(context);
    }


    public Context context;

    private void initBanner(Context context) {
        this.context = context;
        // Attaching to this view means the returned view is this layout itself.
        View view = inflate(context, R.layout.mainbannerlayout,this);//调用父类的方法获取对象
        mBannerViewPager = view.findViewById(R.id.banner_view);
        mStickyIndicator = view.findViewById(R.id.indicator);
        // The request starts during construction. The pager and indicator must be found before it,
        // because the callback uses them.
        getBannerInfo();
    }



    private void getBannerInfo(){
        HttpRequest.getInstance().getService().getBanner(2).enqueue(new MyCustomCallback<List<BannerItemBean>>() {
            @Override
            public void onSuccessful(HttpRusult rusult, List<BannerItemBean> bannerItemBeans) {
                // A null or empty list is ignored, leaving the pager unconfigured.
                if(bannerItemBeans!=null && bannerItemBeans.size()>0){
                    adddata(bannerItemBeans);
                }
            }
        });
    }




    private void adddata( List<BannerItemBean> mlist) {

        // setRevealWidth uses the dp_30 dimension, so neighbouring pages show by that many pixels
        // on each side. Page style 4 applies this layout, and create(mlist) runs last, once every
        // option is set.
        mBannerViewPager.setPageMargin(0).setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_30))
                .setPageStyle(4)
                .setAdapter(new BossBannerAdpter())
                .setInterval(4000)
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int position) {
                        Log.d("BannerItemBean","setOnPageClickListener:"+position);
                        // The click position is used directly as an index into the list that was
                        // given to create.
                        toNextPage(mlist.get(position));
                    }
                }).create(mlist);

        // A list of 4 items gives addIndicator(3).
        mStickyIndicator.addIndicator(mlist.size()-1);
        mBannerViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mStickyIndicator.setPosition(position);
            }
        });
    }

    private void toNextPage(BannerItemBean bannerItemBean){
        if(bannerItemBean==null){
            return;
        }

        if(!MyTextUtis.isTextNotNull(bannerItemBean.url)){
            return;
        }

        Log.d("BannerItemBean","bannerItemBean:"+bannerItemBean.toString());

        // The url opens in a titled web page only when isNeedPage returns false.
        if(!BannerNeedUtils.isNeedPage(getContext(), bannerItemBean.url)){
            H5UrlUtils.getInstance().toH5WebUrlPageTile(context,bannerItemBean.url,bannerItemBean.title);
        }
    }

    /**
     * 隐藏自己
     */
    private void emtymyself(){
        setVisibility(GONE);
    }
}
