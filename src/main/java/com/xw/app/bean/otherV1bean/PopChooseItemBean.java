/*
 * Option tree: a root with id, pid and config_value holds PopChooseItemChildrenBean nodes, and
 * each node can hold more nodes of the same type, so the class does not fix the depth. pid links a
 * node to its parent's id; in the sample, node 1011 has pid 101, which is the root id.
 */
package com.xw.app.bean.otherV1bean;

import java.util.List;

public class PopChooseItemBean {

    /**
     * id : 101
     * pid : 0
     * config_key : tag_group
     * config_value : 技能
     * children : [{"id":1011,"pid":101,"config_key":"tag_item","config_value":"歌舞","children":[{"id":101027,"pid":1011,"config_key":"tag_sub_item","config_value":"唱歌"},{"id":101028,"pid":1011,"config_key":"tag_sub_item","config_value":"跳舞"}]},{"id":101013,"pid":101,"config_key":"tag_item","config_value":"绘画","children":[{"id":101029,"pid":101013,"config_key":"tag_sub_item","config_value":"国画"}]},{"id":101014,"pid":101,"config_key":"tag_item","config_value":"摄影摄像","children":[]},{"id":101015,"pid":101,"config_key":"tag_item","config_value":"音乐器乐","children":[]},{"id":101016,"pid":101,"config_key":"tag_item","config_value":"球类","children":[]},{"id":101017,"pid":101,"config_key":"tag_item","config_value":"水上运动","children":[]},{"id":101018,"pid":101,"config_key":"tag_item","config_value":"舞蹈","children":[]},{"id":101019,"pid":101,"config_key":"tag_item","config_value":"工艺","children":[]},{"id":101020,"pid":101,"config_key":"tag_item","config_value":"时尚","children":[]},{"id":101021,"pid":101,"config_key":"tag_item","config_value":"技巧","children":[]},{"id":101022,"pid":101,"config_key":"tag_item","config_value":"语言","children":[]},{"id":101023,"pid":101,"config_key":"tag_item","config_value":"文学","children":[]},{"id":101024,"pid":101,"config_key":"tag_item","config_value":"社交","children":[]},{"id":101025,"pid":101,"config_key":"tag_item","config_value":"舞台","children":[]},{"id":101026,"pid":101,"config_key":"tag_item","config_value":"民族","children":[]}]
     */

    public int id;
    public int pid;
    public String config_value;
    /**
     * The root has no isSelect flag, so selection state lives only on the child nodes, where it
     * starts false.
     */
    public List<PopChooseItemChildrenBean> children;

    public static class PopChooseItemChildrenBean {
        /**
         * id : 1011
         * pid : 101
         * config_key : tag_item
         * config_value : 歌舞
         * children : [{"id":101027,"pid":1011,"config_key":"tag_sub_item","config_value":"唱歌"},{"id":101028,"pid":1011,"config_key":"tag_sub_item","config_value":"跳舞"}]
         */

        public int id;
        public int pid;
        public String config_value;
        public boolean isSelect = false;
        /**
         * This list refers to its own type, so any walk over the tree must stop on an empty or
         * null list; leaves in the sample have no children key and keep null unless assigned.
         */
        public List<PopChooseItemChildrenBean> children;

    }
}
