/*
 * Shows, as a deck of swipe cards, the users who delivered to one posting, loaded from the server
 * by posting id and delivery type. The adapter holds the cards and cuurruDeliveryUserInfoBean
 * tracks the top card's user. That user is pushed to the shared bottom-button helper after the
 * first load, when a card animation finishes, when the page becomes visible and after a refresh.
 * isCradNUll stops left and right swipes once the deck reaches its last card. initView must run
 * before getData, because the fetch callback writes into the adapter that initView creates.
 */
package com.xw.app.ui.UIView.boss.fragment.delivery;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.DeliveryUserInfoBean;
import com.xw.app.bean.UIbean.v2bossbean.PostionItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.ActorHomeActivity;
import com.xw.app.ui.UIView.boss.activity.delivery.AllDeliveryActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.AuditionDetialsActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowDetailsActivity;
import com.xw.app.ui.UIView.boss.adapter.DelivertyUserAdapter;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.BossDeliveryDownBtnUtils;
import com.zc.swiple.SwipeFlingView;

import java.util.ArrayList;
import java.util.List;

/**
 * CradView  for Fragment
 * 老板端--》投递
 */
@Deprecated
public class BossDeliveryFragment extends BaseFragment implements SwipeFlingView.onSwipeListener{
    /**
     * Filled in by the view binding class when the fragment's view is bound, and set back to null
     * by unbind.
     */
    @BindView(R.id.layout_swipe_fling)
    public SwipeFlingView piclistView;

    public DelivertyUserAdapter mDelivertyUserAdapter;
    public int delivery_type=0;   //用户投递的种类[1:首页上的投递 2:试镜上的投递 3:演出上的投递]
    /**
     * Copied from mPostionItemBean in the constructor, and sent with delivery_type as the query
     * for both the first load and the refresh.
     */
    public int posts_id=0;
    /**
     * True once the deck is down to its last card. getData sets it when exactly one user comes
     * back, onAdapterAboutToEmpty sets it as well, and only initView resets it.
     */
    public boolean isCradNUll=false;
    public String projectName="";
    public PostionItemBean mPostionItemBean;
    public BossDeliveryDownBtnUtils mBossDeliveryDownBtnUtils;
    /**
     * The user on the current top card, which the bottom buttons act on and which reFreshCradData
     * matches by uid.
     */
    public DeliveryUserInfoBean cuurruDeliveryUserInfoBean;

    /**
     * mPostionItemBean must not be null, since posts_id is read from it here.
     */
    public BossDeliveryFragment(int delivery_type, String projectName, PostionItemBean mPostionItemBean, BossDeliveryDownBtnUtils mBossDeliveryDownBtnUtils) {
        this.delivery_type = delivery_type;
        this.projectName=projectName;
        posts_id=mPostionItemBean.posts_id;
        this.mPostionItemBean=mPostionItemBean;
        this.mBossDeliveryDownBtnUtils=mBossDeliveryDownBtnUtils;
    }

    /**
     * Fetches the recent delivery list. On a null or empty result nothing is touched, so the deck
     * stays as the empty list that initView created.
     */
    private void getData() {
        HttpRequest.getInstance().getService().getDeliveryRecentlyList( posts_id, delivery_type)
                .enqueue(new MyCustomCallback<List<DeliveryUserInfoBean>>("list") {
                    @Override
                    public void onSuccessful(HttpRusult rusult, List<DeliveryUserInfoBean> users) {
                        // For example, a single returned user sets isCradNUll, so that one card
                        // cannot be swiped away.
                        if (users!=null&&users.size()>0){
                            if (users.size()==1){
                                isCradNUll=true;
                            }

                            // The first user becomes the top card, and the buttons get that user
                            // before the adapter receives the full list.
                            cuurruDeliveryUserInfoBean=users.get(0);
                            mBossDeliveryDownBtnUtils.setData(projectName,BossDeliveryFragment.this.mPostionItemBean,cuurruDeliveryUserInfoBean);
                            mDelivertyUserAdapter.setData(users);
                        }
                    }
                });
    }


    @Override
    public void setViewData(View view) {
        initView();
    }

    private void initView() {
        isCradNUll=false;
        // The adapter is created and attached before getData is called at the end, so the fetch
        // callback always finds it.
        mDelivertyUserAdapter=new DelivertyUserAdapter(getActivity(),new ArrayList<>(),piclistView);
        piclistView.setAdapter(mDelivertyUserAdapter);
        piclistView.setFlingListener(this);
        piclistView.setOnItemClickListener(new SwipeFlingView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject) {
                Intent intent=null;
                // The click target depends on delivery_type: 1 opens the actor's home page by uid,
                // 2 opens audition details by delivery_id, and any other value opens show details
                // by delivery_id.
                if (delivery_type==1){
                    intent=new Intent(getContext(), ActorHomeActivity.class);
                    intent.putExtra("uid",""+mDelivertyUserAdapter.getItem(itemPosition).uid);
                }else {
                    if (delivery_type==2){ //试镜
                        intent=new Intent(getContext(), AuditionDetialsActivity.class);
                        intent.putExtra("delivery_id",mDelivertyUserAdapter.getItem(itemPosition).delivery_id);
                    }else {//演出
                        intent=new Intent(getContext(), ShowDetailsActivity.class);
                        intent.putExtra("delivery_id",mDelivertyUserAdapter.getItem(itemPosition).delivery_id);
                    }
                }
                ContextCompat.startActivity(getContext(), intent, null);
            }
        });
        getData();
    }



    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {
        isCradNUll=true;
        showLog("nowCradCount---null:");
    }

    @Override
    public void onAdapterEmpty() {
    }

    @Override
    public void onLeftCardExit(View view, Object dataObject, boolean isSuperLike) {
    }

    @Override
    public void onRightCardExit(View view, Object dataObject, boolean isSuperLike) {
    }

    @Override
    public void onSuperLike(View view, Object dataObject, boolean isSuperLike) {
    }

    @Override
    public void onStartDragCard() {
    }

    @Override
    public void onEndDragCard() {
    }

    @Override
    public void onPreCardExit() {
    }

    @Override
    public void onScroll(View view, float progress) {
    }

    @Override
    public void onTopCardViewFinish() {
        showLog("nowCradCount---Index:"+piclistView.getCurPositon());
        // Only positions above zero update the current card here; position 0 is set by getData
        // when the list loads.
        if (piclistView.getCurPositon()>0){
            cuurruDeliveryUserInfoBean=mDelivertyUserAdapter.getItem(piclistView.getCurPositon());
            mBossDeliveryDownBtnUtils.setData(projectName,mPostionItemBean,cuurruDeliveryUserInfoBean);
            mBossDeliveryDownBtnUtils.setStatus(cuurruDeliveryUserInfoBean.status,cuurruDeliveryUserInfoBean.is_special);
        }
    }

    @OnClick(R.id.alldeliverty)
    public void allDelivery(View view){
        Intent mIntent=new Intent(getContext(), AllDeliveryActivity.class);
        mIntent.putExtra("delivery_type", delivery_type);
        mIntent.putExtra("PostionWorkItemBean",mPostionItemBean);
        startActivity(mIntent);
    }

    @Override
    public boolean canLeftCardExit() {
       // Left and right swipes stay allowed until isCradNUll is set; canRightCardExit uses the
       // same rule.
       return !isCradNUll;
    }

    @Override
    public boolean canRightCardExit() {
        return !isCradNUll;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_bossdelivery_layout;
    }



    /**
     * 刷新当前卡的数据
     */
    public void reFreshCradData() {
        // Fetches the same list again and looks for the current card's user by uid, so that user's
        // status can be refreshed.
        HttpRequest.getInstance().getService().getDeliveryRecentlyList( posts_id, delivery_type)
                .enqueue(new MyCustomCallback<List<DeliveryUserInfoBean>>("list") {
                    @Override
                    public void onSuccessful(HttpRusult rusult, List<DeliveryUserInfoBean> newData) {
                        showLog("刷新1：：：");
                        if (newData!=null&&newData.size()>0){
                            boolean ishasCard=false;
                            // The loop has no break, so if a uid appears twice the last matching
                            // entry wins.
                            for (DeliveryUserInfoBean bean:newData){
                                if (cuurruDeliveryUserInfoBean.uid==bean.uid){
                                    cuurruDeliveryUserInfoBean=bean;
                                    ishasCard=true;
                                }
                            }

                            // The user is still listed, so the buttons are updated and the card at
                            // the current position is replaced in place.
                            if (ishasCard){
                                showLog("刷新1：：：ishasCard："+ishasCard);
                                mBossDeliveryDownBtnUtils.setData(projectName,mPostionItemBean,cuurruDeliveryUserInfoBean);
                                mBossDeliveryDownBtnUtils.setStatus(cuurruDeliveryUserInfoBean.status,cuurruDeliveryUserInfoBean.is_special);

                                mDelivertyUserAdapter.setItemData(piclistView.getCurPositon(),cuurruDeliveryUserInfoBean);
                            }else {
                                // The current user is no longer in the list, so the card is swiped
                                // away to the left.
                                piclistView.selectLeft(); //滑走当前卡
                            }

                        }else {
                            // The server returned nothing, so the deck is cleared and the buttons
                            // get status -1, -1.
                            mDelivertyUserAdapter.setData(new ArrayList<>());
                            mBossDeliveryDownBtnUtils.setStatus(-1,-1);
                        }
                        piclistView.invalidate();
                    }
                });
    }


    /**
     * Returns null until the first load returns at least one user.
     */
    public DeliveryUserInfoBean getCurrNowData(){
       return cuurruDeliveryUserInfoBean;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible, the current card is taken from the swipe position. The
        // null checks cover calls that come before initView.
        if(isVisibleToUser){
            // The bounds check keeps getItem within the adapter; for example, position 3 with 3
            // cards skips the update.
            if (mDelivertyUserAdapter!=null&&mBossDeliveryDownBtnUtils!=null&&piclistView!=null&&piclistView.getCurPositon()<mDelivertyUserAdapter.getCount()){
                cuurruDeliveryUserInfoBean=mDelivertyUserAdapter.getItem(piclistView.getCurPositon());
                mBossDeliveryDownBtnUtils.setData(projectName,mPostionItemBean,cuurruDeliveryUserInfoBean);
                mBossDeliveryDownBtnUtils.setStatus(cuurruDeliveryUserInfoBean.status,cuurruDeliveryUserInfoBean.is_special);
            }
        }
    }
}
