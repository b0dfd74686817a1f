/*
 * Runs a keyword search over projects or positions. Past keywords are stored as one comma-joined
 * string in SPUtils under TAG_SAVE_KEY, and up to 10 of them are shown as tappable tags. A search
 * starts from the search icon, the keyboard's search action or a tag tap. toSeach saves the
 * keyword, swaps the history panel for the result container and shows results in one fragment,
 * chosen by the "isPost" extra. Each fragment is created on the first search and receives new
 * keywords after that.
 */
package com.xw.app.ui.UIView.boss.activity.project;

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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.childFragment.ProjectRecruitingFragment;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.childFragment.UrgentPostionFagment;
import com.xw.app.ui.myview.TagFlowLayout;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.SPUtils;
import com.xw.app.utils.otherutil.SoftInputUtil;

import java.util.ArrayList;
import java.util.List;

public class SeachProjectActivity extends BaseActivity {

    @BindView(R.id.history)
    public LinearLayout historyView;
    @BindView(R.id.input)
    public EditText mInputView;

    @BindView(R.id.taglayout)
    public TagFlowLayout mTagFlowLayout;
    @BindView(R.id.listfragment)
    public LinearLayout listfragment;
    public UrgentPostionFagment mUrgentPostionFagment;
    public ProjectRecruitingFragment mProjectRecruitingFragment;
    public final String TAG_SAVE_KEY = "search_project_tag";
    public List<String> tagList = new ArrayList<>();
    /**
     * Read from the "isPost" extra in initView. 0 shows results in ProjectRecruitingFragment, and
     * any other value uses UrgentPostionFagment.
     */
    public int isPost = 0;//0正常搜索，

    @Override
    public int setLayoutId() {
        return R.layout.activity_seach_project_layout;
    }

    @OnClick({R.id.cancel, R.id.icon_seach})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.icon_seach:
                String kewowrd = mInputView.getText().toString().trim();
                toSeach(kewowrd);
                break;
        }
    }

    @Override
    public void initView() {
        isPost = getIntent().getIntExtra("isPost", 0);
        // History is shown and results are hidden until the first search.
        listfragment.setVisibility(View.GONE);
        historyView.setVisibility(View.VISIBLE);
        initChildViews();
        mInputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showLog("搜索操作执行");
                    String kewowrd = mInputView.getText().toString().trim();
                    toSeach(kewowrd);
                    return false;
                }
                return false;
            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getFouse();

            }
        }, 500);


    }

    private void getFouse() {
        mInputView.requestFocus();
        //调用系统输入法
        InputMethodManager inputMethodManager = (InputMethodManager) mInputView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so
        // this call opens it only if it is closed 500 ms after setup.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    private void initChildViews() {
        // The stored string defaults to empty, which leaves the tag area as it is.
        String keystr = (String) SPUtils.get(TAG_SAVE_KEY, "");
        showLog(keystr);
        if (keystr != null && keystr.length() > 0) {
            String[] tags = keystr.split(",");
            tagList.clear();
            if (tags != null && tags.length > 0) {
                int count = 0;
                for (String key : tags) {
                    // Only the first 10 stored tags are kept; later ones are skipped even though
                    // count keeps going.
                    if (count < 10) {
                        tagList.add(key);
                    }
                    count++;
                }

                ViewGroup.MarginLayoutParams layoutParams2 = new ViewGroup.MarginLayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams2.leftMargin = 5;
                layoutParams2.rightMargin = 25;
                layoutParams2.topMargin = 25;
                layoutParams2.bottomMargin = 5;
                mTagFlowLayout.removeAllViews();
                // Each tag is a TextView with the same margin params. Tapping it fills the input
                // and searches that word.
                for (int i = 0; i < tagList.size(); i++) {
                    TextView view2 = new TextView(this);
                    view2.setText(tagList.get(i));
                    view2.setTextColor(getResources().getColor(R.color.btn_black));
                    view2.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_text_bg));
                    mTagFlowLayout.addView(view2, layoutParams2);
                    view2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String key = view2.getText().toString();
                            mInputView.setText(key);
                            toSeach(key);
                        }
                    });
                }
            }
        }


    }

    private void toSeach(String key) {
        // Text from the input box is trimmed by its callers, so spaces alone count as empty here:
        // a toast shows, and nothing is saved or searched.
        if (TextUtils.isEmpty(key)) {
            ToastUtil.showLongToast("请输入关键字");
            return;
        }

        saveKey(key);

        //搜索显示数据
        listfragment.setVisibility(View.VISIBLE);
        historyView.setVisibility(View.GONE);

        SoftInputUtil.hideSoftKeyboard(this);
        if (isPost == 0) {
            addFragment(key);
        } else {
            addPostFragment(key);
        }

    }

    /**
     * A new key goes to the front, and when the list already holds 10 the one at index 9 is
     * dropped first. For example, a to j plus k becomes k, a to i, stored as
     * "k,a,b,c,d,e,f,g,h,i". A key already in the list keeps its place. The list is never empty
     * here, so cutting the last character removes only the trailing comma.
     */
    private void saveKey(String key) {
        if (!tagList.contains(key)) {
            if (tagList.size() > 9) {
                tagList.remove(9);
            }
            tagList.add(0, key);
        }

        String toSaveKey = "";
        for (String str : tagList) {
            toSaveKey = toSaveKey + str + ",";
        }
        toSaveKey = toSaveKey.substring(0, toSaveKey.length() - 1);
        showLog(toSaveKey);
        SPUtils.put(TAG_SAVE_KEY, toSaveKey);
    }

    /**
     * The first call creates the fragment with the keyword and places it in listfragment. Later
     * calls pass the new keyword to the same fragment instead of replacing it.
     */
    public void addFragment(String keyname) {
        if (mProjectRecruitingFragment == null) {
            mProjectRecruitingFragment = new ProjectRecruitingFragment(keyname);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.listfragment, mProjectRecruitingFragment).commit();
        } else {
            mProjectRecruitingFragment.setKeyWord(keyname);
        }
    }

    /**
     * Follows the same create-once pattern as addFragment, for the position list used when isPost
     * is not 0.
     */
    public void addPostFragment(String keywrd) {
        if (mUrgentPostionFagment == null) {
            mUrgentPostionFagment = new UrgentPostionFagment(keywrd);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.listfragment, mUrgentPostionFagment).commit();
        } else {
            mUrgentPostionFagment.setKeyWord(keywrd);
        }

    }
}
