/*
 * Shows one actor entry of a cast table and lets the user edit or delete it. The entry id and the
 * cast table id arrive in the intent; the entry is fetched by id and copied into the form fields.
 * Editing opens the editor with the fetched bean and refetches when it returns RESULT_OK. Deleting
 * asks for confirmation, calls the server, and finishes with result 1024 so the caller can
 * refresh.
 */
package com.xw.app.ui.UIView.boss.activity.actorfrom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2Bean.CityV2Bean;
import com.xw.app.bean.UIbean.v2bossbean.boss_actor_bean.ScanOffLineActorBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 参演信息
 */

public class ScanShareActorInfoActivity extends BaseTitleActivity {
    @BindView(R.id.postionnametv)
    public TextView choosePostionTv;
    @BindView(R.id.inputactorname)
    public EditText inputactorname;
    @BindView(R.id.hreadviewImg)
    public CircleImageView hreadview;
    @BindView(R.id.choosesex)
    public TextView choosesex;
    @BindView(R.id.inputage)
    public TextView inputage;
    @BindView(R.id.choosecity)
    public TextView choosecity;
    @BindView(R.id.inputphone)
    public EditText inputphone;
    @BindView(R.id.input_postionnfo)
    public TextView input_postionnfo;
    /**
     * Key of the entry shown; 0 when the intent lacks it, and that 0 is still sent to the server.
     */
    public int cast_table_actor_id = 0;
    @BindView(R.id.dow_btn_left)
    public TextView dow_btn_left;
    @BindView(R.id.dow_btn_right)
    public TextView dow_btn_right;
    /**
     * Holds the last fetched entry and is what the editor receives; null until the fetch returns.
     */
    public ScanOffLineActorBean mScanOffLineActorBean;
    public int cast_table_id = 0;

    @Override
    public int setLayoutId() {
        return R.layout.share_actor_info_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout rightLayout) {
        setTitleBg(Color.parseColor("#f8f8f8"));
        titleView.setText("艺人信息");
        dow_btn_right.setText("修改信息");
        dow_btn_left.setText("删除");
        cast_table_actor_id = getIntent().getIntExtra("cast_table_actor_id", 0);
        cast_table_id = getIntent().getIntExtra("cast_table_id", 0);
        getDownLineActorInfo();

    }

    private void addDataView() {
        // A null response leaves the form blank but replaces the bean with an empty one whose
        // cast_table_posts_id is -1, so editActor still passes a non-null bean.
        if (mScanOffLineActorBean == null) {
            mScanOffLineActorBean = new ScanOffLineActorBean();
            mScanOffLineActorBean.cast_table_posts_id = -1;
            return;
        }
        inputactorname.setText(mScanOffLineActorBean.nick_name);
        choosePostionTv.setText(mScanOffLineActorBean.posts_name);
        ImageShowUtils.getInstance().showNormalImage(this, mScanOffLineActorBean.cover_image, hreadview);
        // A gender of 1 shows 男, 2 shows 女, and any other value leaves the field empty.
        if (mScanOffLineActorBean.gender == 1) {
            choosesex.setText("男");
        } else if (mScanOffLineActorBean.gender == 2) {
            choosesex.setText("女");
        } else {
            choosesex.setText("");
        }
        // The age gets the 岁 unit appended, so 25 shows as 25岁.
        inputage.setText(mScanOffLineActorBean.age + "岁");
        CityV2Bean city = mScanOffLineActorBean.city;
        // The city is written only when a city object with a non-empty city name exists, with the
        // province text from getPronveName placed before it; otherwise the field keeps its earlier
        // text.
        if (city != null && MyTextUtis.isTextNotNull(city.city)) {
            choosecity.setText(MyTextUtis.getPronveName(mScanOffLineActorBean.city.province)
                    + mScanOffLineActorBean.city.city);
        }
        inputphone.setText(mScanOffLineActorBean.phone_number);
        input_postionnfo.setText(mScanOffLineActorBean.introduct);
    }

    private void getDownLineActorInfo() {
        HttpRequest.getInstance().getService().
                getDownLineActorInfo(cast_table_actor_id).
                enqueue(new MyCustomCallback<ScanOffLineActorBean>(this) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, ScanOffLineActorBean baseBean) {
                        // Stored before addDataView runs, since that method reads this field; a
                        // refetch after editing overwrites it.
                        mScanOffLineActorBean = baseBean;
                        addDataView();
                    }
                });
    }

    @OnClick(R.id.dow_btn_right)
    public void onSaveActor() {
        editActor();
    }

    @OnClick(R.id.dow_btn_left)
    public void ondeleteActor() {
        onDelete();
    }

    public void editActor() {
        Intent mIntent = new Intent(this, EditShareActorActivity.class);
        mIntent.putExtra("cast_table_actor_id", cast_table_actor_id);
        mIntent.putExtra("cast_table_id", cast_table_id);
        mIntent.putExtra("ScanOffLineActorBean", mScanOffLineActorBean);
        // 101 is the request code matched in onActivityResult.
        startActivityForResult(mIntent, 101);
    }

    public void onDelete() {
        // Only the confirm button gets a listener; cancel is passed null.
        new V2DialogUtils().showDialog(this, "温馨提示", "确认删除艺人？", "取消", "确认", null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteActor();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This screen expects RESULT_OK from the editor, whereas the other screens here test for
        // 1024.
        if (Activity.RESULT_OK == resultCode && requestCode == 101) {
            getDownLineActorInfo();

        }
    }

    private void deleteActor() {
        HttpRequest.getInstance().getService().
                deleteCastActor(cast_table_actor_id).
                enqueue(new MyCustomCallback<String>(this) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String baseBean) {
                        ToastUtil.showShortToast("删除成功");
                        // 1024 matches the result value the other screens here test before
                        // refetching.
                        setResult(1024);
                        finish();

                    }
                });

    }
}
