/*
 * String constants for an actor's state on a position, each value spelled exactly like its name.
 * Following their comments, SHOW_ constants cover 试镜 and AUDITON_ constants cover 演出. NOT_FIT,
 * IGNORE and DELIVERY mark other outcomes, and DEFAULT means never delivered.
 */
package com.xw.app.ui.UIcontrol.status;

public interface PostionStatusType {

    //试镜接受 演员选择
    public static final String SHOW="SHOW";

    //演员选择完成试镜
    public static final String SHOW_FINSHED="SHOW_FINSHED";

    //演员投递时选择待试镜
    public static final String SHOW_WAIT="SHOW_WAIT";

    //试镜拒绝 老板点击拒绝按钮后
    public static final String SHOW_REJECT="SHOW_REJECT";

    //演员选择取消试镜
    public static final String SHOW_CANCEL="SHOW_CANCEL";

    //演出接受 演员选择
    public static final String AUDITON="AUDITON";

    //演员选择完成演出
    public static final String AUDITON_FINSHED="AUDITON_FINSHED";

    //演员投递时 选择待演出,发布方将录演出
    public static final String AUDITON_WAIT="AUDITON_WAIT";

    //演出取消 老板主动取消演出
    public static final String AUDITON_CANCEL="AUDITON_CANCEL";

    //演员被发布方选为不合适,请换个试镜
    public static final String NOT_FIT="NOT_FIT";

    //演员已忽略
    public static final String IGNORE="IGNORE";

    //演员投递过
    public static final String DELIVERY="DELIVERY";

    //默认,本状态没投递过
    public static final String DEFAULT="DEFAULT";


}
