package com.xw.app.ui.UIView.common.adapter;

import com.xw.app.bean.otherV1bean.ChooseJopBean;
import com.xw.app.bean.otherV1bean.MySkillBean;

import java.util.List;

/**
 * Single-choice grid of the filter pages, drawn with MyskillGridViewAdapter's cells. type 1 holds
 * ChooseJopBean.SexBean, 2 PublishBean, 3 DirectorhBean. A cell is drawn selected when its bean is
 * selected, or when its key equals the choice given at construction; cleatData drops that initial
 * choice so only the beans count.
 */
public class MyPopSexGridViewAdapter extends MyskillGridViewAdapter {
    public List<?> popList;
    public int type;
    public String selectKey;

    public MyPopSexGridViewAdapter(List<?> mlist, int type, String selectKey) {
        super(null);
        this.popList = mlist;
        this.type = type;
        this.selectKey = selectKey;
    }

    public void cleatData() {
        selectKey = "";
    }

    @Override
    public int getCount() {
        return popList == null ? 0 : popList.size();
    }

    /**
     * A cell shows only the name and the selected state, so it is handed a skill tag carrying
     * those two of the bean at this position.
     */
    @Override
    public MySkillBean.MySkillChildTagBean getItem(int position) {
        MySkillBean.MySkillChildTagBean tag = new MySkillBean.MySkillChildTagBean();
        String key;
        Object item = popList.get(position);
        if (type == 1) {
            ChooseJopBean.SexBean bean = (ChooseJopBean.SexBean) item;
            tag.config_value = bean.name;
            key = bean.sex_type;
            tag.isSelect = bean.isSelect;
        } else if (type == 2) {
            ChooseJopBean.PublishBean bean = (ChooseJopBean.PublishBean) item;
            tag.config_value = bean.name;
            key = bean.date_type;
            tag.isSelect = bean.isSelect;
        } else {
            ChooseJopBean.DirectorhBean bean = (ChooseJopBean.DirectorhBean) item;
            tag.config_value = bean.name;
            key = bean.director_type;
            tag.isSelect = bean.isSelect;
        }
        tag.isSelect = tag.isSelect || (selectKey != null && selectKey.length() > 0 && selectKey.equals(key));
        return tag;
    }
}
