/*
 * Groups four small option types. Each holds a name, one code string (id, director_type, date_type
 * or sex_type) and an isSelect flag that starts false.
 */
package com.xw.app.bean.otherV1bean;

public class ChooseJopBean {

    public static class BossItemBean {
        public String name;
        public String id;
        public boolean isSelect = false;
    }

    public static class DirectorhBean {
        public String name;
        public String director_type;
        public boolean isSelect = false;
    }

    public static class PublishBean {
        public String name;
        public String date_type;
        public boolean isSelect = false;
    }

    public static class SexBean {
        public String name;
        public String sex_type;
        public boolean isSelect = false;
    }
}
