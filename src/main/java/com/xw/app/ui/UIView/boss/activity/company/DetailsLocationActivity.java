/*
 * Asks for a detailed-address keyword and keeps a history of past keywords, shown as tappable
 * chips. initView reads the history as a JSON string list from SPUtils and adds one chip per entry
 * to the flow layout. Tapping a chip only copies its text into the input field. sure stores a
 * non-empty trimmed keyword in the history when it is new, writes the whole list back and returns
 * it to the caller.
 */
package com.xw.app.ui.UIView.boss.activity.company;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：补充详细地址
 */
public class DetailsLocationActivity extends BaseTitleActivity {


    @BindView(R.id.et_search_keyword)
    public EditText etSearchKeyword;
    @BindView(R.id.btn_search_sure)
    public TextView btnSearchSure;
    @BindView(R.id.btn_search_history)
    public FlowLayout btnSearchHistory;

    /**
     * Sent back on every confirm, including when no keyword was entered.
     */
    public static final int RESULT_CODE = 20482;

    /**
     * SPUtils key for the JSON array of past keywords.
     */
    public static final String SP_KEYWORD_HISTORY = "keyword_history";//搜索历史的key

    /**
     * Insertion-ordered history. It is loaded in initView and appended to in sure, and it never
     * holds duplicates added through sure.
     */
    public List<String> keywordList = new ArrayList<>();//列表
    public Gson gson;

    @Override
    public int setLayoutId() {
        return R.layout.activity_details_location;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("详细地址");
    }

    /**
     * Builds one history chip. A tap fills the input but does not submit; the user still presses
     * the confirm button.
     */
    private View getHistoryView(final String keyword) {
        TextView child = new TextView(DetailsLocationActivity.this);
        child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Horizontal padding of 9dp is converted to pixels for the current screen density, with no
        // vertical padding.
        child.setPadding(DensityUtil.dp2PxInt(DetailsLocationActivity.this, 9), 0,
                DensityUtil.dp2PxInt(DetailsLocationActivity.this, 9), 0);
        child.setText(keyword);
        child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        child.setTextColor(Color.parseColor("#999999"));
        child.setBackgroundResource(R.drawable.bg_r6_f4f4f4);
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearchKeyword.setText(keyword);
            }
        });
        return child;
    }

    @Override
    public void initView() {
        super.initView();
        gson = new Gson();
        // An empty default means no stored history, so no chips are built.
        String value = (String) SPUtils.get(SP_KEYWORD_HISTORY, "");

        if (!TextUtils.isEmpty(value)) {
            // The TypeToken keeps the generic type so Gson yields a List of String. A null or
            // empty result leaves keywordList empty.
            List<String> historyList = gson.fromJson(value, new TypeToken<List<String>>() {
            }.getType());
            if (historyList != null && historyList.size() > 0) {
                keywordList.addAll(historyList);
            }
            // Chips are added in stored order, oldest first.
            for (String keyword : keywordList) {
                btnSearchHistory.addView(getHistoryView(keyword));
            }
        }
    }

    @OnClick(R.id.btn_search_sure)
    public void sure() {
        // Trimmed, so text made only of spaces counts as empty and is neither saved nor returned.
        String keyword = etSearchKeyword.getText().toString().trim();
        Intent i = new Intent();

        // 如果输入内容不为空则作为搜索参数进行搜索
        if (!TextUtils.isEmpty(keyword)) {
            i.putExtra("keyword", keyword);
            //判断keyword是否已经存在
            int index = keywordList.indexOf(keyword);
            if (-1 == index) {
                keywordList.add(keyword);
            }
            // The whole list is serialised and rewritten each time, even when nothing was added.
            SPUtils.put(SP_KEYWORD_HISTORY,
                    gson.toJson(keywordList, new TypeToken<List<String>>() {
                    }.getType()));
        }
        // With empty input the intent has no "keyword" extra, so the caller must handle that case.
        setResult(RESULT_CODE, i);
        finish();
    }
}
