/*
 * Checks the status texts that StringStatusUtils returns, which depend on the global
 * AppConfigUtils.UserInfo.UserRole as well as on the state code. Each test sets the role right
 * before the calls it governs. signOut puts the role back to -1 after every test, so no test
 * inherits another's role.
 */
package com.xw.app;

import static org.junit.Assert.assertEquals;

import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;

import org.junit.After;
import org.junit.Test;

/** The texts that audition, show and delivery states give, for the actor's and the boss's side. */
public class StatusTextTest {

    @After
    public void signOut() {
        AppConfigUtils.UserInfo.UserRole = -1;
    }

    @Test
    public void auditionTextFollowsTheSignedInSide() {
        AppConfigUtils.UserInfo.UserRole = 1;
        assertEquals("您选择已试镜，等待对方确认", StringStatusUtils.getAuditionStatusText("AUDITON", "ACTOR_YES_BOSS_NULL"));
        assertEquals("试镜待完成", StringStatusUtils.getAuditionStatusText("AUDITON", "ACTOR_NULL_BOSS_YES"));
        AppConfigUtils.UserInfo.UserRole = 2;
        assertEquals("对方选择已试镜，等待您确认", StringStatusUtils.getAuditionStatusText("AUDITON", "ACTOR_YES_BOSS_NULL"));
        assertEquals("试镜已完成", StringStatusUtils.getAuditionStatusText("AUDITON", "ACTOR_NULL_BOSS_YES"));
    }

    @Test
    public void showCancellationMirrorsBetweenSides() {
        AppConfigUtils.UserInfo.UserRole = 2;
        assertEquals("对方请求取消本次演出", StringStatusUtils.getShowStatusText("SHOW", "ACTOR_CANCEL_BOSS_NULL"));
        // The same code reads differently by role: ACTOR_CANCEL_BOSS_NO gives 待演出 for role 2 but
        // 对方拒绝取消演出 for role 1.
        assertEquals("待演出", StringStatusUtils.getShowStatusText("SHOW", "ACTOR_CANCEL_BOSS_NO"));
        AppConfigUtils.UserInfo.UserRole = 1;
        assertEquals("对方请求取消本次演出", StringStatusUtils.getShowStatusText("SHOW", "BOSS_CANCEL_ACTOR_NULL"));
        assertEquals("对方拒绝取消演出", StringStatusUtils.getShowStatusText("SHOW", "ACTOR_CANCEL_BOSS_NO"));
    }

    /**
     * Sets no role, so it runs under -1 when another test ran first. An empty or "null" state
     * falls back to 邀约试镜, and the lowercase type "auditon" gives an empty string.
     */
    @Test
    public void withoutAnAuditionStateTheDeliveryStateIsShown() {
        assertEquals("邀约试镜", StringStatusUtils.getAuditionStatusText("AUDITON", ""));
        assertEquals("邀约试镜", StringStatusUtils.getShowStatusText("AUDITON", "null"));
        assertEquals("", StringStatusUtils.getPostionStatusText("auditon"));
    }
}
