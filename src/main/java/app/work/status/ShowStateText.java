/*
 * Turns a show status key into display text, giving the boss and the actor mirrored wordings for
 * keys that record who acted. Keys for cancellation requests come in actor-first and boss-first
 * pairs whose two texts swap by viewer.
 */
package app.work.status;

public final class ShowStateText {

  /** Maps a show state to its display text; providedIsBoss selects the boss's wording. */
  public static String getShowStatusText(String status, boolean providedIsBoss) {
    // Stays empty for any key not listed; a null status throws NullPointerException at the switch.
    String value = "";
    switch (status) {
      case "ACCEPT_TIMEOUT":
        value = providedIsBoss ? "对方超时未接受" : "演出超时未接受";
        break;
      case "WAIT_ACCEPT":
        value = "待接受";
        break;
      case "REJECT":
        value = providedIsBoss ? "对方已拒绝本次演出" : "您已拒绝本次演出邀请";
        break;
      case "CANCEL":
        value = providedIsBoss ? "您已取消本次演出" : "演出已取消";
        break;
      case "ACCEPT":
        value = "待演出";
        break;
      case "WAIT_FINISHED":
        value = "演出待完成";
        break;
      case "WAIT_FINISHED_SUBMIT":
        value = "演出完成(待确认)";
        break;
      case "ACTOR_CANCEL_BOSS_YES":
        value = providedIsBoss ? "演出已取消" : "您已取消本次演出";
        break;
      case "BOSS_CANCEL_ACTOR_YES":
        value = providedIsBoss ? "您已取消本次演出" : "演出已取消";
        break;
      case "ACTOR_CANCEL_BOSS_NULL":
        // The side that started the cancellation sees the pending-request text and the other side
        // sees the request notice; BOSS_CANCEL_ACTOR_NULL below swaps the two.
        value = providedIsBoss ? "对方请求取消本次演出" : "发起取消演出，待对方确认，对方24小时内确认生效";
        break;
      case "BOSS_CANCEL_ACTOR_NULL":
        value = providedIsBoss ? "发起取消演出，待对方确认，对方24小时内确认生效" : "对方请求取消本次演出";
        break;
      case "ACTOR_CANCEL_BOSS_NO":
        // A refused cancellation leaves the refusing side with the ACCEPT text, so here the boss
        // sees the same text as ACCEPT.
        value = providedIsBoss ? "待演出" : "对方拒绝取消演出";
        break;
      case "BOSS_CANCEL_ACTOR_NO":
        value = providedIsBoss ? "对方拒绝取消演出" : "待演出";
        break;
      case "ACTOR_NO_BOSS_NULL":
        value = providedIsBoss ? "对方选择未演出，等待您确认" : "您选择未演出，等待对方确认";
        break;
      case "ACTOR_YES_BOSS_NULL":
        value = providedIsBoss ? "对方选择已演出，等待您确认" : "您选择已演出，等待对方确认";
        break;
      case "ACTOR_NO_BOSS_YES":
      case "ACTOR_YES_BOSS_YES":
        value = "演出已完成";
        break;
      case "ACTOR_NO_BOSS_NO":
      case "ACTOR_YES_BOSS_NO":
        value = "未演出";
        break;
      case "ACTOR_NULL_BOSS_NO":
        value = providedIsBoss ? "未演出" : "演出待完成";
        break;
      case "ACTOR_NULL_BOSS_YES":
        value = providedIsBoss ? "已演出" : "演出已完成";
        break;
    }
    return value;
  }
}
