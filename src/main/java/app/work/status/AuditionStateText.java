/*
 * Turns an audition status key into the text shown to the user. For some keys it picks one of two
 * wordings depending on whether the viewer is the boss.
 */
package app.work.status;

public final class AuditionStateText {

  /** Maps an audition state to its display text; providedIsBoss selects the boss's wording. */
  public static String getAuditionStateText(String status, boolean providedIsBoss) {
    //待试镜
    String auditionStateWaiting = "待试镜";
    //试镜已完成
    String auditionStateFinished = "试镜已完成";
    //试镜待完成
    String auditionStateWillFinished = "试镜待完成";

    // Any key not listed leaves this empty string as the result; a null status throws
    // NullPointerException at the switch.
    String value = "";
    switch (status) {
      case "ACCEPT":
        value = auditionStateWaiting;
        break;
      case "WAIT_ACCEPT":
        value = "待接受";
        break;
      case "ACTOR_YES_BOSS_NULL":
        value = providedIsBoss ? "对方选择已试镜，等待您确认" : "您选择已试镜，等待对方确认";
        break;
      case "ACTOR_NO_BOSS_NULL":
        value = providedIsBoss ? "对方选择未试镜，等待您确认" : "您选择未试镜，等待对方确认";
        break;
      case "ACTOR_NULL_BOSS_NO":
        value = "未试镜";
        break;
      case "ACTOR_NULL_BOSS_YES":
        // When the boss has confirmed but the actor has not, only the boss sees the finished text.
        // The actor sees the pending-completion text, which is the same one WAIT_FINISHED uses.
        value = providedIsBoss ? auditionStateFinished : auditionStateWillFinished;
        break;
      case "ACTOR_YES_BOSS_YES":
      case "ACTOR_NO_BOSS_YES":
        value = auditionStateFinished;
        break;
      case "ACTOR_YES_BOSS_NO":
      case "ACTOR_NO_BOSS_NO":
        value = "未试镜";
        break;
      case "CANCEL":
        value = providedIsBoss ? "您已取消本次试镜" : "老板已取消本次试镜";
        break;
      case "REJECT":
        value = providedIsBoss ? "试镜已取消（对方已拒绝试镜）" : "试镜已取消（已拒绝该试镜邀请）";
        break;
      case "ACCEPT_TIMEOUT":
        value = providedIsBoss ? "试镜已取消（对方超时未接受）" : "试镜已取消（试镜超时未接受）";
        break;
      case "WAIT_FINISHED":
        value = auditionStateWillFinished;
        break;
    }
    return value;
  }
}
