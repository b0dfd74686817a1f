/*
 * Holds the one shared project being created or edited, plus the salary choices loaded from the
 * server. CreadNewSaveBean (for a new project) or setProjectNewInfo (when editing) must run first,
 * because most other methods use mSaveProjectBean without a null check; clearSaveBean drops both
 * the bean and the salary list. Positions and show times are kept in lists that are created on
 * first add, while images are kept as a single comma-joined string in introduct_image. The
 * validation methods are read by the sending code and show a toast for the first missing field.
 */
package com.xw.app.ui.UIcontrol.bossControl.projectControl.release;

import android.util.Log;

import com.xw.app.bean.UIbean.commombean.SingleChooseTextBean;
import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SalaryTypeBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SavePostionBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.aliyun.AliUploadFinishBean;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布项目model
 */
public class ReleaseProjectModel {
    /**
     * Created once when the class loads; every caller of getInstance shares this instance and all
     * of its state.
     */
    public static ReleaseProjectModel mReleaseProjectModel = new ReleaseProjectModel();//单例发布或者编辑信息的bean
    /**
     * Null until CreadNewSaveBean runs and again after clearSaveBean; in between it is filled
     * asynchronously by getserSalaryList.
     */
    public List<SingleChooseTextBean> mSalaryList = null; //薪资选择列表
    public SaveProjectBean mSaveProjectBean;

    public static ReleaseProjectModel getInstance() {
        return mReleaseProjectModel;
    }

    /**
     * 创建一个数据bean
     */
    public void CreadNewSaveBean() {
        mSaveProjectBean = new SaveProjectBean();
        getserSalaryList();
    }

    /**
     * 添加职位数据
     */
    public int addNewPostion(SavePostionBean bean) {
        // Returns the new item's index, or -1 for null or for a bean the list already contains (by
        // equals); e.g. with two positions stored, a new one returns 2.
        if (bean == null) return -1;
        if (mSaveProjectBean.posts_list == null) {
            mSaveProjectBean.posts_list = new ArrayList<>();
        }
        if (!mSaveProjectBean.posts_list.contains(bean)) {
            mSaveProjectBean.posts_list.add(bean);
            return mSaveProjectBean.posts_list.size() - 1;
        }
        return -1;
    }

    /**
     * 添加项目时间
     */
    public void addProShowTime(SaveProjectTimeBean bean) {
        if (bean == null) return;
        if (mSaveProjectBean.pro_show_list == null) {
            mSaveProjectBean.pro_show_list = new ArrayList<>();
        }
        mSaveProjectBean.pro_show_list.add(bean);
    }

    /**
     * 清除保存的数据bean一般退出的时候
     */
    public void clearSaveBean() {
        mSaveProjectBean = null;
        mSalaryList = null;
    }

    /**
     * 清楚图片集合
     */
    public void cleatProjectImgs() {
        if (mSaveProjectBean != null) {
            mSaveProjectBean.introduct_image = "";
        }
    }

    /**
     * 获取职位
     */
    public SavePostionBean getPostionBean(int position) {
        // The position list must already exist; with three positions only indexes 0 to 2 pass.
        if (position < 0 || position > mSaveProjectBean.posts_list.size() - 1)
            return null;
        return mSaveProjectBean.posts_list.get(position);
    }

    public List<SavePostionBean> getPostitonList() {
        return mSaveProjectBean.posts_list;
    }

    /**
     * 获取薪资列表
     */
    public List<SingleChooseTextBean> getSalaryListDta() {
        return mSalaryList;
    }

    /**
     * 或者项目信息Bean
     */
    public SaveProjectBean getSaveProjectInfo() {
        return mSaveProjectBean;
    }

    /**
     * The list is published empty at once and filled in place when the response arrives, so an
     * early getSalaryListDta caller sees it grow later; only onSuccessful adds entries.
     */
    public void getserSalaryList() {
        final List<SingleChooseTextBean> salaryList = new ArrayList<>();
        // After clearSaveBean, a late response still fills this local list, not any list created
        // afterwards.
        mSalaryList = salaryList;
        HttpRequest.getInstance().getService().getSalaryTypeList().enqueue(new MyCustomCallback<List<SalaryTypeBean>>() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, List<SalaryTypeBean> data) {
                // Each server item's name becomes the choice's text and its salary_type becomes
                // the id.
                for (SalaryTypeBean bean : data) {
                    SingleChooseTextBean bean1 = new SingleChooseTextBean();
                    bean1.text = bean.name;
                    bean1.id = bean.salary_type;
                    salaryList.add(bean1);
                }
            }
        });
    }

    /**
     * 是否可以保存并下一步
     */
    public boolean isSavePostionItem(int position) {
        // The position must be a valid index into the list; it is not range-checked here.
        if (mSaveProjectBean != null && mSaveProjectBean.posts_list != null) {
            return PramsUtils.isSavePostionItem(mSaveProjectBean.posts_list.get(position));
        }
        return false;
    }

    /**
     * 是否可以提交项目信息
     */
    public boolean isSaveProjectInfo() {
        // Checks stop at the first failure after its toast; a pro_cate_id of -1 means no type was
        // chosen.
        if (mSaveProjectBean == null) return false;
        if (!MyTextUtis.isTextNotNull(mSaveProjectBean.project_name)) {
            ToastUtil.showShortToast("请填写项目名字");
            return false;
        }
        if (mSaveProjectBean.pro_cate_id == -1) {
            ToastUtil.showShortToast("请选择项目类型");
            return false;
        }
        return true;
    }

    /**
     * 删除一个职位
     */
    public void removePostionBean(int postion) {
        if (postion < 0 || postion > mSaveProjectBean.posts_list.size() - 1)
            return;
        mSaveProjectBean.posts_list.remove(postion);
    }


    /**
     * 按照项目时间Bean监测删除
     */
    public void removeProShowTime(SaveProjectTimeBean bean) {
        // With no bean, a new one is created (which also reloads salaries) instead of removing
        // anything.
        if (mSaveProjectBean == null) {
            CreadNewSaveBean();
            return;
        }
        if (bean == null) return;
        // Removal goes by equals and removes only the first match.
        if (mSaveProjectBean.pro_show_list.contains(bean)) {
            mSaveProjectBean.pro_show_list.remove(bean);
        }
    }

    /**
     * 上传图片后的阿里返回数据去配置bean
     */
    public void setProjectImg(List<AliUploadFinishBean> list) {
        // Object names are joined with commas and the trailing comma is cut: names a and b give
        // "a,b", and an existing "x" becomes "x,a,b". A null or empty list only logs.
        if (list != null && list.size() > 0) {
            String imgs = "";
            for (AliUploadFinishBean bean : list) {
                imgs = imgs + bean.objectName + ",";
            }
            String uploadimgs = imgs.substring(0, imgs.length() - 1);
            if (MyTextUtis.isTextNotNull(mSaveProjectBean.introduct_image)) {
                mSaveProjectBean.introduct_image = mSaveProjectBean.introduct_image + "," + uploadimgs;
            } else {
                mSaveProjectBean.introduct_image = uploadimgs;
            }
        } else {
            Log.d("addproject", "imglist is null");
        }
    }

    /**
     * 不用经过上传的时候配置集合
     */
    public void setProjectImgStr( List<String> list){
        // Joins the same way as setProjectImg, but replaces introduct_image instead of appending
        // to it.
        if (list != null && list.size() > 0) {
            String imgs = "";
            for (String bean : list) {
                imgs = imgs + bean + ",";
            }
            String uploadimgs = imgs.substring(0, imgs.length() - 1);
            mSaveProjectBean.introduct_image = uploadimgs;
        } else {
            Log.d("addproject", "imglist is null");
        }
    }

    /**
     * 设置项目简介
     */
    public void setProjectIntroduct(String introduct) {
        mSaveProjectBean.introduct = introduct;
    }

    /**
     * 配置项目名字
     */
    public void setProjectName(String projectName) {
        mSaveProjectBean.project_name = projectName;
    }

    /**
     * 编辑信息保存的时候获取基本信息
     */
    public void setProjectNewInfo(SaveProjectBean bean) {
        // The given bean becomes the current one; its image paths, joined as "p1,p2", are written
        // both to introduct_image and to LoadProjectUtils.oldProjectImgs, which the sending code
        // restores after each request.
        mSaveProjectBean = bean;
        if (bean.introduct_image_list != null && bean.introduct_image_list.size() > 0) {
            String imgs = "";
            // getInstance().getSaveProjectInfo() is the bean assigned just above, so this is
            // bean.introduct_image_list.
            List<ImageItemBen> list = getInstance().getSaveProjectInfo().introduct_image_list;
            for (ImageItemBen bean1 : list) {
                imgs = imgs + bean1.image_path + ",";
            }
            String oldimgs = imgs.substring(0, imgs.length() - 1);
            LoadProjectUtils.oldProjectImgs = oldimgs;
            mSaveProjectBean.introduct_image = oldimgs;
        }
    }

    /**
     * 设置项目类型id
     */
    public void setProjectTypeId(int id) {
        mSaveProjectBean.pro_cate_id = id;
    }

}
