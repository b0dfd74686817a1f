/*
 * Robolectric tests that drive the app's account flows through its real screens, with a stub
 * server answering from JSON data files. Each test starts the main screen with a data file, walks
 * taps and typing through activities and fragments, and then checks the recorded requests, the
 * saved session values, the toasts and dialogs, and the screen started next. Shared steps build on
 * one another: loginScreen feeds askCode and passwordScreen, fromMeTab feeds accountScreen and
 * cancelStart. Toasts rely on a static flag that is reset before every test, and the data being
 * served is switched mid-flow so later requests get different answers.
 */
package com.xw.app;

import static com.xw.app.AppDriver.dialog;
import static com.xw.app.AppDriver.last;
import static com.xw.app.AppDriver.open;
import static com.xw.app.AppDriver.param;
import static com.xw.app.AppDriver.quiet;
import static com.xw.app.AppDriver.sent;
import static com.xw.app.AppDriver.tap;
import static com.xw.app.AppDriver.toast;
import static com.xw.app.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.businessModel.youmeng.LoginWXBean;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.BindWecatActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.ChooseBossRoleActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.UIView.common.activity.logout.LogOutInReviewActivity;
import com.xw.app.ui.UIView.common.activity.logout.LogOutNextActivity;
import com.xw.app.ui.UIView.common.activity.logout.LogoutStartActivity;
import com.xw.app.ui.UIView.common.activity.logout.LogoutVerificationCodeActivity;
import com.xw.app.ui.UIView.common.activity.setting.AcountAndBindActivity;
import com.xw.app.ui.UIView.common.activity.setting.ChangleUserRoleActivity;
import com.xw.app.ui.UIView.common.activity.setting.SetAcountActivity;
import com.xw.app.ui.UIView.common.activity.setting.SettingActivity;
import com.xw.app.ui.UIView.common.fragment.BindPhoneFragment;
import com.xw.app.ui.UIView.common.fragment.ChooseRoleFragment;
import com.xw.app.ui.UIView.common.fragment.ForgotPassWordFragment;
import com.xw.app.ui.UIView.common.fragment.LoginFragment;
import com.xw.app.ui.UIView.common.fragment.LoginPasswordFragment;
import com.xw.app.ui.UIView.common.fragment.VerifyCodeFragment;
import com.xw.app.ui.UIcontrol.utils.LoginUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.SPUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 3, 4, 5, 6, 9, 10 and 11: signing in (SMS code, password, WeChat), choosing and switching
 * the role, settings and account binding, changing the password or phone, cancelling the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Prefix of this class's data files; a suffix is appended, so DATA + "login.json" names
     * src/test/resources/data/AccountJobsTest-login.json.
     */
    static final String DATA = "src/test/resources/data/AccountJobsTest-";

    /**
     * Runs once before any test in the class, so every test starts with the guest data being
     * served until a step switches it.
     */
    @BeforeClass
    public static void serve() throws Exception {
        AppDriver.serve("stubs/data/guest.json");
    }

    /**
     * Runs before every test, so a test's toast checks hold whatever an earlier test in the same
     * run left in the static flag.
     */
    @Before
    public void toastsOn() {
        // A network error toast silences the app's toasts for a minute (a static flag).
        ToastUtil.isShow = true;
    }

    // ---- shared steps ----

    /** A guest opens the login screen from the "me" tab; the login data is served from then on. */
    private static LoginActivity loginScreen() throws Exception {
        // The main screen starts as a guest first, so its startup requests are answered from the
        // guest data.
        MainActivity main = AppDriver.main("stubs/data/guest.json");
        quiet();
        Fragment me = AppDriver.tab(main, R.id.me);
        // The served data is switched only after the main screen and its "me" tab are up, so from
        // here on only the login flow's requests get the login answers.
        AppDriver.serve(DATA + "login.json");
        // The chagele row of the guest "me" tab is what opens the login screen.
        tap(me.getView().findViewById(R.id.chagele));
        AppDriver.settle(500);
        // The cast fails at once if the tap started some other screen.
        LoginActivity login = (LoginActivity) open();
        // Every login test relies on starting from the phone step; later checks compare
        // currentFragment against the next step's class.
        assertEquals(LoginFragment.class, login.currentFragment.getClass());
        return login;
    }

    /**
     * The view is looked up in whichever fragment is current, so one id can mean different fields
     * in different steps; for example phoneinput takes the phone number in LoginFragment and the
     * SMS code in the step after it.
     */
    private static View view(LoginActivity login, int id) {
        return login.currentFragment.getView().findViewById(id);
    }

    /** LoginFragment: types the phone, ticks the agreement and asks for the code. */
    private static void askCode(LoginActivity login, String phone) throws InterruptedException {
        // The phone goes in before the agreement is ticked and next is tapped; without the tick,
        // next shows the agreement dialog instead of sending a code.
        type(view(login, R.id.phoneinput), phone);
        tap(view(login, R.id.choowbx));
        tap(view(login, R.id.btn_next));
    }

    /** The class of the screen the app started last, without opening it. */
    private static String started() {
        // peekNextStartedActivity leaves the intent in the record, so started() can be called more
        // than once and later steps still see it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // With no intent this returns "null", and with an intent lacking a component it returns
        // the intent's text, so an assertEquals against a class name fails with a readable message
        // rather than a NullPointerException.
        return next == null || next.getComponent() == null ? String.valueOf(next) : next.getComponent().getClassName();
    }

    private static String dialogText(Dialog dialog, int id) {
        // Assumes the view with this id in the dialog is a TextView; any other view type fails
        // with a ClassCastException.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The signed-in actor (or other data file) opens their "me" tab screen and taps a row. */
    private static Activity fromMeTab(String data, int rowId) throws Exception {
        // The data file chooses who is signed in; actor and boss data show different rows, so the
        // caller passes the row id that exists for that actor.
        MainActivity main = AppDriver.main(data);
        // The startup requests are settled before the tab is opened, so the tap is not raced by
        // loading.
        quiet();
        Fragment me = AppDriver.tab(main, R.id.me);
        tap(me.getView().findViewById(rowId));
        // Returns the screen the tap started, typed only as Activity; callers cast it to the
        // screen they expect.
        return open();
    }

    private static AcountAndBindActivity accountScreen() throws Exception {
        // The account screen is always reached as the signed-in actor, through settings and then
        // the account row.
        SettingActivity settings = (SettingActivity) fromMeTab(DATA + "actor.json", R.id.settinglayout);
        tap(settings.findViewById(R.id.acountlayout));
        return (AcountAndBindActivity) open();
    }

    // ---- Job 3: sign in with phone and SMS code ----

    @Test
    public void smsCodeLoginSignsInAndOpensMain() throws Exception {
        // Job 3 happy path: phone, code, token stored, user record fetched, main screen started.
        LoginActivity login = loginScreen();
        // The phone has eleven digits and the agreement is ticked, so the code request goes out.
        askCode(login, "13800000001");
        JsonObject sms = last("POST /sendSms");
        assertEquals("13800000001", param(sms, "mobile"));
        assertEquals("login", param(sms, "action"));
        // A successful code request moves the login screen on to the code step.
        assertEquals(VerifyCodeFragment.class, login.currentFragment.getClass());

        // On the code step the code field reuses the phoneinput id.
        type(view(login, R.id.phoneinput), "12345");
        tap(view(login, R.id.btn_next));
        JsonObject sign = last("POST /auth/smsLogin");
        assertEquals("13800000001", param(sign, "mobile"));
        assertEquals("12345", param(sign, "sms_code"));
        assertEquals("android", param(sign, "login_device"));
        // The token from the login answer is stored under USER_TOKEN; the user fetch below must
        // carry the same value.
        assertEquals("token-1001", SPUtils.get("USER_TOKEN", ""));
        // The actor's record is then fetched with the new token, and the main screen opens.
        JsonObject user = last("GET /user");
        assertEquals("1", param(user, "active_role"));
        // The token is read from the recorded request object itself rather than through param.
        assertEquals("token-1001", user.get("token").getAsString());
        assertEquals(MainActivity.class.getName(), started());
        // The stored role 1 agrees with the active_role 1 that the user fetch asked for.
        assertEquals(1, SPUtils.get("USER_ROLE", -1));
        // The login's device report goes out, with no network-error toast
        last("POST /v2/calculate/checkAdFacility");
        // Guards against a failed follow-up request after login, which would show the
        // network-error toast.
        assertFalse(ShadowToast.showedToast("网络异常，请检查网络！"));
    }

    @Test
    public void smsCodeNeedsTheAgreementAndAnElevenDigitPhone() throws Exception {
        // The agreement is left unticked here, so next is refused with the agreement dialog.
        LoginActivity login = loginScreen();
        type(view(login, R.id.phoneinput), "13800000001");
        tap(view(login, R.id.btn_next));
        assertEquals("请先同意相关政策协议，才能操作", dialogText(dialog(), R.id.tv_dialog_block_self_msg));

        // askCode ticks the agreement, but "1380000000" has only ten digits, so the phone check
        // refuses it with a toast.
        askCode(login, "1380000000");
        assertEquals("请输入正确手机号", toast());
        // The refusals happen before any request, so no code is sent and the screen stays on the
        // phone step.
        assertTrue(sent("POST /sendSms").isEmpty());
        assertEquals(LoginFragment.class, login.currentFragment.getClass());
    }

    @Test
    public void bannedAccountShowsTheBanDialogAndStays() throws Exception {
        // The code 44444 is the one this test expects to be answered with a ban.
        LoginActivity login = loginScreen();
        askCode(login, "13800000001");
        type(view(login, R.id.phoneinput), "44444");
        tap(view(login, R.id.btn_next));
        // The ban dialog is found by its fragment tag, which is spelled as the app registers it.
        assertNotNull(login.getSupportFragmentManager().findFragmentByTag("ClsoeUserDialogFragment"));
        // No user fetch and an empty token show that the session was never started.
        assertTrue(sent("GET /user").isEmpty());
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.get("USER_TOKEN", ""));
    }

    // ---- Job 4: sign in with phone and password / reset a forgotten password ----

    private static LoginActivity passwordScreen() throws Exception {
        // The phone is typed on the SMS step before switching, to check that it carries over into
        // the password step.
        LoginActivity login = loginScreen();
        type(view(login, R.id.phoneinput), "13800000001");
        tap(view(login, R.id.btn_ps_login));
        assertEquals(LoginPasswordFragment.class, login.currentFragment.getClass());
        assertEquals("13800000001", ((EditText) view(login, R.id.phoneinput)).getText().toString());
        // The agreement box belongs to the password fragment, so it has to be ticked again after
        // the switch.
        tap(view(login, R.id.choowbx));
        return login;
    }

    @Test
    public void passwordLoginSignsIn() throws Exception {
        LoginActivity login = passwordScreen();
        // "abc123" mixes letters and digits, so it passes the format check that the digits-only
        // test trips.
        type(view(login, R.id.phsinput), "abc123");
        tap(view(login, R.id.btn_next));
        JsonObject sign = last("POST /auth/passwordLogin");
        assertEquals("13800000001", param(sign, "mobile"));
        assertEquals("abc123", param(sign, "password"));
        assertEquals("token-1001", SPUtils.get("USER_TOKEN", ""));
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void passwordOfDigitsOnlyIsRefusedBeforeSending() throws Exception {
        // A password of digits only is refused by the app before any request.
        LoginActivity login = passwordScreen();
        type(view(login, R.id.phsinput), "123456");
        tap(view(login, R.id.btn_next));
        assertEquals("密码格式不对", toast());
        assertTrue(sent("POST /auth/passwordLogin").isEmpty());
    }

    @Test
    public void forgottenPasswordOfAnUnknownNumberStaysOnThePhoneStep() throws Exception {
        LoginActivity login = passwordScreen();
        // Opens the reset flow from the password step; the phone field starts empty there and is
        // typed below.
        tap(view(login, R.id.btn_ps_fotgotps));
        type(view(login, R.id.phoneinput), "13800000009");
        tap(view(login, R.id.btn_next));
        // The stub data is expected to answer for 13800000009 as an unregistered number; the typed
        // phone is kept for correction.
        assertEquals("手机号未注册", toast());
        assertEquals("13800000009", ((EditText) view(login, R.id.phoneinput)).getText().toString());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        // Walks the reset flow: phone and code request, then the code, then the new password
        // twice.
        LoginActivity login = passwordScreen();
        tap(view(login, R.id.btn_ps_fotgotps));
        assertEquals(ForgotPassWordFragment.class, login.currentFragment.getClass());
        type(view(login, R.id.phoneinput), "13800000001");
        tap(view(login, R.id.btn_next));
        // The reset flow asks for its code with action reset_password, unlike login's action
        // login.
        assertEquals("reset_password", param(last("POST /sendSms"), "action"));

        // The code goes into the phoneinput field again, now on the code step of the reset flow.
        type(view(login, R.id.phoneinput), "54321");
        tap(view(login, R.id.btn_next));
        type(view(login, R.id.resetinput_phone), "abc123");
        // The two passwords differ by one character, so the app refuses before sending
        // editPassword.
        type(view(login, R.id.resetinput_phone2), "abc124");
        tap(view(login, R.id.btn_next));
        assertEquals("两次输入密码不一致", toast());
        assertTrue(sent("POST /auth/editPassword").isEmpty());

        // Only the confirming field is retyped; the first field still holds abc123 from before.
        type(view(login, R.id.resetinput_phone2), "abc123");
        tap(view(login, R.id.btn_next));
        JsonObject reset = last("POST /auth/editPassword");
        assertEquals("13800000001", param(reset, "mobile"));
        assertEquals("abc123", param(reset, "password"));
        assertEquals("54321", param(reset, "sms_code"));
        // After the "reset" notice the password login comes back with the phone filled in.
        AppDriver.settle(2500);
        assertEquals(LoginPasswordFragment.class, login.currentFragment.getClass());
        assertEquals("13800000001", ((EditText) view(login, R.id.phoneinput)).getText().toString());
    }

    // ---- Job 5: sign in with WeChat (bind a phone on first use) ----

    @Test
    public void weChatLoginWithoutWeChatShowsTheFailureAndStays() throws Exception {
        // No phone is typed: the WeChat button needs only the agreement tick before it tries
        // WeChat.
        LoginActivity login = loginScreen();
        tap(view(login, R.id.choowbx));
        tap(view(login, R.id.btn_weicat));
        // startsWith is used because the failure toast may carry more text after the fixed part.
        assertTrue(toast(), toast().startsWith("微信登录失败"));
        assertTrue(sent("POST /auth/wxLogin").isEmpty());
        assertEquals(LoginFragment.class, login.currentFragment.getClass());
    }

    @Test
    public void firstWeChatLoginBindsAPhone() throws Exception {
        // WeChat is absent here, so the account WeChat would hand back is given to the app's step directly.
        LoginActivity login = loginScreen();
        LoginWXBean account = new LoginWXBean();
        account.uid = "wx-open-1";
        account.unionid = "wx-union-1";
        // The app's own WeChat login step is called with the account directly, skipping the WeChat
        // app.
        LoginUtils.wxToLogin(login, account);
        // Lets the wxLogin request and its answer finish before the request is checked.
        quiet();
        JsonObject wx = last("POST /auth/wxLogin");
        assertEquals("wx-open-1", param(wx, "open_id"));
        assertEquals("wx-union-1", param(wx, "union_id"));
        // The wxLogin answer for an unknown WeChat account moves the login screen to the phone
        // binding step.
        assertEquals(BindPhoneFragment.class, login.currentFragment.getClass());
        // A rotation rebuilds the step; it still binds the same WeChat account.
        login = (LoginActivity) AppDriver.rotate(login);

        type(view(login, R.id.phoneinput), "13800000001");
        // In the binding step the code has its own button and field, unlike the login step.
        tap(view(login, R.id.btn_code));
        assertEquals("13800000001", param(last("POST /sendSms"), "mobile"));
        type(view(login, R.id.codeinput), "12345");
        tap(view(login, R.id.btn_next));
        JsonObject bind = last("POST /auth/wxBindMobileLogin");
        assertEquals("13800000001", param(bind, "mobile"));
        assertEquals("12345", param(bind, "sms_code"));
        // The open_id sent with the binding matches the one passed in before the rotation, which
        // shows the WeChat account survived the rebuild.
        assertEquals("wx-open-1", param(bind, "open_id"));
        assertEquals("token-1001", SPUtils.get("USER_TOKEN", ""));
        assertEquals(MainActivity.class.getName(), started());
    }

    // ---- Job 6: choose or switch role ----

    @Test
    public void newAccountChoosesItsRoleAtLogin() throws Exception {
        // Starts from the same login screen as the other jobs.
        LoginActivity login = loginScreen();
        // 13900000000 is expected to be answered as a new account with no role yet.
        askCode(login, "13900000000");
        type(view(login, R.id.phoneinput), "12345");
        tap(view(login, R.id.btn_next));
        // Instead of the main screen, a new account gets the role step in the login screen.
        assertEquals(ChooseRoleFragment.class, login.currentFragment.getClass());
        // Tapping the actor option sends role 1 and stores it as USER_ROLE before the main screen
        // starts.
        tap(view(login, R.id.role_actor));
        assertEquals("1", param(last("POST /account/chooseRole"), "role"));
        assertEquals(1, SPUtils.get("USER_ROLE", -1));
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void actorSwitchesToBossAndPicksTheBossType() throws Exception {
        // The actor's "me" tab opens the role change through the chageleshow row.
        ChangleUserRoleActivity change = (ChangleUserRoleActivity) fromMeTab(DATA + "actor.json", R.id.chageleshow);
        assertEquals("您当前的身份是“艺人”", change.userRole.getText().toString());
        // The right button confirms the switch; the user record is then fetched again with the new
        // active role.
        tap(change.dow_btn_right);
        assertEquals("2", param(last("POST /account/chooseRole"), "role"));
        assertEquals("2", param(last("GET /user"), "active_role"));

        // The boss side has no director type yet, so the boss type is asked for.
        ChooseBossRoleActivity choose = (ChooseBossRoleActivity) open();
        tap(choose.findViewById(R.id.single));
        // Choosing the single option sends director_type 2; only after that are role 2 and the
        // main screen set.
        assertEquals("2", param(last("POST /v2/account/chooseDirector"), "director_type"));
        assertEquals(2, SPUtils.get("USER_ROLE", -1));
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void refusedRoleSwitchKeepsTheRole() throws Exception {
        // The boss data shows the role change under a different row id from the actor's.
        ChangleUserRoleActivity change = (ChangleUserRoleActivity) fromMeTab(DATA + "boss.json", R.id.change_role);
        assertEquals("您当前的身份是“老板”", change.userRole.getText().toString());
        tap(change.dow_btn_right);
        // The switch to role 1 is asked for, and the answer refuses it with a toast.
        assertEquals("1", param(last("POST /account/chooseRole"), "role"));
        assertEquals("该身份暂不可用", toast());
        // Every user fetch, including any made after the refusal, must still ask for role 2; the
        // loop passes without checks if none was sent.
        for (JsonObject user : sent("GET /user")) {
            assertEquals("2", param(user, "active_role"));
        }
        assertEquals(2, SPUtils.get("USER_ROLE", -1));
    }

    // ---- Job 9: settings, logout and account binding ----

    @Test
    public void accountScreenShowsPhoneAndWeChatAndUnbinds() throws Exception {
        // The account screen shows the phone masked, with the middle four digits replaced.
        AcountAndBindActivity account = accountScreen();
        assertEquals("138****0001", account.phonetv.getText().toString());
        last("GET /wechatInfo");
        // The nickname is filled in only after the WeChat info request has been answered.
        assertEquals("WxNick", account.wechattv.getText().toString());

        tap(account.findViewById(R.id.wechatview));
        BindWecatActivity bind = (BindWecatActivity) open();
        assertEquals("WxNick", bind.nowecaht.getText().toString());
        assertEquals("解除绑定", bind.btn.getText().toString());
        // Unbinding flips the same button's label to the bind text without leaving the screen.
        tap(bind.btn);
        last("POST /unbindWechat");
        assertEquals("绑定微信", bind.btn.getText().toString());

        // Binding again needs the WeChat app, which is absent: nothing is sent.
        tap(bind.btn);
        assertTrue(toast(), toast().startsWith("微信登录失败"));
        assertTrue(sent("POST /bindWechat").isEmpty());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToMain() throws Exception {
        // Logout is tested as the actor, from settings.
        SettingActivity settings = (SettingActivity) fromMeTab(DATA + "actor.json", R.id.settinglayout);
        tap(settings.findViewById(R.id.btn_exit));
        // Logout clears both the stored token and the in-memory user record, then starts the main
        // screen.
        assertEquals("", SPUtils.get("USER_TOKEN", ""));
        assertNull(UserInfoModel.getInstance().userBean);
        assertEquals(MainActivity.class.getName(), started());
    }

    // ---- Job 10: change login password or phone number ----

    @Test
    public void passwordIsChangedWithTheSmsCode() throws Exception {
        // The password change is reached from the account screen as the signed-in actor.
        AcountAndBindActivity account = accountScreen();
        tap(account.findViewById(R.id.passwordview));
        SetAcountActivity set = (SetAcountActivity) open();
        // The field starts filled with the account's phone, so next can be tapped without typing.
        EditText input = set.findViewById(R.id.phoneinput);
        assertEquals("13800000001", input.getText().toString());
        tap(set.findViewById(R.id.btn_next));
        JsonObject sms = last("POST /sendSms");
        assertEquals("13800000001", param(sms, "mobile"));
        // The change of password uses the same reset_password code action as the
        // forgotten-password flow.
        assertEquals("reset_password", param(sms, "action"));

        // The same field then takes the code on the next step.
        type(input, "12345");
        tap(set.findViewById(R.id.btn_next));
        type(set.findViewById(R.id.resetinput_phone), "abc123");
        type(set.findViewById(R.id.resetinput_phone2), "abc123");
        tap(set.findViewById(R.id.btn_next));
        JsonObject edit = last("POST /auth/editPassword");
        assertEquals("13800000001", param(edit, "mobile"));
        assertEquals("abc123", param(edit, "password"));
        assertEquals("12345", param(edit, "sms_code"));
        // Signed out: the login screen opens.
        assertEquals(LoginActivity.class.getName(), started());
        assertEquals("", SPUtils.get("USER_TOKEN", ""));
    }

    @Test
    public void phoneIsChangedWithACodeOfFiveDigits() throws Exception {
        AcountAndBindActivity account = accountScreen();
        tap(account.findViewById(R.id.phoneview));
        SetAcountActivity set = (SetAcountActivity) open();
        EditText input = set.findViewById(R.id.phoneinput);
        // The new phone is typed over the field; the code goes to this new number.
        type(input, "13900000009");
        tap(set.findViewById(R.id.btn_next));
        JsonObject sms = last("POST /sendSms");
        assertEquals("13900000009", param(sms, "mobile"));
        // A phone change asks for its code with action reset_mobile.
        assertEquals("reset_mobile", param(sms, "action"));

        // A code of four digits is refused by the app before any request; five digits are accepted
        // below.
        type(input, "1234");
        tap(set.findViewById(R.id.btn_next));
        assertEquals("请输入正确验证码", toast());
        assertTrue(sent("POST /editMobile").isEmpty());

        type(input, "12345");
        tap(set.findViewById(R.id.btn_next));
        JsonObject edit = last("POST /editMobile");
        assertEquals("13900000009", param(edit, "mobile"));
        assertEquals("12345", param(edit, "sms_code"));
        // As with the password change, a phone change ends at the login screen.
        assertEquals(LoginActivity.class.getName(), started());
    }

    // ---- Job 11: cancel (delete) the account ----

    private static LogOutNextActivity cancelStart(String data) throws Exception {
        // Goes from settings through the account screen and cancellation start to the next screen.
        SettingActivity settings = (SettingActivity) fromMeTab(data, R.id.settinglayout);
        tap(settings.findViewById(R.id.acountlayout));
        AcountAndBindActivity account = (AcountAndBindActivity) open();
        tap(account.findViewById(R.id.logoutview));
        LogoutStartActivity start = (LogoutStartActivity) open();
        tap(start.findViewById(R.id.btn_next));
        // Both requests must have gone out before the next screen's counts can be checked.
        last("GET /v2/set/userWriteOffInfo");
        last("GET /v2/set/accountAmount");
        LogOutNextActivity next = (LogOutNextActivity) open();
        // These counts come from the data file's answers for the cancellation info.
        assertEquals("3", next.actor_shij_num.getText().toString());
        assertEquals("2", next.actor_yanj_num.getText().toString());
        // The next button stays disabled until the agreement box is ticked.
        assertFalse(next.btn_next.isEnabled());
        tap(next.choowbx);
        // Tapping next sends the reasons check; whether the code screen follows depends on its
        // answer.
        tap(next.btn_next);
        return next;
    }

    @Test
    public void accountCancellationIsAppliedForWithTheSmsCode() throws Exception {
        // The actor's data has no blocking reasons, so the code screen opens.
        cancelStart(DATA + "actor.json");
        last("POST /v2/set/notWriteOffReasons");
        // The code screen asks for its code as soon as it opens, with the account's phone.
        LogoutVerificationCodeActivity verify = (LogoutVerificationCodeActivity) open();
        JsonObject sms = last("POST /sendSms");
        assertEquals("13800000001", param(sms, "mobile"));
        // Account cancellation uses its own code action, cancel_account.
        assertEquals("cancel_account", param(sms, "action"));

        type(verify.phoneInput, "12345");
        tap(verify.mButton);
        // The apply request carries the typed code.
        assertEquals("12345", param(last("POST /v2/set/applyWriteOff"), "sms_code"));
        Dialog done = dialog();
        assertEquals("注销申请已提交,请等待审核", dialogText(done, R.id.tv_dialog_block_self_title));
        // Dismissing the submitted dialog leads on to the under-review screen.
        tap(done.findViewById(R.id.tv_dialog_block_self_cancel));
        assertEquals(LogOutInReviewActivity.class.getName(), started());
    }

    @Test
    public void cancellationBlockedByReasonsListsThem() throws Exception {
        // The blocked data answers the reasons check with reasons, so the same steps stop on the
        // next screen.
        LogOutNextActivity next = cancelStart(DATA + "blocked.json");
        last("POST /v2/set/notWriteOffReasons");
        assertEquals(View.VISIBLE, next.errorview.getVisibility());
        // Each reason is numbered from 1 and ends in a newline, including the last.
        assertEquals("1. 您有未完成的演出\n2. 您的账户仍有余额\n", next.texterror.getText().toString());
        assertFalse(next.btn_next.isEnabled());
        // assertNotEquals also passes when nothing was started.
        assertNotEquals(LogoutVerificationCodeActivity.class.getName(), started());
    }

    @Test
    public void applicationUnderReviewIsShownAndWithdrawn() throws Exception {
        // With data for an account under review, starting the main screen leads straight on to the
        // review screen.
        AppDriver.main(DATA + "review.json");
        quiet();
        LogOutInReviewActivity review = (LogOutInReviewActivity) open();
        // contains is used because the reason text wraps the time from the data.
        assertTrue(review.reasonTextView.getText().toString().contains("2026年12月01日 09:30"));
        tap(review.findViewById(R.id.cancel_logoutbtn));
        // Withdrawing needs the confirm dialog's sure button; the annul request follows, then the
        // main screen.
        tap(dialog().findViewById(R.id.tv_dialog_block_self_sure));
        last("POST /v2/set/annulWriteOff");
        assertEquals(MainActivity.class.getName(), started());
    }
}
