/*
 * String constants for 演出-stage states; each value is spelled exactly like its constant name. In
 * the ACTOR_ groups, the existing comments tie NULL to 未接受, YES to 接受 and NO to 拒绝, and each of
 * these is combined with a BOSS_ suffix.
 */
package com.xw.app.ui.UIcontrol.status;

/**
 * WAIT_ACCEPT, ACCEPT, REJECT, CANCEL, ACCEPT_TIMEOUT, WAIT_FINISHED and the ACTOR_ strings are
 * identical to those in ShowStatusType, so a raw string alone does not show which interface it
 * came from.
 */
public interface AudtionStatusType {
    //等待接受
    public static final String WAIT_ACCEPT = "WAIT_ACCEPT";

    //等待演出-提交状态
    public static final String WAIT_FINISHED = "WAIT_FINISHED";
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
}
