package com.xw.app;

import static org.junit.Assert.assertEquals;

import app.work.status.AuditionStateText;
import app.work.status.DeliveryStatusText;
import app.work.status.ShowStateText;

import org.junit.Test;

/** The texts that audition, show and delivery states give, for the actor's and the boss's side. */
public class StatusTextTest {

    @Test
    public void auditionTextDependsOnSide() {
        assertEquals("对方选择已试镜，等待您确认", AuditionStateText.getAuditionStateText("ACTOR_YES_BOSS_NULL", true));
        assertEquals("您选择已试镜，等待对方确认", AuditionStateText.getAuditionStateText("ACTOR_YES_BOSS_NULL", false));
        assertEquals("试镜已完成", AuditionStateText.getAuditionStateText("ACTOR_NULL_BOSS_YES", true));
        assertEquals("试镜待完成", AuditionStateText.getAuditionStateText("ACTOR_NULL_BOSS_YES", false));
    }

    @Test
    public void showCancellationMirrorsBetweenSides() {
        assertEquals("对方请求取消本次演出", ShowStateText.getShowStatusText("ACTOR_CANCEL_BOSS_NULL", true));
        assertEquals("对方请求取消本次演出", ShowStateText.getShowStatusText("BOSS_CANCEL_ACTOR_NULL", false));
        assertEquals("待演出", ShowStateText.getShowStatusText("ACTOR_CANCEL_BOSS_NO", true));
        assertEquals("对方拒绝取消演出", ShowStateText.getShowStatusText("ACTOR_CANCEL_BOSS_NO", false));
    }

    @Test
    public void unknownStatesGiveEmptyText() {
        assertEquals("未投递", DeliveryStatusText.getDeliveryStatusText("DEFAULT"));
        assertEquals("", DeliveryStatusText.getDeliveryStatusText("default"));
        assertEquals("", ShowStateText.getShowStatusText("NOPE", true));
        assertEquals("", AuditionStateText.getAuditionStateText("NOPE", false));
    }
}
