/*
 * Turns integer status codes for projects, positions and deliveries into Chinese labels, either
 * written into a TextView or returned as a string. Each TextView setter first resets the colour to
 * grey and turns it red only for some codes, so a reused view never keeps an old red. Codes
 * outside 1–7 leave the text untouched. getDelivertySatatus is the base mapping for delivery codes
 * 1–11. The detailed getters start from that text and override it according to a second code.
 * Role-dependent wording comes from StringStatusUtils.isBoss.
 */
package com.xw.app.ui.UIcontrol.status;

import android.widget.TextView;

import com.xw.app.bean.UIbean.v2Bean.CityV2Bean;
import com.xw.app.bean.UIbean.v2bossbean.ProjectsItemBean;
import com.xw.app.utils.otherutil.MyTextUtis;

public class PostionStarusUtils {

    /**
     * Header variant: code 4 shows a fixed pending-review notice and code 5 shows the caller's
     * message, both in red. Code 3 stays grey here, unlike setPostionStatus.
     */
    public static void setPoationStatusHread(TextView mView, int status, String message) {
        mView.setTextColor(0xff999999);
        switch (status) {
            case 1:
                mView.setText("已关闭");
                break;
            case 2:
                mView.setText("已完成");
                break;
            case 3:
                mView.setText("在线");
                break;
            case 4:
                mView.setText("您修改的【职位】信息将在审核通过后展示");
                mView.setTextColor(0xffd70603);
                break;
            case 5:
                mView.setText(message);
                mView.setTextColor(0xffd70603);
                break;
            case 6:
                mView.setText("审核中");
                break;
            case 7:
                mView.setText("不合规");
                mView.setTextColor(0xffd70603);
                break;

            default:
                break;
        }

    }
    /**
     * List variant: codes 3, 4 and 5 are red and code 7 stays grey. Code 5 shows a fixed 审核失败
     * instead of any message.
     */
    public static void setPostionStatus(TextView mView, int status) {
        mView.setTextColor(0xff999999);
        switch (status) {
            case 1:
                mView.setText("已关闭");
                break;
            case 2:
                mView.setText("已完成");
                break;
            case 3:
                mView.setText("在线");
                mView.setTextColor(0xffd70603);
                break;
            case 4:
                mView.setText("在线-有修改");
                mView.setTextColor(0xffd70603);
                break;
            case 5:
                mView.setText("审核失败");
                mView.setTextColor(0xffd70603);
                break;
            case 6:
                mView.setText("审核中");
                break;
            case 7:
                mView.setText("该招募不合规，已关闭");
                break;

            default:
                break;
        }

    }
    /**
     * Reads item.project_status, so a null item throws NullPointerException. It uses the same
     * labels as setPostionStatus, but with grey 0xff666666, code 3 not red and code 7 red.
     */
    public static void setProjectStatusHread(TextView mView, ProjectsItemBean item) {
        mView.setTextColor(0xff666666);
        switch (item.project_status) {
            case 1:
                mView.setText("已关闭");
                break;
            case 2:
                mView.setText("已完成");
                break;
            case 3:
                mView.setText("在线");
                break;
            case 4:
                mView.setText("在线-有修改");
                mView.setTextColor(0xffd70603);
                break;
            case 5:
                mView.setText("审核失败");
                mView.setTextColor(0xffd70603);
                break;
            case 6:
                mView.setText("审核中");
                break;
            case 7:
                mView.setText("该招募不合规，已关闭");
                mView.setTextColor(0xffd70603);
                break;

            default:
                break;
        }

    }

    public static void setProjectStatusItem(TextView mView, ProjectsItemBean item) {
        mView.setTextColor(0xff666666);
        switch (item.project_status) {
            case 1:
                mView.setText("已关闭");
                break;
            case 2:
                mView.setText("已完成");
                break;
            case 3:
                // Shows the online-position count from posts_num, e.g. posts_num 2 gives "2个在线职位".
                mView.setText(item.posts_num+"个在线职位");
                break;
            case 4:
                mView.setText("您修改的【项目|职位】信息将在审核通过后展示");
                mView.setTextColor(0xffd70603);
                break;
            case 5:
                // Shows the bean's verify message in red in place of a fixed label.
                mView.setText(item.profile_verify_message);
                mView.setTextColor(0xffd70603);
                break;
            case 6:
                mView.setText("审核中");
                break;
            case 7:
                mView.setText("该招募不合规，已关闭");
                mView.setTextColor(0xffd70603);
                break;

            default:
                break;
        }

    }


    public static String getDelivertySatatus(int satus) {
        // Any code outside 1–11, including 0, returns the empty string rather than null.
        String string = "";
        switch (satus) {
            case 1:
                string = "已投递";
                break;
            case 2:
                // A publisher (isBoss true) sees 邀约试镜 and any other role sees 试镜待接受; code 8 below
                // splits the same way.
                string = StringStatusUtils.isBoss() ? "邀约试镜" : "试镜待接受";
                break;
            case 3:
                string = "待试镜";
                break;
            case 4:
                string = "试镜完成";
                break;
            case 5:
                string = "不合适";
                break;
            case 6:
                string = "试镜取消";
                break;
            case 7:
                string = "已忽略";
                break;

            case 8:
                string = StringStatusUtils.isBoss() ? "录用演出" : "演出待接受";
                break;
            case 9:
                string = "待演出";
                break;
            case 10:
                string = "演出完成";
                break;
            case 11:
                string = "演出取消";
                break;
        }

        return string;
    }


    //获取演员端或者老板端获取转态
    public static String getActorDelivertySatatus(int dsatus, int asstatus) {
        // A second code of 1–4 replaces the base text outright, e.g. (9, 4) gives 未演出 instead of
        // 待演出. Any other second code, e.g. (9, 0), keeps the base text.
        String ds = getDelivertySatatus(dsatus);

        switch (asstatus) {
            case 1:
                ds = "试镜取消";
                break;
            case 2:
                ds = "未试镜";
                break;
            case 3:
                ds = "演出取消";
                break;
            case 4:
                ds = "未演出";
                break;
        }
        return ds;
    }

    //我的详细页面显示的艺人投递状态详情
    public static String getActorPostionDelivertyDetailed(int dsatus, int asstatus) {

        // Actor-side detail: the base text is refined only for the listed (dsatus, asstatus)
        // pairs. Codes 1, 7 and 10 and every unlisted pair keep it.
        String dstext = getDelivertySatatus(dsatus);

        switch (dsatus) {
            case 1:
                break;
            case 2:
                if (asstatus == 2) {
                    dstext = "试镜超时未接受";
                }
                break;
            case 3:
                if (asstatus == 6) {
                    dstext = "已试镜(您已选择已试镜，请等待对方确认)";
                } else if (asstatus == 7) {
                    dstext = "未试镜(您已选择未试镜，请等待对方确认)";
                }

                break;
            case 4:
                // asstatus 10, 11 and 12 all give 未试镜; any other value keeps the base 试镜完成.
                switch (asstatus) {
                    case 1:
                        dstext = "已试镜(您已完成试镜，立即申诉)";
                        break;
                    case 9:
                        dstext = "待完成";
                        break;
                    case 10:
                    case 12:
                    case 11:
                        dstext = "未试镜";
                        break;
                }

                break;
            case 6:
                if (asstatus == 3) {
                    dstext = "已拒绝该试镜邀请";
                } else if (asstatus == 8) {
                    dstext = "试镜已取消";
                }
                break;
            case 7:

                break;

            case 8:
                if (asstatus == 2) {
                    dstext = "超时未接收演出邀请";
                }
                break;
            case 9:

                // This is the only branch with a final else, so any other asstatus, e.g. 19,
                // yields 待演出, which equals the base text for 9.
                if (asstatus == 16) {
                    dstext = "待演出(发起取消演出，待对方确认，对方24小时内确认生效）";
                } else if (asstatus == 17) {
                    dstext = "待演出(对方请求取消本次演出)";
                } else if (asstatus == 18) {
                    dstext = "待演出-对方拒绝取消演出";
                } else if (asstatus == 20) {
                    dstext = "您选择已演出，等待对方确认";
                } else if (asstatus == 21) {
                    dstext = "您选择未演出，等待对方确认";
                } else if (asstatus == 22) {
                    dstext = "演出已完成 （未操作）";
                } else if (asstatus == 23) {
                    dstext = "待演出 （未操作）";
                } else if (asstatus == 24) {
                    dstext = "未演出 （未演出）";
                }else if (asstatus == 25) {
                    dstext = "已演出（未演出）";
                }else {
                    dstext="待演出";
                }


                break;
            case 10:
                break;
            case 11:
                if (asstatus == 3) {
                    dstext = "已拒绝";
                }
                break;
        }


        return dstext;
    }
    //我的详细页面显示的老板端投递状态详情
    public static String getBossPostionDelivertyDetailed(int bstatus, int dsstatus) {

        // Publisher-side counterpart of the actor method: the same pair reads from the other side.
        // For example, (9, 16) gives 对方请求取消本次演出 here, while the actor method shows that the actor
        // started the cancellation.
        String dstext = getDelivertySatatus(bstatus);

        switch (bstatus) {
            case 1:
                break;
            case 2:
                if (dsstatus == 2) {
                    dstext = "对方超时未接受";
                }


                break;
            case 3:

                if (dsstatus == 6) {
                    dstext = "未确认(对方选择已试镜，等待您确认)";
                } else if (dsstatus == 7) {
                    dstext = "未确认(对方选择未试镜，等待您确认)";
                }

                break;
            case 4:
                // Second codes 1 and 11 mean the audition took place, 9 and 12 that it did not,
                // and 10 gives 试镜已完成(未试镜). Other values keep 试镜完成.
                switch (dsstatus) {
                    case 9:
                    case 12:
                        dstext = "未试镜";
                        break;
                    case 10:
                        dstext = "试镜已完成(未试镜)";
                        break;
                    case 1:
                    case 11:
                        dstext = "试镜已完成(已试镜)";
                        break;

                }

                break;
            case 6:
                if (dsstatus == 3) {
                    dstext = "对方已拒绝试镜";
                } else if (dsstatus == 8) {
                    dstext = "您已取消本次试镜";
                }

                break;
            case 7:

                break;

            case 8:
                if (dsstatus == 2) {
                    dstext = "对方为接受演出邀请";
                }
                break;
            case 9:
                // Without a final else, unmatched codes keep the base 待演出, so code 18 and
                // unmatched codes give the same text.
                if (dsstatus == 16) {
                    dstext = "对方请求取消本次演出";
                } else if (dsstatus == 17) {
                    dstext = "发起取消演出，待对方确认，对方24小时内确认生效";
                } else if (dsstatus == 18) {
                    dstext = "待演出";
                } else if (dsstatus == 19) {
                    dstext = "待演出-对方拒绝取消演出";
                } else if (dsstatus == 20) {
                    dstext = "对方选择已演出，等待您确认";
                } else if (dsstatus == 21) {
                    dstext = "对方选择未演出，等待您确认";
                }

                break;
            case 10:

                break;
            case 11:
                if (dsstatus == 3) {
                    dstext = "对方已拒绝本次演出";
                }
                break;
        }
        return dstext;

    }

    //老板职位详情中显示的投递信息状态详情
    public static String getDelivertyRecentInfoSatatus(int dsatus, int asstatus) {
        // The asstatus 1 switch and the following checks are independent and can't both match. For
        // example, (9, 1) gives 演出待完成, (9, 2) gives 对方发起取消,等待您确认 and (9, 3) gives 您发起取消,等待对方确认.
        String ds = getDelivertySatatus(dsatus);

        if (asstatus == 1) {

            switch (dsatus) {
                case 2:
                    ds = "试镜已取消";
                    break;
                case 3:
                    ds = "试镜待完成";
                    break;
                case 4:
                    ds = "未试镜";
                    break;
                case 8:
                    ds = "演出已取消";
                    break;
                case 9:
                    ds = "演出待完成";
                    break;
                case 10:
                    ds = "未演出";
                    break;
            }

        }

        if (asstatus == 2 && dsatus == 9) {
            ds = "对方发起取消,等待您确认";
        } else if (asstatus == 3 && dsatus == 9) {
            ds = "您发起取消,等待对方确认";
        }
        return ds;
    }

    public static String getDelivertyUserInfo(int gender, int age, CityV2Bean item) {
        // For example, gender 2, age 25 and a city bean give "女 | 25岁 | " followed by the
        // converted province name, city and district. Age 0 or below shows 未知, and any gender
        // other than 1 or 2 shows 不限. A null item leaves a trailing space, and a null city or
        // district appends the text "null".
        String gendext = "";

        if (gender == 1) {
            gendext += "男 ";
        } else if (gender == 2) {
            gendext += "女 ";
        } else {
            gendext += "不限 ";
        }

        if (age > 0) {
            gendext += "| " + age + "岁 ";
        } else {
            gendext += "| 未知 ";
        }
        if (item != null) {
            gendext += "| " + MyTextUtis.getPronveName(item.province) + item.city + item.district;
        }


        return gendext;

    }
    /**
     * Type 2 appends " /天", e.g. "300" gives "300 /天", and type 3 appends a single space. Any
     * other type ignores money and returns 面议.
     */
    public static String getMoneyText(int salary_season_type,String money) {
        return salary_season_type== 2 ? (money+" /天") :( salary_season_type==3?(money+" "):"面议");
    }

}
