/*
 * Bottom-sheet dialog where the user picks a position's other requirements in four tabbed lists,
 * filled from the server's skill_sex, age_list, stature_list and posture_list arrays, and hands
 * the picks back through a callback. The four list fragments live in static fields, so once they
 * exist later dialogs reuse them, with their selections, instead of fetching the tags again. index
 * ties the radio buttons to the ViewPager: each listener sets it and then moves the other widget.
 * Callers should open the dialog with onShow so the callback and starting tab are in place before
 * showing; on commit each tab's picks become one comma-joined bean, or null when nothing is
 * picked.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.SectionItemBean;
import com.xw.app.bean.UIbean.v2bossbean.PostionSelectTagBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseBottomDialogFragment;
import com.xw.app.ui.UIView.common.adapter.CommonViewPageAdapter;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//岗位其他要求弹窗
public class PostionOtherRequestFragment extends BaseBottomDialogFragment {
    @BindView(R.id.viewpage)
    public ViewPager viewpage;
    @BindView(R.id.radiogourp)
    public RadioGroup radiogourp;
    public List<Fragment> mFragmentList;
    public CommonViewPageAdapter myPageAdapter;
    /**
     * Current tab, 0 to 3, in the order sex, age, height, weight; onShow sets the starting value.
     */
    public int index = 0;

    public OnSelectPostionTagsCallBack mOnSelectPostionTagsCallBack;
    /**
     * Static, so these fragments outlive each dialog instance and keep earlier picks for the next
     * opening.
     */
    public static PositionOtherListFragment sexFragment;
    public static PositionOtherListFragment ageFragment;
    public static PositionOtherListFragment heightFragment;
    public static PositionOtherListFragment weightFragment;

    /**
     * Rebuilt on each commit from the four tabs' picks.
     */
    public PostionSelectTagBean sexSelectBean,ageSelectBean,heightSelectBean,weightSelectBean;
    @Override
    public int getLayoutId() {
        return R.layout.choosesection_layout;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setViewHeight();
        // Reuse happens only when all four fragments exist; if any is missing the tags are fetched
        // again and only the missing fragments are created.
        if (sexFragment != null && ageFragment != null && heightFragment != null && weightFragment != null) {
            reDatainfo();
        } else {
            setInfoData();
        }

        radiogourp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id other than the four tab buttons leaves index unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.radiotime1:
                        index = 0;
                        break;
                    case R.id.radiotime2:
                        index = 1;
                        break;
                    case R.id.radiotime3:
                        index = 2;
                        break;
                    case R.id.radiotime4:
                        index = 3;
                        break;
                }
                viewpage.setCurrentItem(index);
            }
        });
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the matching radio button fires the checked listener, which calls
                // setCurrentItem for the page already shown; ViewPager does not select that page
                // again, so the two listeners stop after one round.
                index = position;
                setRadiogroup();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Marks the tab button for the starting index; if the pages arrive later from the server,
        // initFinishView moves the pager to index itself.
        setRadiogroup();
    }


    /**
     * Creates only the fragments that are still null; any list passed in may be null when the
     * server sent no items for that group.
     */
    private void initFinishView(List<SectionItemBean> sexlist, List<SectionItemBean> agelist, List<SectionItemBean> heightlist, List<SectionItemBean> weightlist) {
        mFragmentList = new ArrayList<>();
        if (sexFragment == null) {
            sexFragment = new PositionOtherListFragment(sexlist, true);
        }
        if (ageFragment == null) {
            ageFragment = new PositionOtherListFragment(agelist,false);
        }
        if (heightFragment == null) {
            heightFragment = new PositionOtherListFragment(heightlist,false);
        }
        if (weightFragment == null) {
            weightFragment = new PositionOtherListFragment(weightlist,false);
        }
        mFragmentList.add(sexFragment);
        mFragmentList.add(ageFragment);
        mFragmentList.add(heightFragment);
        mFragmentList.add(weightFragment);
        // Child fragment manager, because the pages are nested inside this dialog fragment.
        myPageAdapter = new CommonViewPageAdapter(getChildFragmentManager(), mFragmentList);
        viewpage.setAdapter(myPageAdapter);
        viewpage.setCurrentItem(index);
    }

    /**
     * Same page order as initFinishView, built from the existing static fragments without a
     * network request.
     */
    private void reDatainfo() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(sexFragment);
        mFragmentList.add(ageFragment);
        mFragmentList.add(heightFragment);
        mFragmentList.add(weightFragment);
        myPageAdapter = new CommonViewPageAdapter(getChildFragmentManager(), mFragmentList);
        viewpage.setAdapter(myPageAdapter);
        viewpage.setCurrentItem(index);
    }

    private void setRadiogroup() {
        // An index outside 0 to 3 checks no button.
        switch (index) {
            case 0:
                radiogourp.check(R.id.radiotime1);
                break;
            case 1:
                radiogourp.check(R.id.radiotime2);
                break;
            case 2:
                radiogourp.check(R.id.radiotime3);
                break;
            case 3:
                radiogourp.check(R.id.radiotime4);
                break;
        }
    }

    private void setViewHeight() {
        // Integer arithmetic; a 2100 px tall screen gives 2100 * 3 / 7 = 900 px.
        int height = DensityUtil.getScreenHeight(getContext()) * 3 / 7;
        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            if (window != null) {
                View v = window.getDecorView();
                // Removing the decor padding lets the dialog span the full width set below.
                v.setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams params = window.getAttributes();
                if (params != null) {
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    if (height == -1) {
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    } else {
                        params.height = height;
                    }
                    params.gravity = Gravity.BOTTOM;
                    params.windowAnimations = R.style.dialogWindowAnim;  //设置dialog进入、退出的动画
                    window.setAttributes(params);
                    // A fully transparent window background, so only the layout's own drawing
                    // shows.
                    window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                }
            }
        }
    }

    /**
     * Parses four arrays from the response; an array that is missing or empty yields a null list
     * for that group, and each item's id and name are read with optString.
     */
    private void setInfoData() {
        HttpRequest.getInstance().getService().otherPostsTag().enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object o) {
                if (rusult.code == 200) {
                    try {
                        // rusult.data is parsed as a JSON object string; on a JSONException
                        // initFinishView is never reached, so the pager stays without pages.
                        JSONObject object = new JSONObject(rusult.data);
                        JSONArray sexarray = object.optJSONArray("skill_sex");
                        List<SectionItemBean> sexlist = null;
                        if (sexarray != null && sexarray.length() > 0) {
                            sexlist = new ArrayList<>();
                            for (int i = 0; i < sexarray.length(); i++) {
                                JSONObject each = sexarray.getJSONObject(i);
                                SectionItemBean bean = new SectionItemBean();
                                bean.id = each.optString("sex_type");
                                bean.name = each.optString("name");
                                sexlist.add(bean);
                            }
                        }
                        JSONArray agearray = object.optJSONArray("age_list");
                        List<SectionItemBean> agelist = null;
                        if (agearray != null && agearray.length() > 0) {
                            agelist = new ArrayList<>();
                            for (int i = 0; i < agearray.length(); i++) {
                                JSONObject each = agearray.getJSONObject(i);
                                SectionItemBean bean = new SectionItemBean();
                                bean.id = each.optString("age_id");
                                bean.name = each.optString("age_name");
                                agelist.add(bean);
                            }
                        }
                        JSONArray statuearray = object.optJSONArray("stature_list");
                        List<SectionItemBean> heightlist = null;
                        if (statuearray != null && statuearray.length() > 0) {
                            heightlist = new ArrayList<>();
                            for (int i = 0; i < statuearray.length(); i++) {
                                JSONObject each = statuearray.getJSONObject(i);
                                SectionItemBean bean = new SectionItemBean();
                                bean.id = each.optString("stature_id");
                                bean.name = each.optString("stature_name");
                                heightlist.add(bean);
                            }
                        }
                        JSONArray weightray = object.optJSONArray("posture_list");
                        List<SectionItemBean> weightlist = null;
                        if (weightray != null && weightray.length() > 0) {
                            weightlist = new ArrayList<>();
                            for (int i = 0; i < weightray.length(); i++) {
                                JSONObject each = weightray.getJSONObject(i);
                                SectionItemBean bean = new SectionItemBean();
                                bean.id = each.optString("posture_id");
                                bean.name = each.optString("posture_name");
                                weightlist.add(bean);
                            }
                        }
                        initFinishView(sexlist, agelist, heightlist, weightlist);
                        //初始化控件
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showLongToast(rusult.message);
                }
            }
        });
    }

    @OnClick(R.id.commit)
    public void onCommit(View view) {
        // Cleared first so that a tab whose fragment is missing or has no picks reports null
        // instead of a value from an earlier commit.
        sexSelectBean =null;
        ageSelectBean=null;
        heightSelectBean=null;
        weightSelectBean=null;
            //先去获取option可选项的数据
        if(sexFragment !=null){
          sexSelectBean =  getFixSelectData(sexFragment.getSelectData());
        }
        if(ageFragment !=null){
            ageSelectBean =  getFixSelectData(ageFragment.getSelectData());
        }
        if(heightFragment !=null){
            heightSelectBean =  getFixSelectData(heightFragment.getSelectData());
        }
        if(weightFragment!=null){
            weightSelectBean =  getFixSelectData(weightFragment.getSelectData());
        }

        // The dialog is dismissed even when no callback was set.
        if(mOnSelectPostionTagsCallBack !=null){
            mOnSelectPostionTagsCallBack.onFinish(sexSelectBean,ageSelectBean,heightSelectBean,weightSelectBean);
        }
        dismiss();
    }

    /**
     * Example: picks (id "1", name "A") and (id "2", name "B") give showTexts "A,B" and ids "1,2";
     * the trailing comma added in the loop is cut off afterwards. A null or empty list returns
     * null.
     */
    private PostionSelectTagBean getFixSelectData(List<SectionItemBean>list){
        if(list !=null && list.size()>0){
            PostionSelectTagBean bean =new PostionSelectTagBean();
            bean.ids="";
            bean.showTexts="";
            for (SectionItemBean each:list) {
                bean.showTexts = bean.showTexts+each.name+",";
                bean.ids = bean.ids+each.id+",";
            }
            bean.showTexts = bean.showTexts.substring(0,bean.showTexts.length()-1);
            bean.ids = bean.ids.substring(0,bean.ids.length()-1);
            return bean;
        }
        return null;
    }

    /**
     * Stores the callback and starting tab before showing, so onViewCreated already sees them.
     */
    public void onShow(FragmentManager fragmentmanage, int itemindex, OnSelectPostionTagsCallBack callback) {
        mOnSelectPostionTagsCallBack = callback;
        index = itemindex;
        super.show(fragmentmanage, "PostionOtherRequestFragment");
    }

    /**
     * Any of the four arguments is null when that group had no selection.
     */
    public interface OnSelectPostionTagsCallBack {
        void onFinish(PostionSelectTagBean sexSelected, PostionSelectTagBean ageSelected, PostionSelectTagBean heightSelected, PostionSelectTagBean weightSelected);
    }

}
