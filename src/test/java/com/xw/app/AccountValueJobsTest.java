/*
 * Robolectric tests of the actor's paid and reward features: resume refresh and privileges, VIP
 * purchase, daily sign-in and the points shop, cards, the wallet and withdrawals, the discover
 * tab, and the course pages. Each test starts the main screen with a JSON data file, usually the
 * actor's, sometimes with entries swapped in through data or dataFrom, then taps through screens
 * and checks the requests, the shown text, the toasts and the screens started. WeChat is absent,
 * so WeChat orders stop at a toast, and the started-screen record is drained before paying so that
 * later checks see only screens the payment opens. Helpers wait for requests by polling and find
 * dialogs by fragment tag.
 */
package com.xw.app;

import static com.xw.app.AppDriver.row;
import static com.xw.app.AppDriver.item;
import static com.xw.app.AppDriver.query;
import static com.xw.app.AppDriver.request;
import static com.xw.app.AppDriver.tap;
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
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.artist.activity.ActorPropertyActivity;
import com.xw.app.ui.UIView.artist.activity.CashOutActivity;
import com.xw.app.ui.UIView.artist.activity.point.ActorPotintShopActivity;
import com.xw.app.ui.UIView.artist.activity.v3.ActorPowerActivity;
import com.xw.app.ui.UIView.artist.activity.v3.ActorVIPCenterActivity;
import com.xw.app.ui.UIView.artist.activity.v3.ActorVIPPowerActivity;
import com.xw.app.ui.UIView.artist.activity.v3.V3BuyResumeRereshActivity;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.ComfrieUpLevelActivity;
import com.xw.app.ui.UIView.common.activity.business.BjDetailsActivity;
import com.xw.app.ui.UIView.common.activity.business.FieldLeaseActivity;
import com.xw.app.ui.UIView.common.activity.business.HuiChuangActivity;
import com.xw.app.ui.UIView.common.activity.business.NewsDetailsActivity;
import com.xw.app.ui.UIView.common.activity.course.CourseActivity;
import com.xw.app.ui.UIView.common.activity.course.CourseDetailsAcitivity;
import com.xw.app.ui.UIView.common.activity.course.CourseOrderActivity;
import com.xw.app.ui.UIView.common.activity.course.CoursePayFinishActivity;
import com.xw.app.ui.UIView.common.activity.course.MyCourseActivity;
import com.xw.app.ui.UIView.common.activity.point.PointBuyObjectActivity;
import com.xw.app.ui.UIView.common.activity.point.PointPayActivity;
import com.xw.app.ui.UIView.common.activity.vip.MyCardRollActivity;
import com.xw.app.ui.UIView.common.activity.vip.MyCradDetailsActivity;
import com.xw.app.ui.UIView.common.activity.vip.VIPBuyActivity;
import com.xw.app.ui.UIView.common.activity.webview.InteractiveWebViewActivity;
import com.xw.app.ui.UIView.common.dialog.payview.PayMoneyDialog;
import com.xw.app.ui.UIView.common.dialog.payview.PayPassDialog;
import com.xw.app.ui.myview.payview.PayPassDialogView;
import com.xw.stub.StubServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 30-34, 57 and 58: an actor's privileges and resume refresh, VIP purchase, sign-in and the
 * points shop, cards, wallet and withdrawal, the discover tab, and the course pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountValueJobsTest {

    /**
     * The actor's data file; data() and dataFrom() write altered copies of a file like this one.
     */
    private static final String DATA = "src/test/resources/data/AccountValueJobsTest-actor.json";
    /**
     * Toast text the app shows when WeChat is not installed; every WeChat order in these tests is
     * expected to stop at it.
     */
    private static final String NO_WECHAT = "未安装微信，请先安装！";

    @BeforeClass
    public static void serve() throws Exception {
        // Serves the actor's data before any test; each test still starts the main screen with its
        // own file.
        AppDriver.serve(DATA);
    }

    /** The actor's data file with some entries replaced: key, JSON value, key, JSON value, … */
    private static String data(String... entries) throws Exception {
        // Shorthand for dataFrom with the actor's file as the base.
        return dataFrom(DATA, entries);
    }

    /** A data file with some entries added or replaced: key, JSON value, key, JSON value, … */
    private static String dataFrom(String base, String... entries) throws Exception {
        // The whole base file is read as UTF-8 and parsed into one object whose keys are request
        // lines such as "GET /v3/actor/checkRefreshResume".
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(base)), StandardCharsets.UTF_8)).getAsJsonObject();
        // Entries go in key, value pairs; an odd count fails at entries[i + 1] with an
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < entries.length; i += 2) {
            // JsonObject.add replaces the value of an existing key, so one pair either overrides
            // an answer or adds one, such as a request with a query string.
            json.add(entries[i], JsonParser.parseString(entries[i + 1]));
        }
        // The name comes from the content's hash, so identical content reuses the same file under
        // target.
        String file = "target/AccountValueJobsTest-" + Integer.toHexString(json.hashCode()) + ".json";
        Files.write(Paths.get(file), json.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** The actor's "me" tab, after the app has started with this data file. */
    private static Fragment me(String dataFile) throws Exception {
        // Starts the app with this data file; no quiet step follows, so waits are left to the
        // callers' sent calls.
        MainActivity main = AppDriver.main(dataFile);
        return AppDriver.tab(main, R.id.me);
    }

    /** Taps the row of a list that shows item dataIndex of its adapter. */
    private static void tapRow(RecyclerView list, int dataIndex) throws InterruptedException {
        // Adapter positions count the header views first, so with one header, data item 0 sits at
        // row 1.
        int position = dataIndex + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        tap(row(list, position));
    }

    /** Whether a text view under root shows this text. */
    private static boolean shows(View root, String text) {
        // A contains match, so a text view showing "500.00" also matches "500"; the first hit ends
        // the depth-first walk.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View screen(Activity activity) {
        // The decor view covers the activity's whole window, so shows() searches everything the
        // screen draws.
        return activity.getWindow().getDecorView();
    }

    /** The last request to "METHOD /path", waiting up to 5 s for the app to send it and then for the answer. */
    private static JsonObject sent(String methodPath) throws InterruptedException {
        // Polls every 100 ms while the request is missing, stopping after 5000 ms of waiting.
        for (int waited = 0; request(methodPath) == null && waited < 5000; waited += 100) {
            AppDriver.settle(100);
        }
        // The extra 300 ms also runs when the request never came, and then null is returned for
        // the caller's assert to catch.
        AppDriver.settle(300); // and for its answer to be handled
        return request(methodPath);
    }

    private static DialogFragment dialog(FragmentManager fm, String tag) {
        Fragment fragment = fm.findFragmentByTag(tag);
        // Fails with the tag in the message when the dialog was never added under it.
        assertNotNull("no dialog " + tag, fragment);
        return (DialogFragment) fragment;
    }

    /** In the pay-method sheet, picks the method with this name and taps pay. */
    private static void payWith(FragmentActivity activity, String method) throws InterruptedException {
        PayMoneyDialog sheet = (PayMoneyDialog) dialog(activity.getSupportFragmentManager(), "PayMoneyDialog");
        // The sheet redraws its rows when the balance arrives; choose after that.
        for (int waited = 0; "0".equals(sheet.sumMoney) && waited < 5000; waited += 100) {
            AppDriver.settle(100);
        }
        AppDriver.settle(300);
        List<?> rows = sheet.mPayAdpter.getData();
        // Every row whose name equals the method is tapped; with no match, pay is tapped with
        // whatever the sheet had chosen.
        for (int i = 0; i < rows.size(); i++) {
            if (method.equals(((com.xw.app.bean.UIbean.order.PayObjectBean) rows.get(i)).name)) {
                tapRow(sheet.mRecyclerView, i);
            }
        }
        tap(sheet.paybtn);
    }

    /** Types six digits on the pay-password pad that is showing. */
    private static void typePayPassword() throws InterruptedException {
        Dialog latest = ShadowDialog.getLatestDialog();
        // Only a pad that is both the latest dialog and showing is accepted, so a stale pad from
        // an earlier step fails here.
        assertTrue("no pay-password pad", latest instanceof PayPassDialog && latest.isShowing());
        PayPassDialogView pad = ((PayPassDialog) latest).getPayViewPass();
        GridView keys = pad.mGridView;
        for (int i = 0; i < 6; i++) {
            // Item 0 of the key grid is tapped six times, giving a six-digit entry of one repeated
            // key.
            tap(item(keys, 0).findViewById(R.id.btNumber));
        }
        // Gives the password check and the request it starts time to run.
        AppDriver.settle(800);
    }

    private static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, unlike a peek.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clears the record of started screens (the start path's pop-up ad among them). */
    private static void forgetStarted() {
        // Each call removes one started screen; the loop ends once the record is empty.
        while (nextStarted() != null) {
            // drained
        }
    }

    // Job 30: refresh the resume and look at the privileges

    @Test
    public void actorRefreshesResumeAndSeesPrivileges() throws Exception {
        // With the actor's data the counter starts at two refreshes today.
        Fragment me = me(DATA);
        TextView count = me.getView().findViewById(R.id.count_re_resume);
        assertEquals("今日已刷新2次", count.getText().toString());
        tap(me.getView().findViewById(R.id.refresh_resume));
        // The refresh first checks what is left, and the answer opens the confirm dialog rather
        // than refreshing at once.
        assertNotNull(sent("GET /v3/actor/checkRefreshResume"));
        DialogFragment ask = dialog(me.getActivity().getSupportFragmentManager(), "buyLookProject");
        assertTrue(shows(ask.getView(), "剩余使用次数：3次"));
        tap(ask.getView().findViewById(R.id.buy_look));
        // After the refresh the counter on the "me" tab goes up by one, from two to three.
        assertNotNull(sent("POST /v3/actor/refreshResume"));
        assertEquals("今日已刷新3次", count.getText().toString());

        tap(me.getView().findViewById(R.id.my_power_layout));
        // The privileges screen lists the entitlements with their counts from the data.
        Activity power = AppDriver.next();
        assertEquals(ActorPowerActivity.class, power.getClass());
        assertTrue(shows(screen(power), "项目查看数目 (10)"));
        assertTrue(shows(screen(power), "刷新简历 (3)"));
        assertTrue(shows(screen(power), "已刷新1"));
    }

    @Test
    public void noRefreshesLeftLeadsToBuyingThemAndTheOrderStaysUnpaid() throws Exception {
        // With refresh_resume_num at 0 the same confirm button leads to buying refreshes instead
        // of refreshing.
        Fragment me = me(data("GET /v3/actor/checkRefreshResume", "{\"resume_status\": 1, \"refresh_resume_num\": 0}"));
        tap(me.getView().findViewById(R.id.refresh_resume));
        DialogFragment ask = dialog(me.getActivity().getSupportFragmentManager(), "buyLookProject");
        tap(ask.getView().findViewById(R.id.buy_look));
        // No refresh is sent; the buy screen opens instead.
        assertNull(request("POST /v3/actor/refreshResume"));
        Activity buy = AppDriver.next();
        assertEquals(V3BuyResumeRereshActivity.class, buy.getClass());
        tap(buy.findViewById(R.id.btn_tv));
        ComfrieUpLevelActivity confirm = (ComfrieUpLevelActivity) AppDriver.next();
        // other_paylayout chooses paying by other means before the confirm button.
        tap(confirm.findViewById(R.id.other_paylayout));
        tap(confirm.findViewById(R.id.btn_tv));
        // Drains screens started so far, so the assertNull at the end only sees screens the
        // payment starts.
        forgetStarted();
        payWith(confirm, "微信");
        JsonObject order = sent("POST /v3/account/buyPrivilege");
        assertEquals("REFRESH_RESUME", query(order, "privilege_type_code"));
        assertEquals("WECHAT", query(order, "pay_type"));
        // sells_id 42 is the item chosen on the buy screen, as answered by the data.
        assertEquals("42", query(order, "sells_id"));
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());
        // Without WeChat the order is never paid, so the trade status is never polled and no
        // finish screen opens.
        assertNull(request("GET /v3/account/getTradeStatus"));
        assertNull(nextStarted());
    }

    @Test
    public void refreshOfAnUnderReviewResumeIsRefused() throws Exception {
        // resume_status 3 is the state the app answers with the under-review toast before any
        // dialog.
        Fragment me = me(data("GET /v3/actor/checkRefreshResume", "{\"resume_status\": 3, \"refresh_resume_num\": 3}"));
        tap(me.getView().findViewById(R.id.refresh_resume));
        assertEquals("您的资料正在审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
        assertNull(me.getActivity().getSupportFragmentManager().findFragmentByTag("buyLookProject"));
        assertNull(request("POST /v3/actor/refreshResume"));
    }

    // Job 31: buy a VIP membership (WeChat is absent here; the order check keeps it unpaid)

    private static VIPBuyActivity weekVipPayPage() throws Exception {
        // Opens the VIP centre from the "me" tab, chooses the week plan and reaches the pay screen
        // with other means of payment.
        Fragment me = me(DATA);
        tap(me.getView().findViewById(R.id.vip_view));
        Activity center = AppDriver.next();
        assertEquals(ActorVIPCenterActivity.class, center.getClass());
        tap(center.findViewById(R.id.week_layout));
        tap(center.findViewById(R.id.openvip));
        VIPBuyActivity pay = (VIPBuyActivity) AppDriver.next();
        // The price is shown both in money and in points.
        assertTrue(shows(screen(pay), "39.99元或3999积分"));
        tap(pay.findViewById(R.id.other_paylayout));
        tap(pay.findViewById(R.id.btn_tv));
        // Drains the started-screen record so each test can assert that payment started nothing.
        forgetStarted();
        return pay;
    }

    @Test
    public void vipOrderByWechatIsMadeAndStaysUnpaid() throws Exception {
        VIPBuyActivity pay = weekVipPayPage();
        payWith(pay, "微信");
        // The week plan is ordered as VIP_WEEK.
        JsonObject order = sent("POST /v3/account/vipRecharge");
        assertEquals("VIP_WEEK", query(order, "vip_type"));
        assertEquals("WECHAT", query(order, "pay_type"));
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());
        assertNull(request("GET /v3/account/getTradeStatus"));
        assertNull(nextStarted());
        // The pay screen stays open when the order is left unpaid.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void vipPaidFromBalanceOpensNoFinishPageWhileTheServerSaysUnpaid() throws Exception {
        VIPBuyActivity pay = weekVipPayPage();
        // Paying from the balance asks for the pay password, whose check returns the token used by
        // the order.
        payWith(pay, "余额");
        typePayPassword();
        assertNotNull(sent("POST /v2_5/account/checkPayPassword"));
        JsonObject order = sent("POST /v3/account/vipRecharge");
        assertEquals("BALANCE", query(order, "pay_type"));
        // pt-9 is the token from the password check's answer, carried into the order.
        assertEquals("pt-9", query(order, "pay_token"));
        // Gives the app 8 s to poll the order's trade status before the outcome is checked.
        AppDriver.settle(8000);
        assertEquals("V-1", query(sent("GET /v3/account/getTradeStatus"), "trade_number"));
        // The server says unpaid, so the app shows the failure toast and opens no finish page.
        assertEquals("订单支付失败，请联系客服。", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void bossMonthlyVipTakesNoPointsAndItsWechatOrderStaysUnpaid() throws Exception {
        // Boss data with three answers added: points, the boss's amount info and the VIP order.
        MainActivity main = AppDriver.main(dataFrom("stubs/data/boss.json",
                "GET /v3/point/accountPoint", "{\"point\": 500}",
                "GET /v2/boss/amountInfo", "{\"withdraw_amount\": \"50.00\"}",
                "POST /v3/account/vipRecharge", "{\"trade_number\": \"V-2\", \"appid\": \"wx-app\"}"));
        Fragment center = AppDriver.tab(main, R.id.me);
        tap(center.getView().findViewById(R.id.vip_view));
        Activity vip = AppDriver.next();
        tap(vip.findViewById(R.id.moth_layout));
        tap(vip.findViewById(R.id.openvip));
        VIPBuyActivity pay = (VIPBuyActivity) AppDriver.next();
        // The monthly price is in money only; the toast explains that points cannot pay for a
        // monthly plan.
        assertTrue(shows(screen(pay), "228元"));
        assertEquals("月会员不支持使用积分支付", ShadowToast.getTextOfLatestToast());
        // The paytype is already 1 here without a tap on other_paylayout, unlike the week plan.
        assertEquals(1, pay.paytype);
        tap(pay.findViewById(R.id.btn_tv));
        forgetStarted();
        payWith(pay, "微信");
        JsonObject order = sent("POST /v3/account/vipRecharge");
        assertEquals("VIP_MONTH", query(order, "vip_type"));
        assertEquals("WECHAT", query(order, "pay_type"));
        // No pay_point is sent with a monthly order.
        assertNull(query(order, "pay_point"));
        // The role is read from the request object itself rather than through query.
        assertEquals("2", order.get("role").getAsString());
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());
        assertNull(request("GET /v3/account/getTradeStatus"));
        assertNull(nextStarted());
    }

    @Test
    public void aMemberSeesTheExpiryAndOpensThePrivilegesInsteadOfBuying() throws Exception {
        // The vipInfo answer is replaced with an active membership (is_exp 0), which changes the
        // VIP row of the "me" tab.
        Fragment me = me(data("GET /v3/account/vipInfo",
                "{\"card_no\": \"C-88\", \"type\": 4, \"is_exp\": 0, \"exp_date\": \"2026-12-24\", \"open_at\": \"2026-12-17\"}"));
        assertEquals("会员中心", ((TextView) me.getView().findViewById(R.id.vipshowtv)).getText().toString());
        // The expiry shown is exp_date from the data followed by the app's suffix.
        assertEquals("2026-12-24到期", ((TextView) me.getView().findViewById(R.id.open_vip_datetv)).getText().toString());
        tap(me.getView().findViewById(R.id.vip_view));
        // A member's tap starts the privileges screen rather than the purchase path.
        assertEquals(ActorVIPPowerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // Job 32: daily sign-in and the points shop

    @Test
    public void actorSignsInAndExchangesPointsForAGoods() throws Exception {
        Fragment me = me(DATA);
        tap(me.getView().findViewById(R.id.icon_qiandao));
        // The sign request goes out on the tap, and its answer fills the sign-in dialog.
        assertNotNull(sent("POST /v3/point/sign"));
        // The sign-in dialog lives in the "me" fragment's child manager, not in the activity's.
        DialogFragment sign = dialog(me.getChildFragmentManager(), "signin");
        assertTrue(shows(sign.getView(), "今日已签到"));
        assertEquals("已连续签到 3 天", ((TextView) sign.getView().findViewById(R.id.signletv)).getText().toString());
        // The dialog is dismissed so the next tap reaches the "me" tab.
        sign.dismiss();
        AppDriver.settle(300);

        tap(me.getView().findViewById(R.id.my_jifen));
        ActorPotintShopActivity shop = (ActorPotintShopActivity) AppDriver.next();
        JsonObject list = sent("GET /v3/point/pointGoodsList");
        // The shop asks for the actor's goods (belong_role 1) from page 1.
        assertEquals("1", query(list, "belong_role"));
        assertEquals("1", query(list, "page_num"));
        assertEquals("500", shop.top_point_tv.getText().toString());
        assertTrue(shows(shop.mRecyclerView, "Tea Mug"));
        assertTrue(shows(shop.mRecyclerView, "300"));

        // Item 0 of the data, the mug, has id 7, which the details request uses.
        tapRow(shop.mRecyclerView, 0);
        Activity goods = AppDriver.next();
        assertEquals(PointBuyObjectActivity.class, goods.getClass());
        assertEquals("7", query(sent("GET /v3/point/pointGoodsInfo"), "point_goods_id"));
        tap(goods.findViewById(R.id.btn_buy));
        PointPayActivity pay = (PointPayActivity) AppDriver.next();
        // The points pay screen starts with paytype 0.
        assertEquals(0, pay.paytype);
        tap(pay.findViewById(R.id.btn_tv));
        typePayPassword();
        JsonObject order = sent("POST /v3/account/buyPointGoods");
        assertEquals("POINT", query(order, "pay_type"));
        assertEquals("7", query(order, "point_goods_id"));
        // pay_point is the actor's whole 500 points as sent by the app, not the goods' 300.
        assertEquals("500", query(order, "pay_point"));
        assertEquals("pt-9", query(order, "pay_token"));
    }

    @Test
    public void soldOutGoodsCannotBeBought() throws Exception {
        // The goods answer is replaced with a stock number of 0; the key includes the query string
        // that the details request uses.
        Fragment me = me(data("GET /v3/point/pointGoodsInfo?point_goods_id=7",
                "{\"point_goods_id\": 7, \"goods_name\": \"Tea Mug\", \"price\": \"3.00\", \"original_price\": \"5.00\", \"number\": 0, \"sold_number\": 5}"));
        tap(me.getView().findViewById(R.id.my_jifen));
        ActorPotintShopActivity shop = (ActorPotintShopActivity) AppDriver.next();
        tapRow(shop.mRecyclerView, 0);
        Activity goods = AppDriver.next();
        assertTrue(shows(screen(goods), "剩余0件"));
        // With no stock the buy button is disabled.
        assertFalse(goods.findViewById(R.id.btn_buy).isEnabled());
    }

    // Job 33: my cards and coupons

    @Test
    public void actorOpensCardsAndACardsDetails() throws Exception {
        Fragment me = me(DATA);
        tap(me.getView().findViewById(R.id.my_kaquan));
        MyCardRollActivity cards = (MyCardRollActivity) AppDriver.next();
        // The card list is requested when the cards screen opens.
        assertNotNull(sent("GET /v3/account/cardList"));
        assertTrue(shows(cards.mRecyclerView, "后台VIP周会员"));
        assertTrue(shows(cards.mRecyclerView, "2026-12-01 - 2026-12-08"));
        // Tapping the first card opens its details with its opening time.
        tapRow(cards.mRecyclerView, 0);
        Activity details = AppDriver.next();
        assertEquals(MyCradDetailsActivity.class, details.getClass());
        assertTrue(shows(screen(details), "开通时间：2026-12-01"));
    }

    // Job 34: wallet and withdrawal

    private static CashOutActivity cashOutPage(String dataFile) throws Exception {
        Fragment me = me(dataFile);
        // The wallet shows the balance and the amount log, asked for with type ALL.
        tap(me.getView().findViewById(R.id.my_property));
        ActorPropertyActivity wallet = (ActorPropertyActivity) AppDriver.next();
        assertTrue(shows(screen(wallet), "560.00"));
        assertEquals("ALL", query(sent("GET /v2/actor/amountLogList"), "type"));
        assertTrue(shows(screen(wallet), "Audition fee"));
        tap(wallet.findViewById(R.id.btn_cashout));
        // Tapping withdraw first checks whether a pay password exists; only then does the
        // withdrawal screen open.
        assertNotNull(sent("GET /v2_5/account/existPayPassword"));
        CashOutActivity cash = (CashOutActivity) AppDriver.next();
        // The withdrawal screen shows the withdrawable amount, 500.00, and the WeChat account it
        // pays to.
        assertTrue(shows(screen(cash), "500.00"));
        assertTrue(shows(screen(cash), "WxActor"));
        return cash;
    }

    private static void typeAmount(CashOutActivity cash, int... keys) throws InterruptedException {
        // Taps each keypad key in order, so k_1, k_2, k_0 enter 120, then btn_cz submits.
        for (int key : keys) {
            tap(cash.findViewById(key));
        }
        tap(cash.findViewById(R.id.btn_cz));
    }

    @Test
    public void actorWithdrawsFromTheWallet() throws Exception {
        CashOutActivity cash = cashOutPage(DATA);
        // 120 is over the 100 minimum and under the 500.00 available, so the pay password is asked
        // for.
        typeAmount(cash, R.id.k_1, R.id.k_2, R.id.k_0);
        typePayPassword();
        assertNotNull(sent("POST /v2_5/account/checkPayPassword"));
        JsonObject apply = sent("POST /v3/withdraw/apply");
        assertEquals("120", query(apply, "withdraw_money"));
        // The pay account is the WeChat open id from the data.
        assertEquals("open-1", query(apply, "pay_account"));
        assertEquals("pt-9", query(apply, "pay_token"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        // Success shows a plain dialog rather than a fragment.
        assertTrue(shows(done.getWindow().getDecorView(), "申请提现成功"));
    }

    @Test
    public void withdrawalBelowTheMinimumIsRefused() throws Exception {
        CashOutActivity cash = cashOutPage(DATA);
        // 99 is below the minimum, so a toast refuses it and the pay-password pad is not reached.
        typeAmount(cash, R.id.k_9, R.id.k_9);
        assertEquals("提现金额必须大于100", ShadowToast.getTextOfLatestToast());
        // Exactly one existence check, the one from opening the page, shows the refused amount
        // made no second check.
        assertEquals(1, AppDriver.paths().stream().filter("GET /v2_5/account/existPayPassword"::equals).count());
        assertNull(request("POST /v3/withdraw/apply"));
    }

    @Test
    public void withdrawalOverTheAvailableAmountIsRefused() throws Exception {
        CashOutActivity cash = cashOutPage(DATA);
        // 600 is over the 500.00 available, so it is refused before any request.
        typeAmount(cash, R.id.k_6, R.id.k_0, R.id.k_0);
        assertEquals("抱歉，您的可提现金额没有那么多。", ShadowToast.getTextOfLatestToast());
        assertNull(request("POST /v3/withdraw/apply"));
    }

    // Job 57: the discover tab

    @Test
    public void discoverTabShowsArticlesCupVenuesAndH5Pages() throws Exception {
        MainActivity main = AppDriver.main(DATA);
        Fragment find = AppDriver.tab(main, R.id.newstab);
        // The article list is asked for from page 1.
        assertEquals("1", query(sent("GET /article/list"), "page_num"));
        RecyclerView articles = find.getView().findViewById(R.id.recyclerview);
        assertTrue(shows(articles, "Casting season opens"));
        // Opens the first article's details.
        tapRow(articles, 0);
        Activity news = AppDriver.next();
        assertEquals(NewsDetailsActivity.class, news.getClass());

        // The banner opens the cup screen, which loads a top list and page 1 of the cup list.
        tap(find.getView().findViewById(R.id.banner_img));
        Activity cup = AppDriver.next();
        assertEquals(HuiChuangActivity.class, cup.getClass());
        assertNotNull(sent("GET /cup/topList"));
        assertEquals("1", query(sent("GET /cup/list"), "page_num"));
        assertTrue(shows(screen(cup), "Cup final night"));

        // The first tile opens venue rental, listing type 1.
        tap(find.getView().findViewById(R.id.findview1));
        Activity venues = AppDriver.next();
        assertEquals(FieldLeaseActivity.class, venues.getClass());
        assertEquals("1", query(sent("GET /rent/list"), "type_id"));
        assertTrue(shows(screen(venues), "Studio North"));
        tapRow((RecyclerView) venues.findViewById(R.id.recyclerview), 0);
        Activity venue = AppDriver.next();
        assertEquals(BjDetailsActivity.class, venue.getClass());
        // The venue's details use the rent id of the first listed venue.
        assertEquals("12", query(sent("GET /rent/info"), "rent_id"));
        assertTrue(shows(screen(venue), "Studio North"));

        // The second tile starts a web view with a title and a share action in its extras rather
        // than a native screen.
        tap(find.getView().findViewById(R.id.findview2));
        Intent h5 = nextStarted();
        assertEquals(InteractiveWebViewActivity.class.getName(), h5.getComponent().getClassName());
        assertEquals("服装租赁", h5.getStringExtra("TITLE"));
        assertEquals("rent_clothing", h5.getStringExtra("Share_Action"));
    }

    // Job 58: courses (no screen of the app starts them; the module is a mock with no requests)

    @Test
    public void courseIsChosenOrderedAndFinished() throws Exception {
        // The app is started so the stub server is up; its request count is taken as a baseline.
        AppDriver.main(DATA);
        int before = StubServer.requests().size();
        // The course screen is built directly, since no screen of the app starts it.
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class).setup().get();
        AppDriver.settle(1500);
        RecyclerView list = null;
        // The course screen shows its lists as fragment pages; the first resumed one with a view
        // is the page on screen.
        for (Fragment page : courses.getSupportFragmentManager().getFragments()) {
            if (page.isResumed() && page.getView() != null) {
                list = page.getView().findViewById(R.id.recyclerview);
                break;
            }
        }
        assertNotNull(list);
        tapRow(list, 0);
        Activity details = AppDriver.next();
        assertEquals(CourseDetailsAcitivity.class, details.getClass());
        tap(details.findViewById(R.id.commitbtn));
        Activity order = AppDriver.next();
        assertEquals(CourseOrderActivity.class, order.getClass());
        // Placing the order opens the finish screen, closes the order screen and sets RESULT_OK.
        tap(order.findViewById(R.id.btn_tv));
        assertEquals(CoursePayFinishActivity.class, AppDriver.next().getClass());
        assertTrue(order.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());

        // The first child of the right-hand layout opens my courses.
        tap(((ViewGroup) courses.findViewById(R.id.rightlayout)).getChildAt(0));
        assertEquals(MyCourseActivity.class, AppDriver.next().getClass());
        // Every request since the baseline is checked, and none may concern an order, a payment or
        // a recharge.
        for (String path : AppDriver.paths().subList(before, AppDriver.paths().size())) {
            assertFalse(path, path.contains("order") || path.contains("pay") || path.contains("Recharge"));
        }
    }
}
