/*
 * Shows a paged list of rent items (type_id "1") fetched from the server, with two filter tabs
 * above it for region and for category and tags. The fragment keeps the current page number and
 * three filter strings as shared state. Every filter change and every pull-to-refresh sets the
 * page back to 1, clears the adapter and calls geyRentList, while load-more raises the page and
 * appends to the list. geyRentList builds its query from that state. Its callback appends the
 * parsed items, switches load-more on or off, shows the empty view when the first page is empty,
 * and steps the page back when a request fails.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.BJItemBean;
import com.xw.app.bean.UIbean.commombean.BjTagBean;
import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.business.BjDetailsActivity;
import com.xw.app.ui.UIView.common.adapter.BJTab1Adapter;
import com.xw.app.ui.UIcontrol.BJTagChoosePopUtils;
import com.xw.app.ui.UIcontrol.CityChooseThreeUtils;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import io.reactivex.annotations.NonNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 租售tab1
 */
public class BJTab1Fragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{



    /**
     * The generated binding class assigns these bound view fields and sets them back to null on
     * unbind.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;

    @BindView(R.id.topview)
    public RelativeLayout mTopview;

    @BindView(R.id.addresstab)
    public TextView addresstab;

    @BindView(R.id.markettab)
    public TextView markettab;

    public BJTab1Adapter mBJTab1Adapter;

    @Override
    public int setLayoutId() {
        return R.layout.bjtab1layout;
    }

    @Override
    public void setViewData(View mView) {
        // Both popup helpers are created before initListView, which sends the first request.
        mCityChooseThreeUtils=new CityChooseThreeUtils(getActivity());
        mBJTagChoosePopUtils=new BJTagChoosePopUtils(getActivity());
        initListView();

    }


    /**
     * Page numbers start at 1. onLoadMore raises the number before it sends a request, so an empty
     * or failed response lowers it again, never below 1, and the next load-more asks for the same
     * page.
     */
    public int pagenum=1;

    /**
     * Each filter value that is null or empty is left out of the request. city_code holds a region
     * code as text, rent_tag a comma-joined list of tag ids, and category_id the chosen single
     * tag's category.
     */
    public String city_code;
    public String rent_tag;
    public String category_id;





    /**
     * Requests the current page with the current filters. Results are appended to the adapter, so
     * any caller that starts over must clear the adapter and set pagenum to 1 first.
     */
    private void geyRentList() {
        showLog("12");
        Map<String, String> map = new HashMap<>();
        map.put("page_num", pagenum + "");
        map.put("type_id","1");
        if(MyTextUtis.isTextNotNull(category_id)){
            map.put("category_id", category_id);
        }
        if(MyTextUtis.isTextNotNull(city_code)){
            map.put("city_code", city_code);
        }
        if(MyTextUtis.isTextNotNull(rent_tag)){
            map.put("rent_tag", rent_tag);
        }
        HttpRequest.getInstance().getService().getRentList(map).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult mRusult, Object argu) {
                // Both finish calls run first, so whichever indicator started the request stops,
                // even on an error code.
                refreshLookingList.finishLoadMore();
                refreshLookingList.finishRefresh();
                showLog("geyRentList:"+mRusult.toString());
                if (mRusult.code == 200) {
                    String data = null;
                    // If data is not valid JSON, the exception is printed and data stays null,
                    // which the next check treats as having no list.
                    try {
                        data = new JSONObject(mRusult.data).optString("list");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A missing or empty "list" steps the page back on any page after the first
                    // and leaves the load-more state as it was.
                    if(!MyTextUtis.isTextNotNull(data)){
                        if(pagenum>1) pagenum--;
                        return;
                    }
                    Type type = new TypeToken<List<BJItemBean>>() { }.getType();
                    List<BJItemBean> list=new Gson().fromJson(data,type);
                    // A non-empty page keeps load-more enabled. An empty page disables it, and the
                    // empty view is shown only when page 1 itself is empty.
                    if(list.size()>0){
                        mBJTab1Adapter.addData(list);
                        refreshLookingList.setEnableLoadMore(true);
                    }else {
                        if(pagenum==1){
                            mBJTab1Adapter.getEmptyView().setVisibility(View.VISIBLE);
                        }
                        refreshLookingList.setEnableLoadMore(false);
                    }
                } else {
                    // On a non-200 code the page is stepped back and the server's message is shown
                    // as a toast.
                    if(pagenum>1) pagenum--;
                    ToastUtil.showLongToast(mRusult.message);
                }
            }
        });


    }

    private void initListView(){

        // Load-more turns page 2 into page 3 before fetching. Refresh resets the page to 1 and
        // clears the adapter so the results do not pile onto the old rows.
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pagenum++;
                geyRentList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pagenum=1;
                mBJTab1Adapter.setNewData(new ArrayList<BJItemBean>());
                geyRentList();
            }
        });

        mBJTab1Adapter=new BJTab1Adapter(new ArrayList<BJItemBean>(),getContext());
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mBJTab1Adapter);
        // The empty view is hidden right after it is attached. Only geyRentList makes it visible,
        // and only when page 1 comes back empty.
        View mEmptyView = new MyEmptyView(getActivity(), mBJTab1Adapter
                , R.mipmap.error_not_key, "暂无内容", null, null).getMainView();
        mBJTab1Adapter.setEmptyView(mEmptyView);

        mBJTab1Adapter.getEmptyView().setVisibility(View.GONE);


        mBJTab1Adapter.setOnItemClickListener(this);
        mBJTab1Adapter.setEnableLoadMore(true);
        // The first request goes out for page 1 with no filters set.
        geyRentList();
    }


    /**
     * Puts an up or down arrow on the tab's right side. setBounds is required because
     * setCompoundDrawables draws nothing for a drawable that has no bounds.
     */
    private void setChooseBgIcon(TextView changetab, boolean isup){
        Drawable drawable;
        if(isup){
            drawable=getResources().getDrawable(R.mipmap.icon_sj_up);
        }else {
            drawable=getResources().getDrawable(R.mipmap.icon_sj_down);
        }
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        changetab.setCompoundDrawables(null, null, drawable, null);
    }


    public CityChooseThreeUtils mCityChooseThreeUtils;

    @OnClick(R.id.addresstab)
    public void chooseCity(View view){
        // The arrow points up while the popup is open, and onCancel turns it back down.
        setChooseBgIcon(addresstab,true);
        mCityChooseThreeUtils.showCityPop(mTopview, new CityChooseThreeUtils.ChooseCityCallBack() {
            @Override
            public void onCancel() {
                setChooseBgIcon(addresstab,false);
            }

            /**
             * 当选择地址
             * @param p 省
             * @param city 市
             * @param d 区县
             */
            @Override
            public void onFinish(CityChooseThreeBean p, CityChooseThreeBean city, CityChooseThreeBean d) {
                // The most specific real choice wins, where a code of -1 means nothing was picked.
                // A district gives the label "city district". A city gets the province name in
                // front only when getPronveName returns non-empty text. Otherwise the province is
                // used, and if that is null or -1 as well, the label reads "全部地区" and
                // setChooseCity clears the region filter.
                if(d!=null&&d.city_code!=-1){
                    addresstab.setText(city.city_fullname+" "+d.city_fullname);
                    setChooseCity(d);
                }else if(city!=null&&city.city_code!=-1){
                    if(MyTextUtis.isTextNotNull(MyTextUtis.getPronveName(p.city_fullname))){
                        addresstab.setText(p.city_fullname+" "+city.city_fullname);
                    }else {
                        addresstab.setText(city.city_fullname);
                    }

                    setChooseCity(city);
                }else {
                    if(p!=null&&p.city_code!=-1){
                        addresstab.setText(p.city_fullname);
                    }else {
                        addresstab.setText("全部地区");
                    }
                    setChooseCity(p);
                }
            }
        });
    }

    /**
     * A null bean or a code of -1 clears the region filter. Otherwise the code becomes text, so 12
     * becomes "12". The list then restarts from page 1.
     */
    private void setChooseCity(CityChooseThreeBean bean){

        if(bean==null||bean.city_code==-1){
            city_code=null;
        }else {
            city_code=bean.city_code+"";
        }

        pagenum=1;
        mBJTab1Adapter.setNewData(new ArrayList<BJItemBean>());
        geyRentList();
    }

    public BJTagChoosePopUtils mBJTagChoosePopUtils;
    @OnClick({R.id.markettab})
    public void chooseTag(View view){
        setChooseBgIcon(markettab,true);
        mBJTagChoosePopUtils.showTagPop(mTopview, new BJTagChoosePopUtils.ChooseCityCallBack() {
            @Override
            public void onCancel() {
                setChooseBgIcon(markettab,false);

            }

            @Override
            public void onFinish(BjTagBean singleTag, List<BjTagBean> tags) {
                // The single tag sets category_id, or clears it when it is null. Tags whose id is
                // -1 are skipped. For ids 3, -1 and 7 the loop builds "3,7,", the trailing comma
                // is cut to give "3,7", and rent_tag becomes null when no id is left.
                String tag="";
                if(singleTag!=null){
                    showLog("tag:sigle:"+singleTag.name+","+singleTag.category_id);
                    category_id=singleTag.category_id+"";
                }else {
                    category_id=null;
                }
                if(tags!=null){
                    for(BjTagBean b:tags){
                        if(b.tag_id!=-1){
                            tag+=b.tag_id+",";
                        }
                    }
                    if(MyTextUtis.isTextNotNull(tag)){
                        tag=tag.substring(0,tag.length()-1);
                        rent_tag=tag;
                    }else {
                        rent_tag=null;
                    }
                }else {
                    rent_tag=null;
                }


                // A filter change restarts the list from page 1 with the adapter emptied.
                pagenum=1;
                mBJTab1Adapter.setNewData(new ArrayList<BJItemBean>());
                showLog("1");
                geyRentList();

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent mIntent=new Intent(getActivity(),BjDetailsActivity.class);
        mIntent.putExtra("rent_id",mBJTab1Adapter.getItem(position).rent_id+"");
        startActivity(mIntent);
    }
}
