/*
 * Drives the profile, verification, privacy, payment-password, help, report and share screens
 * through their views under Robolectric, and checks the requests they send to a server built from
 * per-scenario data files. Each test opens MainActivity with one data file (a new actor, a flagged
 * actor, a boss, a sub account, a company, or an actor with no pay password), taps its way to a
 * screen, and fills it in with the private helpers. It then asserts on the newest request for a
 * path read through last() and param(), on toasts and on dialogs. Screens started for a result are
 * built by hand from the recorded intent, and their answers are fed back with receiveResult.
 * toastsOn() runs before every test to reset the static toast flag and grant storage and camera
 * permissions. The upload-failure test stops the server and starts it again in finally.
 */
package com.xw.app;

import static com.xw.app.AppDriver.row;
import static com.xw.app.AppDriver.item;
import static com.xw.app.AppDriver.dialog;
import static com.xw.app.AppDriver.last;
import static com.xw.app.AppDriver.param;
import static com.xw.app.AppDriver.sent;
import static com.xw.app.AppDriver.tap;
import static com.xw.app.AppDriver.toast;
import static com.xw.app.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.xw.app.bean.v2chat.V2ChatMessage;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.artist.activity.ActorViolationsActivity;
import com.xw.app.ui.UIView.artist.activity.MySkillActivity;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.artist.activity.v3.V3ArtorProjectDetails;
import com.xw.app.ui.UIView.boss.activity.settings.AddBlockOtherActivity;
import com.xw.app.ui.UIView.common.fragment.v3.BaseSkillFragment;
import com.xw.app.ui.UIView.boss.activity.settings.BlockOtherActivity;
import com.xw.app.ui.UIView.boss.activity.settings.PrivacySettingsActivity;
import com.xw.app.ui.UIView.common.activity.ShareActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.IdentificationArtistActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.IdentificationBossActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.IdentificationCompanyActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.IdentificationSubCompanyActivity;
import com.xw.app.ui.UIView.common.activity.identity.FixPayPassWordActivity;
import com.xw.app.ui.UIView.common.activity.identity.PayIdentityNextActivity;
import com.xw.app.ui.UIView.common.activity.identity.SettingPayPassWordActivity;
import com.xw.app.ui.UIView.common.activity.reproject.ReportActivity;
import com.xw.app.ui.UIView.common.activity.reproject.ReportTypeActivity;
import com.xw.app.ui.UIView.common.activity.setting.CustomeServiceActivity;
import com.xw.app.ui.UIView.common.activity.setting.FaceBackActivity;
import com.xw.app.ui.UIView.common.activity.setting.SendFaceBackActivity;
import com.xw.app.ui.UIView.common.activity.setting.SettingActivity;
import com.xw.app.ui.UIView.common.fragment.IdentifiCompanyFragment;
import com.xw.app.ui.UIView.common.fragment.TabMessageFragment;
import com.xw.app.ui.myview.custom.MyCustomView;
import com.xw.app.ui.myview.payview.PayPassKeyBordView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import com.xw.stub.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Jobs 7, 8, 12, 13, 14, 21 and 22: actor and boss verification, privacy and the block list, the
 * payment password, help/feedback/customer service, reporting a post and sharing a project.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * A prefix only: each test appends a scenario name. "actor.json", for example, gives
     * "src/test/resources/data/ProfileJobsTest-actor.json".
     */
    static final String DATA = "src/test/resources/data/ProfileJobsTest-";

    @BeforeClass
    public static void serve() throws Exception {
        // Served once for the class with the actor data. Tests that need another user pass their
        // own file to AppDriver.main.
        AppDriver.serve(DATA + "actor.json");
    }

    /**
     * Runs before each test, so a toast-silencing or permission state left by an earlier test does
     * not carry over.
     */
    @Before
    public void toastsOn() {
        // A network error toast silences the app's toasts for a minute (a static flag).
        ToastUtil.isShow = true;
        // Granted on the application's shadow, so any screen that checks these permissions finds
        // them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    // ---- shared steps ----

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Class<T> type) throws Exception {
        // Takes the next activity AppDriver reports started and checks its exact class. A subclass
        // would fail, and the cast below rests on this check.
        Activity next = AppDriver.next();
        assertEquals(type, next.getClass());
        return (T) next;
    }

    /** The screen reached by tapping a row of the signed-in user's "me" tab. */
    private static Activity fromMeTab(String data, int rowId) throws Exception {
        MainActivity main = AppDriver.main(data);
        Fragment me = AppDriver.tab(main, R.id.me);
        // Taps the given row on the "me" tab and returns whatever screen that started, without
        // checking its type. Callers cast it to the screen they expect.
        tap(me.getView().findViewById(rowId));
        return AppDriver.next();
    }

    /** Taps a row of a list (the row's own click, as a finger would). */
    private static void tapRow(RecyclerView list, int position) throws InterruptedException {
        tap(row(list, position));
    }

    /**
     * Depth-first search from root that returns the first RecyclerView with an adapter holding at
     * least one item. Empty lists are passed over, and null means none was found.
     */
    private static RecyclerView findList(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null
                && ((RecyclerView) root).getAdapter().getItemCount() > 0) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of this id under root that answers taps (the title bar's icon, not a same-id placeholder). */
    private static View withListener(View root, int id) {
        // Pre-order search. A view with the id but no click listener is skipped, but its children
        // are still searched, so a clickable child of the same id is found.
        if (root.getId() == id && root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withListener(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order search that returns the first view that is an instance of type, root included, or
     * null.
     */
    private static View withClass(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withClass(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Views under root showing exactly this text. */
    private static View withText(View root, String text) {
        // Matches the exact text via contentEquals, and only on an enabled TextView. A disabled
        // match is skipped, its children are still searched, and the first match in pre-order is
        // returned.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isEnabled()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the image picker the screen opened with one picture on the device. */
    private static void pickImage(Activity screen) throws Exception {
        // Pops the next intent the screen started for a result.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // (skipping screens of the app itself started before it)
        while (picker != null && picker.intent.getComponent().getClassName().startsWith("com.xw.app.")) {
            picker = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertNotNull("the image picker was not opened", picker);
        // A real temporary file with a few bytes, so the path handed back exists and the upload
        // has content to send.
        File image = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(image.getAbsolutePath());
        // Answers the picker's own request intent with RESULT_OK and a one-item media list built
        // by PictureSelector.putIntentResult, the form the screen reads back.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Allows time for the upload that follows a pick; callers then check the stored image
        // path.
        AppDriver.settle(3000);
    }

    // ---- Job 7: actor verification ----

    @Test
    public void aRotationKeepsBothPagesOfTheSkillPicker() throws Exception {
        IdentificationArtistActivity form = (IdentificationArtistActivity)
                fromMeTab(DATA + "actor-new.json", R.id.identification_view);
        // Opens the skill picker; the test then rotates the screen that tap opened.
        tap(form.findViewById(R.id.myteno));
        MySkillActivity turned = (MySkillActivity) AppDriver.rotate(AppDriver.open());
        List<Integer> pages = new ArrayList<>();
        // Collects the type of each BaseSkillFragment in fragment-manager order. A rotation that
        // re-added pages would give [0, 1, 0, 1] and fail the check below.
        for (Fragment page : turned.getSupportFragmentManager().getFragments()) {
            if (page instanceof BaseSkillFragment) {
                pages.add(((BaseSkillFragment) page).type);
            }
        }
        assertEquals(Arrays.asList(0, 1), pages);
    }

    @Test
    public void actorVerificationSendsTheFormAndReturnsToMain() throws Exception {
        IdentificationArtistActivity form = (IdentificationArtistActivity)
                fromMeTab(DATA + "actor-new.json", R.id.identification_view);
        // Skills, from the app's own picker
        tap(form.findViewById(R.id.myteno));
        AppDriver.pickSkill(form, "Dance");
        assertNotNull(withText(form.mFlowLayout, "Dance"));
        // Avatar: picked and uploaded to the file store before the form can be sent
        tap(form.findViewById(R.id.heardicon));
        pickImage(form);
        // The message includes the latest toast, so an upload failure shows its own text.
        assertNotNull("avatar upload did not finish: " + toast(), form.singleIconImgpath);
        // The stored value is the uploaded file's key under actor_cover/, not the local path.
        assertTrue(form.singleIconImgpath.startsWith("actor_cover/"));
        // Stage name, from the name screen it opens
        tap(form.findViewById(R.id.addnamelayout));
        ShadowActivity.IntentForResult nameScreen = shadowOf(form).getNextStartedActivityForResult();
        // The name screen is answered with its result under the extra "data". The form's nick_name
        // at 530 comes from it.
        shadowOf(form).receiveResult(nameScreen.intent, Activity.RESULT_OK, new Intent().putExtra("data", "Lily"));
        // Sex from its wheel; city and birthday as the pickers hand them back
        tap(form.findViewById(R.id.sexlayout));
        // The sex wheel is a dialog fragment found by its tag. Committing it without scrolling
        // takes its default entry, sent as gender "1".
        Fragment sexWheel = form.getSupportFragmentManager().findFragmentByTag("SingleChooseDialog");
        tap(sexWheel.getView().findViewById(R.id.btn_commit));
        tap(form.findViewById(R.id.citylaytou));
        Fragment cityWheel = form.getSupportFragmentManager().findFragmentByTag("V3ChooseTwoCityDialog");
        // The city wheel's default pick shows "Beijing City" and is sent as city_code "110100".
        tap(cityWheel.getView().findViewById(R.id.btn_commit));
        assertEquals("Beijing City", form.cityTv.getText().toString());
        tap(form.findViewById(R.id.shengtilayput));
        Dialog dates = dialog();
        ((DatePicker) withClass(dates.getWindow().getDecorView(), DatePicker.class)).updateDate(2000, 0, 2);
        tap(withText(dates.getWindow().getDecorView(), "确定"));

        tap(form.findViewById(R.id.btn_tv));

        JsonObject sent = last("POST /v2/account/certificationActor");
        assertEquals("Lily", param(sent, "nick_name"));
        assertEquals(form.singleIconImgpath, param(sent, "cover_image"));
        // The picked skill is sent as its tag id "3", not its name.
        assertEquals("3", param(sent, "skill_tag"));
        assertEquals("1", param(sent, "gender"));
        assertEquals("110100", param(sent, "city_code"));
        assertEquals("2000-01-02", param(sent, "birthday"));
        // After a successful submit the next started activity is the main screen.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void actorVerificationNeedsAnAvatarFirst() throws Exception {
        IdentificationArtistActivity form = (IdentificationArtistActivity)
                fromMeTab(DATA + "actor-new.json", R.id.identification_view);
        // A name is set but no avatar, so the avatar check comes first.
        form.artistName.setText("Lily");
        tap(form.findViewById(R.id.btn_tv));
        assertEquals("请先上传头像", toast());
        // No request goes out when the form is refused on the client side.
        assertTrue(sent("POST /v2/account/certificationActor").isEmpty());
    }

    @Test
    public void aFlaggedResumeIsFixedWithANewPhotoAndName() throws Exception {
        MainActivity main = AppDriver.main(DATA + "actor-flagged.json");
        Fragment me = AppDriver.tab(main, R.id.me);
        tap(me.getView().findViewById(R.id.identification_view));
        // On the flagged data, the verification row first shows a dialog; confirming it opens the
        // fix screen.
        tap(dialog().findViewById(R.id.tv_dialog_block_self_sure));
        ActorViolationsActivity fix = open(ActorViolationsActivity.class);
        // The screen's binding wires the avatar and the 确定 button
        tap(fix.findViewById(R.id.btn));
        // Submitting before picking a picture is refused with a toast.
        assertEquals("请先上传图片", toast());

        tap(fix.singrtHeardicon);
        pickImage(fix);
        type(fix.artistName, "Lily Lee");
        // User requests are counted before submitting, so 570 can require exactly one refresh
        // after the fix is accepted.
        int userCalls = sent("GET /user").size();
        tap(fix.findViewById(R.id.btn));

        JsonObject sent = last("POST /v2/account/miniCertificationActor");
        assertEquals("Lily Lee", param(sent, "nick_name"));
        assertTrue(param(sent, "cover_image").startsWith("actor_cover/"));
        assertEquals(userCalls + 1, sent("GET /user").size());
        assertEquals("提交成功", toast());
        // The fix screen closes itself after the success toast.
        assertTrue(fix.isFinishing());
    }

    // ---- Job 8: boss verification ----

    @Test
    public void bossPersonalVerificationSendsRealNameAndId() throws Exception {
        IdentificationBossActivity form = (IdentificationBossActivity)
                fromMeTab(DATA + "boss-new.json", R.id.identification_view);
        // The personal form fields live in the leader fragment's view, but the submit button is on
        // the activity.
        View page = form.mIdentifiLeaderFragment.getView();
        tap(page.findViewById(R.id.heardicon));
        pickImage(form);
        type(page.findViewById(R.id.input_name), "Wang Wei");
        type(page.findViewById(R.id.input_nickname), "Director Wang");
        // 18 characters that are no ID number are refused before sending
        type(page.findViewById(R.id.input_card), "ABCDEFGHIJKLMNOPQR");
        tap(form.findViewById(R.id.btn_tv));
        assertEquals("请填写正确的身份证!", toast());
        // The refused ID sends nothing; the same form is then corrected and sent.
        assertTrue(sent("POST /v2/account/certificationPersonal").isEmpty());
        type(page.findViewById(R.id.input_card), "11010519491231002X");

        tap(form.findViewById(R.id.btn_tv));

        JsonObject sent = last("POST /v2/account/certificationPersonal");
        assertEquals("Wang Wei", param(sent, "real_name"));
        assertEquals("11010519491231002X", param(sent, "identity_number"));
        // Spaces are dropped from the nickname: "Director Wang" is sent as "DirectorWang".
        assertEquals("DirectorWang", param(sent, "nick_name"));
        assertTrue(param(sent, "cover_image").startsWith("director_cover/"));
        // A personal verification carries no rank parameter.
        assertNull(param(sent, "rank"));
    }

    @Test
    public void bossVerificationWithoutNameIsNotSent() throws Exception {
        IdentificationBossActivity form = (IdentificationBossActivity)
                fromMeTab(DATA + "boss-new.json", R.id.identification_view);
        tap(form.findViewById(R.id.btn_tv));
        assertEquals("请填写真实姓名", toast());
        assertTrue(sent("POST /v2/account/certificationPersonal").isEmpty());
    }

    @Test
    public void companySubAccountVerifiesAsLeaderWithRank() throws Exception {
        IdentificationSubCompanyActivity form = (IdentificationSubCompanyActivity)
                fromMeTab(DATA + "boss-sub.json", R.id.identification_view);
        // The sub-account form is the fragment placed in the addcontent container.
        View page = form.getSupportFragmentManager().findFragmentById(R.id.addcontent).getView();
        tap(page.findViewById(R.id.heardicon));
        pickImage(form);
        type(page.findViewById(R.id.input_name), "Li Na");
        type(page.findViewById(R.id.input_nickname), "Li");
        type(page.findViewById(R.id.input_card), "11010519491231002X");
        type(page.findViewById(R.id.input_rank), "Casting lead");

        tap(form.findViewById(R.id.btn_tv));

        JsonObject sent = last("POST /v3/account/certificationSubDirector");
        assertEquals("Li Na", param(sent, "real_name"));
        // Spaces are dropped from the rank too: "Casting lead" becomes "Castinglead".
        assertEquals("Castinglead", param(sent, "rank"));
    }

    @Test
    public void companyVerificationSendsTheCompanyWithItsApplicant() throws Exception {
        IdentificationCompanyActivity form = (IdentificationCompanyActivity)
                fromMeTab(DATA + "boss-company.json", R.id.identification_view);
        View person = form.mIdentifiPersonFragment.getView();
        tap(person.findViewById(R.id.heardicon));
        pickImage(form);
        type(person.findViewById(R.id.input_name), "Zhao Min");
        type(person.findViewById(R.id.input_card), "11010519491231002X");
        type(person.findViewById(R.id.input_nickname), "Zhao");
        IdentifiCompanyFragment company = form.mIdentifiCompanyFragment;
        type(company.inputCompanyName, "Star Pictures");
        type(company.inputCompanyCode, "91110000MA00000000");
        type(company.inputPostName, "Producer");
        tap(form.findViewById(R.id.btn_tv));
        // With every text field filled, the missing licence image is the only thing that stops the
        // send.
        assertEquals("请上传营业执照", toast());
        // The picker library ignores a second opening within 800 ms of wall time (a double tap)
        AppDriver.settle(9000);
        tap(company.licenseImg);
        // The screen records choose type 2 for the licence tap before the picker result arrives.
        assertEquals(2, form.IimageChooseType);
        pickImage(form);
        // The message joins the toast and the requested paths, so a failed licence upload shows
        // its cause.
        assertNotNull("licence upload: " + toast() + " " + AppDriver.paths(), company.licenseImgPath);

        tap(form.findViewById(R.id.btn_tv));

        JsonObject sent = last("POST /v3/account/certificationEnterprise");
        assertEquals("Star Pictures", param(sent, "enterprise_name"));
        assertEquals("91110000MA00000000", param(sent, "unified_social_credit_code"));
        assertEquals("Producer", param(sent, "post_name"));
        // The licence and the applicant's avatar go under different key prefixes: ent_license/
        // here, actor_cover/ at 663.
        assertTrue(param(sent, "business_license_image").startsWith("ent_license/"));
        assertEquals("Zhao Min", param(sent, "real_name"));
        assertEquals("11010519491231002X", param(sent, "identity_number"));
        assertTrue(param(sent, "cover_image").startsWith("actor_cover/"));
    }

    // ---- Job 12: privacy ----

    private static PrivacySettingsActivity privacyScreen() throws Exception {
        // Uses the plain actor data and goes me tab, then settings, then privacy.
        SettingActivity settings = (SettingActivity) fromMeTab(DATA + "actor.json", R.id.settinglayout);
        tap(settings.findViewById(R.id.ysetting));
        return open(PrivacySettingsActivity.class);
    }

    @Test
    public void hidingTheResumeAsksThenTellsTheServer() throws Exception {
        PrivacySettingsActivity privacy = privacyScreen();
        // Declining the warning leaves the resume shown and tells the server nothing
        tap(privacy.mSlideButton);
        tap(dialog().findViewById(R.id.tv_dialog_block_self_cancel));
        // Cancelling leaves the switch off.
        assertFalse(privacy.mSlideButton.isChecked);
        tap(privacy.mSlideButton);
        // Nothing is sent while the second warning is showing; only confirming it sends
        // invisibility "1".
        assertTrue(sent("POST /set/actorInvisibility").isEmpty());
        tap(dialog().findViewById(R.id.tv_dialog_block_self_sure));
        assertEquals("1", param(last("POST /set/actorInvisibility"), "invisibility"));
        assertTrue(privacy.mSlideButton.isChecked);
    }

    @Test
    public void blockListShowsEntriesUnblocksAndAddsACompany() throws Exception {
        PrivacySettingsActivity privacy = privacyScreen();
        tap(privacy.tvPrivacySettingsBlockOther);
        BlockOtherActivity blocks = open(BlockOtherActivity.class);
        // The actor data lists one blocked company, fetched as page "1".
        assertEquals(1, blocks.blockOtherAdapter.getData().size());
        assertEquals("1", param(last("GET /set/actorShieldList"), "page"));

        // Unblock the listed company with its row's button
        tap(row(blocks.rvBlockOtherList, 0).findViewById(R.id.tv_block_other_cancel));
        // The row's cancel button sends that entry's shield_id "71" and removes the row from the
        // adapter.
        assertEquals("71", param(last("POST /set/cancelActorShield"), "shield_id"));
        assertEquals(0, blocks.blockOtherAdapter.getData().size());

        // Add: search a company, pick it, confirm
        tap(blocks.findViewById(R.id.rv_block_other_add));
        // The add screen is started for a result, so the test builds it from the recorded intent.
        ShadowActivity.IntentForResult addIntent = shadowOf(blocks).getNextStartedActivityForResult();
        AddBlockOtherActivity add = (AddBlockOtherActivity) Robolectric
                .buildActivity(AddBlockOtherActivity.class, addIntent.intent).setup().get();
        AppDriver.settle(1000);
        type(add.etAddBlockSearch, "Star");
        // The search runs from the keyboard's search action, not from a button.
        add.etAddBlockSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.settle(1000);
        JsonObject search = last("GET /set/searchShieldList");
        assertEquals("Star", param(search, "keywords"));
        // The same shield_type "2" is used for both the search and the save at 718.
        assertEquals("2", param(search, "shield_type"));
        // Confirm stays disabled until a search result is tapped.
        assertFalse(add.btnAddBlockSure.isEnabled());
        tapRow(add.rvAddBlockSearchList, 0);
        assertTrue(add.btnAddBlockSure.isEnabled());
        tap(add.btnAddBlockSure);
        JsonObject save = last("POST /set/saveActorShield");
        assertEquals("2", param(save, "shield_type"));
        // primary_id "802" is the id of the first search result in the data.
        assertEquals("802", param(save, "primary_id"));
        assertTrue(add.isFinishing());
        // Result code 2002 is checked on the add screen; this test does not feed it back to the
        // block list.
        assertEquals(2002, shadowOf(add).getResultCode());
    }

    // ---- Job 13: payment password ----

    private static void keyIn(PayPassKeyBordView keys, String digits) throws InterruptedException {
        for (char digit : digits.toCharArray()) {
            // Each digit is found by its text on the key grid. A missing key fails with its digit
            // named.
            View key = withText(keys.mGridView, String.valueOf(digit));
            assertNotNull("no key " + digit, key);
            tap(key);
        }
        // One settle after the whole entry, so the request triggered by the last digit completes
        // before callers read it.
        AppDriver.settle(1000);
    }

    private static FixPayPassWordActivity changePayPasswordScreen() throws Exception {
        SettingActivity settings = (SettingActivity) fromMeTab(DATA + "actor.json", R.id.settinglayout);
        tap(settings.findViewById(R.id.pay_layout));
        SettingPayPassWordActivity payPassword = open(SettingPayPassWordActivity.class);
        assertTrue(sent("GET /v2_5/account/existPayPassword").size() > 0);
        assertEquals(View.VISIBLE, payPassword.fixpswview.getVisibility());
        tap(payPassword.fixpswview);
        return open(FixPayPassWordActivity.class);
    }

    @Test
    public void changingThePayPasswordChecksTheOldOneThenSetsTheNewOne() throws Exception {
        FixPayPassWordActivity change = changePayPasswordScreen();
        PayPassKeyBordView keys = change.mPayPswSettingFragment.mPayPassKeyBordView;
        keyIn(keys, "123456");
        // The old password is checked with the server before any new one is asked for.
        assertEquals("123456", param(last("POST /v2_5/account/checkPayPassword"), "pay_password"));
        // Dismisses the dialog shown after the check, before the new password is keyed.
        tap(dialog().findViewById(R.id.tv_dialog_block_self_cancel));
        keyIn(keys, "654321");
        // Extra time between the two entries of the new password.
        AppDriver.settle(500);
        keyIn(keys, "654321");

        JsonObject edit = last("POST /v2_5/account/editPayPassword");
        // The edit carries a token taken from the server data, not anything typed in this test.
        assertEquals("pay-token-9", param(edit, "pay_token"));
        assertEquals("654321", param(edit, "password"));
        tap(dialog().findViewById(R.id.tv_dialog_block_self_cancel));
        // Dismissing the final dialog closes the screen.
        assertTrue(change.isFinishing());
    }

    @Test
    public void aFirstPayPasswordIsSetAfterAnSmsCheck() throws Exception {
        SettingActivity settings = (SettingActivity) fromMeTab(DATA + "actor-nopay.json", R.id.settinglayout);
        tap(settings.findViewById(R.id.pay_layout));
        SettingPayPassWordActivity payPassword = open(SettingPayPassWordActivity.class);
        assertEquals(View.GONE, payPassword.fixpswview.getVisibility());
        assertEquals("设置支付密码", payPassword.setpswtv.getText().toString());
        tap(payPassword.setpswtv);
        PayIdentityNextActivity identity = open(PayIdentityNextActivity.class);
        tap(identity.btnCode);
        JsonObject sms = last("POST /sendSms");
        // The SMS goes to the mobile number from the account data, with action "pay_password".
        assertEquals("13800000001", param(sms, "mobile"));
        assertEquals("pay_password", param(sms, "action"));
        type(identity.codeinput, "2468");
        tap(identity.findViewById(R.id.btn_next));
        // The typed code is sent for checking before the password pad is used.
        assertEquals("2468", param(last("POST /v2_5/account/certificationPayPassword"), "sms_code"));

        PayPassKeyBordView keys = identity.mPayPswSettingFragment.mPayPassKeyBordView;
        keyIn(keys, "135790");
        keyIn(keys, "135790");
        JsonObject edit = last("POST /v2_5/account/editPayPassword");
        // This flow's token differs from the change flow's, and also comes from the data.
        assertEquals("pay-token-5", param(edit, "pay_token"));
        assertEquals("135790", param(edit, "password"));
        tap(dialog().findViewById(R.id.tv_dialog_block_self_cancel));
        assertTrue(identity.isFinishing());
    }

    @Test
    public void aMismatchedRepeatOfTheNewPayPasswordAsksForItAgain() throws Exception {
        FixPayPassWordActivity change = changePayPasswordScreen();
        PayPassKeyBordView keys = change.mPayPswSettingFragment.mPayPassKeyBordView;
        keyIn(keys, "123456");
        tap(dialog().findViewById(R.id.tv_dialog_block_self_cancel));
        keyIn(keys, "654321");
        // The repeat differs from the first entry only in its last digit, 654321 against 654329.
        keyIn(keys, "654329");
        assertEquals("两次密码输入不一致,请重新设置", change.mPayPswSettingFragment.errorinfotv.getText().toString());
        // setType is 1 while the old password is asked (see the next test) and 2 here, so a
        // mismatch keeps the screen on entering the new password.
        assertEquals(2, change.setType);
        assertTrue(sent("POST /v2_5/account/editPayPassword").isEmpty());
    }

    @Test
    public void aWrongOldPayPasswordIsRefusedAndNothingIsChanged() throws Exception {
        FixPayPassWordActivity change = changePayPasswordScreen();
        keyIn(change.mPayPswSettingFragment.mPayPassKeyBordView, "111111");
        // A wrong old password shows its message in a dialog rather than a toast.
        assertEquals("原密码不正确",
                ((TextView) dialog().findViewById(R.id.tv_dialog_block_self_msg)).getText().toString());
        assertEquals(1, change.setType);
        // The entered digits are cleared, so the next entry starts empty.
        assertEquals("", change.mPayPswSettingFragment.strPass);
        assertTrue(sent("POST /v2_5/account/editPayPassword").isEmpty());
    }

    // ---- Job 14: help, feedback and customer service ----

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        FaceBackActivity help = (FaceBackActivity) fromMeTab(DATA + "actor.json", R.id.hleplayout);
        tap(help.findViewById(R.id.btn_tv));
        SendFaceBackActivity send = open(SendFaceBackActivity.class);
        tap(send.findViewById(R.id.btn));
        // An empty feedback is refused before any request goes out.
        assertEquals("请输入反馈内容", toast());
        assertTrue(sent("POST /feedback").isEmpty());

        type(send.inputView, "The audition map is wrong");
        tap(send.findViewById(R.id.btn));
        // The typed text is sent as feedback_message, and the screen then closes.
        assertEquals("The audition map is wrong", param(last("POST /feedback"), "feedback_message"));
        assertTrue(send.isFinishing());
    }

    @Test
    public void customerServiceOpensFromMessagesWithItsHistory() throws Exception {
        MainActivity main = AppDriver.main(DATA + "actor.json");
        TabMessageFragment messages = (TabMessageFragment) AppDriver.tab(main, R.id.message);
        // Lets the tab load its chats and the customer-service entry.
        AppDriver.settle(1000);
        MyCustomView entry = messages.mMessageFragent.mMyCustomView;
        TextView none = messages.mMessageFragent.mMessageAdapter.getEmptyView().findViewById(R.id.emptytext);
        // The actor data has no chats, so the empty view is shown with its text.
        assertTrue(none.isShown());
        assertEquals("暂无消息", none.getText().toString());
        assertEquals("Hello, how can we help?", entry.msg_content.getText().toString());
        tap(entry.getMainView());
        CustomeServiceActivity chat = open(CustomeServiceActivity.class);
        // Opening the service chat asks for its detail with service_chat_id "0" and shows one
        // earlier message.
        assertEquals("0", param(last("GET /v2/service/detail"), "service_chat_id"));
        assertEquals(1, chat.mCustomeChatListAdapter.getData().size());
        // The send button stays hidden until text is typed.
        assertEquals(View.GONE, chat.sendText.getVisibility());

        type(chat.editText, "Where is my refund?");
        tap(chat.sendText);
        V2ChatMessage mine = chat.mCustomeChatListAdapter.getData().get(1);
        assertEquals("Where is my refund?", mine.msgContent);
        // The new message is added as the adapter's second item, addressed to "50000", with
        // sendStatus 1, and the input is cleared.
        assertEquals("50000", mine.to);
        assertEquals(1, mine.sendStatus);
        assertEquals("", chat.editText.getText().toString());
    }

    // ---- Job 21: report a post ----

    /** From the actor's home, the first urgent post's report screen. */
    private static ReportActivity reportScreen() throws Exception {
        MainActivity main = AppDriver.main(DATA + "actor.json");
        Fragment home = AppDriver.tab(main, R.id.home);
        ViewPager pages = home.getView().findViewById(R.id.viewpage);
        // The third page (index 2) holds the urgent posts; the settle lets it load.
        pages.setCurrentItem(2);
        AppDriver.settle(1500);
        // Takes child fragment 2 as that page, so the order of the child fragments must match the
        // pages.
        Fragment urgent = home.getChildFragmentManager().getFragments().get(2);
        // The first row of the first non-empty list on the page, which is post 501.
        tapRow(findList(urgent.getView()), 0);
        PositionDetailActivity post = open(PositionDetailActivity.class);
        assertEquals("501", param(last("GET /v3/posts/actorPostsInfo"), "posts_id"));
        // The report icon on the post's detail screen opens the report screen.
        tap(post.reportIV);
        return open(ReportActivity.class);
    }

    /** Picks the second reason on the reason screen that the report screen opens. */
    private static void pickReason(ReportActivity report) throws Exception {
        tap(report.yuanyin_type);
        // The reason screen is started for a result, so it is built from the recorded intent.
        ShadowActivity.IntentForResult typeIntent = shadowOf(report).getNextStartedActivityForResult();
        ReportTypeActivity types = (ReportTypeActivity) Robolectric
                .buildActivity(ReportTypeActivity.class, typeIntent.intent).setup().get();
        AppDriver.settle(1000);
        ListView reasons = types.mListView;
        // Picks the second reason (index 1), after which the reason screen finishes.
        tap(item(reasons, 1));
        assertTrue(types.isFinishing());
        // The reason screen's own result code and intent are fed back to the report screen.
        shadowOf(report).receiveResult(typeIntent.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
    }

    @Test
    public void reportingAPostSendsReasonTextAndIds() throws Exception {
        ReportActivity report = reportScreen();
        tap(report.btnReportSubmit);
        // Submitting without a reason is refused with a toast.
        assertEquals("请选择举报原因!", toast());
        pickReason(report);
        // The second reason in the data reads "Fraud" and is sent as report_type "4".
        assertEquals("Fraud", report.yuanyin_type.getText().toString());
        type(report.etReportDetails, "Asks actors for a deposit");
        tap(report.btnReportSubmit);

        JsonObject sent = last("POST /v3/report/newReport");
        assertEquals("4", param(sent, "report_type"));
        assertEquals("Asks actors for a deposit", param(sent, "report_message"));
        // The uid, post id and project id come from the opened post, and report_role "2" comes
        // with them.
        assertEquals("2001", param(sent, "report_uid"));
        assertEquals("501", param(sent, "posts_id"));
        assertEquals("401", param(sent, "project_id"));
        assertEquals("2", param(sent, "report_role"));
        // Success is shown as a dialog title rather than a toast.
        assertEquals("提交成功", ((TextView) dialog().findViewById(R.id.tv_dialog_block_self_title)).getText().toString());
    }

    @Test
    public void aReportWhosePictureCannotBeUploadedSaysSo() throws Exception {
        ReportActivity report = reportScreen();
        pickReason(report);
        type(report.etReportDetails, "Asks actors for a deposit");
        // The first grid cell adds a picture, which the submit then has to upload.
        tap(item(report.gridview, 0));
        pickImage(report);
        // Stopping the server makes the picture upload fail when submit is tapped.
        StubServer.stop();
        try {
            tap(report.btnReportSubmit);
            AppDriver.settle(3000);
            assertEquals("上传失败：UploadFailure", toast());
        } finally {
            // Restored even if the assertion fails, because the failure toast silences later
            // toasts and later tests need the server again.
            ToastUtil.isShow = true;
            AppDriver.serve(DATA + "actor.json");
        }
    }

    // ---- Job 22: share a project ----

    @Test
    public void sharingAProjectToWechatSaysTheAppIsAbsentAndGivesNoPoints() throws Exception {
        MainActivity main = AppDriver.main(DATA + "actor.json");
        Fragment home = AppDriver.tab(main, R.id.home);
        // Child fragment 0 is the recommended page, whose first row opens project 401.
        Fragment recommended = home.getChildFragmentManager().getFragments().get(0);
        tapRow(findList(recommended.getView()), 0);
        V3ArtorProjectDetails project = open(V3ArtorProjectDetails.class);
        assertEquals("401", param(last("GET /v3/project/actorProjectInfo"), "project_id"));
        // Searches the whole window for the share icon that has a click listener, since another
        // view carries the same id.
        tap(withListener(project.getWindow().getDecorView(), R.id.ib_actor_home_shared));
        ShareActivity share = open(ShareActivity.class);

        // Row 1 of the share list is tapped; it first asks for the share url of project 401.
        tapRow(share.shareListRecyclerView, 1);
        JsonObject url = last("GET /share/url");
        assertEquals("401", param(url, "primary_id"));
        assertEquals("project", param(url, "action"));
        // The toast reports that the share failed because the app is not installed.
        assertTrue(toast(), toast().startsWith("分享失败"));
        assertTrue(toast(), toast().contains("没有安装"));
        // No /v3/share/ path was requested, so no share points were recorded.
        assertFalse(AppDriver.paths().toString(), AppDriver.paths().toString().contains("/v3/share/"));
    }
}
