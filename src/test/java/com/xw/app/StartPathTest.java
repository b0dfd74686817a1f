/*
 * Starts MainActivity under Robolectric from three stub data files, one per test, and checks the
 * class of what AppDriver.tab returns for each tab id. Every test goes through start, which also
 * requires that AppDriver recorded a GET /user request. Each test ends by asserting that the toast
 * "数据解析异常" was never shown after its tabs were requested.
 */
package com.xw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.artist.fragment.FindJopFragment;
import com.xw.app.ui.UIView.artist.fragment.MyJopFragment;
import com.xw.app.ui.UIView.artist.fragment.v3.V3ActorRoleFragment;
import com.xw.app.ui.UIView.boss.fragment.V3BossCenterFragment;
import com.xw.app.ui.UIView.boss.fragment.homepage.LookingFragment;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.ProjectManagerFragment;
import com.xw.app.ui.UIView.common.fragment.NewFindFragment;
import com.xw.app.ui.UIView.common.fragment.TabMessageFragment;
import com.xw.app.ui.UIView.common.fragment.unlogin.UnLoginFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 and 2: from the launcher to MainActivity's tabs, as a guest, an actor and a boss. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @BeforeClass
    public static void serve() throws Exception {
        // Runs once before all tests, with the guest data; each test then names its own data file
        // when it calls start.
        AppDriver.serve("stubs/data/guest.json");
    }

    private static MainActivity start(String data) throws Exception {
        MainActivity main = AppDriver.main(data);
        // Shared precondition: launching must have issued GET /user, as listed by AppDriver.paths,
        // so a test fails here before any tab is checked.
        assertTrue(AppDriver.paths().contains("GET /user"));
        return main;
    }

    @Test
    public void guestGetsTheGuestTabs() throws Exception {
        MainActivity main = start("stubs/data/guest.json");
        assertEquals(FindJopFragment.class, AppDriver.tab(main, R.id.home).getClass());
        assertEquals(UnLoginFragment.class, AppDriver.tab(main, R.id.twotab).getClass());
        assertEquals(NewFindFragment.class, AppDriver.tab(main, R.id.newstab).getClass());
        assertEquals(UnLoginFragment.class, AppDriver.tab(main, R.id.me).getClass());
        // The message tab is requested without a class check; it is there so that the toast check
        // below also covers it.
        AppDriver.tab(main, R.id.message);
        assertFalse(ShadowToast.showedToast("数据解析异常"));
    }

    @Test
    public void actorGetsTheActorTabs() throws Exception {
        MainActivity main = start("stubs/data/actor.json");
        assertEquals(MyJopFragment.class, AppDriver.tab(main, R.id.twotab).getClass());
        assertEquals(TabMessageFragment.class, AppDriver.tab(main, R.id.message).getClass());
        assertEquals(V3ActorRoleFragment.class, AppDriver.tab(main, R.id.me).getClass());
        // These tabs are requested only so the toast check sees them; the actor's home tab class
        // is not asserted.
        AppDriver.tab(main, R.id.newstab);
        AppDriver.tab(main, R.id.home);
        assertFalse(ShadowToast.showedToast("数据解析异常"));
    }

    @Test
    public void bossGetsTheBossTabs() throws Exception {
        MainActivity main = start("stubs/data/boss.json");
        assertEquals(LookingFragment.class, AppDriver.tab(main, R.id.home).getClass());
        assertEquals(ProjectManagerFragment.class, AppDriver.tab(main, R.id.twotab).getClass());
        assertEquals(V3BossCenterFragment.class, AppDriver.tab(main, R.id.me).getClass());
        AppDriver.tab(main, R.id.newstab);
        AppDriver.tab(main, R.id.message);
        assertFalse(ShadowToast.showedToast("数据解析异常"));
    }
}
