/*
 * Three-level skill tag tree: a top group holds MySkillChildBean items, and each item holds
 * MySkillChildTagBean leaves. Every level carries an id, a pid that points to its parent's id, a
 * config_value label and an isSelect flag that starts false. The config_key shown in the samples
 * has no matching field here, so this class does not store it.
 */
package com.xw.app.bean.otherV1bean;

import java.util.List;

public class MySkillBean {

    /**
     * id : 101
     * pid : 0
     * config_key : tag_group
     * config_value : 技能
     * children : [{"id":1011,"pid":101,"config_key":"tag_item","config_value":"歌舞","children":[{"id":101027,"pid":1011,"config_key":"tag_sub_item","config_value":"唱歌"},{"id":101028,"pid":1011,"config_key":"tag_sub_item","config_value":"跳舞"}]},{"id":101013,"pid":101,"config_key":"tag_item","config_value":"绘画","children":[{"id":101029,"pid":101013,"config_key":"tag_sub_item","config_value":"国画"}]},{"id":101014,"pid":101,"config_key":"tag_item","config_value":"摄影摄像","children":[]},{"id":101015,"pid":101,"config_key":"tag_item","config_value":"音乐器乐","children":[]},{"id":101016,"pid":101,"config_key":"tag_item","config_value":"球类","children":[]},{"id":101017,"pid":101,"config_key":"tag_item","config_value":"水上运动","children":[]},{"id":101018,"pid":101,"config_key":"tag_item","config_value":"舞蹈","children":[]},{"id":101019,"pid":101,"config_key":"tag_item","config_value":"工艺","children":[]},{"id":101020,"pid":101,"config_key":"tag_item","config_value":"时尚","children":[]},{"id":101021,"pid":101,"config_key":"tag_item","config_value":"技巧","children":[]},{"id":101022,"pid":101,"config_key":"tag_item","config_value":"语言","children":[]},{"id":101023,"pid":101,"config_key":"tag_item","config_value":"文学","children":[]},{"id":101024,"pid":101,"config_key":"tag_item","config_value":"社交","children":[]},{"id":101025,"pid":101,"config_key":"tag_item","config_value":"舞台","children":[]},{"id":101026,"pid":101,"config_key":"tag_item","config_value":"民族","children":[]}]
     */

    public int id;
    /**
     * For example, leaf 101027 has pid 1011, the id of its parent item, and that item's pid 101 is
     * the group id.
     */
    public int pid;
    public String config_value;
    /**
     * In the sample this list is empty for many items, and it stays null unless assigned, so check
     * it before iterating.
     */
    public List<MySkillChildBean> children;
    public boolean isSelect = false;

    public static class MySkillChildTagBean {

        public int id;
        public int pid;
        public String config_value;
        /**
         * twoTagIndex and oneTagIndex default to 0, so an unset index cannot be told apart from
         * index 0; no code shown here assigns them.
         */
        public int twoTagIndex;
        public int oneTagIndex;
        /**
         * isHot and isSelect both start false on each new leaf.
         */
        public boolean isHot = false;
        public boolean isSelect = false;
    }

    public static class MySkillChildBean {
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
        /**
         * Leaf level: MySkillChildTagBean has no children field, so this tree stops at three
         * levels.
         */
        public List<MySkillChildTagBean> children;
        public boolean isSelect = false;
    }
}
