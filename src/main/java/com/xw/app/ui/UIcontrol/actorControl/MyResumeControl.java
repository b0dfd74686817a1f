/*
 * Loads and edits the actor's resume page. Construction fetches the resume, and only after it
 * arrives are the latest model card and the review message requested; each result is cached in a
 * field and pushed to the activity. Adding a card is a two-step upload: addMoka creates the OSS
 * helper and opens single-image picking, and the picked path comes back through chooseMokeImg. The
 * file is then uploaded to OSS under "model_card", and the returned OSS path is saved to the
 * server as the new card. Deleting a card and marking the review message read call the server and
 * update the activity's views on success.
 */
package com.xw.app.ui.UIcontrol.actorControl;

import com.xw.app.bean.UIbean.v1bean.WorkBean;
import com.xw.app.bean.UIbean.v2actorbean.ModelCradBean;
import com.xw.app.bean.otherV1bean.ActorVerfyMessageBean;
import com.xw.app.bean.otherV1bean.AristResumeWorkBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.v3.V3MyResumeActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.image.ImageChooseUtils;

public class MyResumeControl {//我的简历页面的逻辑控制层
    public V3MyResumeActivity mV3MyResumeActivity;
    //表示简历的实体类
    public AristResumeWorkBean mAristResumeWorkBean;
    //表示模卡
    public ModelCradBean mModelCradBean;
    //审核信息实体
    public ActorVerfyMessageBean mActorVerfyMessageBean;
    /**
     * Created lazily by addMoka; uploadSer uses it without a null check, so addMoka must run
     * before chooseMokeImg.
     */
    public AliYunOSSUtils mAliYunOSSUtils;

    /**
     * The request starts inside the constructor, so the activity passed in must be ready to
     * receive setData or dismissErrorLoading when the response arrives.
     */
    public MyResumeControl(V3MyResumeActivity v3MyResumeActivity) {
        this.mV3MyResumeActivity = v3MyResumeActivity;
      //首先在这里拿到数据
        getData();


    }

    /**
     * 拿到数据
     */

    public void getData(){
        UserInfoModel.getInstance().getArtistrResume(new MyCustomCallback<AristResumeWorkBean>() {

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {
                //如果失败的话直接告诉用户错误的信息
                if(mV3MyResumeActivity!=null){
                    // A response with a non-success code ends the loading state and shows the
                    // server's message.
                    mV3MyResumeActivity.dismissErrorLoading(rusult.message);
                }
            }

            @Override
            public void onSuccessful(HttpRusult rusult, AristResumeWorkBean aristResumeWorkBean) {

                if(aristResumeWorkBean!=null){

                    if(mV3MyResumeActivity!=null){

                        mAristResumeWorkBean = aristResumeWorkBean;
                        mV3MyResumeActivity.setData(aristResumeWorkBean);
                        // The model card and review message requests start only after a non-null
                        // resume, and they run independently of each other.
                        getModelCrad();
                        //获取审核信息
                        getVerfityMassage();
                    }
                }
            }
        });
    }
    //获取最新的模卡
    private  void getModelCrad(){
        HttpRequest.getInstance().getService().getmodelCard().enqueue(new MyCustomCallback<ModelCradBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, ModelCradBean modelCradBean) {
                if(modelCradBean!=null){
                    if(mV3MyResumeActivity!=null){
                        mModelCradBean = modelCradBean;
                        mV3MyResumeActivity.setMokaData(modelCradBean);
                    }
                }
            }
        });
    }
    //新建模卡
    public void addMoka(){
        // Kept across calls, so the OSS helper is built once per control.
        if(mAliYunOSSUtils==null){
            mAliYunOSSUtils = new AliYunOSSUtils( mV3MyResumeActivity);
        }
        ImageChooseUtils.ImgeSigleChoose(mV3MyResumeActivity,false);
    }
    //删除模卡
    public void deleteModelCrad(){
        if(mModelCradBean!=null){
            // A works_id of -1 sends no delete request.
            if(mModelCradBean.works_id!=-1){

                // The id is sent as a string, and the cached card is cleared only after the server
                // confirms the delete.
                HttpRequest.getInstance().getService().delResumeWorks(mModelCradBean.works_id+"").enqueue(new MyCustomCallback<String>(mV3MyResumeActivity) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String resultString) {
                        MyResumeControl.this.mModelCradBean = null;
                        if(mV3MyResumeActivity!=null){
                            mV3MyResumeActivity.deleteMoka();
                        }
                    }
                });
            }
        }

    }
    //用于获取审核信息
    public void getVerfityMassage(){
        // Clearing the cached message and its view first means removeTip does nothing until a
        // fresh message arrives.
        mActorVerfyMessageBean=null;
        mV3MyResumeActivity.resetViflMsgView();
        HttpRequest.getInstance().getService().verifyMessage().enqueue(new MyCustomCallback<ActorVerfyMessageBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, ActorVerfyMessageBean actorVerfyMessageBeans) {
                if(actorVerfyMessageBeans!=null){
                    if(mV3MyResumeActivity!=null){
                        mActorVerfyMessageBean = actorVerfyMessageBeans;
                        mV3MyResumeActivity.setVifltMsg(actorVerfyMessageBeans);
                    }
                }
            }
        });
    }

    public void removeTip(){
        // Without a cached message there is no message_id to mark as read.
        if(mActorVerfyMessageBean==null)return;
        HttpRequest.getInstance().getService().readMessage(mActorVerfyMessageBean.message_id).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String resultString) {
                if(mV3MyResumeActivity!=null){
                    mV3MyResumeActivity.resetViflMsgView();
                }
            }
        });
    }
    //第一步先上传OSS
    public void uploadSer(String path, String dir) {

        // Loading is dismissed inside this method only on upload error; on success, nothing here
        // dismisses it.
        mV3MyResumeActivity.showLoading();
        mAliYunOSSUtils.uploadFile(dir, path, new UploadCallback() {
            @Override
            public void onError(String httpResault) {
                if(    mV3MyResumeActivity==null)return;

                // UI work is posted with runOnUiThread, so it runs on the main thread whichever
                // thread the upload callback uses.
                mV3MyResumeActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mV3MyResumeActivity.dismissLoading();
                        ToastUtil.showLongToast("上传失败：" + httpResault);
                    }
                });
            }

            @Override
            public void onFinish(String localPath, final String OssPath) {
                if(    mV3MyResumeActivity==null)return;
                // The OSS path, not the local path, is what gets saved to the server.
                mV3MyResumeActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //第二步再上传服务器

                        postServerMoka(OssPath);

                    }
                });
            }
        });
    }
    public void chooseMokeImg(String url) {
        // "model_card" is the OSS directory the picked image is uploaded into.
        uploadSer(url,"model_card");
    }
    //第二步上传服务器
    private void postServerMoka(String ossUrL) {
        //参数是ossurl
        HttpRequest.getInstance().getService().saveModelCard(ossUrL,WorkBean.TYPE_WORK_PIC).enqueue(new MyCustomCallback<ModelCradBean>(mV3MyResumeActivity) {
            // Replaces the cached card with the one the server saved, so a later deleteModelCrad
            // removes this new card.
            @Override
            public void onSuccessful(HttpRusult rusult, ModelCradBean modelCradBean) {
                if(modelCradBean!=null){
                    if(mV3MyResumeActivity!=null){
                        mModelCradBean = modelCradBean;
                        mV3MyResumeActivity.setMokaData(modelCradBean);
                    }
                }
            }
        });
    }
}
