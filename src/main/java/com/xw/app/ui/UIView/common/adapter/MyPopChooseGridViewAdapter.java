package com.xw.app.ui.UIView.common.adapter;

import com.xw.app.bean.otherV1bean.MySkillBean;
import com.xw.app.bean.otherV1bean.PopChooseItemBean;

import java.util.List;

/**
 * Tag grid of one filter group in the pop choosers, drawn with MyskillGridViewAdapter's cells. A
 * cell looks selected while bean.isSelect is set; the caller toggles it and calls
 * notifyDataSetChanged.
 */
public class MyPopChooseGridViewAdapter extends MyskillGridViewAdapter {
    public List<PopChooseItemBean.PopChooseItemChildrenBean> popList;

    public MyPopChooseGridViewAdapter(List<PopChooseItemBean.PopChooseItemChildrenBean> mlist) {
        super(null);
        this.popList = mlist;
    }

    @Override
    public int getCount() {
        return popList.size();
    }

    /**
     * A cell shows only the name and the selected state, so it is handed a skill tag carrying
     * those two of the filter tag at this position.
     */
    @Override
    public MySkillBean.MySkillChildTagBean getItem(int position) {
        PopChooseItemBean.PopChooseItemChildrenBean bean = popList.get(position);
        MySkillBean.MySkillChildTagBean tag = new MySkillBean.MySkillChildTagBean();
        tag.config_value = bean.config_value;
        tag.isSelect = bean.isSelect;
        return tag;
    }
}
