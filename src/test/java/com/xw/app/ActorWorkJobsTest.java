/*
 * These Robolectric tests drive the actor's screens through AppDriver and check what the user
 * would see (texts, toasts, dialogs, finished activities) together with the requests StubServer
 * recorded. The server is loaded once per class from the actor data file. Each test enters through
 * AppDriver.main, taps views, and picks up each newly started screen with AppDriver.next().
 * Activity results and picker answers are delivered by hand through receiveResult, so a test must
 * finish the child screen before handing its result back. The helpers share no state beyond
 * StubServer's request log, the application's started-activity queue and two system properties
 * that tests set and clear.
 */
package com.xw.app;

import static com.xw.app.AppDriver.type;
import static com.xw.app.AppDriver.row;
import static com.xw.app.AppDriver.tap;
import static com.xw.app.AppDriver.item;
import static com.xw.app.AppDriver.request;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.artist.activity.ActorDuditionDetailsActivity;
import com.xw.app.ui.UIView.artist.activity.ActorPersonalInfoActivity;
import com.xw.app.ui.UIView.artist.activity.ActorSchedulingActivity;
import com.xw.app.ui.UIView.artist.activity.MyImgsActivity;
import com.xw.app.ui.UIView.artist.activity.MyVideosActivity;
import com.xw.app.ui.UIView.artist.activity.OfferShowInvitionDetailsActivity;
import com.xw.app.ui.UIView.artist.activity.addfile.AddFileActivity;
import com.xw.app.ui.UIView.artist.activity.v3.V3MyResumeActivity;
import com.xw.app.ui.UIView.artist.fragment.MyJopFragment;
import com.xw.app.ui.UIView.artist.fragment.schedule.JobChildListFragment;
import com.xw.app.ui.UIView.artist.fragment.schedule.SchedulingChildFragment;
import com.xw.app.ui.UIView.artist.fragment.schedule.ShowAcitChildListFragment;
import com.xw.app.ui.UIView.common.activity.business.userinfo.FixPersonInfoActivity;
import com.xw.app.ui.UIView.common.activity.camera.RecordActicity;
import com.xw.app.ui.UIView.common.activity.camera.RecordPlayActicity;
import com.xw.app.ui.UIView.common.activity.camera.RecordUploadActivity;
import com.xw.app.ui.UIView.common.adapter.CommonViewTilePageAdapter;
import com.xw.app.ui.UIView.common.dialog.v2fragmentdialog.MemoFragmentDialog;
import com.xw.stub.StubServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 23-29 (jobs.md section 3): the actor's progress lists, audition and show invitations, the
 * self-tape upload, resume editing, image works and the schedule calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class ActorWorkJobsTest {

    /**
     * Fixture that serve() loads for the whole class and that most tests also pass to
     * AppDriver.main.
     */
    private static final String DATA = "src/test/resources/data/ActorWorkJobsTest-actor.json";
    /**
     * Alternate fixture, used only by the flagged-resume test through AppDriver.main(VIOLATION).
     */
    private static final String VIOLATION = "src/test/resources/data/ActorWorkJobsTest-violation.json";

    /**
     * Runs once before any test in the class, so every test starts from a server fed with DATA.
     */
    @BeforeClass
    public static void serve() throws Exception {
        AppDriver.serve(DATA);
    }

    /**
     * Runs before every test; the grant goes through the application shadow, so checks of these
     * four permissions succeed without any prompt.
     */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // ---- helpers ----

    /** Whether a request to this path carried these query values (pairs of key, value). */
    private static boolean sent(String methodPath, String... pairs) {
        // Scans the whole request log in recorded order and stops at the first request that
        // matches every pair.
        for (JsonObject request : StubServer.requests()) {
            // The key is method, one space, then path, for example "GET /v2/actor/pageDelivery";
            // it must match exactly.
            if (!(request.get("method").getAsString() + " " + request.get("path").getAsString()).equals(methodPath)) {
                continue;
            }
            // Query values of the matching request; the pairs below are checked against this
            // object only.
            JsonObject query = request.getAsJsonObject("query");
            boolean all = true;
            // The pairs are read two at a time as key then value, so the array needs an even
            // length. With no pairs, `all` stays true and any request to the path matches.
            for (int i = 0; i < pairs.length; i += 2) {
                // Values are compared as strings, so a numeric 301 in the query matches "301". A
                // missing key fails the pair rather than throwing.
                all &= query.has(pairs[i]) && query.get(pairs[i]).getAsString().equals(pairs[i + 1]);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** Whether a TextView under this view shows the text. */
    private static boolean shows(View view, String text) {
        // Uses contains, not equals, so "Star Two" also matches a longer label. A matching
        // TextView counts if it is shown on screen or is itself VISIBLE.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown() || view.getVisibility() == View.VISIBLE;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children that are not VISIBLE are skipped with their whole subtree. The root
                // passed in is only visibility-checked when it is the TextView itself.
                if (group.getChildAt(i).getVisibility() == View.VISIBLE && shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }


    /** Taps the sure button of the latest V2DialogUtils dialog. */
    private static void confirm() throws InterruptedException {
        // Takes whichever dialog Robolectric saw last. The assertion makes a test fail early when
        // that dialog has already been closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Presses the confirm button; the cancel button (tv_dialog_block_self_cancel) is tapped
        // directly by the tests that need it.
        tap(dialog.findViewById(R.id.tv_dialog_block_self_sure));
    }

    /** The page of MyJopFragment's progress tabs (0 applied, 1 auditions, 2 shows). */
    private static SchedulingChildFragment progress(MainActivity main, int page) throws InterruptedException {
        // The fragment behind the twotab tab is cast to MyJopFragment; its viewpage holds the
        // three progress pages.
        MyJopFragment jobs = (MyJopFragment) AppDriver.tab(main, R.id.twotab);
        jobs.viewpage.setCurrentItem(page);
        // Lets the page's list request and row binding finish before the page fragment is read.
        AppDriver.settle(1500);
        // Reads the page fragment back from the pager's adapter at the same index that was just
        // selected.
        return (SchedulingChildFragment) ((CommonViewTilePageAdapter)
                jobs.viewpage.getAdapter()).getItem(page);
    }

    /** Opens the audition invitation in row `position` of the audition tab. */
    private static ActorDuditionDetailsActivity audition(int position) throws Exception {
        // Each call starts a fresh MainActivity on DATA, so position refers to that fixture's
        // audition list. fragments.get(0) is the page's first child list.
        JobChildListFragment list = (JobChildListFragment) progress(AppDriver.main(DATA), 1).fragments.get(0);
        // Taps the row's itemview child; show() below taps the whole row instead.
        tap(row(list.mRecyclerView, position).findViewById(R.id.itemview));
        // AppDriver.next() hands back the activity that the tap started.
        return (ActorDuditionDetailsActivity) AppDriver.next();
    }

    /** Opens the show invitation in row `position` of the show tab. */
    private static OfferShowInvitionDetailsActivity show(int position) throws Exception {
        ShowAcitChildListFragment list = (ShowAcitChildListFragment) progress(AppDriver.main(DATA), 2).fragments.get(0);
        tap(row(list.mRecyclerView, position));
        return (OfferShowInvitionDetailsActivity) AppDriver.next();
    }

    /** Hands the result `from` set back to the screen that started it. */
    private static void returnResult(Activity from, Activity to) throws InterruptedException {
        // The child must already have set its result and finished; otherwise no result exists to
        // hand over.
        assertTrue(from.isFinishing());
        // Passes the child's own starting intent as the request, along with its result code and
        // data, so `to` receives them in its result callback.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppDriver.settle(1500);
    }

    // ---- job 23: progress lists ----

    @Test
    public void job23_progressTabsListApplicationsAuditionsAndShows() throws Exception {
        // Page indexes map to delivery_type: page 0 sends 1, page 1 sends 2, page 2 sends 3, each
        // with status_type 1.
        MainActivity main = AppDriver.main(DATA);
        SchedulingChildFragment applied = progress(main, 0);
        // The first load of the applied tab asks for page_num 1.
        assertTrue(sent("GET /v2/actor/pageDelivery", "delivery_type", "1", "status_type", "1", "page_num", "1"));
        assertTrue(shows(row(((JobChildListFragment) applied.fragments.get(0)).mRecyclerView, 0), "Applied Waiter"));

        SchedulingChildFragment auditions = progress(main, 1);
        assertTrue(sent("GET /v2/actor/pageDelivery", "delivery_type", "2", "status_type", "1"));
        assertTrue(shows(row(((JobChildListFragment) auditions.fragments.get(0)).mRecyclerView, 0), "Audition 301"));

        // The show tab's list is a ShowAcitChildListFragment, unlike the two JobChildListFragment
        // tabs.
        SchedulingChildFragment shows = progress(main, 2);
        assertTrue(sent("GET /v2/actor/pageDelivery", "delivery_type", "3", "status_type", "1"));
        assertTrue(shows(row(((ShowAcitChildListFragment) shows.fragments.get(0)).mRecyclerView, 0), "Show 401"));
    }

    @Test
    public void job23_flaggedResumeGetsTheViolationNoticeInsteadOfTheInvitation() throws Exception {
        // Same audition tab as in the other tests, but loaded from the violation fixture.
        JobChildListFragment list = (JobChildListFragment) progress(AppDriver.main(VIOLATION), 1).fragments.get(0);
        // Empties the started-activity queue so the null check below sees only what this tap
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(row(list.mRecyclerView, 0).findViewById(R.id.itemview));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The notice is searched for in the latest dialog's decor view instead of in a new screen.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "作品简历违规"));
    }

    // ---- job 24: audition invitation ----

    @Test
    public void job24_actorAcceptsAnAuditionInvitation() throws Exception {
        // Row 0 of the audition tab is delivery 301.
        ActorDuditionDetailsActivity detail = audition(0);
        assertTrue(sent("GET /v2/delivery/actorInviteInfo", "delivery_id", "301"));
        assertEquals("角色：Audition Doctor", detail.jobname.getText().toString());
        assertEquals("向你发起试镜邀请", detail.statustipshow.getText().toString());
        assertEquals("Studio 1 Room 2", detail.address.getText().toString());

        tap(detail.btnRight);
        // the dialog asking whether to show the phone number; its button closes it and answers
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_block_self_cancel));
        // Answering with the cancel button sends show_actor_number 2 together with ACCEPT_INVITE.
        assertTrue(sent("POST /v2/delivery/status", "delivery_id", "301", "action", "ACCEPT_INVITE", "show_actor_number", "2"));
        assertEquals("已接受试镜邀请", ShadowToast.getTextOfLatestToast());
        // Result code 1024 is set before the screen finishes, which lets the screen that opened it
        // notice the change.
        assertEquals(1024, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());

        // an accepted invitation (304) offers neither accepting nor refusing again
        ActorDuditionDetailsActivity accepted = audition(3);
        // Row 3 is delivery 304; both action buttons are hidden for it.
        assertEquals(304, accepted.delivery_id);
        assertFalse(accepted.btnLeft.isShown());
        assertFalse(accepted.btnRight.isShown());
    }

    @Test
    public void job24_actorRejectsAnAuditionAfterConfirming() throws Exception {
        ActorDuditionDetailsActivity detail = audition(0);
        // The left button is the refusal; it only opens a confirmation dialog.
        tap(detail.btnLeft);
        // Nothing may be sent before the user confirms.
        assertNull(request("POST /v2/delivery/status"));
        confirm();
        // The refusal is sent with action CANCEL for the same delivery 301.
        assertTrue(sent("POST /v2/delivery/status", "delivery_id", "301", "action", "CANCEL"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void job24_serverRefusalShowsItsMessageAndKeepsTheInvitationOpen() throws Exception {
        // Row 1 is delivery 302, for which the fixture answers the accept call with an error
        // message.
        ActorDuditionDetailsActivity detail = audition(1);
        tap(detail.btnRight);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_block_self_cancel));
        assertTrue(sent("POST /v2/delivery/status", "delivery_id", "302", "action", "ACCEPT_INVITE"));
        assertEquals("The invitation has expired", ShadowToast.getTextOfLatestToast());
        // The screen stays open after the refusal, and the toast shows the server's text.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void job24_actorKeepsAMemoOnAnAcceptedAudition() throws Exception {
        // Row 2 is delivery 303, an accepted audition with no memo yet, so the empty-memo tip is
        // visible.
        ActorDuditionDetailsActivity detail = audition(2);
        assertEquals(View.VISIBLE, detail.emty_memotip.getVisibility());
        tap(detail.findViewById(R.id.editremark));
        // The memo dialog is registered under the tag "AuditionFinishFragmentDialog", not under
        // its class name.
        MemoFragmentDialog memo = (MemoFragmentDialog) detail.getSupportFragmentManager()
                .findFragmentByTag("AuditionFinishFragmentDialog");
        type(memo.editview, "Bring the red coat");
        tap(memo.getDialog().findViewById(R.id.commit));
        // The typed text is sent verbatim as the memo query value for 303.
        assertTrue(sent("POST /v2/delivery/saveDeliveryMemo", "delivery_id", "303", "memo", "Bring the red coat"));
        // After saving, the memo text replaces the empty tip on the detail screen.
        assertEquals("Bring the red coat", detail.memotv.getText().toString());
        assertEquals(View.VISIBLE, detail.memotv.getVisibility());
    }

    // ---- job 25: self-tape ----

    /** Films a self-tape for the accepted audition (row 2) and returns the screen that plays it back. */
    private static RecordPlayActicity filmSelfTape() throws Exception {
        // Writes a small non-empty file that serves as the recorded tape for this flow.
        File tape = File.createTempFile("self-tape", ".mp4");
        Files.write(tape.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // The tape's path is published under xw.camera.video only while filming; the finally block
        // clears it so later tests do not inherit it.
        System.setProperty("xw.camera.video", tape.getAbsolutePath());
        try {
            RecordActicity camera = camera();
            tap(camera.start_recordIv);
            assertTrue(camera.mCameraView.isTakingVideo());
            // Ends the recording with a single clip, which leads straight to the playback screen.
            tap(camera.rightlayout); // 拍好了

            RecordPlayActicity play = (RecordPlayActicity) AppDriver.next();
            // The playback screen's file must exist and hold bytes before the frame for that path
            // is registered.
            assertTrue(new File(play.palyurl).length() > 0);
            // the device's decoder: the tape's frame at 1 s, which the upload screen takes as the cover
            ShadowMediaMetadataRetriever.addFrame(play.palyurl, 1_000_000L, Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
            return play;
        } finally {
            System.clearProperty("xw.camera.video");
        }
    }

    /** Opens the camera for the self-tape of the accepted audition (row 2). */
    private static RecordActicity camera() throws Exception {
        // Row 2 is the accepted audition 303, whose right button offers the self-tape upload.
        ActorDuditionDetailsActivity detail = audition(2);
        assertTrue(detail.btnRight.getText().toString().startsWith("上传试镜视频"));
        tap(detail.btnRight);
        // The take-video sheet lives in the child fragment manager of mV3AudtionVideoFrament, not
        // in the activity's manager.
        DialogFragment sheet = (DialogFragment) detail.mV3AudtionVideoFrament.getChildFragmentManager()
                .findFragmentByTag("TakeVideoFragmentDialog");
        tap(sheet.getDialog().findViewById(R.id.take_video));
        RecordActicity camera = (RecordActicity) AppDriver.next();
        // The camera screen receives the same delivery id, 303, that the upload is later reported
        // against.
        assertEquals(303, camera.delivery_id);
        return camera;
    }

    /** The bytes that the stand-in server holds at this path (what was PUT there); its answer waits on the app's clock, which runs meanwhile. */
    private static byte[] stored(String path) throws Exception {
        // The read blocks until the server answers, so it runs on its own thread while this thread
        // keeps the app's clock moving.
        FutureTask<byte[]> get = new FutureTask<>(() -> {
            // The path is appended to the xw.oss base as given, for example "vod/video-1.mp4".
            try (InputStream in = new URL(System.getProperty("xw.oss") + path).openStream()) {
                return in.readAllBytes();
            }
        });
        new Thread(get).start();
        // Advances the app in 50 ms steps until the read completes; get() then returns the bytes
        // or rethrows the read's failure.
        while (!get.isDone()) {
            AppDriver.settle(50);
        }
        return get.get();
    }

    @Test
    public void job25_actorFilmsASelfTapeAndItIsSentWithTheAudition() throws Exception {
        RecordPlayActicity play = filmSelfTape();
        // Captures the filmed bytes before upload so they can be compared with what the server
        // received.
        byte[] filmed = Files.readAllBytes(new File(play.palyurl).toPath());
        tap(play.findViewById(R.id.rightlayout)); // 完成

        RecordUploadActivity upload = (RecordUploadActivity) AppDriver.next();
        assertEquals(303, upload.delivery_id);
        // Gives the whole chain time to run: upload authorisation, the PUT of the file, then the
        // audition report.
        AppDriver.settle(3000);
        assertTrue(sent("GET /uploadVodAuth", "action", "work_video"));
        // The file must arrive at the path the authorisation named, byte for byte.
        assertArrayEquals(filmed, stored("vod/video-1.mp4"));
        // The video id issued with the authorisation, video-1, is reported against delivery 303.
        assertTrue(sent("POST /v3/delivery/uploadAuditionVideo", "delivery_id", "303", "video_id", "video-1"));
        assertEquals("视频上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(upload.isFinishing());
    }

    @Test
    public void job25_clipsThatCannotBeJoinedLeaveTheCameraReadyToFilmAgain() throws Exception {
        // The tape file is left empty here, unlike in filmSelfTape.
        System.setProperty("xw.camera.video", File.createTempFile("self-tape", ".mp4").getAbsolutePath());
        try {
            RecordActicity camera = camera();
            tap(camera.start_recordIv);
            // Pausing and then resuming splits the recording into two clips.
            tap(camera.leftlayout); // 暂停
            tap(camera.leftlayout); // 继续录制
            tap(camera.rightlayout); // 拍好了: two clips to join, which this device cannot
            AppDriver.settle(1500);
            // Joining the two clips fails, which shows this toast.
            assertEquals("视频处理异常，请检查", ShadowToast.getTextOfLatestToast());
            // The camera has to accept a new start after the failure.
            tap(camera.start_recordIv);
            assertTrue(camera.mCameraView.isTakingVideo());
        } finally {
            System.clearProperty("xw.camera.video");
        }
    }

    @Test
    public void job25_selfTapeGoneFromTheDeviceIsNotSent() throws Exception {
        RecordPlayActicity play = filmSelfTape();
        // Removes the tape after playback but before "完成", so the upload screen finds no file.
        assertTrue(new File(play.palyurl).delete());
        tap(play.findViewById(R.id.rightlayout)); // 完成

        RecordUploadActivity upload = (RecordUploadActivity) AppDriver.next();
        AppDriver.settle(3000);
        assertTrue(sent("GET /uploadVodAuth", "action", "work_video"));
        // Authorisation is still requested, but no PUT and no audition report follow.
        assertNull(request("PUT /vod/video-1.mp4"));
        assertNull(request("POST /v3/delivery/uploadAuditionVideo"));
        // Progress stays at 0 and the screen stays open, so the user can see nothing was sent.
        assertEquals(0, upload.mSeekbar.getProgress());
        assertFalse(upload.isFinishing());
    }

    // ---- job 26: show (hire) offer ----

    @Test
    public void job26_actorAcceptsAShowOffer() throws Exception {
        // Row 0 of the show tab is delivery 401.
        OfferShowInvitionDetailsActivity detail = show(0);
        assertTrue(sent("GET /v2/delivery/actorShowInfo", "delivery_id", "401"));
        assertEquals("向你发起演出邀请", detail.titleshow.getText().toString());
        assertEquals("接受演出邀请", detail.mShowDownBtnUtils.btnRight.getText().toString());

        tap(detail.mShowDownBtnUtils.btnRight);
        // Tapping accept first fetches protocolLog; the phone-number dialog is answered
        // afterwards.
        assertNotNull(request("GET /protocolLog"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_block_self_cancel));
        // As with auditions, the cancel button sends show_actor_number 2, here with action
        // ACCEPT_EMPLOY.
        assertTrue(sent("POST /v2/delivery/showStatus", "delivery_id", "401", "action", "ACCEPT_EMPLOY", "show_actor_number", "2"));
        assertEquals("已接受演出邀请", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void job26_actorAgreesToTheBossCancellingTheShow() throws Exception {
        // Row 1 is delivery 402, where the right button agrees to the other side's cancellation;
        // cancel_status 1 is sent after confirming.
        OfferShowInvitionDetailsActivity detail = show(1);
        assertEquals("同意（取消演出）", detail.mShowDownBtnUtils.btnRight.getText().toString());
        tap(detail.mShowDownBtnUtils.btnRight);
        confirm();
        assertTrue(sent("POST /v2/delivery/cancelShow", "delivery_id", "402", "cancel_status", "1"));
        assertEquals("您已同意取消该演出", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void job26_actorWithdrawsTheirOwnCancellation() throws Exception {
        // Row 2 is delivery 403, where the right button recalls the actor's own cancellation.
        OfferShowInvitionDetailsActivity detail = show(2);
        assertEquals("撤回（继续演出）", detail.mShowDownBtnUtils.btnRight.getText().toString());
        tap(detail.mShowDownBtnUtils.btnRight);
        confirm();
        assertTrue(sent("POST /v2/delivery/recallCancelShow", "delivery_id", "403"));
        assertEquals("撤回成功！", ShadowToast.getTextOfLatestToast());
    }

    // ---- job 27: resume and profile ----

    private static V3MyResumeActivity resume() throws Exception {
        // Opens the résumé from the "me" tab's my_resume entry on a fresh MainActivity.
        MainActivity main = AppDriver.main(DATA);
        tap(AppDriver.tab(main, R.id.me).getView().findViewById(R.id.my_resume));
        return (V3MyResumeActivity) AppDriver.next();
    }

    @Test
    public void job27_actorRenamesTheirStageName() throws Exception {
        V3MyResumeActivity resume = resume();
        // The résumé is loaded with get_works 1; the header shows nickname and height from that
        // answer.
        assertTrue(sent("GET /v2/actor/getResume", "get_works", "1"));
        assertEquals("Actor One", resume.nicknameTv.getText().toString());
        assertEquals("175cm", resume.heighttv.getText().toString());

        tap(resume.findViewById(R.id.editinfobtn));
        ActorPersonalInfoActivity info = (ActorPersonalInfoActivity) AppDriver.next();
        ListView rows = info.mListView;
        // Item 0 of the personal-info list is the nickname row.
        tap(item(rows, 0));
        FixPersonInfoActivity edit = (FixPersonInfoActivity) AppDriver.next();
        assertEquals("Actor One", edit.nickNameIput.getText().toString());
        type(edit.nickNameIput, "Star Two");
        tap(edit.dow_btn_right);
        // The save request is only checked after the edit screen's result has been handed back to
        // the info screen.
        returnResult(edit, info);

        assertTrue(sent("POST /v2/actor/saveResume", "nick_name", "Star Two"));
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        // The refreshed nickname row must show the new name.
        assertTrue(shows(item(rows, 0), "Star Two"));
    }

    @Test
    public void job27_emptyFieldIsNotSaved() throws Exception {
        V3MyResumeActivity resume = resume();
        tap(resume.findViewById(R.id.editinfobtn));
        ActorPersonalInfoActivity info = (ActorPersonalInfoActivity) AppDriver.next();
        tap(item(info.mListView, 0));
        FixPersonInfoActivity edit = (FixPersonInfoActivity) AppDriver.next();
        // Typing an empty string makes the field blank before the save button is pressed.
        type(edit.nickNameIput, "");
        tap(edit.dow_btn_right);
        // An empty field is refused with a toast, no request is sent, and the edit screen stays
        // open.
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertNull(request("POST /v2/actor/saveResume"));
    }

    // ---- job 28: image works ----

    private static MyImgsActivity images() throws Exception {
        // Opens the image works list through the résumé's img_lookall link.
        V3MyResumeActivity resume = resume();
        tap(resume.findViewById(R.id.img_lookall));
        return (MyImgsActivity) AppDriver.next();
    }

    @Test
    public void job28_actorAddsAnImageWork() throws Exception {
        MyImgsActivity images = images();
        // works_type 1 lists images; the fixture holds two, and the second is "Stage photo".
        assertTrue(sent("GET /actor/getWorks", "works_type", "1"));
        assertEquals(2, images.mListView.getAdapter().getCount());
        assertTrue(shows(item(images.mListView, 1), "Stage photo"));

        tap(images.dow_btn_right); // 添加图片
        AddFileActivity add = (AddFileActivity) AppDriver.next();
        // Tapping the add tile opens the picture selector, whose intent pick() consumes below.
        tap(add.mAddImageFragment.addimg);
        File photo = File.createTempFile("work", ".png");
        // A small non-empty file for the picker to return.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        pick(add, photo);
        type(add.mAddImageFragment.input, "On set");
        tap(add.dow_btn_right); // 完成
        AppDriver.settle(2000);

        // The save request is looked up as a whole so that its query fields can be checked one by
        // one.
        JsonObject saved = request("POST /actor/newResumeWorks");
        assertNotNull("the work was not saved", saved);
        assertEquals("1", saved.getAsJsonObject("query").get("works_type").getAsString());
        assertEquals("On set", saved.getAsJsonObject("query").get("summary").getAsString());
        // cover_image only has to be non-empty, since its value comes from the app's own upload.
        assertTrue(saved.getAsJsonObject("query").get("cover_image").getAsString().length() > 0);
        assertTrue(add.isFinishing());
        returnResult(add, images);
        // Counts every recorded /actor/getWorks request: the first load plus the reload after the
        // result.
        assertEquals(2, StubServer.requests().stream().filter(r -> r.get("path").getAsString().equals("/actor/getWorks")).count());
    }

    @Test
    public void job28_actorDeletesAnImageWork() throws Exception {
        MyImgsActivity images = images();
        // The first item is work w1, whose delete button opens the DeleteDialog sheet.
        View first = item(images.mListView, 0);
        tap(first.findViewById(R.id.deletemoka));
        FragmentManager fm = images.getSupportFragmentManager();
        DialogFragment sheet = (DialogFragment) fm.findFragmentByTag("DeleteDialog");
        tap(sheet.getDialog().findViewById(R.id.delete));
        assertTrue(sent("POST /actor/delResumeWorks", "work_id", "w1"));
        assertEquals("删除作品成功", ShadowToast.getTextOfLatestToast());
        // After deletion the adapter holds one of the two items.
        assertEquals(1, images.mListView.getAdapter().getCount());
    }

    @Test
    public void job28_addingWithoutAnImageIsRefused() throws Exception {
        MyImgsActivity images = images();
        tap(images.dow_btn_right);
        AddFileActivity add = (AddFileActivity) AppDriver.next();
        // Pressing done with no image chosen is refused; no save request is sent and the screen
        // stays open.
        tap(add.dow_btn_right);
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertNull(request("POST /actor/newResumeWorks"));
    }

    /** Answers the picker that `host` opened with this file, as the picture selector would. */
    private static void pick(Activity host, File file) throws InterruptedException {
        // Takes the picker's intent off the started-activity queue, so a later
        // getNextStartedActivity does not see it again.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the picture selector was not opened", picker);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        List<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // putIntentResult builds the result intent in the picture selector's own format from the
        // chosen files.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        AppDriver.settle(500);
    }

    @Test
    public void job28_actorAddsAVideoWork() throws Exception {
        V3MyResumeActivity resume = resume();
        tap(resume.findViewById(R.id.video_lookall));
        MyVideosActivity videos = (MyVideosActivity) AppDriver.next();
        // works_type 2 lists videos; the first item is "Showreel".
        assertTrue(sent("GET /actor/getWorks", "works_type", "2"));
        assertTrue(shows(item(videos.mListView, 0), "Showreel"));

        tap(videos.dow_btn_right); // 添加视频
        AddFileActivity add = (AddFileActivity) AppDriver.next();
        tap(add.mAddVideoFragment.addvideotopimg);
        File clip = File.createTempFile("work", ".mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // Registers frames at 1, 1.5 and 2 s (MediaMetadataRetriever times are microseconds) at
        // the clip's path, before the pick hands that path over.
        for (long at : new long[]{1_000_000L, 1_500_000L, 2_000_000L}) { // the device's decoder: frames for the cover GIF
            ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), at, Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        }
        pick(add, clip);
        type(add.mAddVideoFragment.input, "Monologue");
        tap(add.dow_btn_right); // 完成
        // The result reaches the video list before the settle, so the upload and save run from
        // MyVideosActivity after the add screen has finished.
        returnResult(add, videos);
        AppDriver.settle(3000);

        assertTrue(sent("GET /uploadVodAuth", "action", "work_video"));
        assertArrayEquals(Files.readAllBytes(clip.toPath()), stored("vod/video-1.mp4"));
        // The saved video work carries the issued id video-1 and the typed summary.
        assertTrue(sent("POST /actor/newResumeWorks", "works_type", "2", "video_id", "video-1", "summary", "Monologue"));
        // The uploading indicator is gone once the save has finished.
        assertEquals(View.GONE, videos.uploadingview.getVisibility());
        assertEquals(2, StubServer.requests().stream().filter(r -> r.get("path").getAsString().equals("/actor/getWorks")).count());
    }

    // ---- job 29: schedule ----

    @Test
    public void job29_actorSeesTheDaysScheduleAndPicksAnotherDay() throws Exception {
        MainActivity main = AppDriver.main(DATA);
        // Opens the schedule from the "me" tab's table3 entry.
        tap(AppDriver.tab(main, R.id.me).getView().findViewById(R.id.table3));
        ActorSchedulingActivity schedule = (ActorSchedulingActivity) AppDriver.next();
        Calendar today = Calendar.getInstance();
        // Month and day are not zero-padded; for example, March 5 gives "YEAR-3-5", matching the
        // date the schedule sends.
        String day = today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH);
        assertTrue(sent("GET /v2/actor/schedule", "date", day));
        assertTrue(shows(row(schedule.mRecyclerView, 0), "Audition Doctor"));
        assertTrue(shows(row(schedule.mRecyclerView, 0), "Series 《Series B》"));
        // The first entry inside the row's contentview opens audition 301.
        tap(((ViewGroup) row(schedule.mRecyclerView, 0).findViewById(R.id.contentview)).getChildAt(0));
        ActorDuditionDetailsActivity audition = (ActorDuditionDetailsActivity) AppDriver.next();
        assertEquals(301, audition.delivery_id);

        // tap another day of this month in the calendar grid
        int other = today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        // Child 1 of the calendar view is taken as the day grid that receives the touch.
        View grid = schedule.mCalendarView.getChildAt(1);
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Grid index counts cells from a Sunday-first week. For example, if the 1st is a
        // Wednesday, DAY_OF_WEEK is 4, so day 1 has index 4 - 1 + 1 - 1 = 3 and day 2 has index 4.
        int index = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + other - 1;
        float cellWidth = grid.getWidth() / 7f;
        // Touches the centre of the cell: column index % 7 and row index / 7. With index 3, that
        // is column 3 of row 0.
        tapAt(grid, (index % 7) * cellWidth + cellWidth / 2, (index / 7) * cellHeight(grid) + cellHeight(grid) / 2);
        String picked = today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + other;
        assertTrue(sent("GET /v2/actor/schedule", "date", picked));
    }

    private static float cellHeight(View grid) {
        // Assumes rows are 48 dp tall and converts to pixels; at density 2 a row is 96 px.
        return 48 * grid.getResources().getDisplayMetrics().density;
    }

    private static void tapAt(View view, float x, float y) throws InterruptedException {
        // Sends a down and an up at the same point, 50 ms apart, straight to the view, then lets
        // the resulting request run.
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.settle(1500);
    }
}
