/*
 * Robolectric tests that drive an actor through the job-finding screens against a stub HTTP server
 * started once from DATA. Each test opens a screen through AppDriver and acts as a user would, by
 * tapping views, typing and dragging. It then checks two things: the requests the server recorded,
 * read with last() and query(), and the texts on screen, read with shows() and dialog().
 * Robolectric keeps a queue of started activities, and drain() empties it before a tap so that
 * AppDriver.next() returns the screen that tap opened. Started-activity results are never
 * delivered on their own, so tests hand them back with receiveResult.
 */
package com.xw.app;

import static com.xw.app.AppDriver.type;
import static com.xw.app.AppDriver.item;
import static com.xw.app.AppDriver.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.artist.activity.ActorSlikkTableActivity;
import com.xw.app.ui.UIView.artist.activity.MyCollectionActivity;
import com.xw.app.ui.UIView.artist.activity.MyFollowActivity;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.artist.activity.SeachActivity;
import com.xw.app.ui.UIView.artist.activity.v3.LocationProjectActivity;
import com.xw.app.ui.UIView.artist.activity.v3.V3ArtorProjectDetails;
import com.xw.app.ui.UIView.artist.activity.v3.V3CompanyDetailsActivity;
import com.xw.app.ui.UIView.artist.fragment.ActorCompanyHomeFragment;
import com.xw.app.ui.UIView.artist.fragment.FindJopFragment;
import com.xw.app.ui.UIView.artist.fragment.v3.V3CollectionPostionFragment;
import com.xw.app.ui.UIView.artist.fragment.v3.V3FollowBossFragment;
import com.xw.app.ui.UIView.artist.fragment.v3.project.V3RecommendProjectFragment;
import com.xw.app.ui.UIView.artist.fragment.v3.seach.V3SeachCompanyFragment;
import com.xw.app.ui.UIView.common.activity.ChooseCityActivity;
import com.xw.app.ui.UIView.common.activity.V3HrInfoActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3LookLimitFragmentDialog;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.stub.StubServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 15-20: an actor finds work: home feed, filters, search, a post and applying, company and recruiter pages, collections and follows. */
@RunWith(RobolectricTestRunner.class)
public class ActorFindJobsTest {

    /**
     * Stub data read by the server and by every signed-in main activity opened here; the outage
     * test serves it again after stopping the server.
     */
    static final String DATA = "src/test/resources/data/ActorFindJobsTest-actor.json";

    /**
     * Runs once, before any test, so the server already answers when the first screen loads its
     * lists.
     */
    @BeforeClass
    public static void serve() throws Exception {
        AppDriver.serve(DATA);
    }

    // ---- job 15: home feed ----

    @Test
    public void homeFeedShowsRecommendedAndNewestAndOpensAProject() throws Exception {
        // The signed-in main activity on its home tab; its recommended list loads as it opens.
        FindJopFragment home = home();
        V3RecommendProjectFragment recommend = home.mProjectTagsControl.mV3RecommendProjectFragment;
        assertEquals("1", query(last("GET /search/indexProject/recommend/list"), "page_num"));
        shows(recommend.getView(), "Recommended Film");

        // Row 0 is project 11 in the stub data; the app checks the view quota before it opens the
        // details screen.
        tapRow(recommend.mRecyclerView, 0);
        assertEquals("11", query(last("GET /v3/project/checkViewProject"), "project_id"));
        Activity details = AppDriver.next();
        assertTrue(details instanceof V3ArtorProjectDetails);
        assertEquals("11", query(last("GET /v3/project/actorProjectInfo"), "project_id"));
        assertEquals("A city drama in four acts", ((V3ArtorProjectDetails) details).content_tv.getText().toString());
        shows(details.getWindow().getDecorView(), "Female Lead");

        // Pager page 1 is the newest tab, whose list is requested only when shown; settle gives
        // that request time to return.
        home.mViewPager.setCurrentItem(1);
        AppDriver.settle(1500);
        assertNotNull(last("GET /search/indexProject/new/list"));
        shows(home.mProjectTagsControl.mV3NewestProjectFragment.getView(), "Newest Web Series");
    }

    /**
     * Row 1 is project 12, for which the stub's quota check refuses the view.
     */
    @Test
    public void projectOverTheDailyQuotaShowsTheLimitDialogAndStaysOnTheFeed() throws Exception {
        FindJopFragment home = home();
        // Emptied first, so the null start asserted below proves that the tap opened nothing.
        drain();
        tapRow(home.mProjectTagsControl.mV3RecommendProjectFragment.mRecyclerView, 1);
        assertEquals("12", query(last("GET /v3/project/checkViewProject"), "project_id"));
        boolean limitShown = false;
        // The limit dialog is a dialog fragment, so it is looked up in the fragment manager rather
        // than through ShadowDialog.
        for (Fragment f : home.getActivity().getSupportFragmentManager().getFragments()) {
            // The OR keeps the flag true once any fragment matches.
            limitShown |= f instanceof V3LookLimitFragmentDialog;
        }
        assertTrue(limitShown);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void guestMustLogInForUrgentPostsAndSearch() throws Exception {
        // A fresh process holds no user; the test JVM still holds the one of an earlier test.
        UserInfoModel.getInstance().userBean = null;
        // Opens on guest data, so the screens see no signed-in user.
        FindJopFragment home = (FindJopFragment) AppDriver.tab(AppDriver.main("stubs/data/guest.json"), R.id.home);
        home.mViewPager.setCurrentItem(2);
        AppDriver.settle(1000);
        // Asking for page 2, the urgent tab, snaps a guest back to page 0 instead of showing it.
        assertEquals(0, home.mViewPager.getCurrentItem());
        drain();
        AppDriver.tap(home.getView().findViewById(R.id.sreachbtn));
        AppDriver.settle(500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The search tap opened no screen, only the login dialog; its button leads to login.
        tap(dialog("去登录"), "去登录");
        assertTrue(AppDriver.next() instanceof LoginActivity);
    }

    // ---- job 16: filters ----

    @Test
    public void skillFilterReloadsTheFeedWithTheChosenFilter() throws Exception {
        FindJopFragment home = home();
        AppDriver.tap(home.getView().findViewById(R.id.tv_looking_filter));
        // The filter screen loads its choices from /filters as it opens.
        ActorSlikkTableActivity filter = (ActorSlikkTableActivity) AppDriver.next();
        assertNotNull(last("GET /filters"));
        // The second cell of the gender grid; committing it returns "2" as the sex extra.
        AppDriver.tap(item(filter.sexgridview, 1));
        AppDriver.tap(filter.commitBtn);
        assertTrue(filter.isFinishing());
        assertEquals("2", shadowOf(filter).getResultIntent().getStringExtra("sex"));

        // Passes the filter's result to the home activity as the system would, which reloads the
        // feed with that choice.
        shadowOf(home.getActivity()).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        AppDriver.settle(1500);
        assertEquals("2", query(last("GET /search/indexProject/recommend/list"), "gender"));
        shows(home.mProjectTagsControl.mV3RecommendProjectFragment.getView(), "Filtered Female Lead Film");
    }

    @Test
    public void cityPickerReloadsNearbyProjectsForTheCity() throws Exception {
        FindJopFragment home = home();
        AppDriver.tap(home.getView().findViewById(R.id.icon_address));
        LocationProjectActivity nearby = (LocationProjectActivity) AppDriver.next();
        // Before any city is chosen, the nearby list is requested with an empty city code.
        assertEquals("", query(last("GET /search/project/list"), "city_code"));

        // with location allowed, the picker locates the user as it opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        tap(nearby.getWindow().getDecorView(), "更改城市");
        ChooseCityActivity cities = (ChooseCityActivity) AppDriver.next();
        assertEquals("2", query(last("GET /v2/city"), "type"));
        // The first child of the indexable layout is the list of cities.
        RecyclerView cityRows = (RecyclerView) cities.mIndexableLayout.getChildAt(0);
        // Only bound rows exist as views, so the list is scrolled to its end, where the Xiamen row
        // sits, before it is searched.
        cityRows.scrollToPosition(cityRows.getAdapter().getItemCount() - 1);
        AppDriver.settle(300);
        tap(cityRows, "Xiamen");
        assertTrue(cities.isFinishing());

        // The city result goes back to the nearby screen, which requests its list again for that
        // city.
        shadowOf(nearby).receiveResult(cities.getIntent(), shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        AppDriver.settle(1500);
        assertEquals("350200", query(last("GET /search/project/list"), "city_code"));
        assertEquals("Xiamen", nearby.location_text.getText().toString());
        shows(nearby.getWindow().getDecorView(), "Xiamen Seaside Film");
    }

    // ---- job 17: search ----

    @Test
    public void searchSendsTheKeywordAndOpensACompanyFromTheResults() throws Exception {
        SeachActivity search = openSearch();
        // One search tap sends the keyword to four lists at once: posts by keyword, companies,
        // projects and posts.
        type(search.mInputView, "Lead");
        AppDriver.tap(search.findViewById(R.id.icon_seach));
        AppDriver.settle(2000);
        assertEquals("Lead", query(last("GET /search/job"), "keywords"));
        assertEquals("Lead", query(last("GET /search/enterprise/list"), "keywords"));
        assertEquals("Lead", query(last("GET /search/project/list"), "keywords"));
        assertEquals("Lead", query(last("GET /search/posts/list"), "keywords"));
        shows(search.mMainSeachFragment.getView(), "搜到的主角");

        // The company row's click carries its id, so the details screen starts with ent_id 501.
        tap(search.mMainSeachFragment.getView(), "Sunrise Pictures Search");
        V3CompanyDetailsActivity company = (V3CompanyDetailsActivity) AppDriver.next();
        assertEquals(501, company.ent_id);
    }

    @Test
    public void companyResultsKeepTheirPlaceAsTheNextPageLoads() throws Exception {
        SeachActivity search = openSearch();
        type(search.mInputView, "Lead");
        AppDriver.tap(search.findViewById(R.id.icon_seach));
        AppDriver.settle(2000);
        // Switches to the company tab, whose fragment is entry 1 of the search fragment's list.
        tap(search.mMainSeachFragment.getView(), "公司");
        RecyclerView rows = ((V3SeachCompanyFragment) search.mMainSeachFragment.mFragmentList.get(1)).mRecyclerView;
        // Brings row 9 into view so that the drag below reaches past the list end.
        rows.scrollToPosition(9);
        AppDriver.settle(300);
        // The drag goes to the list's parent, which handles pulling past the end to load more.
        dragUp((View) rows.getParent());
        AppDriver.settle(1500);
        assertEquals("2", query(last("GET /search/enterprise/list"), "page_num"));
        // A count of 12 and a first visible row above 0 show that the second page was added
        // without jumping back to the top.
        assertEquals(12, rows.getAdapter().getItemCount());
        assertTrue(((LinearLayoutManager) rows.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void emptyKeywordIsRefused() throws Exception {
        SeachActivity search = openSearch();
        // Tapping search with nothing typed.
        AppDriver.tap(search.findViewById(R.id.icon_seach));
        AppDriver.settle(500);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(last("GET /search/job"));
        // Refused input never creates the results fragment, so the field stays null.
        assertNull(search.mMainSeachFragment);
    }

    // ---- job 18 (and job 15's urgent-posts tab): open a post and apply ----

    @Test
    public void urgentPostOpensAndSendingTheResumeMarksItDelivered() throws Exception {
        // Row 0 of the urgent tab is post 31.
        PositionDetailActivity post = openUrgentPost(0);
        assertEquals("31", query(last("GET /v3/posts/actorPostsInfo"), "posts_id"));
        assertEquals("Female Lead", post.scoo_postname.getText().toString());
        assertEquals("立即投递", post.dow_btn_right.getText().toString());
        AppDriver.tap(post.dow_btn_right);
        AppDriver.settle(1500);
        assertEquals("31", query(last("POST /actor/sendResume"), "posts_id"));
        // After a successful send the label changes and the button is disabled, so the resume
        // cannot be sent twice from this screen.
        assertEquals("已投递", post.dow_btn_right.getText().toString());
        assertFalse(post.dow_btn_right.isEnabled());
        // dialog() throws when no shown dialog holds the text, so this call is the assertion.
        dialog("投递成功");
    }

    @Test
    public void shieldedRecruiterOffersToLiftTheShield() throws Exception {
        // Row 1 is post 32, whose recruiter the stub reports as shielded by this actor.
        PositionDetailActivity post = openUrgentPost(1);
        AppDriver.tap(post.dow_btn_right);
        AppDriver.settle(1500);
        assertEquals("32", query(last("POST /actor/sendResume"), "posts_id"));
        // A refused send leaves the label as it was.
        assertEquals("立即投递", post.dow_btn_right.getText().toString());
        tap(dialog("You have blocked this recruiter"), "解除屏蔽");
        // The dialog's button lifts the shield by the id the stub gave, 77.
        assertEquals("77", query(last("POST /set/cancelActorShield"), "shield_id"));
    }

    // ---- job 19: company and recruiter pages ----

    @Test
    public void companyAndRecruiterPagesLoadAndFollow() throws Exception {
        PositionDetailActivity post = openUrgentPost(0);
        // Clears whatever else was started, so that next() returns the company page.
        drain();
        // The first child of the company block is the tappable header.
        AppDriver.tap(post.companyInfoView.getChildAt(0));
        V3CompanyDetailsActivity company = (V3CompanyDetailsActivity) AppDriver.next();
        assertEquals("501", query(last("GET /enterpriseInfo"), "ent_id"));
        assertEquals("Sunrise Pictures Ltd", company.company_name.getText().toString());
        assertEquals("501", query(last("GET /v3/actor/enterpriseProjectList"), "ent_id"));
        assertEquals("501", query(last("GET /v3/actor/enterprisePostsList"), "ent_id"));
        // Following a company sends collection type 2; a recruiter sends 3 and a post 1, as the
        // later checks show.
        AppDriver.tap(company.sc_iv);
        AppDriver.settle(1000);
        JsonObject follow = last("POST /actor/newCollection");
        assertEquals("2", query(follow, "type"));
        assertEquals("501", query(follow, "collected_id"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // a rotation rebuilds the pages: the first keeps the company, the other two ask for it again
        V3CompanyDetailsActivity turned = (V3CompanyDetailsActivity) AppDriver.rotate(company);
        assertEquals("501", query(last("GET /v3/actor/enterpriseProjectList"), "ent_id"));
        assertEquals("501", query(last("GET /v3/actor/enterprisePostsList"), "ent_id"));
        // After the rotation the intro fragment comes from the new activity's fragment manager,
        // not from a field.
        ActorCompanyHomeFragment about = AppDriver.find(turned.getSupportFragmentManager(), ActorCompanyHomeFragment.class);
        assertEquals("Makes films", about.tvCompanyDetailsHomeIntro.getText().toString());

        // The post screen is still alive under the company page, so its recruiter block can be
        // tapped next.
        drain();
        AppDriver.tap(post.bossinfoView.getChildAt(0));
        V3HrInfoActivity hr = (V3HrInfoActivity) AppDriver.next();
        assertEquals("2001", query(last("GET /bossProject"), "uid"));
        assertEquals("Director Wang Page", hr.bossName.getText().toString());
        assertEquals("2001", query(last("GET /v3/actor/bossProjectList"), "uid"));
        AppDriver.tap(hr.collectiv);
        AppDriver.settle(1000);
        follow = last("POST /actor/newCollection");
        assertEquals("3", query(follow, "type"));
        assertEquals("2001", query(follow, "collected_id"));
    }

    @Test
    public void bannedRecruiterPageShowsTheBanAndCannotBeFollowed() throws Exception {
        // Post 32's recruiter, uid 2002, is banned in the stub data.
        PositionDetailActivity post = openUrgentPost(1);
        drain();
        AppDriver.tap(post.bossinfoView.getChildAt(0));
        V3HrInfoActivity hr = (V3HrInfoActivity) AppDriver.next();
        assertEquals("2002", query(last("GET /bossProject"), "uid"));
        // The recruiter page keeps no model for a banned recruiter, and the follow tap then sends
        // no request.
        assertNull(hr.model);
        AppDriver.tap(hr.collectiv);
        AppDriver.settle(1000);
        assertNull(last("POST /actor/newCollection"));
    }

    // ---- job 20: collections and follows ----

    @Test
    public void collectionsListAndUncollectAPost() throws Exception {
        // Row table2 of the me tab opens collections, which asks for the project list, type 4, and
        // the post list, type 1.
        MyCollectionActivity collections = (MyCollectionActivity) fromMeTab(R.id.table2);
        // The extra key and value pick between requests on the same path that differ only in
        // collection_type.
        assertEquals("1", query(last("GET /v3/actor/pageCollectionList", "collection_type", "4"), "page_num"));
        shows(collections.getWindow().getDecorView(), "Collected Film");
        assertNotNull(last("GET /v3/actor/pageCollectionList", "collection_type", "1"));

        // The posts page is pager item 1; its fragment is found by type among those the activity
        // holds.
        collections.viewpage.setCurrentItem(1);
        AppDriver.settle(1000);
        V3CollectionPostionFragment posts = null;
        for (Fragment f : collections.getSupportFragmentManager().getFragments()) {
            if (f instanceof V3CollectionPostionFragment) posts = (V3CollectionPostionFragment) f;
        }
        shows(posts.getView(), "Collected Lead Role");
        // A long press on the first row opens the confirm dialog for removing it.
        posts.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AppDriver.settle(500);
        tap(dialog("取消收藏"), "取消收藏");
        JsonObject cancel = last("POST /actor/cancelCollection");
        assertEquals("1", query(cancel, "type"));
        assertEquals("31", query(cancel, "collected_id"));
        // After the cancel request, the row is also dropped from the adapter's data.
        assertEquals(0, posts.mCollectionJopListAdapter.getData().size());
    }

    @Test
    public void followsListOpensTheFollowedRecruiter() throws Exception {
        // Row table1 opens follows, which load recruiters with type 3 and companies with type 2.
        MyFollowActivity follows = (MyFollowActivity) fromMeTab(R.id.table1);
        assertEquals("1", query(last("GET /actor/collectionListByType", "type", "3"), "page_num"));
        assertNotNull(last("GET /actor/collectionListByType", "type", "2"));
        // A row shows the recruiter's name and title joined by " | ".
        tap(follows.getWindow().getDecorView(), "Followed Director Wang | Director");
        V3HrInfoActivity hr = (V3HrInfoActivity) AppDriver.next();
        assertEquals(2001, hr.uid);
        assertEquals("2001", query(last("GET /bossProject"), "uid"));
    }

    @Test
    public void followsListCanLoadTheNextPageAgainAfterTheNetworkWasGone() throws Exception {
        MyFollowActivity follows = (MyFollowActivity) fromMeTab(R.id.table1);
        V3FollowBossFragment bosses = AppDriver.find(follows.getSupportFragmentManager(), V3FollowBossFragment.class);
        // With the server stopped, the next page request fails as it would with no network.
        StubServer.stop();
        try {
            dragUp(bosses.mRefreshLayout);
            // Lets the failing request and its toast complete before the toast is read.
            AppDriver.quiet();
            assertEquals("网络异常，请检查网络！", ShadowToast.getTextOfLatestToast());
        } finally {
            // Done in finally so that later tests get ToastUtil.isShow as true and a running
            // server, even when the check above fails.
            ToastUtil.isShow = true;
            AppDriver.serve(DATA);
        }
        // Retrying must ask for page 2 again; the failed attempt did not move the page count on.
        dragUp(bosses.mRefreshLayout);
        AppDriver.quiet();
        assertEquals("2", query(last("GET /actor/collectionListByType", "type", "3"), "page_num"));
    }

    // ---- helpers ----

    /** The signed-in actor opens the "me" tab and taps this row; returns the screen it opens. */
    private static Activity fromMeTab(int rowId) throws Exception {
        Fragment me = AppDriver.tab(AppDriver.main(DATA), R.id.me);
        drain();
        AppDriver.tap(me.getView().findViewById(rowId));
        return AppDriver.next();
    }

    /** The user drags the list up past its end, which asks for the next page. */
    private static void dragUp(View list) {
        // Every event shares one down time, as one gesture must, with event times 50 ms apart.
        long now = SystemClock.uptimeMillis();
        // Press at y=300, move to y=100 and lift there: a 200-pixel drag upward. The events go
        // straight to the view without hit testing.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /**
     * Opens a fresh main activity each call; callers that then count on next() drain first.
     */
    private static FindJopFragment home() throws Exception {
        MainActivity main = AppDriver.main(DATA);
        return (FindJopFragment) AppDriver.tab(main, R.id.home);
    }

    private static SeachActivity openSearch() throws Exception {
        FindJopFragment home = home();
        drain();
        // The search button on the home screen opens the search activity.
        AppDriver.tap(home.getView().findViewById(R.id.sreachbtn));
        return (SeachActivity) AppDriver.next();
    }

    /** Home feed, urgent-posts tab, then the post in that row. */
    private static PositionDetailActivity openUrgentPost(int row) throws Exception {
        FindJopFragment home = home();
        // Shows the urgent tab, whose list is requested as it appears.
        home.mViewPager.setCurrentItem(2);
        AppDriver.settle(1500);
        assertNotNull(last("GET /search/urgentPosts/list"));
        drain();
        // Tapping the row starts the post details screen, which next() returns.
        tapRow(home.mActorUrgentPostionFagment.mRecyclerView, row);
        return (PositionDetailActivity) AppDriver.next();
    }

    /** The content of the last dialog shown that holds this text. */
    private static View dialog(String text) {
        // Shown dialogs in the order they appeared; walking from the end makes the newest matching
        // dialog win.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View content = dialogs.get(i).getWindow().getDecorView();
            if (find(content, text) != null) return content;
        }
        // When no dialog matches, the error lists each dialog's texts in braces to show what was
        // on screen.
        StringBuilder seen = new StringBuilder();
        for (Dialog d : dialogs) {
            seen.append(" {");
            texts(d.getWindow().getDecorView(), seen);
            seen.append('}');
        }
        throw new AssertionError("no dialog shows " + text + "; dialogs:" + seen);
    }

    /** Forgets the screens started so far, so that next() opens the one the following tap starts. */
    private static void drain() {
        // Each call removes one start from the queue; the loop stops once it returns null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    private static void tapRow(RecyclerView list, int position) throws InterruptedException {
        // AppDriver.row supplies the view for that adapter position.
        AppDriver.tap(AppDriver.row(list, position));
    }

    /** Taps the nearest clickable view holding this text. */
    private static void tap(View root, String text) throws InterruptedException {
        // The text is often in a child of the clickable row, so the walk climbs through parents
        // until one has a click listener.
        View view = shows(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            // A root's parent is not a View, which ends the walk with null and fails the assertion
            // below.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing to tap around " + text, view);
        AppDriver.tap(view);
    }

    /** The TextView under root that shows this text (fails with the texts shown instead). */
    private static TextView shows(View root, String text) {
        // When nothing matches, the error lists every text under root.
        TextView view = find(root, text);
        if (view == null) {
            StringBuilder seen = new StringBuilder();
            texts(root, seen);
            throw new AssertionError("no view shows " + text + "; shown:" + seen);
        }
        return view;
    }

    private static void texts(View root, StringBuilder seen) {
        // Depth-first; buttons are TextViews too, so their labels appear in brackets.
        if (root instanceof TextView) seen.append(" [").append(((TextView) root).getText()).append(']');
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts(((ViewGroup) root).getChildAt(i), seen);
        }
    }

    /** The first TextView under root whose text is this. */
    private static TextView find(View root, String text) {
        // Whole-text equality: "Lead" does not match "Female Lead".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Children are searched in order and the first hit is returned, so an earlier view
                // wins when two show the same text.
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The last request "METHOD /path" (with this query value, if given), or null. */
    private static JsonObject last(String methodPath, String... keyValue) {
        // The server's log, oldest first; each entry carries its method and path, and query()
        // reads its parameters.
        List<JsonObject> requests = StubServer.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            JsonObject r = requests.get(i);
            // Builds a key such as "GET /filters" and compares it with the one asked for.
            if (!methodPath.equals(r.get("method").getAsString() + " " + r.get("path").getAsString())) continue;
            // The value filter applies only when exactly a key and a value are passed; any other
            // number of extra arguments is ignored.
            if (keyValue.length == 2 && !keyValue[1].equals(query(r, keyValue[0]))) continue;
            return r;
        }
        // Null means no such request was seen, which tests assert to prove that nothing was sent.
        return null;
    }
}
