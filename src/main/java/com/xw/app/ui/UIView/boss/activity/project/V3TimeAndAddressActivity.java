/*
 * Edits a list of show time-and-address entries passed in through the "list" extra and returns the
 * edited list to the caller. The list is held by a TimeAndAddressAdapter. A footer row opens
 * V3ChooseTimeAndAddressActivity with request code 1024 to add an entry, and tapping a row opens
 * the same screen with code 1023 to edit that entry. A long press asks for confirmation and then
 * removes the entry. onActivityResult applies either result to the adapter, and onCommit sends the
 * adapter's current data back under "data" with RESULT_OK.
 */
package com.xw.app.ui.UIView.boss.activity.project;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3ChooseTimeAndAddressActivity;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.TimeAndAddressAdapter;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.ArrayList;

public class V3TimeAndAddressActivity extends BaseTitleActivity implements BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener {


    /**
     * Filled in by the view binding class before initTitleViewFinish calls initviewRecy, which
     * depends on it.
     */
    @BindView(R.id.listview)
    public RecyclerView mRecyclerView;
    /**
     * Holds the entries being edited; it is created in initviewRecy, and its data is exactly what
     * onCommit returns.
     */
    public TimeAndAddressAdapter mTimeAndAddressAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_v3_time_andaddress;
    }


    /**
     * The footer click checks the entry count when it is tapped, not when it is built, so entries
     * added or removed later are counted.
     */
    private void initviewRecy(ArrayList<SaveProjectTimeBean> list) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTimeAndAddressAdapter = new TimeAndAddressAdapter(list);
        mRecyclerView.setAdapter(mTimeAndAddressAdapter);
        mTimeAndAddressAdapter.setOnItemLongClickListener(this);
        mTimeAndAddressAdapter.setOnItemClickListener(this);
        View footerView = View.inflate(this, R.layout.time_and_address_footer_layout, null);
        mTimeAndAddressAdapter.addFooterView(footerView);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding is capped at three entries; with three or more present a toast is shown
                // and no child screen is started.
                if (mTimeAndAddressAdapter.getData().size() >= 3) {
                    ToastUtil.showLongToast("已达上限");
                    return;
                }
                Intent intent = new Intent(V3TimeAndAddressActivity.this, V3ChooseTimeAndAddressActivity.class);
                startActivityForResult(intent, 1024);
            }
        });

    }

    @Override
    public void initTitleViewFinish(ImageView ivBack, TextView tvTitle, LinearLayout rightView) {
        tvTitle.setText("演出时间及地址");
        setTitleBg(Color.parseColor("#f8f8f8"));
        // A missing extra gives null, which becomes an empty list, so the screen starts with no
        // entries and only the footer row.
        ArrayList<SaveProjectTimeBean> beans = (ArrayList<SaveProjectTimeBean>) getIntent().getSerializableExtra("list");
        if (beans == null) {
            beans = new ArrayList<>();
        }
        initviewRecy(beans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen returns here without changing the list.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Edit result: the child sends back the position it was given in onItemClick, and the
            // returned bean replaces the entry at that index.
            case 1023:
                int position = data.getIntExtra("position", 0);
                SaveProjectTimeBean bean = (SaveProjectTimeBean) data.getSerializableExtra("data");
                mTimeAndAddressAdapter.setData(position, bean);
                break;
            // Add result: the returned bean is appended after the existing entries.
            case 1024:
                SaveProjectTimeBean bean1 = (SaveProjectTimeBean) data.getSerializableExtra("data");
                mTimeAndAddressAdapter.addData(bean1);
                break;
        }
    }

    @OnClick(R.id.dow_btn)
    public void onCommit() {
        // The cast relies on the adapter still holding the ArrayList it was built with; the list
        // goes into the result intent as a Serializable extra.
        ArrayList<SaveProjectTimeBean> data = (ArrayList<SaveProjectTimeBean>) mTimeAndAddressAdapter.getData();
        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        showDele(position);
        // Returning true consumes the long press, so no item click is delivered after it.
        return true;
    }

    private void showDele(final int position) {

        // The dialog text joins the entry's start and end dates with a tilde; for start "a" and
        // end "b" it reads "a ~ b".
        String desc = mTimeAndAddressAdapter.getItem(position).date_start + " ~ " + mTimeAndAddressAdapter.getItem(position).date_end;
        V2DialogUtils.getInstance().showDialog(this, "您将要删除:", "" + desc, "取消", "确定", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the dialog opens; confirming removes the entry at that
                // index from the adapter.
                mTimeAndAddressAdapter.remove(position);

            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, V3ChooseTimeAndAddressActivity.class);
        // The child receives both the entry and its index so the 1023 result can write back to the
        // same row.
        intent.putExtra("SaveProjectTimeBean", mTimeAndAddressAdapter.getItem(position));
        intent.putExtra("position", position);
        startActivityForResult(intent, 1023);

    }
}
