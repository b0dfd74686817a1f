/*
 * Drives the app as a signed-in boss through AppDriver and checks what it sends to the stub server
 * and what it shows. Each test starts the app afresh from its launcher to MainActivity, through
 * meCard or need, which also sets the shared field main. It then opens each screen the app starts
 * with open or next, types and taps as a user would, and hands finished screens' results back to
 * their callers with finishInto. Assertions read the recorded requests through last, sent and
 * query, along with the latest toast or dialog.
 */
package com.xw.app;

import static com.xw.app.AppDriver.type;
import static com.xw.app.AppDriver.item;
import static com.xw.app.AppDriver.dialog;
import static com.xw.app.AppDriver.last;
import static com.xw.app.AppDriver.open;
import static com.xw.app.AppDriver.query;
import static com.xw.app.AppDriver.quiet;
import static com.xw.app.AppDriver.row;
import static com.xw.app.AppDriver.sent;
import static com.xw.app.AppDriver.tap;
import static com.xw.app.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xw.app.bean.UIbean.v1bean.LocationBean;
import com.xw.app.bean.otherV1bean.ShareInfoBean;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.boss.activity.ActorHomeActivity;
import com.xw.app.ui.UIView.boss.activity.company.CompanyHomeActivity;
import com.xw.app.ui.UIView.boss.activity.company.edit.CompanyEditActivity;
import com.xw.app.ui.UIView.boss.activity.order.RechargeActivity;
import com.xw.app.ui.UIView.boss.activity.order.V3BossPropertyActivity;
import com.xw.app.ui.UIView.boss.activity.settings.LocationActivity;
import com.xw.app.ui.UIView.boss.activity.settings.SelectLocationActivity;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.LookActorResumeActivity;
import com.xw.app.ui.UIView.boss.activity.vip.BossPowerActivity;
import com.xw.app.ui.UIView.boss.fragment.company.CompanyProjectLeaderFragment;
import com.xw.app.ui.UIView.boss.fragment.homepage.LookingFragment;
import com.xw.app.ui.UIView.common.activity.LocalScanActivity;
import com.xw.app.ui.UIView.common.activity.MyQTInvitationActivity;
import com.xw.app.ui.UIView.common.activity.QTProjectActivity;
import com.xw.app.ui.UIView.common.activity.ShareActivity;
import com.xw.app.ui.UIView.common.activity.UserNeedActivity;
import com.xw.app.ui.UIView.common.activity.V3HrInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 49 to 55: the boss's company page, recruiter page, wallet, privileges, QR scan, referrals and production need. */
@RunWith(RobolectricTestRunner.class)
public class BossCompanyJobsTest {

    /**
     * The boss's data file; AppDriver.main serves it again on each start, on the same port as this
     * first call.
     */
    static final String DATA = "src/test/resources/data/BossCompanyJobsTest-boss.json";

    /**
     * Serving once before any test sets the app's URL properties before anything in the app can
     * read them.
     */
    @BeforeClass
    public static void serve() throws Exception {
        AppDriver.serve(DATA);
    }

    /** Every text a dialog shows, joined. */
    static String texts(View view) {
        // A TextView gives its text plus "|" and stops there; a group gives its children's texts
        // depth-first in child order. A dialog with a title "A" and a body "B" gives "A|B|". Any
        // other view gives "".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Gives the caller the result the opened screen finished with, as Android would. */
    static void finishInto(Activity caller, Activity opened) throws InterruptedException {
        // The message carries the latest toast, so a screen that stayed open shows what it last
        // reported.
        assertTrue(opened + " did not finish; last toast: " + ShadowToast.getTextOfLatestToast(), opened.isFinishing());
        // Hands the caller's onActivityResult the request intent that started the opened screen,
        // with that screen's result code and data. quiet then waits for any server calls the
        // caller makes on it.
        shadowOf(caller).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        quiet();
    }

    /**
     * MainActivity of the current test's start; meCard and need overwrite it, and scan reads it
     * for the scanner request the me tab started.
     */
    static MainActivity main;

    /** Starts as the boss and taps a card of the "me" tab. */
    static void meCard(int id) throws Exception {
        meCard(DATA, id);
    }

    /** Starts as the boss of this data file and taps a card of the "me" tab (AppDriver.tap checks that it is shown). */
    static void meCard(String data, int id) throws Exception {
        // tab returns the visible fragment in the container; tap asserts that the card is
        // reachable, then waits for the calls it causes. assertTrue requires that the card took
        // the click.
        main = AppDriver.main(data);
        assertTrue(tap(AppDriver.tab(main, R.id.me).getView().findViewById(id)));
    }

    /**
     * Looks only at the activity's own fragments, not their children as AppDriver.find does; the
     * first instance of the class wins.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    // Job 49: the company page, its edit and its project leaders

    static CompanyHomeActivity companyHome() throws Exception {
        meCard(R.id.my_company_page);
        CompanyHomeActivity home = (CompanyHomeActivity) open();
        // last fails the test unless the company info was requested; the name comes from that
        // answer in DATA.
        last("GET /enterprise/userEnterpriseInfo");
        assertEquals("Star Films", home.tvCompanyHomeName.getText().toString());
        return home;
    }

    @Test
    public void bossEditsTheCompanyPage() throws Exception {
        CompanyHomeActivity home = companyHome();
        assertTrue(tap(home.ivCompanyHomeEdit));
        CompanyEditActivity edit = (CompanyEditActivity) open();
        // The input starts with the introduction from the data file before the new one is typed
        // over it.
        assertEquals("We shoot adverts.", edit.input.getText().toString());
        type(edit.input, "Adverts and short films.");

        assertTrue(tap(edit.tvCompanyLocation));
        LocationActivity location = (LocationActivity) open();
        assertEquals("Beijing Chaoyang Road 1", location.tvCompanyLocation.getText().toString());
        assertTrue(tap(location.tvCompanyLocation));
        // Taking the started-for-result intent here removes it from the queue, so the map picker
        // is never built.
        Intent select = shadowOf(location).getNextStartedActivityForResult().intent;
        assertEquals(SelectLocationActivity.class.getName(), select.getComponent().getClassName());
        // The map picker searches on AMap's servers (not reachable here); it answers as it does for a tapped place.
        Intent picked = new Intent().putExtra(LocationActivity.LOCATRION, new LocationBean(31.2, 121.5, "上海市", "310000",
                "上海市", "310100", "浦东新区", "310115", "Century Avenue 8", "Tower A"));
        // Stands in for the picker's answer with its own result code; the LocationBean's fields
        // feed the save request checked below.
        shadowOf(location).receiveResult(select, SelectLocationActivity.RESULT_CODE, picked);
        type(((EditText) location.findViewById(R.id.tv_company_location_details)), "Floor 9");
        assertTrue(tap(location.btn_tv));
        // The location screen must finish after its button; its result then reaches the edit
        // screen.
        finishInto(edit, location);

        // Counted before saving, so the check at the end proves that the edit's result makes the
        // company page load its info exactly once more.
        int loads = sent("GET /enterprise/userEnterpriseInfo").size();
        assertTrue(tap(edit.btn_tv));
        JsonObject save = last("POST /enterprise/saveEnterprise");
        assertEquals("Adverts and short films.", query(save, "introduct"));
        assertEquals("310100", query(save, "city_code"));
        // The address is matched with contains, on the district, street and name of the bean
        // joined in that order; the message shows the whole sent address.
        assertTrue(query(save, "address"), query(save, "address").contains("浦东新区Century Avenue 8Tower A"));
        assertEquals("Floor 9", query(save, "house_number"));
        // The first two LocationBean arguments are the latitude and longitude, so 31.2 comes back
        // as "31.2".
        assertEquals("31.2", query(save, "lat"));
        finishInto(home, edit);
        assertEquals(loads + 1, sent("GET /enterprise/userEnterpriseInfo").size());
    }

    @Test
    public void companySaveNeedsAnIntroduction() throws Exception {
        CompanyHomeActivity home = companyHome();
        assertTrue(tap(home.ivCompanyHomeEdit));
        CompanyEditActivity edit = (CompanyEditActivity) open();
        // Clearing the introduction must stop the save: a toast, no request, and the edit screen
        // stays open.
        type(edit.input, "");
        assertTrue(tap(edit.btn_tv));
        assertEquals("请输入简介", ShadowToast.getTextOfLatestToast());
        assertTrue(sent("POST /enterprise/saveEnterprise").isEmpty());
        assertFalse(edit.isFinishing());
    }

    static void invite(CompanyProjectLeaderFragment leaders, String phone) throws InterruptedException {
        // the leaders are the company page's second tab
        tap((View) ((CompanyHomeActivity) leaders.getActivity()).mSlidingScaleTabLayout.getTitleView(1).getParent());
        assertTrue(tap(leaders.btnProjectLeadersAdd));
        Dialog dialog = dialog();
        // The dialog's phone field; commit then sends the invite or refuses it.
        type(((EditText) dialog.findViewById(R.id.editview)), phone);
        assertTrue(tap(dialog.findViewById(R.id.commit)));
    }

    @Test
    public void bossInvitesAProjectLeader() throws Exception {
        CompanyHomeActivity home = companyHome();
        CompanyProjectLeaderFragment leaders = fragment(home, CompanyProjectLeaderFragment.class);
        // The first leader comes from the data file's list, which shows the fragment loaded before
        // inviting.
        assertEquals("Leader Two", leaders.mCompanyLeardAdapter.getData().get(0).nick_name);
        invite(leaders, "13900000003");
        assertEquals("13900000003", query(last("POST /boss/inviteSubManager"), "phone"));
        // After the invite answer, the app starts ShareActivity; its ShareInfoBean URL must carry
        // the accept code the server gave.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        String url = ((ShareInfoBean) share.getSerializableExtra("ShareInfoBean")).url;
        assertTrue(url, url.contains("accept_code=AC77"));
    }

    @Test
    public void leaderInviteNeedsAWholePhoneNumber() throws Exception {
        CompanyProjectLeaderFragment leaders = fragment(companyHome(), CompanyProjectLeaderFragment.class);
        // Six digits are too few; the app toasts and sends no invite.
        invite(leaders, "139000");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(sent("POST /boss/inviteSubManager").isEmpty());
    }

    // Job 50: the boss's own recruiter page

    @Test
    public void bossViewsOwnRecruiterPage() throws Exception {
        meCard(R.id.my_recruit_page);
        V3HrInfoActivity page = (V3HrInfoActivity) open();
        // 2001 is the boss's uid in DATA; both the project list and the profile use it.
        assertEquals("2001", query(last("GET /bossProject"), "uid"));
        assertEquals("Boss One", page.bossName.getText().toString());
        assertEquals("Star Films", page.companyname.getText().toString());
        assertEquals("2001", query(last("GET /v3/actor/bossProjectList"), "uid"));
        assertEquals("Spring Advert", page.mV3HrProjectFragment.mV3ProjectAdpter.getData().get(0).project_name);
    }

    // Job 51: the wallet; a recharge stays unpaid (no WeChat here)

    static RechargeActivity recharge() throws Exception {
        meCard(R.id.my_property);
        V3BossPropertyActivity wallet = (V3BossPropertyActivity) open();
        // The balance from the data file; the log request asks for all entry types.
        assertTrue(wallet.mSumMoneyTv.getText().toString().contains("80.00"));
        assertEquals("ALL", query(last("GET /v2/boss/amountLogList"), "type"));
        // The recharge button first checks for a pay password on the server; only then does the
        // recharge screen open.
        assertTrue(tap(wallet.findViewById(R.id.btn_monty)));
        last("GET /v2_5/account/existPayPassword");
        return (RechargeActivity) open();
    }

    @Test
    public void bossWalletRechargeStaysUnpaid() throws Exception {
        RechargeActivity recharge = recharge();
        // The keypad digits append to the amount: 5 then 0 gives "50".
        assertTrue(tap(recharge.findViewById(R.id.k_5)));
        assertTrue(tap(recharge.findViewById(R.id.k_0)));
        assertEquals("50", recharge.input_money.getText().toString());
        assertTrue(tap(recharge.findViewById(R.id.btn_cz)));
        JsonObject request = last("POST /v2_5/boss/recharge");
        assertEquals("APP", query(request, "trade_from"));
        assertEquals("WECHAT", query(request, "pay_type"));
        assertEquals("50", query(request, "amount"));
        // Robolectric has no WeChat installed, so after the order request the app toasts and the
        // screen stays open.
        assertEquals("未安装微信，请先安装！", ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void rechargeNeedsAnAmount() throws Exception {
        RechargeActivity recharge = recharge();
        // With no digits typed, the app toasts and sends no recharge.
        assertTrue(tap(recharge.findViewById(R.id.btn_cz)));
        assertEquals("请先输入充值金额", ShadowToast.getTextOfLatestToast());
        assertTrue(sent("POST /v2_5/boss/recharge").isEmpty());
    }

    // Job 52: privileges; buying a card stays unpaid and unconfirmed

    @Test
    public void bossBuysAResumeCardAndItStaysUnpaid() throws Exception {
        meCard(R.id.my_power_page);
        BossPowerActivity power = (BossPowerActivity) open();
        last("GET /v3/boss/getPrivilege");
        // The non-VIP tip comes from the privilege answer; the VIP row shows the activity's unvips
        // text.
        assertEquals("已查看3", power.unBossPowerItemAdapter.mlist.get(0).tip);
        assertEquals(power.unvips, power.vipBossPowerItemAdapter.mlist.get(0).tip);
        // The VIP privileges sit in a grid that is the layout's first child; its first item opens
        // the resume card.
        GridView cards = (GridView) power.vip_power_layout.getChildAt(0);
        tap(item(cards, 0));

        LookActorResumeActivity look = (LookActorResumeActivity) open();
        assertTrue(tap(look.btn_tv));
        // Only the started intent's privilege code is checked, not the class of this purchase
        // screen.
        Activity confirm = open();
        assertEquals("VIEW_MORE_RESUME", confirm.getIntent().getStringExtra("privilege_type_code"));
        assertTrue(tap(confirm.findViewById(R.id.btn_tv)));
        Dialog pay = dialog();
        RecyclerView ways = pay.findViewById(R.id.recyclerview);
        // Row 1 of the payment list is the way that sends pay_type WECHAT, as the checks below
        // show.
        assertTrue(tap(row(ways, 1)));
        assertTrue(tap(pay.findViewById(R.id.paybtn)));

        JsonObject buy = last("POST /v3/account/buyPrivilege");
        assertEquals("VIEW_MORE_RESUME", query(buy, "privilege_type_code"));
        assertEquals("WECHAT", query(buy, "pay_type"));
        // sells_id 61 comes from the privilege answer in DATA.
        assertEquals("61", query(buy, "sells_id"));
        assertEquals("未安装微信，请先安装！", ShadowToast.getTextOfLatestToast());
        // Unpaid: no trade is confirmed and the purchase page stays open.
        assertTrue(sent("GET /v3/account/getTradeStatus").isEmpty());
        assertFalse(confirm.isFinishing());
    }

    // Job 53: scanning a QR code; the scanner answers as zxing's CaptureActivity does

    static void scan(String text) throws Exception {
        // The camera is granted before the start, and the next started-for-result intent must then
        // be the scanner itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Uses a separate data file, for a user that scans instead of the boss in DATA.
        meCard("src/test/resources/data/BossCompanyJobsTest-shooting.json", R.id.saosao);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.king.zxing.CaptureActivity", started.intent.getComponent().getClassName());
        // Answers as the scanner would, with RESULT_OK and the text under SCAN_RESULT; quiet then
        // waits for the app's handling and its server calls.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        quiet();
    }

    @Test
    public void bossScansAMerchantCard() throws Exception {
        // A merchant card link makes the app fetch the discount, then confirm it in a dialog
        // before it posts the scan.
        scan("houtaii://business/scan?card_no=C9");
        last("GET /business/discount");
        Dialog dialog = dialog();
        assertTrue(texts(dialog.getWindow().getDecorView()), texts(dialog.getWindow().getDecorView()).contains("允许该用户参与此次8折活动。"));
        assertTrue(tap(dialog.findViewById(R.id.tv_dialog_block_self_sure)));
        JsonObject request = last("POST /business/scan");
        assertEquals("C9", query(request, "card_no"));
        // card_type "2" is what the app sends for this merchant card.
        assertEquals("2", query(request, "card_type"));
    }

    @Test
    public void bossScansAnActorsCardLink() throws Exception {
        scan("houtaii://actor?share_id=1001&from_uid=1001&from_name=Lin");
        // An actor's card link opens a local screen with no server call to wait for, so next is
        // used rather than open.
        LocalScanActivity found = (LocalScanActivity) AppDriver.next();
        assertEquals("收到\"Lin\"给你分享的简历", found.showtext.getText().toString());
        assertTrue(tap(found.buttn));
        Intent actor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActorHomeActivity.class.getName(), actor.getComponent().getClassName());
        // The share's uid goes on to ActorHomeActivity as its "uid" extra.
        assertEquals("1001", actor.getStringExtra("uid"));
    }

    @Test
    public void aForeignQrCodeIsRefused() throws Exception {
        // A link outside the app's own scheme only shows a refusal dialog and asks for no
        // discount.
        scan("https://example.com/x");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("无效得二维码，请和客户确认"));
        assertTrue(sent("GET /business/discount").isEmpty());
    }

    // Job 54: referral stats and inviting friends

    @Test
    public void bossSeesReferralsAndInvitesFriends() throws Exception {
        meCard(R.id.my_invationlayout);
        MyQTInvitationActivity invites = (MyQTInvitationActivity) open();
        last("GET /calculateTimeInvite");
        // The invite count and the week's finished count come from the calculateTimeInvite answer.
        assertEquals("12", text(invites.getWindow().getDecorView(), R.id.munintvate));
        assertEquals("3", invites.weekfinish.getText().toString());
        assertTrue(tap(invites.btn_tv));
        // Inviting first asks the server for a share URL for the boss's uid and the register
        // channel; the share screen opens after that.
        JsonObject share = last("GET /share/url");
        assertEquals("2001", query(share, "primary_id"));
        assertEquals("register_channel", query(share, "action"));
        ShareActivity sharing = (ShareActivity) AppDriver.next();
        assertTrue(tap(sharing.findViewById(R.id.share_card)));
        // The card repeats the boss's full name from the data file.
        assertEquals("the card has the boss's whole name, after the me tab showed it cut",
                "Boss One", text(sharing.getWindow().getDecorView(), R.id.name));
    }

    @Test
    public void bossSeesReferredProjects() throws Exception {
        meCard(R.id.my_projectcount);
        QTProjectActivity projects = (QTProjectActivity) open();
        // The referred projects load from page 1; the count and the first project come from that
        // answer.
        assertEquals("1", query(last("GET /calculateProjectList"), "page_num"));
        assertEquals("3", text(projects.getWindow().getDecorView(), R.id.munintvate));
        assertEquals("Autumn Film", projects.mQTProjectAdapter.getData().get(0).project_name);
    }

    // Job 55: a production need

    static UserNeedActivity need() throws Exception {
        main = AppDriver.main(DATA);
        // The need button is on the home tab's LookingFragment, not on the me tab.
        LookingFragment home = (LookingFragment) AppDriver.tab(main, R.id.home);
        assertTrue(tap(home.getView().findViewById(R.id.btn_need)));
        UserNeedActivity need = (UserNeedActivity) open();
        // The phone field is filled in ahead of time with the boss's phone number from the data
        // file.
        assertEquals("13800000002", need.inputphone.getText().toString());
        return need;
    }

    @Test
    public void bossSubmitsAProductionNeed() throws Exception {
        UserNeedActivity need = need();
        type(need.input_need, "A 30 second advert");
        type(need.input_money, "5000");
        assertTrue(tap(need.btn_tv));
        JsonObject request = last("POST /v3/need/newNeed");
        assertEquals("13800000002", query(request, "phone_number"));
        assertEquals("A 30 second advert", query(request, "need_text"));
        assertEquals("5000", query(request, "budget"));
        // need_role "2" is what the app sends for this boss user.
        assertEquals("2", query(request, "need_role"));
        // A success dialog follows the request; its texts are joined so that one contains finds
        // the message.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("您的制作需求已提交！"));
    }

    @Test
    public void productionNeedNeedsItsText() throws Exception {
        UserNeedActivity need = need();
        // With no need text typed, the app toasts and sends no request.
        assertTrue(tap(need.btn_tv));
        assertEquals("请填写制作要求", ShadowToast.getTextOfLatestToast());
        assertTrue(sent("POST /v3/need/newNeed").isEmpty());
    }
}
