/*
 * Lists a company's project leaders in a two-column grid and lets the user invite a new one by
 * phone number, then share the invitation link. setViewData builds an empty adapter and starts
 * getSubLeader. Its response fills director_list, and addData then shows the list and toggles the
 * add row. add opens an input dialog and checks the number before calling addFzPreson, which calls
 * onShare when the server returns an accept_code. When a MyViewPage is passed in, the root view is
 * reported to it at its slot after setup and again after each load.
 */
package com.xw.app.ui.UIView.boss.fragment.company;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.HrInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.ShareInfoBean;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.adapter.CompanyLeardAdapter;
import com.xw.app.ui.UIView.common.activity.V3HrInfoActivity;
import com.xw.app.ui.UIView.common.dialog.v3dialog.DialogSinleText;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;
import com.xw.app.ui.UIcontrol.utils.CheckInfoUtils;
import com.xw.app.ui.myview.MyViewPage;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.H5UrlUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyProjectLeaderFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {


  @BindView(R.id.recycler)
  public RecyclerView mRecyclerView;
  @BindView(R.id.btn_project_leaders_add)
  public ImageView btnProjectLeadersAdd;
  @BindView(R.id.addview)
  public LinearLayout addview;

  /**
   * Created in setViewData. Its timer is started after each load and cleared in onDestroy.
   */
  public CompanyLeardAdapter mCompanyLeardAdapter;
  /**
   * Root view kept so addData can report it to mMyViewPage after the data arrives.
   */
  public View view;
  public int postion;
  /**
   * Null until the first successful directorList response; each success replaces it with the new
   * list.
   */
  public List<HrInfoBean> director_list;
  public MyViewPage mMyViewPage;

  /**
   * postion is the slot this page reports to mMyViewPage.
   */
  public CompanyProjectLeaderFragment(int i, MyViewPage mMyViewPage) {
    postion = i;
    this.mMyViewPage = mMyViewPage;
  }

  /**
   * Used by the framework when it recreates this fragment; there is no pager to register with
   * then.
   */
  public CompanyProjectLeaderFragment() {
  }

  @Override
  public int setLayoutId() {
    return R.layout.fragment_company_project_leader;
  }

  @Override
  public void setViewData(View view) {
    this.view = view;
    // Skipped when the fragment was built with the no-argument constructor, which leaves
    // mMyViewPage null.
    if (mMyViewPage != null) mMyViewPage.setObjectForPosition(view, postion);

    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
    mRecyclerView.setLayoutManager(layoutManager);
    // Starts empty so the grid has an adapter before the request returns.
    mCompanyLeardAdapter = new CompanyLeardAdapter(new ArrayList<HrInfoBean>());
    mRecyclerView.setAdapter(mCompanyLeardAdapter);
    mCompanyLeardAdapter.setOnItemClickListener(this);

    getSubLeader();
  }

  /**
   * 获取下属人员
   */
  private void getSubLeader() {

    // Clears the previous result before a new request. On success the field is replaced with the
    // response list rather than refilled.
    if (director_list != null) {
      director_list.clear();
    }

    HttpRequest
        .getInstance()
        .getService()
        .directorList()
        .enqueue(new MyCustomCallback<List<HrInfoBean>>() {
          @Override
          public void onSuccessful(HttpRusult commonResultBean, List<HrInfoBean> hrInfoBeans) {
            // Replaces the list rather than appending to it; addData then shows the new list.
            director_list = hrInfoBeans;
            addData();
          }
        });
  }

  /**
   * 添加数据
   */
  private void addData() {

    // Nothing is shown or toggled until a list has arrived.
    if (director_list != null) {
      // More than 4 entries hide the add row. 4 or fewer show it. add refuses from 4 entries.
      if (director_list.size() > 4) {
        showLog("隐藏");
        addview.setVisibility(View.GONE);
      } else {
        showLog("显示");
        addview.setVisibility(View.VISIBLE);
      }
      // setNewData replaces the adapter's items with this list.
      mCompanyLeardAdapter.setNewData(director_list);
      mCompanyLeardAdapter.startTimeOpen();
    }


    // Reported again so the pager gets the view after the list has been shown.
    if (mMyViewPage != null) mMyViewPage.setObjectForPosition(view, postion);
  }

  @OnClick(R.id.btn_project_leaders_add)
  public void add() {

    // With 4 leaders loaded, the toast shows and no dialog opens; with 3 leaders, the dialog
    // opens.
    if (director_list != null && director_list.size() >= 4) {
      ToastUtil.showShortToast("最多可添加4个负责人");
      return;
    }

    DialogSinleText dialogSinleText = new DialogSinleText();
    // The activity is cast to BaseActivity, so this fragment must be hosted by one.
    dialogSinleText.onShow(((BaseActivity) getActivity()).getSupportFragmentManager(),
        "请输入负责人手机号",
        11,
        "", new DialogSinleText.OnInputFinish() {
          @Override
          public void onFiniInput(String editContent) {

            // Only non-empty input of exactly 11 characters is accepted. Anything shorter or
            // longer shows the toast instead.
            if (!TextUtils.isEmpty(editContent) && editContent.length() == 11) {
              // 邀请负责
              boolean b = CheckInfoUtils.getInstance().checkVervify(getActivity(), false);
              if (b) {
                addFzPreson(editContent);
              }
            } else {
              ToastUtil.showShortToast("请输入正确手机号");
            }
          }
        });

  }

  /**
   * 添加负责人
   */
  private void addFzPreson(final String result) {

    HttpRequest
        .getInstance()
        .getService()
        .inviteSubManager(result)
        .enqueue(new MyHttpCallback() {
          @Override
          public void onSuccessful(HttpRusult commonResultBean, Object o) {

            // Any code other than 200 shows the server's message instead.
            if (commonResultBean.code == 200) {
              ToastUtil.showShortToast("邀请已经发送！马上告诉他/她");
              try {
                // data is parsed as JSON. A missing accept_code gives an empty string from
                // optString, so no share starts. A parse failure is only printed.
                JSONObject jsonObject = new JSONObject(commonResultBean.data);
                String accept_code = jsonObject.optString("accept_code");

                if (MyTextUtis.isTextNotNull(accept_code)) {
                  onShare(accept_code);
                }

              } catch (JSONException e) {
                e.printStackTrace();
              }


            } else {
              ToastUtil.showShortToast(commonResultBean.message);
            }
          }
        });
  }

  /**
   * 分享
   */
  private void onShare(String accept_code) {
    ShareInfoBean bean = new ShareInfoBean();
    bean.title = "邀请涵";
    bean.desc = "真诚的邀请您成为我公司的项目负责人，请点击接受邀请";

    Map<String, String> params = new HashMap<>();
    params.put("accept_code", accept_code);

    // The link is built from the invite page type plus the accept_code parameter.
    bean.url = H5UrlUtils.getInstance().getH5UrlAddress(H5UrlUtils.H5_INVITE,
        params);
    ShareUIUtils.getInstance().onShreNomol((BaseActivity) getActivity(), bean);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mCompanyLeardAdapter != null) {
      // Stops the adapter's timer so it does not outlive the fragment.
      mCompanyLeardAdapter.clearTime();
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // position comes from the adapter's click, so getItem returns the leader that was tapped.
    HrInfoBean hrInfoBean = mCompanyLeardAdapter.getItem(position);
    getHrView(hrInfoBean);
  }

  private void getHrView(HrInfoBean hrInfoBean) {
    // 查看负责人信息
    if (hrInfoBean.getCount_time() == 0) {
      Intent intentGZR = new Intent(getContext(), V3HrInfoActivity.class);
      intentGZR.putExtra("uid", hrInfoBean.getUid());
      ContextCompat.startActivity(getContext(), intentGZR, null);
    } else {
      ToastUtil.showShortToast("对方还未接受邀请");
    }
  }
}
