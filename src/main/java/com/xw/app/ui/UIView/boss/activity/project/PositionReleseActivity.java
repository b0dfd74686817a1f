/*
 * Builds one EditPostionView into the content layout and stamps its bean with the project id from
 * the intent. The view's skill picker goes through choosePostionSkill, which keeps the callback
 * and starts MySkillActivity for request 0x411. onActivityResult then hands the chosen tags and
 * ids back. Both buttons send the bean's fields from PramsUtils plus project_id. The draft button
 * sends an object map and only shows a toast. The publish button turns every value into a string
 * and, on code 200, closes with result 1024.
 */
package com.xw.app.ui.UIView.boss.activity.project;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.MySkillActivity;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.base.baseEditView.EditPostionView;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.release.PramsUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布职位（旧）: one EditPostionView for a post of the project in the "project_id" extra; saved as
 * a draft (v3/posts/saveDraft) or published (posts/savePosts, then result 1024).
 */
public class PositionReleseActivity extends BaseTitleActivity {

    @BindView(R.id.addpostionview)
    public LinearLayout postionContetnView;
    @BindView(R.id.save_btn)
    public Button save_btn;
    @BindView(R.id.relese_btn)
    public Button relese_btn;

    public EditPostionView mEditPostionView;
    /**
     * Holds the last callback passed to choosePostionSkill; only that one receives the picker
     * result.
     */
    public EditPostionView.OnChoosePostionSkillCallBack mOnChoosePostionSkillCallBack;
    public int project_id;

    @Override
    public int setLayoutId() {
        return R.layout.activity_position_relese;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("发布职位");
        // Defaults to 0 when the extra is missing.
        project_id = getIntent().getIntExtra("project_id", 0);
        mEditPostionView = new EditPostionView(this);
        mEditPostionView.mSavePostionBean.project_id = project_id;
        postionContetnView.addView(mEditPostionView);
    }

    /**
     * Opens the skill picker; the chosen names and ids come back to the callback.
     */
    public void choosePostionSkill(String tagId, EditPostionView.OnChoosePostionSkillCallBack callBack) {
        this.mOnChoosePostionSkillCallBack = callBack;
        Intent intent = new Intent(this, MySkillActivity.class);
        // The current tag ids are passed only when non-empty, and the picker is given a maximum of
        // 5 tags.
        if (MyTextUtis.isTextNotNull(tagId)) {
            intent.putExtra("tagIds", tagId);
        }
        intent.putExtra("maxcount", 5);
        startActivityForResult(intent, 0x411);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs RESULT_OK, request 0x411 and a stored callback; any other result only reaches
        // super.
        if (resultCode == RESULT_OK && requestCode == 0x411 && mOnChoosePostionSkillCallBack != null) {
            mOnChoosePostionSkillCallBack.onFinish(data.getStringExtra("tags"), data.getStringExtra("ids"));
        }
    }

    private Map<String, Object> getPostsParams() {
        // project_id is put after PramsUtils builds the map, so it replaces any project_id that
        // map already holds.
        Map<String, Object> map = PramsUtils.getMapPostionPrams(mEditPostionView.mSavePostionBean);
        map.put("project_id", project_id);
        return map;
    }

    @OnClick(R.id.save_btn)
    public void onSaveProject(View view) {
        HttpRequest.getInstance().getService().savePostsDraft(getPostsParams()).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object o) {
                // Any code other than 200 shows the server message instead.
                ToastUtil.showShortToast(rusult.code == 200 ? "保存成功" : rusult.message);
            }
        });
    }

    @OnClick(R.id.relese_btn)
    public void onReleaseProject(View view) {
        Map<String, String> map = new HashMap<>();
        // savePosts takes a map of strings, so each value goes through String.valueOf, which turns
        // a null value into the text "null".
        for (Map.Entry<String, Object> entry : getPostsParams().entrySet()) {
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        HttpRequest.getInstance().getService().savePosts(map).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object o) {
                if (rusult.code == 200) {
                    ToastUtil.showShortToast("发布成功");
                    // Set before finish so the opener receives 1024 only after a successful
                    // publish.
                    setResult(1024);
                    finish();
                } else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });
    }
}
