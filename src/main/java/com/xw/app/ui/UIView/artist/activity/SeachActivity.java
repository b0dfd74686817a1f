/*
 * Runs a keyword search with a history of recent keywords. The history is a comma-joined string
 * stored through SPUtils under TAG_SAVE_KEY, loaded into tagList and shown as tappable tags. The
 * search icon, the keyboard search action and a tag tap all reach toSeach. toSeach saves the
 * keyword, swaps the history panel for the result container and passes the keyword to
 * MainSeachFragment, which is created once and reused.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.artist.fragment.v3.seach.MainSeachFragment;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.myview.TagFlowLayout;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.SPUtils;
import com.xw.app.utils.otherutil.SoftInputUtil;

import java.util.ArrayList;
import java.util.List;

public class SeachActivity extends BaseActivity {
    @BindView(R.id.listfragment)
    public LinearLayout listfragment;
    @BindView(R.id.taglayout)
    public TagFlowLayout mTagFlowLayout;
    @BindView(R.id.input)
    public EditText mInputView;
    @BindView(R.id.history)
    public LinearLayout historyView;
    public MainSeachFragment mMainSeachFragment;
    /**
     * Newest first, capped at 10 entries, and kept in step with the stored string by saveKey and
     * onDelete.
     */
    public List<String> tagList = new ArrayList<>();
    public String TAG_SAVE_KEY = "actor_search_tag";


    /**
     * Bound to the cancel and search-icon views by the binding class; cancel closes the page and
     * the icon searches the trimmed input.
     */
    @OnClick({R.id.cancel, R.id.icon_seach})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.icon_seach:
                String keywold = mInputView.getText().toString().trim();
                toSeach(keywold);
                break;
        }
    }

    /**
     * Starts with the history visible and the results hidden, then fills the tags from storage.
     */
    @Override
    public void initView() {
        mInputView.setHint("请输入关键词/职位/企业");
        listfragment.setVisibility(View.GONE);
        historyView.setVisibility(View.VISIBLE);
        initChildViews();
        //编辑监听
        mInputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the keyboard's default action handling still run after the
                // search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showLog("搜索操作执行");
                    String keywold = mInputView.getText().toString().trim();
                    toSeach(keywold);
                }
                return false;
            }
        });

        // Focuses the input and toggles the soft keyboard 500 ms after setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getFouse();
            }
        }, 500);
    }


    private void getFouse() {
        mInputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) mInputView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void initChildViews() {
        // A missing or empty stored string leaves tagList and the tag views as they were.
        String keyWoldTags = (String) SPUtils.get(TAG_SAVE_KEY, "");
        showLog(keyWoldTags);
        if (keyWoldTags != null && keyWoldTags.length() > 0) {
            String[] strings = keyWoldTags.split(",");
            tagList.clear();
            if (strings != null && strings.length > 0) {
                int tagIndex = 0;
                for (String key : strings) {
                    // tagIndex counts every stored entry but only the first 10 are kept; with 12
                    // stored, entries 0 to 9 become tags.
                    if (tagIndex<10){
                        tagList.add(key);
                    }
                    tagIndex++;
                }
                // One params object is shared by all tags; MarginLayoutParams margins are in
                // pixels.
                ViewGroup.MarginLayoutParams tagParams = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                tagParams.leftMargin = 5;
                tagParams.rightMargin = 25;
                tagParams.topMargin = 25;
                tagParams.bottomMargin = 5;

                mTagFlowLayout.removeAllViews();

                for (int i = 0; i < tagList.size(); i++) {
                    final TextView tv = new TextView(this);
                    tv.setText(tagList.get(i));
                    tv.setTextColor(getResources().getColor(R.color.btn_black));
                    tv.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.tag_text_bg));
                    mTagFlowLayout.addView(tv, tagParams);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Searching from a tag fills the input with it first, and saveKey
                            // leaves an existing tag where it is.
                            String key = tv.getText().toString();
                            mInputView.setText(key);
                            toSeach(key);
                        }
                    });
                }
            }

        }
    }

    // 搜索操作
    private void toSeach(String keywold) {
        // Input that is empty after trimming only shows a toast, so nothing is saved or shown.
        if (TextUtils.isEmpty(keywold)) {
            ToastUtil.showLongToast("请输入关键字");
        } else {
            //保存关键字
            saveKey(keywold);
            //发送关键字 到fragment
            listfragment.setVisibility(View.VISIBLE);
            historyView.setVisibility(View.GONE);
            SoftInputUtil.hideSoftKeyboard(this);
            addFragment(keywold);
        }
    }

    // 保存本次查询的关键字
    private void saveKey(String key) {
        // A repeated keyword keeps its current place, and a new one goes in at index 0.
        if (!tagList.contains(key)) {
            // Once 10 entries are held, the oldest (last) one is dropped before a new key is added,
            // so at most 10 are kept.
            if (tagList.size()>=10){
                //只保留前面10个 关键词 后面的删掉
                tagList.remove(tagList.size() - 1);
            }
            tagList.add(0,key);
        }
        // Joins with a trailing comma and then drops the last character; ["b","a"] becomes "b,a,"
        // and then "b,a". The list always holds at least the current key here, so the substring
        // never gets an empty string.
        String keyword = "";
        for (String st : tagList) {
            keyword += st + ",";
        }
        keyword = keyword.substring(0, keyword.length() - 1);
        showLog(keyword);
        SPUtils.put(TAG_SAVE_KEY, keyword);
    }

    /**
     * The first search creates the fragment with its keyword and places it in the listfragment
     * container; later searches only pass the new keyword to it.
     */
    public void addFragment(String wolds) {
        if (mMainSeachFragment == null) {
            mMainSeachFragment = new MainSeachFragment(wolds);//实例化
            getSupportFragmentManager().beginTransaction().replace(R.id.listfragment, mMainSeachFragment).commit();
        } else {
            mMainSeachFragment.setDataKeyWord(wolds);
        }
    }

    /**
     * Clears the stored history, the in-memory list and the tag views together so they stay
     * consistent.
     */
    @OnClick(R.id.delecteimg)
    public void onDelete() {
        SPUtils.put(TAG_SAVE_KEY, "");
        tagList.clear();
        mTagFlowLayout.removeAllViews();
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_seach;
    }
}
