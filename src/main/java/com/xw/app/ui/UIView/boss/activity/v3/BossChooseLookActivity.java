/*
 * Shows one shortlisted actor's record for preview. It fetches the record by id and fills the
 * header, measurements, skill tags, description and the optional card image, photo list and video
 * list. It also lets the user step to the neighbouring record or open the detail and edit screens.
 * getData starts each load, and its success callback stores the id in currentId and passes the
 * record to addData, which keeps it in mLingActorBean. All three click handlers return early while
 * mLingActorBean is null, so they do nothing until the first load succeeds. When the edit screen
 * returns RESULT_OK for request 1024, the record in currentId is fetched again.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.icheny.transition.CyTransition;

import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.WorkBean;
import com.xw.app.bean.UIbean.v2Bean.CityV2Bean;
import com.xw.app.bean.UIbean.v3boss.LingActorBean;
import com.xw.app.bean.UIbean.v3boss.LingChooseSaveBean;
import com.xw.app.bean.UIbean.v3boss.LingChooseVideoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.adapter.BossChooseLookAdapter;
import com.xw.app.ui.myview.MyRecyclerView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BossChooseLookActivity extends BaseTitleActivity {

  /**
   * Set only from the launching intent. Left/right paging loads other ids without changing it.
   */
  public String suid;

  /** Id of the actor currently shown. The reload after an edit uses this value. */
  private String currentId;
  
  @BindView(R.id.hreadicon)
  public RoundedImageView hreadicon;
  @BindView(R.id.name)
  public TextView actor_name;
  @BindView(R.id.info)
  public TextView actor_info;//信息
  @BindView(R.id.height_tv)
  public TextView height_tv;
  @BindView(R.id.weight_tv)
  public TextView weight_tv;
  @BindView(R.id.xie_tv)
  public TextView xie_tv;
  @BindView(R.id.sw_tv)
  public TextView sw_tv;
  @BindView(R.id.fl_actor_skill)
  public FlowLayout fl_actor_skill;//技能标签
  @BindView(R.id.actor_des_tv)
  public TextView actor_des_tv;//个人描述
  
  @BindView(R.id.moka_img)
  public RoundedImageView moka_img;
  @BindView(R.id.imglistview)
  public MyRecyclerView imglistview;
  @BindView(R.id.video_listview)
  public MyRecyclerView video_listview;
  @BindView(R.id.mokatip)
  public TextView mokatip;
  @BindView(R.id.imgtip)
  public TextView imgtip;
  @BindView(R.id.videotip)
  public TextView videotip;
  
  /**
   * Last record received; addData replaces it on each successful load, and the detail, edit and
   * paging handlers read their ids and values from it.
   */
  public LingActorBean mLingActorBean;
  
  @OnClick(R.id.lookacti)
   public void onLookActor(){
    if (mLingActorBean == null){
      return;
    }
     // The numeric c_uid is turned into a string extra, and hreadicon is handed to CyTransition as
     // the view the transition animates from.
     Intent intent = new Intent(this, V3ActorDetailsActivity.class);
     intent.putExtra("uid", mLingActorBean.c_uid+"");
     intent.putExtra("name",mLingActorBean.nick_name);
     intent.putExtra("iconurl", mLingActorBean.cover_image);
     intent.putExtra("isShow",true);
     CyTransition.startActivity(intent, BossChooseLookActivity.this,hreadicon);
   }
  

  @OnClick(R.id.editinfobtn)
  public void fixActorInfo(){
    if (mLingActorBean == null){
      return;
    }
    // Request code 1024 has to match the check in onActivityResult, and the current remark and
    // group id are passed so the edit screen starts from the saved values.
    Intent intent = new Intent(this, EditBossShareActorActivity.class);
    intent.putExtra("actorInfo", mLingActorBean.remark);
    intent.putExtra("uid",mLingActorBean.c_uid+"");
    intent.putExtra("collection_group_id", mLingActorBean.collection_group_id);
    startActivityForResult(intent, 1024);
  }
  
  @Override
  public void initTitleViewFinish(ImageView iv_back, TextView tv_title, LinearLayout ll_header_titlebar_parent) {
    tv_title.setText("遴选预览");
    // The first load starts here, once the title bar has been set up.
    suid = getIntent().getStringExtra("suid");
    getData(suid);
  }
  

  public void getData(String suid){
    // Only the success path is overridden here, so a failed request leaves currentId and the shown
    // record unchanged.
    HttpRequest.getInstance().getV3Serves().chooseActorInfo(suid).enqueue(new MyCustomCallback<LingActorBean>(BossChooseLookActivity.this) {
      @Override
      public void onSuccessful(HttpRusult rusult, LingActorBean actor) {
        // currentId changes only after the server answers, so a failed page switch keeps the
        // reload after an edit pointing at the record still on screen.
        currentId = suid;
        addData(actor);
      }
    });
  }
  
  
  private void addData(LingActorBean actor){
    mLingActorBean = actor;
    // actor.city holds JSON text and may parse to null.
    CityV2Bean cityBean = gson.fromJson(actor.city, CityV2Bean.class);
    ImageShowUtils.getInstance().showRoundImageview(this, actor.cover_image, hreadicon);
    // When the launching intent carries a name extra, actor_name is not set from the record here.
    String nameExtra = getIntent().getStringExtra("name");
    if (!MyTextUtis.isTextNotNull(nameExtra)) {
      actor_name.setText(actor.nick_name);
    }
    //艺人城市
    String cityname = cityBean == null ? "" : MyTextUtis.getChongQingCity(cityBean.city);
    // If the parsed city field is empty, cityname is computed from the province instead. A null
    // cityBean gives an empty cityname, which leaves the city part off the info line.
    if (cityBean != null && !MyTextUtis.isTextNotNull(cityBean.city)) {
      cityname = MyTextUtis.getChongQingCity(cityBean.province);
    }

    // Gender 0 maps to the unrestricted label, 1 to male and any other value to female.
    String sexs = actor.gender == 0 ? "不限" : 1 == actor.gender ? "男" : "女";
    // For example, gender 1, age 25 and city X give "男 | 25岁  | X", with a double space because
    // the format ends in a space before " | " is appended.
    String actorinfo = String.format("%s | %d岁 ", sexs, actor.age);
    if (MyTextUtis.isTextNotNull(cityname)) {
      actorinfo = actorinfo + " | " + cityname;
    }
    actor_info.setText(actorinfo);
    
    // A zero or negative value shows "-", while 170 becomes "170 cm"; weight follows the same rule
    // in kg.
    String height = actor.height <= 0 ? "-" : actor.height +" cm";
    height_tv.setText(height);
    String weight = actor.weight <= 0 ? "-" : actor.weight +" kg";
    weight_tv.setText(weight);
    StringBuffer sb = new StringBuffer();
    String bwh = actor.bwh;
    // bwh "86,60,88" is shown as "86 60 88 " with a trailing space, and a null or empty value
    // shows "-".
    if (!TextUtils.isEmpty(bwh)) {
      String [] bwhArr = bwh.split(",");
      for (int i = 0; i < bwhArr.length; i++) {
        sb.append(bwhArr[i]+" ");
      }
    }else {
      sb.append("-");
    }
    sw_tv.setText(sb);
    // A shoe size of 38 shows "38 码", and 0 or less shows "-".
    String xie = actor.shoe_size > 0 ? actor.shoe_size+" 码" : "-";
    xie_tv.setText(xie);
    //addSkillData
    List<SkillItemBean> skillArr = actor.skill_tag;
    if (skillArr == null || skillArr.size() == 0) {
      fl_actor_skill.setVisibility(View.GONE);
    }else {
      fl_actor_skill.setVisibility(View.VISIBLE);
      // Old tags are removed before new ones are added, so a reload or page switch does not stack
      // the previous record's tags.
      fl_actor_skill.removeAllViews();
      fl_actor_skill.removeAllViewsInLayout();
      for (SkillItemBean skill : skillArr) {
        fl_actor_skill.addView(MyTextUtis.getSkillView(skill, this));
      }
    }
    //个人描述
    String remark = actor.remark;
    if (TextUtils.isEmpty(remark)) {
      actor_des_tv.setVisibility(View.GONE);
    }else {
      actor_des_tv.setVisibility(View.VISIBLE);
      actor_des_tv.setText(remark);
    }
   // c_info carries the card image, photos and videos. When it is null, all three sections and
   // their titles are hidden so nothing from a previous record stays visible.
   LingChooseSaveBean mLingChooseSaveBean = actor.c_info;
   if (mLingChooseSaveBean != null) {
     if (MyTextUtis.isTextNotNull(mLingChooseSaveBean.mord_card)) {
      mokatip.setVisibility(View.VISIBLE);
      moka_img.setVisibility(View.VISIBLE);
      ImageShowUtils.getInstance().showRoundImageview(this, actor.c_info.mord_card, moka_img);
    }else {
      mokatip.setVisibility(View.GONE);
      moka_img.setVisibility(View.GONE);
    }
    getIMGdata(actor.c_info);
    getVideodata(actor.c_info);
   }else {
 mokatip.setVisibility(View.GONE);
 imgtip.setVisibility(View.GONE);
 imglistview.setVisibility(View.GONE);
       moka_img.setVisibility(View.GONE);
       videotip.setVisibility(View.GONE);
       video_listview.setVisibility(View.GONE);
   }
   
  }
  
  /**
   * 获取艺人相片的数据
   */
  private void getIMGdata(LingChooseSaveBean chooseInfo){
    // Photos come as one comma-separated string. Each piece becomes a WorkBean that carries only a
    // remote image path, and the list is shown vertically with the adapter flag false.
    String imgStr = chooseInfo.images;
    if (!MyTextUtis.isTextNotNull(imgStr)) {
      imgtip.setVisibility(View.GONE);
      imglistview.setVisibility(View.GONE);
      return;
    }
    String [] imgArr = imgStr.split(",");
    List<WorkBean> listImg = new ArrayList<>();
    for (int i = 0; i < imgArr.length; i++) {
      WorkBean mWorkBean = new WorkBean();
      mWorkBean.setRemote_image_path(imgArr[i]);
      listImg.add(mWorkBean);
    }
    // A string made only of commas splits to an empty array, because trailing empty strings are
    // dropped, so this branch then hides the photo section.
    if (listImg.size() > 0) {
      imgtip.setVisibility(View.VISIBLE);
      imglistview.setVisibility(View.VISIBLE);
      BossChooseLookAdapter workAdapter = new BossChooseLookAdapter(listImg,false);
      imglistview.setLayoutManager(new LinearLayoutManager(this));
      imglistview.setAdapter(workAdapter);
    }else {
      imgtip.setVisibility(View.GONE);
      imglistview.setVisibility(View.GONE);
    }
  }
  
  /**
   * 获取艺人视频的数据
   */
  private void getVideodata(LingChooseSaveBean chooseInfo){
    String videodata = chooseInfo.video;
    if (!MyTextUtis.isTextNotNull(videodata)) {
      videotip.setVisibility(View.GONE);
      video_listview.setVisibility(View.GONE);
      return;
    }
    // The video field holds a JSON array, and TypeToken keeps the List element type so Gson can
    // build LingChooseVideoBean items.
    Type type = new TypeToken<List<LingChooseVideoBean>>() {}.getType();
    List<LingChooseVideoBean> videos = gson.fromJson(videodata, type);
    // Gson returns null when the text is the JSON literal null, which hides the section here
    // instead of failing in the loop.
    if (videos == null) {
      videotip.setVisibility(View.GONE);
      video_listview.setVisibility(View.GONE);
      return;
    }
    List<WorkBean> videoWorks = new ArrayList<>();
    for (int i = 0; i < videos.size(); i++) {
      WorkBean mWorkBean = new WorkBean();
      // The cover goes into the image path and the video id into the file path, and this list is
      // given to the adapter with the flag true.
      mWorkBean.setRemote_image_path(videos.get(i).cover_image);//封面
      mWorkBean.setFile_path(videos.get(i).video_id);//视频id
      videoWorks.add(mWorkBean);
    }
    if (videoWorks.size() > 0) {
      videotip.setVisibility(View.VISIBLE);
      video_listview.setVisibility(View.VISIBLE);
      BossChooseLookAdapter workAdapter = new BossChooseLookAdapter(videoWorks,true);
      video_listview.setLayoutManager(new LinearLayoutManager(this));
      video_listview.setAdapter(workAdapter);
    }else {
      videotip.setVisibility(View.GONE);
      video_listview.setVisibility(View.GONE);
    }
  }
  
  /**
   * 左右轮播艺人数据切换
   */
  @OnClick({R.id.dow_btn_left,R.id.dow_btn_right})
  public void onChangeUid(View view){
    if (mLingActorBean == null) {
      return;
    }
    // Neighbour ids are turned into strings. An id of 0 becomes "0" and is treated as the end of
    // the list, so a toast is shown instead of sending a request.
    String changeuid = "";
    switch (view.getId()) {
    case R.id.dow_btn_left:
      changeuid = mLingActorBean.pre_choose_id+"";
      break;
    case R.id.dow_btn_right:
      changeuid = mLingActorBean.next_choose_id+"";
      break;
    }
    if (changeuid.equals("0")) {
      ToastUtil.showLongToast("没有更多艺人了");
      return;
    }
    getData(changeuid);
  }
  
  @Override
  public int setLayoutId() {
    return R.layout.activity_boss_choose_look_activity;
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
      // This reloads currentId rather than suid, so after paging it is the edited record that is
      // fetched again.
      if (requestCode == 1024 && resultCode == RESULT_OK) {
        getData(currentId);
      }
  }
}
