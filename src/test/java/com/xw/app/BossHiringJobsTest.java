/*
 * Robolectric tests that drive the boss's hiring flows through the app's real screens against a
 * stub server, starting from MainActivity or one of the helpers built on it. Each test opens
 * screens by tapping views, steps through the dialogs and forms, and then checks two things: the
 * requests the stub recorded (read back with request, query, asked and count) and what the screens
 * show or return. Navigation helpers feed each other, as in deliveries → applications → inviteForm
 * or offerForm, and audition and show pick pages of the same deliveries screen. The stub is
 * started once for the class; tests that need other responses pass a rewritten data file from
 * variant to the navigation helper.
 */
package com.xw.app;

import static com.xw.app.AppDriver.find;
import static com.xw.app.AppDriver.type;
import static com.xw.app.AppDriver.row;
import static com.xw.app.AppDriver.text;
import static com.xw.app.AppDriver.item;
import static com.xw.app.AppDriver.tap;
import static com.xw.app.AppDriver.query;
import static com.xw.app.AppDriver.request;
import static com.xw.app.AppDriver.startedScreens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xw.app.bean.UIbean.v1bean.LocationBean;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.boss.activity.actorfrom.EditShareActorActivity;
import com.xw.app.ui.UIView.boss.activity.actorfrom.ScanActorInfoActivity;
import com.xw.app.ui.UIView.boss.activity.actorfrom.ScanShareActorInfoActivity;
import com.xw.app.ui.UIView.boss.activity.delivery.MyAllDeliveryInfoSctivity;
import com.xw.app.ui.UIView.boss.activity.delivery.V3PostionDeliveryActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.AuditionDetialsActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.LaunchInvitationAcyivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowDetailsActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowInvitationActivity;
import com.xw.app.ui.UIView.common.dialog.payview.PayMoneyDetailsListDialog;
import com.xw.app.ui.UIView.boss.activity.order.ComfrieOrderActivity;
import com.xw.app.ui.UIView.boss.activity.project.JobDetailsActivity;
import com.xw.app.ui.UIView.boss.activity.project.ProjectDetailsActivity;
import com.xw.app.ui.UIView.boss.activity.project.ProjectHomeActivity;
import com.xw.app.ui.UIView.boss.activity.project.V3TimeAndAddressActivity;
import com.xw.app.ui.UIView.boss.activity.settings.SelectLocationActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3ChooseTimeAndAddressActivity;
import com.xw.app.ui.UIView.boss.dialog.v3.WaitFinishDeliveryFragment;
import com.xw.app.ui.UIView.boss.fragment.delivery.PostionDeliveryFragment;
import com.xw.app.ui.UIView.boss.fragment.delivery.RecentlyDeliveryFragment;
import com.xw.app.ui.UIView.boss.fragment.delivery.RecentlyShowFragment;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.childFragment.ProjectRecruitingFragment;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.childFragment.UrgentPostionFagment;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.v3.OnLineAudtionFragment;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.v3.V3ProjectHomeFragment;
import com.xw.app.ui.UIView.common.dialog.payview.PayMoneyDialog;
import com.xw.app.ui.UIView.common.dialog.v2dialog.ChooseSingleTextDialog;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.AuditionScoreFragmentDialog;
import com.xw.app.ui.UIView.common.fragment.CalendarMoreDialogFragment;
import com.xw.stub.StubServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 42-48 of jobs.md: the boss manages urgent posts, reviews applications, invites to an
 * audition, runs it, sends a hire offer (payment stays unpaid), manages a show and keeps a cast
 * list, each from MainActivity's tabs through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class BossHiringJobsTest {

    /**
     * Stub data for the whole class, a JSON object whose keys have the form "METHOD path", as
     * variant's keys show.
     */
    private static final String DATA = "src/test/resources/data/BossHiringJobsTest-boss.json";

    /**
     * Runs once before any test, so every test shares the server started here; a test wanting
     * other answers hands a variant file to AppDriver.main rather than restarting it.
     */
    @BeforeClass
    public static void serve() throws Exception {
        AppDriver.serve(DATA);
    }

    // ---- job 42: urgent posts and positions ------------------------------------------------

    /** Projects tab, urgent-posts page: the boss's urgent posts as the server lists them. */
    private static UrgentPostionFagment urgentPosts(String data) throws Exception {
        // The data path reaches AppDriver.main, so a variant file changes what this whole screen
        // chain sees.
        MainActivity main = AppDriver.main(data);
        Fragment manager = AppDriver.tab(main, R.id.twotab);
        ((ViewPager) manager.getView().findViewById(R.id.viewpage)).setCurrentItem(1);
        // The urgent list is only looked up after this settle call that follows the page switch;
        // page index 1 of the tab's ViewPager is the one holding UrgentPostionFagment.
        AppDriver.settle(1000);
        // The page is searched in the tab fragment's child manager, because the ViewPager's pages
        // live there and not in the activity's manager.
        UrgentPostionFagment page = find(manager.getChildFragmentManager(), UrgentPostionFagment.class);
        // Proves the page actually asked the server, so a list filled from anywhere else would
        // fail here.
        assertTrue(AppDriver.paths().contains("GET /v3/posts/urgentManagerList"));
        return page;
    }

    /** Taps an urgent post and opens its detail, which loads v3/posts/info. */
    private static JobDetailsActivity openUrgentPost(UrgentPostionFagment page, int position, String name) throws Exception {
        // The row's name is asserted before tapping, so a change in list order fails on the name
        // instead of opening the wrong post.
        View row = row(page.rvProjectManagerList, position);
        assertEquals(name, ((TextView) row.findViewById(R.id.postionname)).getText().toString());
        tap(row.findViewById(R.id.postionview));
        // AppDriver.next hands back the screen the tap started; the cast fails at once if a
        // different screen was opened.
        JobDetailsActivity detail = (JobDetailsActivity) AppDriver.next();
        assertNotNull(request("GET /v3/posts/info"));
        return detail;
    }

    @Test
    public void job42_bossClosesARecruitingUrgentPost() throws Exception {
        // In the default data, row 0 of the urgent list is the post with id 601; the query below
        // ties the detail load to that id.
        JobDetailsActivity detail = openUrgentPost(urgentPosts(DATA), 0, "Lead dancer");
        assertEquals("601", query(request("GET /v3/posts/info"), "posts_id"));
        TextView close = detail.findViewById(R.id.dow_btn_left);
        // The label proves the post is in the recruiting state, where the left button closes it.
        assertEquals("关闭职位", close.getText().toString());
        tap(close);
        AppDriver.settle(1500);
        assertEquals("601", query(request("POST /v3/posts/close"), "posts_id"));
        assertEquals("关闭成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // Checks the result code the detail sets as it finishes, which is what its opener
        // receives.
        assertEquals(1024, shadowOf(detail).getResultCode());
    }

    @Test
    public void job42_bossReopensAClosedUrgentPost() throws Exception {
        // Row 1 is the closed post with id 602; on it the right button reopens recruiting rather
        // than finishing it.
        JobDetailsActivity detail = openUrgentPost(urgentPosts(DATA), 1, "Back singer");
        TextView open = detail.findViewById(R.id.dow_btn_right);
        assertEquals("开启招募", open.getText().toString());
        tap(open);
        AppDriver.settle(1500);
        assertEquals("602", query(request("POST /v3/posts/open"), "posts_id"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void job42_finishingAPostFirstAsksForUnfinishedHires() throws Exception {
        // Same post and right button as the close test, but here the button starts the finish
        // flow.
        JobDetailsActivity detail = openUrgentPost(urgentPosts(DATA), 0, "Lead dancer");
        TextView finish = detail.findViewById(R.id.dow_btn_right);
        assertEquals("职位完成招募", finish.getText().toString());
        tap(finish);
        AppDriver.settle(1500);
        // Finishing first asks the server which hires on post 601 are still open; with the default
        // answer to that request the finish request follows in the same tap.
        assertEquals("601", query(request("GET /v3/delivery/waitFinishDelivery"), "posts_id"));
        assertEquals("601", query(request("POST /v3/posts/finish"), "posts_id"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void job42_postWithUnfinishedHiresIsNotFinished() throws Exception {
        // Replaces only the waitFinishDelivery answer with two accepted hires, so the app must
        // show them instead of finishing the post. The second actor has an empty city and an empty
        // birthday, which exercises the row built from missing data.
        String data = variant("GET /v3/delivery/waitFinishDelivery",
                "[{\"delivery_id\": 851, \"uid\": 1001, \"posts_id\": 601, \"status\": 8, \"show_status\": \"ACCEPT\", \"posts_name\": \"Lead dancer\","
                        + " \"actor_info\": {\"uid\": 1001, \"nick_name\": \"Actor Ann\", \"cover_image\": \"\", \"city\": \"{\\\"city\\\": \\\"Beijing\\\"}\", \"birthday\": \"2002-05-01\", \"gender\": 2}},"
                        // an actor who never gave a birthday
                        + " {\"delivery_id\": 852, \"uid\": 1002, \"posts_id\": 601, \"status\": 8, \"show_status\": \"ACCEPT\", \"posts_name\": \"Lead dancer\","
                        + " \"actor_info\": {\"uid\": 1002, \"nick_name\": \"Actor Bo\", \"cover_image\": \"\", \"city\": \"\", \"birthday\": \"\", \"gender\": 1}}]");
        JobDetailsActivity detail = openUrgentPost(urgentPosts(data), 0, "Lead dancer");
        tap(detail.findViewById(R.id.dow_btn_right));
        AppDriver.settle(1500);
        // The open hires appear as a fragment in the detail's own manager, not as a new screen.
        WaitFinishDeliveryFragment hires = find(detail.getSupportFragmentManager(), WaitFinishDeliveryFragment.class);
        assertNotNull(hires);
        // Row 1 is the actor with the empty birthday and city; the expected text, trailing space
        // included, is what the row shows for gender 1 with nothing to derive an age or city from.
        assertEquals("男 | 不限 ", text(row(hires.rechargeview, 1), R.id.actorinfo));
        // The finish request must be absent: the list of open hires stops the flow before the post
        // is finished.
        assertNull(request("POST /v3/posts/finish"));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void job42_serverRefusalKeepsThePostOpen() throws Exception {
        // The close answer becomes a code 500 with a message, so this test checks the failure
        // branch of closing.
        String data = variant("POST /v3/posts/close", "{\"code\": 500, \"message\": \"post has hires in progress\"}");
        JobDetailsActivity detail = openUrgentPost(urgentPosts(data), 0, "Lead dancer");
        tap(detail.findViewById(R.id.dow_btn_left));
        AppDriver.settle(1500);
        assertNotNull(request("POST /v3/posts/close"));
        // The toast shows the server's message word for word, and the detail stays open because
        // the close did not succeed.
        assertEquals("post has hires in progress", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    /** Projects tab, first project: its home page with the recruiting posts. */
    private static ProjectHomeActivity projectHome(int position) throws Exception {
        // Uses the default data only; position chooses the project in the recruiting list, 0 for
        // the project with posts and 1 for the finished one used by castList.
        MainActivity main = AppDriver.main(DATA);
        Fragment manager = AppDriver.tab(main, R.id.twotab);
        // The project list sits on the tab's default page, so unlike urgentPosts no ViewPager
        // switch is needed.
        ProjectRecruitingFragment projects = find(manager.getChildFragmentManager(), ProjectRecruitingFragment.class);
        tap(row(projects.rvProjectManagerList, position));
        return (ProjectHomeActivity) AppDriver.next();
    }

    @Test
    public void job42_bossUpgradesAProjectPostToUrgent() throws Exception {
        // Project 0's home page lists its posts in V3ProjectHomeFragment, found in the activity's
        // manager.
        ProjectHomeActivity home = projectHome(0);
        V3ProjectHomeFragment posts = find(home.getSupportFragmentManager(), V3ProjectHomeFragment.class);
        View row = row(posts.rvProjectHomeList, 0);
        assertEquals("Host", ((TextView) row.findViewById(R.id.postionname)).getText().toString());
        // Tapping the level-up area on the first post (Host) starts the upgrade.
        tap(row.findViewById(R.id.level_up_layout));
        AppDriver.settle(1500);
        // The app checks urgent-post eligibility before it shows anything.
        assertNotNull(request("GET /v3/posts/checkUrgentPosts"));
        // The confirmation is looked up by its fragment tag; the upgrade request goes out only
        // after its buy_look button is tapped.
        DialogFragment confirm = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("buyLookProject");
        assertNotNull("the upgrade is confirmed first", confirm);
        tap(confirm.getView().findViewById(R.id.buy_look));
        AppDriver.settle(1500);
        // The upgraded post is 611, the id of the Host row in project 0.
        assertEquals("611", query(request("POST /v3/posts/upgradeUrgent"), "posts_id"));
        // The row is read again from the list, because the upgrade redraws it and the earlier row
        // view may already be out of date.
        assertEquals("已升级", ((TextView) row(posts.rvProjectHomeList, 0).findViewById(R.id.btn_tv)).getText().toString());

        // a rotation rebuilds both post pages, which ask for the same project again
        String project = query(request("GET /v2/posts/postsDelivery"), "project_id");
        // Takes a count before the rotation so the check below is a delta, which does not depend
        // on how many loads came earlier.
        int asks = count("GET", "/v2/posts/postsDelivery");
        home.recreate();
        AppDriver.settle(2000);
        // Two new postsDelivery requests after recreate, one for each rebuilt post page; the
        // project id they send must be the one from before.
        assertEquals(asks + 2, count("GET", "/v2/posts/postsDelivery"));
        assertEquals(project, query(request("GET /v2/posts/postsDelivery"), "project_id"));
    }

    // ---- job 43: received applications ------------------------------------------------------

    /** Me tab → 招募 (all deliveries): the three pages of applications, auditions and shows. */
    private static MyAllDeliveryInfoSctivity deliveries(String data) throws Exception {
        // The Me tab's zm_layout entry opens the deliveries screen with its three pages.
        MainActivity main = AppDriver.main(data);
        Fragment me = AppDriver.tab(main, R.id.me);
        tap(me.getView().findViewById(R.id.zm_layout));
        return (MyAllDeliveryInfoSctivity) AppDriver.next();
    }

    private static RecentlyDeliveryFragment applications(MyAllDeliveryInfoSctivity all) {
        // The applications page is found in the deliveries screen's own manager; the local
        // variable named request below does not hide the imported request method, since Java keeps
        // method and variable names apart.
        RecentlyDeliveryFragment page = find(all.getSupportFragmentManager(), RecentlyDeliveryFragment.class);
        JsonObject request = request("GET /v2/boss/pageDelivery");
        // Fails the navigation early if the screen never asked for deliveries.
        assertNotNull(request);
        return page;
    }

    @Test
    public void job43_bossSeesApplicationsAndMarksOneNotFit() throws Exception {
        RecentlyDeliveryFragment page = applications(deliveries(DATA));
        // delivery_type 1 marks the applications page; the audition and show pages ask the same
        // path with other types, as job47's rotation test checks.
        assertTrue("applications are asked for", asked("/v2/boss/pageDelivery", "delivery_type", "1"));
        View row = row(page.recyclerView, 0);
        assertEquals("Actor Ann", ((TextView) row.findViewById(R.id.tv_looking_list_name)).getText().toString());
        assertEquals("Lead dancer", ((TextView) row.findViewById(R.id.zwname)).getText().toString());
        // not_need is the quick reject on the first application, delivery 901.
        tap(row.findViewById(R.id.not_need));
        AppDriver.settle(1500);
        JsonObject status = request("POST /v2/delivery/status");
        assertEquals("901", query(status, "delivery_id"));
        // The reject is sent as a status change with action NOT_FIT, the same endpoint the
        // audition cancel uses with CANCEL.
        assertEquals("NOT_FIT", query(status, "action"));
        assertEquals("已标记对方不合适", ShadowToast.getTextOfLatestToast());
        // The row is read again after the update; its button block is hidden, so an application
        // that was already answered offers no more actions.
        assertEquals(View.GONE, row(page.recyclerView, 0).findViewById(R.id.btnview).getVisibility());
    }

    @Test
    public void job43_bossSeesTheApplicationsOfOneUrgentPost() throws Exception {
        UrgentPostionFagment page = urgentPosts(DATA);
        // The imglaiouy area of an urgent post opens that post's own applications instead of the
        // post detail.
        tap(row(page.rvProjectManagerList, 0).findViewById(R.id.imglaiouy));
        // Opened through a Parcel so the post bean reaches the new screen as a copy, as it would
        // on a device.
        V3PostionDeliveryActivity post = (V3PostionDeliveryActivity) nextParcelled();
        // The post bean arrives intact after parcelling, so the screen knows which post it shows.
        assertEquals("Lead dancer", post.mPostionItemBean.posts_name);
        PostionDeliveryFragment applications = find(post.getSupportFragmentManager(), PostionDeliveryFragment.class);
        // The post's application page sends both delivery_type 1 and posts_id 601.
        assertTrue("the post's applications are asked for", asked("/v2/boss/pageProjectDelivery", "delivery_type", "1", "posts_id", "601"));
        assertEquals("Actor Ann", ((TextView) row(applications.recyclerView, 0).findViewById(R.id.name)).getText().toString());

        // a rotation rebuilds the post's three pages, which ask for the same post again
        int asks = count("GET", "/v2/boss/pageProjectDelivery");
        // Rotation rebuilds the post screen and its three delivery pages, so three new requests
        // are expected, and the latest still names post 601.
        post.recreate();
        AppDriver.settle(2000);
        assertEquals(asks + 3, count("GET", "/v2/boss/pageProjectDelivery"));
        assertEquals("601", query(request("GET /v2/boss/pageProjectDelivery"), "posts_id"));
    }

    @Test
    public void job43_bossFiltersApplicationsByStatus() throws Exception {
        RecentlyDeliveryFragment page = applications(deliveries(DATA));
        // Tapping the status label first loads the status choices for delivery_type 1 from the
        // server, then shows them in a dialog in the page's child manager.
        tap(page.statustv);
        AppDriver.settle(1000);
        assertEquals("1", query(request("GET /v2/deliveryStatus"), "delivery_type"));
        ChooseSingleTextDialog choice = find(page.getChildFragmentManager(), ChooseSingleTextDialog.class);
        // Row 2 of the choice list is the status the server lists third; the label updates to its
        // text.
        tap(row(choice.mRecyclerView, 2));
        AppDriver.settle(1500);
        assertEquals("不合适", page.statustv.getText().toString());
        JsonObject list = request("GET /v2/boss/pageDelivery");
        // Choosing a status reloads the list from the first page: status_type 5 is the value the
        // chosen row carries, and page_num goes back to 1.
        assertEquals("5", query(list, "status_type"));
        assertEquals("1", query(list, "page_num"));
        // The stub answers the filtered request with one application, so the adapter holds exactly
        // one item after the reload.
        assertEquals(1, page.mDeliveryAdapter.getData().size());
        assertEquals("Actor Fay", ((TextView) row(page.recyclerView, 0).findViewById(R.id.tv_looking_list_name)).getText().toString());
    }

    @Test
    public void job43_applicationOnAPostNoLongerRecruitingCannotBeAnswered() throws Exception {
        RecentlyDeliveryFragment page = applications(deliveries(DATA));
        // Row 1 is an application whose post is no longer recruiting; its invite button is refused
        // on the spot.
        tap(row(page.recyclerView, 1).findViewById(R.id.yaoyue));
        AppDriver.settle(500);
        assertEquals("该职位不在招募中", ShadowToast.getTextOfLatestToast());
        // Neither the invitation form nor a status request may follow the refusal.
        assertFalse(startedScreens().contains(LaunchInvitationAcyivity.class.getName()));
        assertNull(request("POST /v2/delivery/status"));
    }

    // ---- job 44: invite to an audition ------------------------------------------------------

    /** From an application, 邀约试镜 opens the invitation form for that actor and post. */
    private static LaunchInvitationAcyivity inviteForm(MyAllDeliveryInfoSctivity all) throws Exception {
        RecentlyDeliveryFragment page = applications(all);
        // Row 0 is Actor Ann's application on post 601; the form loads the last invite data for
        // the pair before it is shown.
        tap(row(page.recyclerView, 0).findViewById(R.id.yaoyue));
        LaunchInvitationAcyivity form = (LaunchInvitationAcyivity) AppDriver.next();
        assertNotNull(request("GET /v2/delivery/lastInviteInfo"));
        // The heading confirms the form was built for the tapped actor.
        assertEquals("邀请 “Actor Ann” 参加试镜", form.userNameInfotv.getText().toString());
        return form;
    }

    /** Picks an audition way in the form's own choice list (0 offline, 1 online). */
    private static void chooseAuditionType(LaunchInvitationAcyivity form, int position) throws Exception {
        // Opens the audition-way choice, which is a ChooseSingleTextDialog in the form's manager.
        tap(form.findViewById(R.id.choose_ad_type));
        AppDriver.settle(500);
        ChooseSingleTextDialog choice = find(form.getSupportFragmentManager(), ChooseSingleTextDialog.class);
        // Position 0 chooses offline and 1 online; the tap both closes the dialog and switches the
        // form's lower part.
        tap(row(choice.mRecyclerView, position));
        AppDriver.settle(500);
    }

    @Test
    public void job44_bossInvitesToAnOnlineAudition() throws Exception {
        MyAllDeliveryInfoSctivity all = deliveries(DATA);
        LaunchInvitationAcyivity form = inviteForm(all);
        // Online swaps in OnLineAudtionFragment, whose views take the date range and the role
        // story.
        chooseAuditionType(form, 1);
        OnLineAudtionFragment online = find(form.getSupportFragmentManager(), OnLineAudtionFragment.class);
        tap(online.getView().findViewById(R.id.choose_ping_time));
        AppDriver.settle(500);
        CalendarMoreDialogFragment calendar = find(online.getChildFragmentManager(), CalendarMoreDialogFragment.class);
        // The range is set on the calendar's fields before commit instead of tapping days, so the
        // commit hands exactly these two dates to the form.
        calendar.startDate = "2030-03-01";
        calendar.endDate = "2030-03-03";
        tap(calendar.getView().findViewById(R.id.btn_commit));
        AppDriver.settle(500);
        // Types the story into the online fragment's role text field, which becomes the story
        // field of the request.
        type(online.role_bg_input, "A dancer at a gala");
        tap(form.findViewById(R.id.btn_tv));
        AppDriver.settle(1500);
        JsonObject invite = request("POST /v3/delivery/inviteAudtion");
        assertEquals("601", query(invite, "posts_id"));
        assertEquals("1001", query(invite, "uid"));
        // The request sends audition_type 2 for online even though online is list position 1;
        // offline sends 1, as the next test shows.
        assertEquals("2", query(invite, "audition_type"));
        assertEquals("2030-03-01", query(invite, "judge_begin_at"));
        assertEquals("2030-03-03", query(invite, "judge_end_at"));
        assertEquals("A dancer at a gala", query(invite, "story"));
        // The test never types a phone number; this is the one the form filled in on its own.
        assertEquals("13800000002", query(invite, "phone_number"));
        assertTrue(form.isFinishing());
        // The form finishes with result 1024, the code its opener receives.
        assertEquals(1024, shadowOf(form).getResultCode());
    }

    @Test
    public void job44_bossInvitesToAnOfflineAudition() throws Exception {
        LaunchInvitationAcyivity form = inviteForm(deliveries(DATA));
        // Offline keeps the date and time on the form itself, opened from timetv.
        chooseAuditionType(form, 0);
        tap(form.findViewById(R.id.timetv));
        AppDriver.settle(500);
        // The date and time dialog is found by its tag; committing without picking anything takes
        // its preset values.
        DialogFragment time = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("CalendarAndTimeDialogFragment");
        tap(time.getView().findViewById(R.id.btn_commit));
        AppDriver.settle(500);
        // Fills the address through a simulated location result; for this form the tapped view is
        // addresstv.
        pickLocation(form);
        tap(form.findViewById(R.id.btn_tv));
        AppDriver.settle(1500);
        JsonObject invite = request("POST /v3/delivery/inviteAudtion");
        assertEquals("1", query(invite, "audition_type"));
        assertEquals("601", query(invite, "posts_id"));
        // city_code 110105 comes from the LocationBean built in pickLocation.
        assertEquals("110105", query(invite, "city_code"));
        // Date and time are compared with the form's own fields, because the test accepted preset
        // values and never chose them.
        assertEquals(form.startDate, query(invite, "date_start"));
        assertEquals(form.startTime, query(invite, "time_start"));
        // The address only has to contain Hall A, the address part of the built location; the
        // exact format is the form's.
        assertTrue(query(invite, "address").contains("Hall A"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void job44_bossChangesAnAuditionNotYetAccepted() throws Exception {
        // Audition 802 in row 1 is not yet accepted, so its right button edits the invite instead
        // of sending an offer.
        AuditionDetialsActivity detail = audition(1, "802");
        assertEquals("修改试镜", detail.dow_btn_right.getText().toString());
        tap(detail.dow_btn_right);
        // The form is opened through a Parcel so it edits its own copy of the audition data.
        LaunchInvitationAcyivity form = (LaunchInvitationAcyivity) nextParcelled();
        assertEquals("修改试镜", form.relese_btn.getText().toString());
        // The form opens filled with the saved date and time, showing that it is in edit mode and
        // not blank.
        assertEquals("2030-01-05 10:00", form.timeTv.getText().toString());
        type(form.input_markst, "Bring dance shoes");
        tap(form.relese_btn);
        AppDriver.settle(1500);
        // Editing must not create a second invitation; it sends the update request instead.
        assertNull(request("POST /v3/delivery/inviteAudtion"));
        JsonObject save = request("POST /v3/delivery/updateAuditionInfo");
        assertEquals("802", query(save, "delivery_id"));
        assertEquals("601", query(save, "posts_id"));
        assertEquals("2030-01-05", query(save, "date_start"));
        // The typed note goes out as info, next to the unchanged delivery, post and date.
        assertEquals("Bring dance shoes", query(save, "info"));
        assertEquals("试镜修改成功", ShadowToast.getTextOfLatestToast());
        // Hands the form's result back to the detail, which reacts by loading the audition again.
        back(detail, form);
        // Two loads in all: the one that audition() checked on opening and one after the form's
        // result arrives.
        assertEquals("the audition is loaded again", 2, count("GET", "/v2/delivery/bossInviteInfo"));
    }

    @Test
    public void job44_invitationNeedsAnAuditionWayAndADate() throws Exception {
        LaunchInvitationAcyivity form = inviteForm(deliveries(DATA));
        // With nothing chosen, the form checks the audition way first and shows its toast.
        tap(form.findViewById(R.id.btn_tv));
        AppDriver.settle(100);
        assertEquals("请选择试镜方式", ShadowToast.getTextOfLatestToast());
        // Once a way is set, the next missing item is the date, so the toast changes; no invite is
        // sent and the form stays open.
        chooseAuditionType(form, 0);
        tap(form.findViewById(R.id.btn_tv));
        AppDriver.settle(500);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        assertNull(request("POST /v3/delivery/inviteAudtion"));
        assertFalse(form.isFinishing());
    }

    // ---- job 45: run an audition ------------------------------------------------------------

    /** 试镜 page: taps an audition and opens its detail. */
    private static AuditionDetialsActivity audition(int position, String deliveryId) throws Exception {
        // Reaches the audition list through the deliveries screen; page index 1 of its ViewPager
        // holds the type 2 page.
        MyAllDeliveryInfoSctivity all = deliveries(DATA);
        ((ViewPager) all.findViewById(R.id.viewpage)).setCurrentItem(1);
        AppDriver.settle(500);
        // showPage finds the page by its type field rather than by pager position.
        RecentlyShowFragment page = showPage(all, 2);
        tap(row(page.recyclerView, position));
        AuditionDetialsActivity detail = (AuditionDetialsActivity) AppDriver.next();
        // Checks that the detail loaded the audition with the expected delivery id.
        assertEquals(deliveryId, query(request("GET /v2/delivery/bossInviteInfo"), "delivery_id"));
        return detail;
    }

    @Test
    public void job45_bossScoresAnAudition() throws Exception {
        // Row 0 is audition 801, already held, so the buttons offer scoring and a hire offer.
        AuditionDetialsActivity detail = audition(0, "801");
        assertEquals("与 “Actor Ann” 的试镜", detail.userNameTv.getText().toString());
        // Both labels are compared with string fields of the activity, so a change of wording does
        // not break the test, but a wrong button does.
        assertEquals(detail.srcoeStr, detail.dow_btn_left.getText().toString());
        assertEquals(detail.offerStr, detail.dow_btn_right.getText().toString());
        tap(detail.dow_btn_left);
        AppDriver.settle(500);
        // The score dialog is a fragment in the detail's manager; its right button submits.
        AuditionScoreFragmentDialog score = find(detail.getSupportFragmentManager(), AuditionScoreFragmentDialog.class);
        type(score.editText, "Good stage presence");
        tap(score.dow_btn_right);
        AppDriver.settle(1500);
        JsonObject comment = request("POST /v2/delivery/auditionComment");
        assertEquals("801", query(comment, "delivery_id"));
        // The test never picks a score, so 10 is the score the dialog sends when left untouched.
        assertEquals("10", query(comment, "score"));
        assertEquals("Good stage presence", query(comment, "content"));
        // The detail updates its score view after the comment succeeds, with no new screen.
        assertEquals("10 分", ((TextView) detail.potingviewView.findViewById(R.id.scocenum)).getText().toString());
    }

    @Test
    public void job45_bossCancelsAnAuditionTheActorHasNotAccepted() throws Exception {
        // Audition 802 has not been accepted, so the left button cancels it.
        AuditionDetialsActivity detail = audition(1, "802");
        assertEquals("取消试镜", detail.dow_btn_left.getText().toString());
        tap(detail.dow_btn_left);
        // The cancel needs a confirmation; sure taps it and the cancel goes out as the status
        // action CANCEL.
        sure();
        JsonObject cancel = request("POST /v2/delivery/status");
        assertEquals("802", query(cancel, "delivery_id"));
        assertEquals("CANCEL", query(cancel, "action"));
        assertTrue(detail.isFinishing());
        // The detail closes with result code 1027.
        assertEquals(1027, shadowOf(detail).getResultCode());
    }

    @Test
    public void job45_bossFinishesAPastAudition() throws Exception {
        // Row 2 is audition 803, which is past, so the right button finishes it.
        AuditionDetialsActivity detail = audition(2, "803");
        assertEquals(detail.finishAuditonStr, detail.dow_btn_right.getText().toString());
        // Takes the count before the tap so the reload check below is a delta.
        int loads = count("GET", "/v2/delivery/bossInviteInfo");
        tap(detail.dow_btn_right);
        AppDriver.settle(1500);
        JsonObject finished = request("POST /v2/delivery/finshed");
        assertEquals("803", query(finished, "delivery_id"));
        // Finishing sends finished 1 and then reloads the detail once.
        assertEquals("1", query(finished, "finished"));
        assertEquals("the detail is loaded again", loads + 1, count("GET", "/v2/delivery/bossInviteInfo"));
    }

    // ---- job 46: hire (show) offer ----------------------------------------------------------

    /** From an application, 录用 opens the hire-offer form for that actor and post. */
    private static ShowInvitationActivity offerForm() throws Exception {
        RecentlyDeliveryFragment page = applications(deliveries(DATA));
        // The yaoyueshow button on application 0 opens the hire-offer form for Actor Ann and post
        // 601.
        tap(row(page.recyclerView, 0).findViewById(R.id.yaoyueshow));
        ShowInvitationActivity offer = (ShowInvitationActivity) AppDriver.next();
        // Opening the form loads the protocol log and the post's salary info.
        assertNotNull(request("GET /protocolLog"));
        assertEquals("601", query(request("GET /v2/posts/bossPostsSalaryInfo"), "posts_id"));
        return offer;
    }

    /** 添加 time and place: the list screen, then one entry of two days and an address. */
    private static void addTwoShowDays(ShowInvitationActivity offer) throws Exception {
        tap(offer.time_edit);
        // The time list is opened through a Parcel so its list is a copy and not shared with the
        // offer form.
        V3TimeAndAddressActivity times = (V3TimeAndAddressActivity) nextParcelled();
        // Row 0 of the time list is the add entry.
        View add = row(times.mRecyclerView, 0);
        // The tap goes to the only child when the add row wraps exactly one view, otherwise to the
        // row itself.
        tap(add instanceof android.view.ViewGroup && ((android.view.ViewGroup) add).getChildCount() == 1
                ? ((android.view.ViewGroup) add).getChildAt(0) : add);
        V3ChooseTimeAndAddressActivity entry = (V3ChooseTimeAndAddressActivity) AppDriver.next();
        tap(entry.dateTv);
        AppDriver.settle(500);
        // The calendar fields are set directly before commit, giving a two-day range from the 1st
        // to the 2nd, inclusive.
        CalendarMoreDialogFragment calendar = find(entry.getSupportFragmentManager(), CalendarMoreDialogFragment.class);
        calendar.startDate = "2030-03-01";
        calendar.endDate = "2030-03-02";
        tap(calendar.getView().findViewById(R.id.btn_commit));
        AppDriver.settle(300);
        // pickLocation taps address_dis_show here, since the entry screen is not the invitation
        // form.
        pickLocation(entry);
        // Saving the entry finishes it; back delivers its result to the time list, and the same is
        // then done from the list to the offer form.
        tap(entry.findViewById(R.id.dow_btn));
        back(times, entry);
        tap(times.findViewById(R.id.dow_btn));
        back(offer, times);
        // The label turns to the edit wording once at least one time has been added.
        assertEquals("编辑", offer.time_edit.getText().toString());
    }

    @Test
    public void job46_bossSendsAHireOfferAndTheOrderStaysUnpaid() throws Exception {
        ShowInvitationActivity offer = offerForm();
        addTwoShowDays(offer);

        // the post pays 500 a day: two days make 1000, 5% of it the service
        assertEquals(1000f, offer.mShowMoneyViewUilsl.getSalary_Total(), 0.01);
        tap(offer.relese_btn);
        AppDriver.settle(1500);
        // This request carries its fields inside a body object, so they are read from there
        // instead of through query.
        JsonObject body = request("POST /v3/delivery/showActor").getAsJsonObject("body");
        assertEquals("601", body.get("posts_id").getAsString());
        assertEquals("1001", body.get("uid").getAsString());
        assertEquals("2", body.get("day").getAsString());
        // 1000 at 5% gives a service of 50, and the actor gets 1000 − 50 = 950.
        assertEquals(1000, body.get("salary_total").getAsDouble(), 0.001);
        assertEquals(50, body.get("salary_service").getAsDouble(), 0.001);
        assertEquals(950, body.get("salary_actor").getAsDouble(), 0.001);
        // The show list is sent as one string, so the check only looks for the first day.
        assertTrue(body.get("employ_show_list").getAsString().contains("2030-03-01"));

        // the order to pay: WeChat is not on the device, so nothing is paid
        ComfrieOrderActivity order = (ComfrieOrderActivity) AppDriver.next();
        // The order screen loads the prepay info for trade T-3001 before paying.
        assertEquals("T-3001", query(request("GET /v2_5/delivery/bossShowInfoPrepay"), "trade_number"));
        tap(order.findViewById(R.id.btn_tv));
        AppDriver.settle(500);
        PayMoneyDialog pay = find(order.getSupportFragmentManager(), PayMoneyDialog.class);
        // Row 1 of the pay methods sends pay_type WECHAT; the test checks the request, the toast
        // and that no screen closes.
        tap(row(pay.mRecyclerView, 1));
        tap(pay.getView().findViewById(R.id.paybtn));
        AppDriver.settle(1500);
        assertEquals("WECHAT", query(request("POST /v3/account/payShow"), "pay_type"));
        assertEquals("未安装微信，请先安装！", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
        // No paid-order detail screen is started, so the order stays unpaid.
        assertFalse("no paid-order screen", startedScreens().contains(ShowDetailsActivity.class.getName()));
        assertFalse(offer.isFinishing());
    }

    @Test
    public void job46_offerNeedsATimeFirst() throws Exception {
        ShowInvitationActivity offer = offerForm();
        tap(offer.relese_btn);
        AppDriver.settle(500);
        // With no time added, sending is refused before any request.
        assertEquals("请先添加时间", ShadowToast.getTextOfLatestToast());
        assertNull(request("POST /v3/delivery/showActor"));
    }

    @Test
    public void job46_dayPayMustStayWithinHalfToOneAndAHalfOfThePosts() throws Exception {
        ShowInvitationActivity offer = offerForm();
        addTwoShowDays(offer);
        // Overrides the day pay with 200, so two days give 200 × 2 = 400.
        type(((EditText) offer.findViewById(R.id.input_fixmony)), "200");
        assertEquals(400f, offer.mShowMoneyViewUilsl.getSalary_Total(), 0.01);
        tap(offer.relese_btn);
        AppDriver.settle(500);
        // 200 is 40% of the post's 500 a day, outside the allowed 50% to 150%, so nothing is sent.
        assertEquals("修改后的价格只能在50%~150%之间", ShadowToast.getTextOfLatestToast());
        assertNull(request("POST /v3/delivery/showActor"));
    }

    // ---- job 47: manage a show --------------------------------------------------------------

    private static RecentlyShowFragment showPage(MyAllDeliveryInfoSctivity all, int type) {
        // Looks at the fragments the screen's manager holds and returns the first page whose type
        // matches; 2 is the audition page and 3 the show page.
        for (Fragment f : all.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecentlyShowFragment && ((RecentlyShowFragment) f).type == type) {
                return (RecentlyShowFragment) f;
            }
        }
        // Throws AssertionError, so a missing page fails the test instead of passing null on.
        throw new AssertionError("no page of type " + type);
    }

    /** 演出 page: taps a show and opens its detail. */
    private static ShowDetailsActivity show(int position, String deliveryId) throws Exception {
        // Page index 2 of the deliveries pager shows type 3, the shows.
        MyAllDeliveryInfoSctivity all = deliveries(DATA);
        ((ViewPager) all.findViewById(R.id.viewpage)).setCurrentItem(2);
        AppDriver.settle(500);
        tap(row(showPage(all, 3).recyclerView, position));
        ShowDetailsActivity detail = (ShowDetailsActivity) AppDriver.next();
        // Checks that the show detail loaded the expected delivery.
        assertEquals(deliveryId, query(request("GET /v2/delivery/bossShowInfo"), "delivery_id"));
        return detail;
    }

    @Test
    public void job47_aRotationKeepsTheAuditionAndShowPages() throws Exception {
        MyAllDeliveryInfoSctivity all = deliveries(DATA);
        // Counts first so that only the requests made after recreate are looked at.
        int asks = count("GET", "/v2/boss/pageDelivery");
        all.recreate();
        AppDriver.settle(2000);
        // Recreating the screen rebuilds all three pages, and each asks for its list again.
        assertEquals(asks + 3, count("GET", "/v2/boss/pageDelivery"));
        java.util.Set<String> types = new java.util.TreeSet<>();
        // Takes the three new requests from the recorded list, starting at the index that the
        // count taken before the rotation gives.
        for (JsonObject page : AppDriver.sent("GET /v2/boss/pageDelivery").subList(asks, asks + 3)) {
            types.add(query(page, "delivery_type"));
        }
        // A TreeSet keeps distinct types in sorted order; three requests giving [1, 2, 3] means
        // each type was asked for exactly once.
        assertEquals("[1, 2, 3]", types.toString());
    }

    @Test
    public void job47_bossFinishesAPastShow() throws Exception {
        // Show 851 in row 0 is past, so its right button finishes it.
        ShowDetailsActivity detail = show(0, "851");
        assertEquals("与 “Actor Ann” 的演出", detail.userNameTv.getText().toString());
        assertEquals(detail.finishShowStr, detail.dow_btn_right.getText().toString());
        tap(detail.dow_btn_right);
        AppDriver.settle(1500);
        JsonObject finished = request("POST /v2/delivery/finshedShow");
        assertEquals("851", query(finished, "delivery_id"));
        // Finishing a show sends finished 1 on its own endpoint, then shows the success toast.
        assertEquals("1", query(finished, "finished"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job47_billDetailsStayOpenThroughARotation() throws Exception {
        ShowDetailsActivity detail = show(0, "851");
        // money_more opens the bill dialog over the show detail.
        tap(detail.findViewById(R.id.money_more));
        AppDriver.settle(500);
        // The rotation gives a new activity; the dialog must be rebuilt in its manager, with the
        // same amounts.
        ShowDetailsActivity turned = (ShowDetailsActivity) AppDriver.rotate(detail);
        PayMoneyDetailsListDialog bill = find(turned.getSupportFragmentManager(), PayMoneyDetailsListDialog.class);
        // 950 is the actor's share after the service is taken.
        assertEquals("劳务费：¥950", bill.summoeny.getText().toString());
    }

    @Test
    public void job47_bossScoresAShow() throws Exception {
        // Show 854 in row 3 is ready to score; it uses the same score dialog as auditions.
        ShowDetailsActivity detail = show(3, "854");
        assertEquals(detail.scorpointStr, detail.dow_btn_right.getText().toString());
        tap(detail.dow_btn_right);
        AppDriver.settle(500);
        AuditionScoreFragmentDialog score = find(detail.getSupportFragmentManager(), AuditionScoreFragmentDialog.class);
        type(score.editText, "On time");
        tap(score.dow_btn_right);
        AppDriver.settle(1500);
        JsonObject comment = request("POST /v2/delivery/showComment");
        assertEquals("854", query(comment, "delivery_id"));
        assertEquals("On time", query(comment, "content"));
        // Once the comment is sent, the score view shows the score the dialog sent without a
        // choice, 10.
        assertEquals("10 分", ((TextView) detail.potingviewView.findViewById(R.id.scocenum)).getText().toString());
    }

    @Test
    public void job47_bossCancelsAShowTheActorHasNotAccepted() throws Exception {
        // Show 852 is not yet accepted by the actor, so the left button cancels it.
        ShowDetailsActivity detail = show(1, "852");
        assertEquals("取消演出", detail.dow_btn_left.getText().toString());
        tap(detail.dow_btn_left);
        sure();
        JsonObject cancel = request("POST /v2/delivery/cancelShow");
        assertEquals("852", query(cancel, "delivery_id"));
        // A cancel sends cancel_status 1; the detail then closes with result 1029.
        assertEquals("1", query(cancel, "cancel_status"));
        assertEquals("您已取消该演出", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals(1029, shadowOf(detail).getResultCode());
    }

    @Test
    public void job47_bossRecallsACancelRequest() throws Exception {
        // Show 853 has a pending cancel, and its right button recalls it.
        ShowDetailsActivity detail = show(2, "853");
        assertEquals(detail.cancelCancelShow, detail.dow_btn_right.getText().toString());
        tap(detail.dow_btn_right);
        sure();
        assertEquals("853", query(request("POST /v2/delivery/recallCancelShow"), "delivery_id"));
        assertEquals("撤回成功！", ShadowToast.getTextOfLatestToast());
        // The detail sets result 1024; whether it closes is not checked here.
        assertEquals(1024, shadowOf(detail).getResultCode());
    }

    // ---- job 48: cast list ------------------------------------------------------------------

    /** Projects tab, the finished project → its detail → 查看演员信息: the cast list. */
    private static ScanActorInfoActivity castList() throws Exception {
        // Project 1 is the finished one; clickview opens its detail page, whose right button leads
        // to the cast list.
        ProjectHomeActivity home = projectHome(1);
        tap(home.findViewById(R.id.clickview));
        ProjectDetailsActivity project = (ProjectDetailsActivity) AppDriver.next();
        TextView look = project.findViewById(R.id.dow_btn_right);
        assertEquals("查看演员信息", look.getText().toString());
        tap(look);
        ScanActorInfoActivity cast = (ScanActorInfoActivity) AppDriver.next();
        // The cast list loads project 702.
        assertEquals("702", query(request("GET /v2/project/castInfo"), "project_id"));
        return cast;
    }

    @Test
    public void job48_bossSeesTheCastListAndRemovesAnActor() throws Exception {
        ScanActorInfoActivity cast = castList();
        // Row 1 is the Host post, which holds its own ListView of actors.
        View post = row(cast.mRecyclerView, 1);
        assertEquals("Host", ((TextView) post.findViewById(R.id.postionnametv)).getText().toString());
        android.widget.ListView actors = post.findViewById(R.id.listivew);
        assertEquals(2, actors.getAdapter().getCount());
        // Item 1 of that list is Guest Eve; tapping it loads cast actor 44.
        View guest = item(actors, 1);
        assertEquals("Guest Eve", ((TextView) guest.findViewById(R.id.actorname)).getText().toString());
        tap(guest);
        ScanShareActorInfoActivity actor = (ScanShareActorInfoActivity) AppDriver.next();
        assertEquals("44", query(request("GET /v2/project/castActor"), "cast_table_actor_id"));
        assertEquals("Guest Eve", actor.inputactorname.getText().toString());
        // Counts before deleting so the reload check below is a delta.
        int loads = count("GET", "/v2/project/castInfo");
        tap(actor.dow_btn_left);
        // Deleting needs a confirmation; after it the actor screen finishes and its result makes
        // the cast list reload once.
        sure();
        assertEquals("44", query(request("POST /v2/project/deleteCastActor"), "cast_table_actor_id"));
        back(cast, actor);
        assertEquals("the list is loaded again", loads + 1, count("GET", "/v2/project/castInfo"));
    }

    @Test
    public void job48_bossAddsAnActorByHand() throws Exception {
        ScanActorInfoActivity cast = castList();
        tap(cast.findViewById(R.id.btn_add));
        EditShareActorActivity add = (EditShareActorActivity) AppDriver.next();
        // Saving with no name is refused with a toast before any request.
        tap(add.findViewById(R.id.btn_tv));
        assertEquals("请输入艺人名字", ShadowToast.getTextOfLatestToast());
        type(add.nameEt, "Guest Gus");
        type(add.phoneEt, "13700000007");
        // Tapping the post field loads the posts of cast table 41 and shows them in an AlertDialog
        // list.
        tap(add.postTv);
        AppDriver.settle(1500);
        assertEquals("41", query(request("GET /v2/project/castPostsList"), "cast_table_id"));
        AlertDialog roles = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is Host; the request below shows that its post id is 42.
        tap(item(roles.getListView(), 0));
        AppDriver.settle(300);
        assertEquals("Host", add.postTv.getText().toString());
        tap(add.findViewById(R.id.btn_tv));
        AppDriver.settle(1500);
        // The new actor's fields are sent inside a body object, so they are read from there.
        JsonObject body = request("POST /v2/project/newCastActor").getAsJsonObject("body");
        assertEquals("41", body.get("cast_table_id").getAsString());
        assertEquals("42", body.get("cast_table_posts_id").getAsString());
        assertEquals("Guest Gus", body.get("nick_name").getAsString());
        assertEquals("13700000007", body.get("phone_number").getAsString());
        int loads = count("GET", "/v2/project/castInfo");
        // Returning the add screen's result makes the cast list reload once.
        back(cast, add);
        assertEquals("the list is loaded again", loads + 1, count("GET", "/v2/project/castInfo"));
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Taps the sure button of the confirmation dialog now showing. */
    private static void sure() throws InterruptedException {
        // Settles before reading the latest dialog, so a confirmation opened by the preceding tap
        // is the one found.
        AppDriver.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails with a clear message if no dialog, or a closed one, is the latest.
        assertTrue("a confirmation is shown", dialog != null && dialog.isShowing());
        tap(dialog.findViewById(R.id.tv_dialog_block_self_sure));
        AppDriver.settle(1500);
    }

    /** What SelectLocationActivity hands back for a picked place (its map needs the map SDK's servers). */
    private static void pickLocation(Activity opener) throws InterruptedException {
        // LaunchInvitationAcyivity uses addresstv and the other screens use address_dis_show.
        View address = opener.findViewById(opener instanceof LaunchInvitationAcyivity ? R.id.addresstv : R.id.address_dis_show);
        tap(address);
        // Takes the start request that the tap left in the application's queue; the map screen
        // itself is never created.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectLocationActivity.class.getName(), started.getComponent().getClassName());
        LocationBean place = new LocationBean(39.9, 116.4, "北京市", "110000", "北京市", "110105", "朝阳区", "110105", "Hall A", "Gala Center");
        // Delivers the place under the location extra with SelectLocationActivity.RESULT_CODE, as
        // the opener expects from that screen.
        shadowOf(opener).receiveResult(started, SelectLocationActivity.RESULT_CODE, new Intent().putExtra("location", place));
        AppDriver.settle(300);
    }

    /** Closes a screen that has finished into the one that opened it, with its result. */
    private static void back(Activity opener, Activity closed) throws InterruptedException {
        AppDriver.settle(300);
        // The closed screen must already be finishing; otherwise its result code and intent would
        // not be final.
        assertTrue(closed.isFinishing());
        ShadowActivity shadow = shadowOf(closed);
        // The closed screen's intent stands for the request, and its result intent is parcelled so
        // the opener gets a copy; a null result passes through as null.
        shadowOf(opener).receiveResult(closed.getIntent(), shadow.getResultCode(), parcelled(shadow.getResultIntent()));
        AppDriver.settle(1500);
    }

    /**
     * AppDriver.next(), but the intent goes through a Parcel as it does between screens on a device
     * (Robolectric hands the same objects over, so a list the two screens share would be one list).
     */
    private static Activity nextParcelled() throws Exception {
        // Reads the next start request from the application and parcels it, so the extras become
        // copies instead of objects shared with the opener.
        Intent next = parcelled(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Builds the screen's class from the intent's component and runs setup, which takes it
        // through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        AppDriver.settle(2000);
        return activity;
    }

    /**
     * Returns null for null, so a screen that set no result intent still works with back.
     */
    private static Intent parcelled(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // The parcel must be rewound to the start before reading, since writing left its
            // position at the end.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // The parcel is recycled in finally, even when reading fails.
            parcel.recycle();
        }
    }

    /** Whether a request to this path carried all these key/value pairs. */
    private static boolean asked(String path, String... pairs) {
        for (JsonObject r : StubServer.requests()) {
            // Only the path is compared, with no method, so requests with any method on this path
            // can match.
            boolean all = r.get("path").getAsString().equals(path);
            // The loop stops at the first pair that differs, and a request that fails is skipped
            // for the next.
            for (int i = 0; all && i < pairs.length; i += 2) {
                all = pairs[i + 1].equals(query(r, pairs[i]));
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins method and path into the form "GET /path" used by AppDriver.paths and counts the exact
     * matches.
     */
    private static int count(String method, String path) {
        return (int) AppDriver.paths().stream().filter((method + " " + path)::equals).count();
    }

    /** The data file with one entry replaced (null: removed), written under target/. */
    private static String variant(String key, String value) throws Exception {
        // Reads the full default data file and changes only the one key.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        // Removing the key first means the value replaces it; with null the key is simply left
        // out.
        data.remove(key);
        if (value != null) {
            // The value is parsed as JSON, so it can be an array, as in the unfinished-hires test,
            // or an object.
            data.add(key, JsonParser.parseString(value));
        }
        // Each call writes to this same file, so the file holds the most recent variant and the
        // returned path is meant for immediate use.
        String file = "target/BossHiringJobsTest-variant.json";
        Files.write(Paths.get(file), data.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
