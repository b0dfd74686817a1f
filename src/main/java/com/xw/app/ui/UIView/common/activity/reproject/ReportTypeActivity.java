/*
 * ReportTypeKey chooses which of the two lists in one server reply is shown. The request argument
 * depends on whether the current user is a boss. The reply is mirrored into mList so list
 * positions map back to entries. A tap returns the entry and ends the screen.
 */
package com.xw.app.ui.UIView.common.activity.reproject;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2Bean.ReportV2Bean;
import com.xw.app.bean.UIbean.v2Bean.ReprortV2TypeBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a report reason (ReportTypeKey "repotr_type") or category (any other key) from
 * v2/report/reportType; the current choice (ReportTypeID) is checked. The tapped entry goes back
 * to ReportActivity as chooseReportId / chooseReportName with the same ReportTypeKey.
 */
public class ReportTypeActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener {
    /**
     * Returned unchanged in the result so ReportActivity can tell which field the choice belongs
     * to.
     */
    public String reportTypeKey;
    /**
     * Compared with each entry's config_id to check the current choice; when it is null, nothing
     * is checked.
     */
    public String reportTypeId;
    /**
     * Starts empty and is replaced by the shown list, so a position in onItemClick indexes the
     * same entries whose names are on screen.
     */
    public List<ReportV2Bean> mList = new ArrayList<>();
    public ListView mListView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_report_type_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        reportTypeKey = getIntent().getStringExtra("ReportTypeKey");
        reportTypeId = getIntent().getStringExtra("ReportTypeID");
        // Only the exact key "repotr_type" shows reasons; any other key, including a missing one,
        // shows categories.
        final boolean isReason = "repotr_type".equals(reportTypeKey);
        title.setText(isReason ? "举报原因" : "举报类型");
        mListView = findViewById(R.id.listview);
        // Single choice mode means a checked row shows as selected; if several entries share the
        // id, the last one checked stays selected.
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setOnItemClickListener(this);
        HttpRequest.getInstance().getService().reportType(StringStatusUtils.isBoss() ? 2 : 1).enqueue(new MyCustomCallback<ReprortV2TypeBean>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, ReprortV2TypeBean data) {
                if (data == null) return;
                // Both lists arrive in one reply; a missing list leaves the screen empty.
                List<ReportV2Bean> list = isReason ? data.repotr_type : data.report_cate;
                if (list == null) return;
                mList = list;
                List<String> names = new ArrayList<>();
                for (ReportV2Bean bean : list) {
                    names.add(bean.config_value);
                }
                mListView.setAdapter(new ArrayAdapter<>(ReportTypeActivity.this, android.R.layout.simple_list_item_single_choice, names));
                for (int i = 0; i < list.size(); i++) {
                    // A null config_id is skipped, so an entry without an id is never checked.
                    if (list.get(i).config_id != null && list.get(i).config_id.equals(reportTypeId)) {
                        mListView.setItemChecked(i, true);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps can only happen once the adapter is set, and mList was filled just before that, so
        // the position is in range.
        ReportV2Bean bean = mList.get(position);
        Intent data = new Intent();
        data.putExtra("chooseReportId", bean.config_id);
        data.putExtra("chooseReportName", bean.config_value);
        data.putExtra("ReportTypeKey", reportTypeKey);
        setResult(RESULT_OK, data);
        finish();
    }
}
