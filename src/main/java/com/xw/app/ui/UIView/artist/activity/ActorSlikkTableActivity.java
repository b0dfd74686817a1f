/*
 * Lets the user pick filter options and returns them to the calling activity. After the title bar
 * is ready, getTagData fetches the filter sections in a single request and parses four lists with
 * Gson. Three of the lists fill single-choice grids and one fills a nested category list. Each
 * grid's current pick is held both in a selection field and in the isSelect flags of its beans,
 * and resetdata clears both. The commit button packs the three picks and the category tags into an
 * Intent result and finishes the activity.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.ChooseJopBean;
import com.xw.app.bean.otherV1bean.PopChooseItemBean;
import com.xw.app.model.http.HttpFixReSponse;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.MyPopSexGridViewAdapter;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.ui.myview.SpacesItemDecoration;
import com.xw.app.ui.myview.adapter.PopListChooseAdapter;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Detail 演员筛选
 */
public class ActorSlikkTableActivity extends BaseTitleActivity {
    public static final int RequestCode = 1016;
    @BindView(R.id.listview)
    public RecyclerView listView;
    @BindView(R.id.sexgridview)
    public MyGridView sexgridview;
    @BindView(R.id.timegradview)
    public MyGridView timegridview;
    @BindView(R.id.gridview)
    public MyGridView zhaopingridview;
    @BindView(R.id.tochat)
    public Button clearBtn;
    @BindView(R.id.tosendjop)
    public Button commitBtn;
    public PopListChooseAdapter popListChooseAdapter;
    public List<PopChooseItemBean> mpopMlist;
    /**
     * The three grid adapters receive their option lists at construction, and the list fields
     * beside them hold the parsed beans whose isSelect flags the click handlers change.
     */
    public MyPopSexGridViewAdapter mDirector;
    public List<ChooseJopBean.DirectorhBean> mDirectorhlist;
    public MyPopSexGridViewAdapter Publish;
    public List<ChooseJopBean.PublishBean> mPublishlist;
    public MyPopSexGridViewAdapter sexad;
    public List<ChooseJopBean.SexBean> SexBeanList;

    @Override
    public int setLayoutId() {
        return R.layout.pop_choose_layout;
    }

    /**
     * Current pick in the sex grid, or null when nothing is picked; together with PublishBeanSeclt
     * and DirectorhBeanxSeclt it is what the commit button returns.
     */
    public ChooseJopBean.SexBean sexSeclt;

    /**
     * Nulls the three selections without touching the beans' isSelect flags or the adapters;
     * resetdata clears all of them.
     */
    public void clearsTags() {
        sexSeclt = null;
        PublishBeanSeclt = null;
        DirectorhBeanxSeclt = null;
    }

    public ChooseJopBean.PublishBean PublishBeanSeclt;
    public ChooseJopBean.DirectorhBean DirectorhBeanxSeclt;

    @Override
    public void initTitleViewFinish(ImageView leftImg, TextView titleTxt, LinearLayout RightView) {
        titleTxt.setText("技能筛选");
        // Loading starts once the title bar is ready, and the grids stay empty until the request
        // succeeds.
        getTagData();
    }

    private void getTagData() {
        // The body is read as a raw string because four sections are cut out of it by key and
        // parsed separately.
        HttpRequest.getInstance().getService().filters().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                final String data = response.body();
                // A missing body ends here with the same toast shown for a network failure.
                if (data == null) {
                    ToastUtil.showShortToast("加载失败");
                    return;
                }
                String mSexStr = HttpFixReSponse.getDataString(data, "filter_sex");
                String mPublishStr = HttpFixReSponse.getDataString(data, "filter_publish");
                String mDirectorhStr = HttpFixReSponse.getDataString(data, "filter_director");
                String mpopMStr = HttpFixReSponse.getDataString(data, "filter_cate_list");
                // The anonymous TypeToken subclasses keep the generic List element type at
                // runtime, so Gson builds beans of the right class.
                Type mSexAdapterType = new TypeToken<List<ChooseJopBean.SexBean>>() {
                }.getType();
                Type mPublishType = new TypeToken<List<ChooseJopBean.PublishBean>>() {
                }.getType();
                Type mDirectorhType = new TypeToken<List<ChooseJopBean.DirectorhBean>>() {
                }.getType();
                Type lstpoptype = new TypeToken<List<PopChooseItemBean>>() {
                }.getType();
                Gson gson = new Gson();
                SexBeanList = gson.fromJson(mSexStr, mSexAdapterType);
                mPublishlist = gson.fromJson(mPublishStr, mPublishType);
                mDirectorhlist = gson.fromJson(mDirectorhStr, mDirectorhType);
                mpopMlist = gson.fromJson(mpopMStr, lstpoptype);
                // All four lists must parse, because initViewDataInfo, resetdata and the click
                // handlers index into or loop over each of them.
                if (SexBeanList == null || mPublishlist == null || mDirectorhlist == null || mpopMlist == null) {
                    ToastUtil.showShortToast("加载失败");
                    return;
                }
                initViewDataInfo();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showShortToast("加载失败");
            }
        });
    }

    private void initViewDataInfo() {
        // On the first load the selections are still null, so each adapter receives an empty
        // string as its selected value.
        String mSex = sexSeclt != null ? sexSeclt.sex_type : "";
        String mTag2Str = PublishBeanSeclt != null ? PublishBeanSeclt.date_type : "";
        String mTag3Str = DirectorhBeanxSeclt != null ? DirectorhBeanxSeclt.director_type : "";
        sexad = new MyPopSexGridViewAdapter(SexBeanList, 1, mSex);
        Publish = new MyPopSexGridViewAdapter(mPublishlist, 2, mTag2Str);
        mDirector = new MyPopSexGridViewAdapter(mDirectorhlist, 3, mTag3Str);
        sexgridview.setAdapter(sexad);
        timegridview.setAdapter(Publish);
        zhaopingridview.setAdapter(mDirector);
        // setdata must run before resetdata, because resetdata uses popListChooseAdapter, which
        // setdata creates.
        setdata();
        resetdata();
    }

    /**
     * Clears the selection in three places that must stay in step: the three fields, the isSelect
     * flag on every bean, and each adapter through cleatData followed by a refresh.
     */
    private void resetdata() {
        sexSeclt = null;
        PublishBeanSeclt = null;
        DirectorhBeanxSeclt = null;
        for (int i = 0; i < SexBeanList.size(); i++) {
            SexBeanList.get(i).isSelect = false;
        }
        for (int i = 0; i < mPublishlist.size(); i++) {
            mPublishlist.get(i).isSelect = false;

        }
        for (int i = 0; i < mDirectorhlist.size(); i++) {
            mDirectorhlist.get(i).isSelect = false;
        }
        sexad.cleatData();
        sexad.notifyDataSetChanged();
        Publish.cleatData();
        Publish.notifyDataSetChanged();
        mDirector.cleatData();
        mDirector.notifyDataSetChanged();
        // Category options are nested, and only the children's flags are reset before the whole
        // list is handed back to its adapter.
        for (PopChooseItemBean popmItem : mpopMlist) {
            for (PopChooseItemBean.PopChooseItemChildrenBean popItem : popmItem.children) {
                popItem.isSelect = false;
            }
        }
        popListChooseAdapter.setNewData(mpopMlist);
        popListChooseAdapter.clearSelectList();
    }

    private void setdata() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.addItemDecoration(new SpacesItemDecoration(30));
        listView.setLayoutManager(mLayoutManager);
        popListChooseAdapter = new PopListChooseAdapter(this, mpopMlist);
        listView.setAdapter(popListChooseAdapter);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetdata();
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any group with no pick is sent as an empty string, so the caller always receives
                // all four extras.
                String mTags = popListChooseAdapter.getSelectStrTag();
                String directorType = DirectorhBeanxSeclt != null ? DirectorhBeanxSeclt.director_type : "";
                String Publishstr = PublishBeanSeclt != null ? PublishBeanSeclt.date_type : "";
                String mSex = sexSeclt != null ? sexSeclt.sex_type : "";
                Intent mIntent = new Intent();
                mIntent.putExtra("sex", mSex);
                mIntent.putExtra("Publish", Publishstr);
                mIntent.putExtra("Directorhlist", directorType);
                mIntent.putExtra("tags", mTags);
                // RESULT_OK together with the Intent returns the filter to the activity that
                // started this one for a result.
                setResult(Activity.RESULT_OK, mIntent);
                finish();
            }
        });
        sexgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                sexad.cleatData();
                if (SexBeanList.get(i).isSelect) {
                    sexSeclt = null;
                    SexBeanList.get(i).isSelect = false;
                    sexad.notifyDataSetChanged();
                } else {
                    sexSeclt = SexBeanList.get(i);
                    for (int j = 0; j < SexBeanList.size(); j++) {
                        SexBeanList.get(j).isSelect = false;
                    }
                    SexBeanList.get(i).isSelect = true;
                    sexad.notifyDataSetChanged();
                }
            }
        });
        // Same toggle as the sex grid, applied to mPublishlist and PublishBeanSeclt.
        timegridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Publish.cleatData();
                if (mPublishlist.get(i).isSelect) {
                    PublishBeanSeclt = null;
                    mPublishlist.get(i).isSelect = false;
                    Publish.notifyDataSetChanged();
                } else {
                    PublishBeanSeclt = mPublishlist.get(i);
                    for (int j = 0; j < mPublishlist.size(); j++) {
                        mPublishlist.get(j).isSelect = false;
                    }
                    mPublishlist.get(i).isSelect = true;
                    Publish.notifyDataSetChanged();
                }

            }
        });
        // Same toggle again, applied to mDirectorhlist and DirectorhBeanxSeclt.
        zhaopingridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mDirector.cleatData();
                if (mDirectorhlist.get(i).isSelect) {
                    DirectorhBeanxSeclt = null;
                    mDirectorhlist.get(i).isSelect = false;
                    mDirector.notifyDataSetChanged();
                } else {
                    DirectorhBeanxSeclt = mDirectorhlist.get(i);
                    for (int j = 0; j < mDirectorhlist.size(); j++) {
                        mDirectorhlist.get(j).isSelect = false;
                    }
                    mDirectorhlist.get(i).isSelect = true;
                    mDirector.notifyDataSetChanged();
                }
            }
        });
    }
}
