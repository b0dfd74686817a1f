/*
 * Shows the user's image works from the server in a list and lets them add more or open one in a
 * photo viewer. getImgWorks fetches works of kind 1, and fixData fills two parallel lists of image
 * paths and summaries, then sets the adapter and tap handler. Adding goes through AddFileActivity,
 * and a successful return triggers a fresh fetch. The adapter reports deletions through onDelete.
 * Both exits (back button and hardware back) go through toLeastPage, which hands the cover URL and
 * image count back as the result before finishing.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.ResumeWorkBean;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.addfile.AddFileActivity;
import com.xw.app.ui.UIView.artist.activity.v3.V3MyResumeActivity;
import com.xw.app.ui.UIView.artist.adapter.MyimgsListAdapter;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;

import java.util.ArrayList;
import java.util.List;

//我的所有图片
public class MyImgsActivity extends BaseTitleActivity implements V3MyResumeActivity.OnDeleteWordkListenner {
    @BindView(R.id.listview)

    public ListView mListView;
    /**
     * Kept index-aligned with mListext: entry i of each belongs to the same work, so the photo
     * viewer can show the right summary for each image.
     */
    public List<String> mListimgs = new ArrayList<>();
    public List<String> mListext = new ArrayList<>();
    @BindView(R.id.dow_btn_left)
    public TextView dow_btn_left;
    @BindView(R.id.dow_btn_right)
    public TextView dow_btn_right;

    /**
     * Cover URL returned as "imgurl"; getImgWorks resets it to "0" before each fetch, so it stays
     * "0" when the fetch finds no works.
     */
    public String newImagUrl = "0";
    /**
     * Returned as "imgcount"; set to the list size on each load, decremented by onDelete and
     * clamped at zero in toLeastPage.
     */
    public int newImagcount = 0;
    @Override
    public int setLayoutId() {
        return R.layout.activity_my_imgs;
    }

    @Override
    public void initTitleViewFinish(ImageView backButton, TextView titletv, LinearLayout linearLayout) {
        // The title-bar back button uses the same exit path as hardware back, so the caller gets a
        // result either way.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                toLeastPage();
            }
        });

        titletv.setText("图片");
        dow_btn_left.setVisibility(View.GONE);
        dow_btn_right.setText("添加图片");

        dow_btn_right.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(MyImgsActivity.this, AddFileActivity.class);
                // Type 3 tells AddFileActivity what is being added; request code 1024 is the one
                // onActivityResult checks before reloading.
                intent.putExtra("type", 3);
                startActivityForResult(intent,1024);
            }
        });
        // Registers the list with the base class's empty-view handling before the fetch whose
        // callback calls showEmpty or hideEmpty.
        setInitEmptyView(mListView);
        getImgWorks();
    }






    private void getImgWorks(){
        newImagUrl = "0";
        HttpRequest.getInstance().getService().getActorWorks(1).enqueue(new MyCustomCallback<List<ResumeWorkBean>>(this) {
            @Override public void onSuccessful(HttpRusult rusult, List<ResumeWorkBean> result) {
                // A null list and an empty list both show the empty message; fixData only runs
                // with at least one item, so its get(0) is in range.
                if(result!=null&&result.size()>0){
                    fixData(result);
                }else{
                    showEmpty("没有图片作品");
                }
            }
        });

    }



    private void fixData(final List<ResumeWorkBean> result) {
        hideEmpty();
        // New lists replace the old ones instead of being appended to, so reloading after an add
        // does not duplicate entries.
        mListimgs = new ArrayList<>();
        mListext = new ArrayList<>();
        newImagcount = result.size();
        for (ResumeWorkBean resumeWorkBean:result){
            mListimgs.add(resumeWorkBean.remote_water_image_path);
            mListext.add(resumeWorkBean.summary);
        }
        newImagUrl = result.get(0).remote_water_image_path;
        // The activity is passed to the adapter as its OnDeleteWordkListenner, which routes
        // deletions back to onDelete.
        mListView.setAdapter(new MyimgsListAdapter(this,false, result,this));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row's image view goes to the viewer with the tap position and both
                // lists, so the viewer opens at the same index i.
                ImageView imageView = view.findViewById(R.id.imgs);
                PhotosScanActivity.statPhotoAnimViewActivity(
                        MyImgsActivity.this,
                        i,
                        mListimgs,
                        mListext,
                        imageView);
            }
        });
    }
    @Override public void onBackPressed() {
       toLeastPage();
    }
    /**
     * Clamps the count, e.g. a count of 0 followed by one onDelete gives -1, which is returned as
     * 0.
     */
    private void toLeastPage(){
        if(newImagcount<0){
            newImagcount = 0;
        }
        Intent intent = new Intent(MyImgsActivity.this,V3MyResumeActivity.class);
        intent.putExtra("imgurl", newImagUrl);
        intent.putExtra("imgcount", newImagcount);
        setResult(RESULT_OK,intent);
        finish();
    }
    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen (request 1024) refetches; a cancelled add
        // leaves the list as is.
        if(resultCode==RESULT_OK&&requestCode==1024){
            getImgWorks();
        }
    }

    /**
     * The URL from the adapter becomes the new cover, and the count drops by one per deletion.
     */
    @Override public void onDelete(String url) {
        newImagUrl = url;
        newImagcount--;
    }
}
