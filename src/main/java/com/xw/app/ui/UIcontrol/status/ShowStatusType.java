/*
 * String constants for 试镜-stage states, each value spelled exactly like its name. It repeats the
 * constants of AudtionStatusType with the same strings. It adds WAIT_FINISHED_SUBMIT and two
 * cancellation groups.
 */
package com.xw.app.ui.UIcontrol.status;

public interface ShowStatusType {
    //等待接受
    public static final String WAIT_ACCEPT = "WAIT_ACCEPT";

    //等待试镜-提交状态
    public static final String WAIT_FINISHED = "WAIT_FINISHED";

    //等待试镜-提交状态
    public static final String WAIT_FINISHED_SUBMIT = "WAIT_FINISHED_SUBMIT";

    //演员接受
    public static final String ACCEPT = "ACCEPT";

    public static final String REJECT = "REJECT";             //主动拒绝演员通过/不合适

    public static final String CANCEL = "CANCEL";            //发布方取消已通过的演员

    public static final String ACCEPT_TIMEOUT = "ACCEPT_TIMEOUT";     //演员超时未接受


    //演员操作：未接受
    public  static final String ACTOR_NULL_BOSS_YES="ACTOR_NULL_BOSS_YES";
    public  static final String ACTOR_NULL_BOSS_NO="ACTOR_NULL_BOSS_NO";

    //演员操作：接受
    public  static final String ACTOR_YES_BOSS_NULL="ACTOR_YES_BOSS_NULL";
    public  static final String ACTOR_YES_BOSS_YES="ACTOR_YES_BOSS_YES";
    public  static final String ACTOR_YES_BOSS_NO="ACTOR_YES_BOSS_NO";


    //演员操作：拒绝
    public  static final String ACTOR_NO_BOSS_NULL="ACTOR_NO_BOSS_NULL";
    public  static final String ACTOR_NO_BOSS_YES="ACTOR_NO_BOSS_YES";
    public  static final String ACTOR_NO_BOSS_NO="ACTOR_NO_BOSS_NO";


    /**
     * Cancellation combinations built like the groups above: ACTOR_CANCEL_ pairs with BOSS_ NULL,
     * NO or YES. These and the BOSS_CANCEL_ group below have no counterpart in AudtionStatusType.
     */
    public  static final String ACTOR_CANCEL_BOSS_NULL="ACTOR_CANCEL_BOSS_NULL";
    public  static final String ACTOR_CANCEL_BOSS_NO="ACTOR_CANCEL_BOSS_NO";
    public  static final String ACTOR_CANCEL_BOSS_YES="ACTOR_CANCEL_BOSS_YES";

    /**
     * Same scheme with the roles swapped: BOSS_CANCEL_ pairs with ACTOR_ NULL, YES or NO.
     */
    public  static final  String BOSS_CANCEL_ACTOR_NULL="BOSS_CANCEL_ACTOR_NULL";
    public  static final  String BOSS_CANCEL_ACTOR_YES="BOSS_CANCEL_ACTOR_YES";
    public  static final  String BOSS_CANCEL_ACTOR_NO="BOSS_CANCEL_ACTOR_NO";


}
