/*
 * One delivery awaiting completion. It holds delivery, user and position ids and a numeric status.
 * audition_status and show_status are strings, and the actor's data sits in the nested actor_info.
 */
package com.xw.app.bean.UIbean.v3boss;

public class WaitFinishBean {


    /**
     * delivery_id : 2
     * uid : 100001
     * posts_id : 502
     * status : 4
     * audition_status : 1
     * posts_name : wyj
     * show_status : 入围
     * actor_info : {"uid":100001,"age":5,"birthday":"20140601","gender":2,"is_hot":0}
     */

    public int delivery_id;
    public int uid;
    public int posts_id;
    public int status;
    public String audition_status;
    public String posts_name;
    public String show_status;
    public ActorInfo actor_info;

    /**
     * Static nested class, so it can be created without an outer WaitFinishBean instance. It holds
     * uid, cover, city, birthday string, gender and nickname.
     */
    public static class ActorInfo {
        /**
         * uid : 100001
         * age : 5
         * birthday : 20140601
         * gender : 2
         * is_hot : 0
         */

        public int uid;
        public String cover_image;
        public String city;
        public String birthday;
        public int gender;
        public String nick_name;
    }
}
