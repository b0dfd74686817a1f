/*
 * Searches for persons or companies that can be added to a block list and submits the one the user
 * picks. The search text, the current page and the type (1 person, 2 company) are shared state.
 * The keyboard search action, a type switch, pull-to-refresh and load-more all set these fields
 * and call searchShieldList, which appends each page of results to the adapter. Picking a row
 * marks it selected in the adapter and enables the confirm button. btnSure then sends the selected
 * item's uid or ent_id to saveActorShield, and on code 200 the screen finishes with result 2002.
 */
package com.xw.app.ui.UIView.boss.activity.settings;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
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
import com.xw.app.bean.UIbean.v1bean.AddBlockOtherBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.adapter.settingadapter.AddBlockOtherAdapter;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.SoftInputUtil;

import io.reactivex.annotations.NonNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddBlockOtherActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.et_add_block_search)
    public EditText etAddBlockSearch;
    @BindView(R.id.rv_add_block_search_list)
    public RecyclerView rvAddBlockSearchList;
    @BindView(R.id.btn_add_block_sure)
    public Button btnAddBlockSure;

    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;
    @BindView(R.id.company)
    public TextView company;
    @BindView(R.id.preson)
    public TextView preson;


    /**
     * Number of the last search page requested; it starts at 1 and is reset to 1 whenever the list
     * is rebuilt.
     */
    public int page = 1;
    public AddBlockOtherAdapter addBlockOtherAdapter;
    /**
     * Starts as company search; onCheckedChanged switches it, and both the search request and the
     * block request send it.
     */
    public int type = 2;//查找类型 1人2企业
    /**
     * Null until the first keyboard search or type switch, so a refresh or load-more before then
     * sends a null keyword.
     */
    public String keywords;

    @Override
    public int setLayoutId() {
        return R.layout.activity_add_block_other;
    }

    @Override
    public void initView() {
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more moves page forward before the request; if the server answers with an
                // error code, searchShieldList moves it back.
                page++;
                searchShieldList();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh empties the list and starts again from page 1 with the current keywords
                // and type.
                page = 1;
                addBlockOtherAdapter.setNewData(new ArrayList<>());
                searchShieldList();

            }
        });
        List<AddBlockOtherBean> datas = new ArrayList<>();
        rvAddBlockSearchList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty, so the empty layout shows until a search returns rows.
        addBlockOtherAdapter = new AddBlockOtherAdapter(this, R.layout.item_add_block_other, datas);
        View vEmpty = LayoutInflater.from(this).inflate(R.layout.empty_add_block_other, null);
        addBlockOtherAdapter.setEmptyView(vEmpty);

        rvAddBlockSearchList.setAdapter(addBlockOtherAdapter);
        addBlockOtherAdapter.setOnItemClickListener(this);
        etAddBlockSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; the listener returns false in
                // every case.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showLog("搜索操作执行");
                    SoftInputUtil.hideSoftKeyboard(AddBlockOtherActivity.this);

                    // A new query empties the list and restarts at page 1 so rows from the
                    // previous query are not mixed in.
                    keywords = etAddBlockSearch.getText().toString().trim();
                    page = 1;
                    addBlockOtherAdapter.setNewData(new ArrayList<>());
                    searchShieldList();
                }
                return false;
            }
        });
        // The confirm button starts disabled; only onItemClick enables it.
        setEnableBtn(false);
    }

    /**
     * 开启停用按钮
     *
     * @param isEnable
     */
    private void setEnableBtn(boolean isEnable) {
        // Enabled state and background are always set together, so the button's look matches
        // whether it reacts to taps.
        if (isEnable) {
            btnAddBlockSure.setEnabled(true);
            btnAddBlockSure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gred_btn2));
        } else {
            btnAddBlockSure.setEnabled(false);
            btnAddBlockSure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_grayd2_btn));
        }
    }

    /**
     * 添加到屏蔽最呢
     */
    @OnClick(R.id.btn_add_block_sure)
    public void btnSure() {
        // getSelect gives null until a row has been picked, and that case only shows a toast.
        AddBlockOtherBean select = addBlockOtherAdapter.getSelect();
        if (select != null) {
            // The id sent depends on the current type: uid for a person, ent_id for a company.
            if (type == 1) {
                addPinbi(select.uid);
            } else {
                addPinbi(select.ent_id);
            }
        } else {
            ToastUtil.showShortToast("请先选择需要屏蔽的Boss或者企业");
        }
    }

    private void addPinbi(int id) {
        // type is read when the request is built, so the kind of block sent matches the search
        // type shown on screen.
        HttpRequest.getInstance().getService().saveActorShield(type, id).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, Object datas) {
                // Only code 200 counts as success; any other code shows the server's message and
                // the screen stays open.
                if (httpRusult.code == 200) {
                    ToastUtil.showShortToast("添加成功");
                    // The caller receives result code 2002, not RESULT_OK, when an entry has been
                    // added.
                    setResult(2002);
                    finish();
                } else {
                    ToastUtil.showShortToast(httpRusult.message);
                }

            }
        });
    }


    /**
     * 取消
     */
    @OnClick(R.id.tv_add_block_search_cancel)
    public void cancel() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //设置选中的item和状态
        addBlockOtherAdapter.setSelect(position);
        // Once a row is picked the button stays enabled for the rest of this screen.
        setEnableBtn(true);
    }

    /**
     * 切换搜索类型
     */
    @OnClick({R.id.company, R.id.preson})
    public void onCheckedChanged(View view) {
        // Tapping either label sets type and swaps the red and gray styling between the two
        // labels. It then reruns the search from page 1, so the list always matches the chosen
        // type.
        if (view.getId() == R.id.company) {
            type = 2;
            company.setTextColor(getResources().getColor(R.color.btn_red1));
            company.setBackground(getResources().getDrawable(R.drawable.shape_corner_redtable));
            preson.setTextColor(getResources().getColor(R.color.btn_black));
            preson.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray));
            btnAddBlockSure.setText("屏蔽所选公司");
        } else {
            type = 1;
            company.setTextColor(getResources().getColor(R.color.btn_black));
            preson.setBackground(getResources().getDrawable(R.drawable.shape_corner_redtable));
            preson.setTextColor(getResources().getColor(R.color.btn_red1));
            company.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray));
            btnAddBlockSure.setText("屏蔽所选Boss");
        }
        page = 1;
        addBlockOtherAdapter.setNewData(new ArrayList<>());
        // The text field is read again here, so text that was typed but never submitted is still
        // used for the new search.
        keywords = etAddBlockSearch.getText().toString().trim();
        searchShieldList();
    }

    /**
     * 模糊查询可屏蔽的Boss或企业
     */
    private void searchShieldList() {
        HttpRequest.getInstance().getService().searchShieldList(page, type, keywords).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, Object datas) {
                // Both finish calls run on every response, so whichever of the refresh header or
                // the load-more footer started the request stops spinning.
                refreshLookingList.finishLoadMore();
                refreshLookingList.finishRefresh();
                if (httpRusult.code == 200) {
                    // TypeToken keeps the generic list type so Gson can build AddBlockOtherBean
                    // items from the data JSON.
                    Type listType = new TypeToken<List<AddBlockOtherBean>>() {
                    }.getType();
                    List<AddBlockOtherBean> addBlockOtherBeans = new Gson().fromJson(httpRusult.data, listType);
                    // A null or empty page turns load-more off and a non-empty page turns it on,
                    // so paging stops at the first empty page.
                    if (addBlockOtherBeans != null && addBlockOtherBeans.size() > 0) {
                        addBlockOtherAdapter.addData(addBlockOtherBeans);
                        refreshLookingList.setEnableLoadMore(true);
                    } else {
                        refreshLookingList.setEnableLoadMore(false);
                    }

                } else {
                    // Undoes the increment from a failed load-more; the check keeps page from
                    // dropping below 1. For example, a failed request for page 3 leaves page at 2.
                    if (page > 1) page--;
                    ToastUtil.showShortToast(httpRusult.message);
                }

            }
        });
    }

}
