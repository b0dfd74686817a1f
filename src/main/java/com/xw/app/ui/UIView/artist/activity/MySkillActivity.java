/*
 * Skill-tag picker with two tabs, each a BaseSkillFragment. getTagS fetches the tag tree and gives
 * the first two top-level groups to the left and right fragments, then uses the group names as tab
 * titles. setSelectTags pre-selects the ids passed in through "tagIds". The selection is held in
 * the shared ChooseSkillControl instance: it is cleared before the fetch and read back when the
 * confirm button calls backTag. Per-tab counts, reported through onSelect, are shown in the tab
 * titles.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.V3MySkillBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.MySkillBean;
import com.xw.app.model.callback.SelectSkiiCountBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.CommonViewPageAdapter;
import com.xw.app.ui.UIView.common.fragment.v3.BaseSkillFragment;
import com.xw.app.ui.UIcontrol.ChooseSkillControl;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

// 我的职业技能
public class MySkillActivity extends BaseTitleActivity implements SelectSkiiCountBack {


    @BindView(R.id.tab)
    public SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.viewpage)
    public ViewPager viewpage;

    @BindView(R.id.showtip)
    public TextView showtipTv;
    @BindView(R.id.btn_tv)
    public TextView btn_tv;


    public BaseSkillFragment leftBaseSkillFragment;
    public BaseSkillFragment rightBaseSkillFragment;

    /**
     * Comma-separated tag ids from the "tagIds" extra, or null when the extra is absent.
     */
    public String tagIds = null;
    /**
     * Selection limit shown in the tip text and copied into ChooseSkillControl.maxCount before the
     * fetch.
     */
    public int maxCount = 10;


    /**
     * Default tab titles, replaced by the server's group names once the tags load.
     */
    public String leftTile = "台前";
    public String rightTile = "幕后";

    /**
     * Selected-tag counts per tab, shown as "title·count".
     */
    public int leftcount = 0;
    public int rightcount = 0;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_skill;
    }

    @Override
    public void initTitleViewFinish(ImageView backButton, TextView titletv, LinearLayout linearLayout) {
        titletv.setText("我的技能");
        btn_tv.setText("确定");

        if(getIntent()!=null&&getIntent().getStringExtra("tagIds")!=null){
            tagIds = getIntent().getStringExtra("tagIds");
        }
        // -1 marks an absent extra, so passing -1 explicitly keeps the default of 10.
        if(getIntent()!=null&&getIntent().getIntExtra("maxcount",-1)!=-1){
            maxCount = getIntent().getIntExtra("maxcount",10);
        }
        showtipTv.setText("添加技能标签，最多选"+maxCount+"个，增加试镜竞争力");
        // Must run before getTagS, because the fetch callback checks that both fragments exist and
        // rebinds the same pager.
        setViewInit();

        getTagS();

    }





    @OnClick(R.id.btn_tv)
    public void onClickBtn(){
        backTag();
    }

    /**
     * Joins each selected tag with a trailing comma and then drops the last character, e.g. tags A
     * (id 3) and B (id 7) give "A,B" and "3,7". With nothing selected, no result is set, so the
     * caller gets RESULT_CANCELED.
     */
    private void backTag(){
        List<MySkillBean.MySkillChildTagBean> selectList = ChooseSkillControl.getInstance().getSelectTagList();
        if(selectList!=null&&selectList.size()>0){
            String tags ="";
            String ids = "";
            for(MySkillBean.MySkillChildTagBean a:selectList){
                tags = tags+a.config_value+",";
                ids = ids+a.id+",";
            }
            showLog("tags:"+tags+",ids:"+ids);
            Intent intent = new Intent();
            intent.putExtra("tags",tags.substring(0,tags.length()-1));
            intent.putExtra("ids",ids.substring(0,ids.length()-1));
            setResult(RESULT_OK,intent);
        }

        finish();
    }



    //设置Pager
    private void setViewInit(){
        List<Fragment> fragmentList = new ArrayList<>();
        // Each fragment gets its index (0 or 1) and this activity as the count listener; onSelect
        // treats pos 0 as the left tab and any other value as the right.
        leftBaseSkillFragment = new BaseSkillFragment(0,this);
        fragmentList.add(leftBaseSkillFragment);

        rightBaseSkillFragment = new BaseSkillFragment(1,this);
        fragmentList.add(rightBaseSkillFragment);


        CommonViewPageAdapter adapter = new CommonViewPageAdapter(getSupportFragmentManager(),fragmentList);
        viewpage.setAdapter(adapter);
        viewpage.setCurrentItem(0);
        // With only two pages, a limit of 1 keeps both fragments alive while switching tabs.
        viewpage.setOffscreenPageLimit(1);

        String[] mTitles = {leftTile, rightTile};
        mSlidingTabLayout.setViewPager(viewpage,mTitles);
        // Indicator is a sixth of the screen width plus 18, e.g. 1080 gives 198.
        mSlidingTabLayout.setIndicatorWidth(DensityUtil.getScreenWidth(this)/6+18);
    }

    private void getTagS(){
        ChooseSkillControl.maxCount = maxCount;
        // Clears the shared selection before loading, so setSelectTags only adds the ids passed
        // into this screen.
        ChooseSkillControl.getInstance().clearList();
        HttpRequest.getInstance().getService().getSkillTag().enqueue(new MyCustomCallback<List<V3MySkillBean>>(this) {
            @Override public void onSuccessful(HttpRusult rusult, List<V3MySkillBean> result) {
                if(result!=null&&leftBaseSkillFragment!=null&&rightBaseSkillFragment!=null){
                    // Reads groups 0 and 1 directly, so the server must return at least two
                    // top-level groups.
                    leftBaseSkillFragment.setSkillData(result.get(0).children);
                    rightBaseSkillFragment.setSkillData(result.get(1).children);
                    leftTile = result.get(0).config_value;
                    rightTile = result.get(1).config_value;
                    String[] mTitles = {leftTile, rightTile};
                    mSlidingTabLayout.setViewPager(viewpage,mTitles);
                    setSelectTags(tagIds,result);
                }
            }
        });

    }

    //选中数量的回调
    @Override
    public void onSelect(int pos, int count) {
        if(pos==0){
            leftcount = count;
        }else{
            rightcount = count;
        }
        String[] mTitles = {leftTile+"·"+leftcount, rightTile+"·"+rightcount};
        // setViewPager is called again only to redraw the tab titles with the new counts.
        mSlidingTabLayout.setViewPager(viewpage,mTitles);
    }

    /**
     * Walks four levels: group i, second level j, third level k and leaf tag m. Each leaf whose id
     * equals one of the ids is marked selected, records its group and second-level index, and
     * marks its second-level parent. It is then added to the shared selection and counted for its
     * tab. For example, "3,7" with 3 under group 0 and 7 under group 1 gives left·1 and right·1.
     * Each comma-separated piece must parse as an int, or parseInt throws.
     */
    public void setSelectTags(String tags,List<V3MySkillBean> skillList){
        if(MyTextUtis.isTextNotNull(tags)){
            String[] ids = tags.split(",");
            if(ids!=null&&ids.length>0){
                for(int i =0;i<skillList.size();i++){
                    for(int j = 0;j<skillList.get(i).children.size();j++){
                        for(int k=0;k<skillList.get(i).children.get(j).children.size();k++){
                            for(int m=0;m<skillList.get(i).children.get(j).children.get(k).children.size();m++){
                                MySkillBean.MySkillChildTagBean tagBean = skillList.get(i).children.get(j).children.get(k).children.get(m);
                                for(String id :ids){
                                    if(tagBean.id == Integer.parseInt(id)){
                                        skillList.get(i).children.get(j).children.get(k).children.get(m).isSelect = true;
                                        skillList.get(i).children.get(j).children.get(k).children.get(m).oneTagIndex = i;
                                        skillList.get(i).children.get(j).children.get(k).children.get(m).twoTagIndex = j;
                                        skillList.get(i).children.get(j).isSelect = true;
                                        if(i==0){
                                            leftcount++;
                                        }else{
                                            rightcount++;
                                        }
                                        // Adds the same bean object the fragments were given, so
                                        // its isSelect flag and the shared list refer to one
                                        // instance.
                                        ChooseSkillControl.getInstance().getSelectTagList().add(tagBean);
                                    }
                                }
                            }
                        }
                    }
                }
                String[] mTitles = {leftTile+"·"+leftcount, rightTile+"·"+rightcount};
                mSlidingTabLayout.setViewPager(viewpage,mTitles);
            }
        }
    }
}
