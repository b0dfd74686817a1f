/*
 * Shows the user's video works from the server and lets them upload a new one or play one.
 * getVideoWorks fetches works of kind 2, and fixData sets the adapter and a tap handler that opens
 * VideoPlayActivity with the tapped item's file path and summary. After a successful return from
 * AddFileActivity, onUplaodVideo starts an upload through the shared UploadVideoControl. A bar
 * shows its progress; the close button stops the upload, failure offers a retry, and success
 * refetches the list. Exits go through toLeastPage, which returns the cover URL and count as with
 * the image list.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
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
import com.xw.app.ui.UIView.common.activity.VideoPlayActivity;
import com.xw.app.ui.UIcontrol.actorControl.UploadVideoControl;
import com.xw.app.ui.myview.v2view.CornersGifView;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.List;

//我的所有视频
public class MyVideosActivity extends BaseTitleActivity implements V3MyResumeActivity.OnDeleteWordkListenner {
    @BindView(R.id.listview)
    public ListView mListView;

    @BindView(R.id.dow_btn_left)
    public TextView dow_btn_left;
    @BindView(R.id.dow_btn_right)
    public TextView dow_btn_right;


    /**
     * Cover URL returned as "imgurl"; reset to "0" before each fetch and replaced by the first
     * work's path when works exist.
     */
    public String newImagUrl = "0";
    /**
     * Set to the list size on load, decremented per onDelete and clamped at zero before it is
     * returned as "imgcount".
     */
    public int newImagcount = 0;
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.tabbar_img)
    public CornersGifView tabbar_img;
    @BindView(R.id.closeimg)
    public ImageView closeimg;
    @BindView(R.id.tabbar_text)
    public TextView tabbar_text;
    @BindView(R.id.uploadingview)
    public View uploadingview;

    @Override
    public int setLayoutId() {
        // Shares the image page's layout, and the upload-bar views bound above are looked up in it
        // as well.
        return R.layout.activity_my_imgs;
    }

    @Override
    public void initTitleViewFinish(ImageView backButton, TextView titletv, LinearLayout linearLayout) {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                toLeastPage();
            }
        });

        titletv.setText("视频");
        dow_btn_left.setVisibility(View.GONE);
        dow_btn_right.setText("添加视频");
        setInitEmptyView(mListView);
        dow_btn_right.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(MyVideosActivity.this, AddFileActivity.class);
                // Type 1 tells AddFileActivity to add a video; request 1024 is checked in
                // onActivityResult.
                intent.putExtra("type", 1);
                startActivityForResult(intent,1024);
            }
        });

        getVideoWorks();
    }






    private void getVideoWorks(){
        newImagUrl = "0";
        HttpRequest.getInstance().getService().getActorWorks(2).enqueue(new MyCustomCallback<List<ResumeWorkBean>>(this) {
            @Override public void onSuccessful(HttpRusult rusult, List<ResumeWorkBean> result) {
                if(result!=null&&result.size()>0){
                    // The response can arrive after the user has left, so the list is only filled
                    // while the activity is not finishing.
                    if(!isFinishing()){
                        fixData(result);
                    }
                }else{
                    showEmpty("没有视频作品");
                }
            }
        });

    }



    /**
     * Unlike the image page, no parallel lists are built; the tap handler reads result.get(i) from
     * the captured list.
     */
    private void fixData(final List<ResumeWorkBean> result) {
        hideEmpty();
        newImagcount = result.size();
        newImagUrl = result.get(0).remote_water_image_path;
        mListView.setAdapter(new MyimgsListAdapter(this,true, result,this));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(MyVideosActivity.this, VideoPlayActivity.class);
                intent.putExtra("TYPE_KEY", result.get(i).file_path);
                intent.putExtra("TYPE_Title", result.get(i).summary);
                intent.putExtra("TYPE_KEY_NEED_CHAGNGE", true);
                startActivity(intent);
            }
        });
    }


    @Override public void onBackPressed() {
       toLeastPage();
    }
    private void toLeastPage(){
        if(newImagcount<0){
            newImagcount = 0;
        }
        Intent intent = new Intent(MyVideosActivity.this,V3MyResumeActivity.class);
        intent.putExtra("imgurl", newImagUrl);
        intent.putExtra("imgcount", newImagcount);
        setResult(RESULT_OK,intent);
        finish();
    }
    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK&&requestCode==1024){
            // A successful add starts the upload instead of a refetch; the list reloads only when
            // the upload succeeds.
            onUplaodVideo();
        }
    }

    @Override public void onDelete(String url) {
        newImagUrl = url;
        newImagcount--;
    }
    /**
     * Shows the upload bar and registers a fresh listener with the shared upload controller on
     * each call, including retries.
     */
    private void onUplaodVideo(){
        uploadingview.setVisibility(View.VISIBLE);
        UploadVideoControl.getInstance().startUpload(new UploadVideoControl.OnUpLoadVideoListenner() {
            @Override public void onStart(String url) {
                tabbar_text.setText("正在上传中，请勿退出应用...");
                ImageShowUtils.getInstance()
                        .showNormalImage(MyVideosActivity.this,
                                R.mipmap.v3_icon_tabbar_close,
                                closeimg);
                ImageShowUtils.getInstance()
                        .showRoundGIFImage(MyVideosActivity.this,
                                url,
                                tabbar_img);
                // Closing hides the bar and stops the upload through the controller.
                closeimg.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        uploadingview.setVisibility(View.GONE);
                        UploadVideoControl.getInstance().onStop();
                    }
                });
            }

            @Override public void onProress(long uploadedSize, long totalSize) {
                if(!isFinishing()){
                    // Converts to float before dividing so integer division does not truncate,
                    // e.g. 3,000,000 of 12,000,000 gives 0.25 and 25 percent.
                    float uploaded = uploadedSize;
                    float total  = totalSize;
                    float result = uploaded/total;
                    int percent = (int) (result*100);
                    showLog("uploadedSize:"+uploadedSize+",total:"+totalSize+",index:"+percent);
                    // The animated setProgress overload exists only from API 24 (N), so older
                    // devices use the plain one.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        progressbar.setProgress(percent,true);
                    } else {
                        progressbar.setProgress(percent);
                    }
                }
            }

            @Override public void onSucces() {
                  if(!isFinishing()){
                      uploadingview.setVisibility(View.GONE);
                      // Hides the bar and releases the controller before refetching, so the new
                      // video appears in the list.
                      UploadVideoControl.getInstance().onDestory();
                      getVideoWorks();
                  }
            }

            @Override public void onFail(String error) {
               if(!isFinishing()){
                   tabbar_text.setText("发布失败，请重新上传");
                   ImageShowUtils.getInstance()
                           .showNormalImage(MyVideosActivity.this,
                                   R.mipmap.v3_tabar_refhsr,
                                   closeimg);
                   // On failure the close icon becomes a refresh icon whose click calls
                   // onUplaodVideo again, which calls startUpload with a new listener.
                   closeimg.setOnClickListener(new View.OnClickListener() {
                       @Override public void onClick(View v) {
                           onUplaodVideo();
                       }
                   });
               }
            }
        });
    }
}
