/*
 * Maps a delivery status key to fixed display text, with no wording that depends on the viewer.
 */
package app.work.status;

public final class DeliveryStatusText {

  public static String getDeliveryStatusText(String status) {
    // Returned for any key not listed, because matching is exact and case-sensitive; a null status
    // throws NullPointerException at the switch.
    String value = "";
    switch (status) {
      case "DEFAULT":
        value = "未投递";
        break;
      case "DELIVERY":
        value = "已投递";
        break;
      case "AUDITON":
        value = "邀约试镜";
        break;
      case "AUDITON_WAIT":
        // Same text as the audition ACCEPT state.
        value = "待试镜";
        break;
      case "AUDITON_CANCEL":
        value = "已取消";
        break;
      case "AUDITON_FINSHED":
        value = "试镜完成";
        break;
      case "NOT_FIT":
        value = "不合适";
        break;
      case "IGNORE":
        value = "已忽略";
        break;
      case "SHOW":
        value = "录用演出";
        break;
      case "SHOW_WAIT":
        value = "待演出";
        break;
      case "SHOW_FINSHED":
        value = "演出完成";
        break;
      case "SHOW_CANCEL":
        value = "演出取消";
        break;
      case "SHOW_REJECT":
        value = "演出拒绝";
        break;
    }
    return value;
  }
}
