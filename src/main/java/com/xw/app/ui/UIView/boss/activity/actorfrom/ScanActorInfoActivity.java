/*
 * Shows a project's cast list: it reads the project bean passed in the intent, fetches the cast
 * info by project id, and builds a list with a tappable header holding the project name, category
 * and director. The cast table id from the response is kept so the share screen and the add-actor
 * screen can receive it. Both of those screens are started with request code 1024, and a 1024
 * result triggers a refetch that rebuilds the list.
 */
package com.xw.app.ui.UIView.boss.activity.actorfrom;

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

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean.ScanActorInfoBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.ProjectAllBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.project.ProjectDetailsActivity;
import com.xw.app.ui.UIView.boss.adapter.actorfrom.ScanActorAdpter;

/**
 * 参演名单
 */

public class ScanActorInfoActivity extends BaseTitleActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    public ScanActorAdpter mScanActorAdpter;
    /**
     * Passed in under "mProjectsItemBean"; only its project_id is used here, for the fetch, the
     * header click and the share screen.
     */
    public ProjectAllBean projectsItemBean;
    public TextView projectnametv;
    public TextView projectttpetv;
    public TextView insho;
    /**
     * Stays 0 until the first fetch succeeds, so tapping share or add before then passes 0.
     */
    public int cast_table_id = 0;
    @Override
    public int setLayoutId() {
        return R.layout.activity_scanactorinfo_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout rightLayout) {
        titleView.setText("参演名单");
        setTitleBg(Color.parseColor("#f8f8f8"));
        projectsItemBean= (ProjectAllBean) getIntent().getSerializableExtra("mProjectsItemBean");
        // Without the bean there is no project id, so the activity closes before any fetch; the
        // return also skips setting up the share button.
        if(projectsItemBean==null){
            finish();
            return;
        }
        onShare(getRightTextView("分享",rightLayout));
        getData();
    }


    /**
     * Asks the server for the cast info of the current project; a null body leaves the screen as
     * it was, otherwise setData rebuilds everything. Runs at start and again after a 1024 result.
     */
    private void getData() {
        HttpRequest.getInstance().getService().
                getProjectCastInfo(projectsItemBean.project_id).
                enqueue(new MyCustomCallback<ScanActorInfoBean>(this) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, ScanActorInfoBean baseBean) {
                        if(baseBean==null){
                            return;
                        }
                        setData(baseBean);

                    }
                });

    }

    /**
     * Each call creates a new layout manager, adapter and header view, so a refetch replaces the
     * previous list rather than adding to it.
     */
    private void initRecyList(ScanActorInfoBean data) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mScanActorAdpter=new ScanActorAdpter(data.posts_list);
        View vv=View.inflate(this,R.layout.scan_actor_hreadlayout,null);
        projectnametv=vv.findViewById(R.id.projectnametv);
        projectttpetv=vv.findViewById(R.id.projectttpetv);
        insho=vv.findViewById(R.id.insho);
        projectttpetv.setText(data.pro_cate_name);
        // Wraps the project name in title marks, so a name X shows as 《X》.
        projectnametv.setText("《"+data.project_name+"》");
        insho.setText(data.director_name);
        mScanActorAdpter.addHeaderView(vv);
        // Tapping the header opens the project detail page, keyed by the id from the intent rather
        // than the one in the response.
        vv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent=new Intent(ScanActorInfoActivity.this,ProjectDetailsActivity.class);
                mIntent.putExtra("projectId",projectsItemBean.project_id);
                startActivity(mIntent);
            }
        });
        mRecyclerView.setAdapter(mScanActorAdpter);

    }

    private void onShare(TextView shareTv) {
        shareTv.setVisibility(View.VISIBLE);
        // The text is cleared so the right-side title button shows only the share icon placed at
        // its end.
        shareTv.setText("");
        shareTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,
                getDrawable(R.mipmap.icon_shared_black),null);
        shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent=new Intent(ScanActorInfoActivity.this,ScanActorSahreActivity.class);
                mIntent.putExtra("project_id",projectsItemBean.project_id);
                mIntent.putExtra("cast_table_id",cast_table_id);
                // 1024 is checked in onActivityResult; the share screen returns it when an edit
                // was made there.
                startActivityForResult(mIntent,1024);
            }
        });
    }

    @OnClick(R.id.btn_add)
    public
    void addActor(View view) {
        Intent mIntent=new Intent(this,EditShareActorActivity.class);
        mIntent.putExtra("cast_table_id",cast_table_id);
        startActivityForResult(mIntent,1024);
    }
    /**
     * The list is rebuilt before the id is stored; both come from the same response.
     */
    private void setData(ScanActorInfoBean data) {
            initRecyList(data);
            cast_table_id=data.cast_table_id;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request code and result code must be 1024; any other result, including RESULT_OK,
        // does not refresh.
        if (requestCode == 1024 && resultCode == 1024) {
            getData();
        }
    }

}
