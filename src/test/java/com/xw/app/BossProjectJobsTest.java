/*
 * Drives the boss-side screens under Robolectric against a stub server fed from a JSON data file,
 * and checks both what the screens show and which requests they send. Each test builds its main
 * screen from DATA or LIMITS, taps through the flow, and takes each newly started screen from
 * AppDriver.next before acting on it. Shared helpers such as finishInto, shownDialog, publishEntry
 * and projectDetails chain these steps, so a flow is always reached the same way. Request checks
 * read the latest matching request, so each one must come after the tap that sends it.
 */
package com.xw.app;

import static com.xw.app.AppDriver.type;
import static com.xw.app.AppDriver.item;
import static com.xw.app.AppDriver.last;
import static com.xw.app.AppDriver.query;
import static com.xw.app.AppDriver.row;
import static com.xw.app.AppDriver.sent;
import static com.xw.app.AppDriver.startedScreens;
import static com.xw.app.AppDriver.tap;
import static com.xw.app.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.boss.activity.ActorGroupingActivity;
import com.xw.app.ui.UIView.boss.activity.ActorSingleGroupActivity;
import com.xw.app.ui.UIView.boss.activity.BossSeachActivity;
import com.xw.app.ui.UIView.boss.activity.BossSlikkTableActivity;
import com.xw.app.ui.UIView.boss.activity.CollectionActorActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.LaunchInvitationAcyivity;
import com.xw.app.ui.UIView.boss.activity.invitation.V3ChoosePostionActivity;
import com.xw.app.ui.UIView.boss.activity.project.ProjectDetailsActivity;
import com.xw.app.ui.UIView.boss.activity.project.ProjectHomeActivity;
import com.xw.app.ui.UIView.boss.activity.project.SeachProjectActivity;
import com.xw.app.ui.UIView.boss.activity.v3.BossChooseActorActivity;
import com.xw.app.ui.UIView.boss.activity.v3.BossChooseActorListActivity;
import com.xw.app.ui.UIView.boss.activity.v3.BossChooseLookActivity;
import com.xw.app.ui.UIView.boss.activity.v3.EditBossShareActorActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3ActorDetailsActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewPostionActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddNewProjectActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3AddPostionListActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3UrgentPostionActivity;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.ProjectPublishCardActivity;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.UrgentPostionCardActivity;
import com.xw.app.ui.UIView.boss.fragment.homepage.LookingFragment;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.childFragment.ProjectRecruitingFragment;
import com.xw.app.ui.UIView.common.activity.ShareActivity;
import com.xw.app.ui.UIView.common.chat.V2ChatActivity;
import com.xw.app.ui.UIView.common.dialog.v3dialog.V3LookLimitFragmentDialog;
import com.xw.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 35 to 41: the boss finds actors, collects and curates them, publishes and manages projects. */
@RunWith(RobolectricTestRunner.class)
public class BossProjectJobsTest {

    /**
     * Fixture for the normal paths. Whichever file a test passes to AppDriver.main decides which
     * branch the screens take.
     */
    static final String DATA = "src/test/resources/data/BossProjectJobsTest-boss.json";
    /**
     * Fixture for the refused paths. With it, the tests expect the project quota offer, the
     * urgent-card offer and a close refused with a pending-delivery toast.
     */
    static final String LIMITS = "src/test/resources/data/BossProjectJobsTest-limits.json";

    /**
     * Runs once for the whole class, before any test. Each test still names its own fixture when
     * it builds the main screen.
     */
    @BeforeClass
    public static void serve() throws Exception {
        AppDriver.serve(DATA);
    }

    /** Gives the caller the result the opened screen finished with, as Android would. */
    static void finishInto(Activity caller, Activity opened) throws InterruptedException {
        // The message carries the latest toast, so when a screen stays open instead of finishing,
        // the failure shows what the screen reported.
        assertTrue(opened + " did not finish; last toast: " + ShadowToast.getTextOfLatestToast(), opened.isFinishing());
        // Robolectric does not hand a finished screen's result back to its caller, so this passes
        // it on by hand: the opened screen's own intent as the request, plus its result code and
        // result intent.
        shadowOf(caller).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        // The settle lets the caller finish reacting to the result before assertions run, such as
        // the filtered pageList reload that bossBrowsesAndFiltersActors checks.
        AppDriver.settle(1500);
    }

    /**
     * Takes the fragment behind the home tab and casts it. If that tab holds another fragment
     * type, every Job 35 and 36 test fails here.
     */
    static LookingFragment home() throws Exception {
        MainActivity main = AppDriver.main(DATA);
        return (LookingFragment) AppDriver.tab(main, R.id.home);
    }

    // Job 35: browse, filter and search actors

    @Test
    public void bossBrowsesAndFiltersActors() throws Exception {
        LookingFragment home = home();
        RecyclerView list = home.lookingListFragment.rvLookingList;
        // The fixture's first page holds two actors: row 0 is Lin Dancer, and row 1 (uid 3002) is
        // the one the view-limit test uses.
        assertEquals(2, home.lookingListFragment.mAdapter.getData().size());
        assertEquals("Lin Dancer", text(row(list, 0), R.id.tv_looking_list_name));

        tap(home.getView().findViewById(R.id.selece_info));
        BossSlikkTableActivity filter = (BossSlikkTableActivity) AppDriver.next();
        // Grid position 2 is the choice the request later reports as gender "2". The test ties the
        // position to that value only through the request.
        tap(item(filter.sexgridview, 2));
        tap(filter.commitBtn);
        // The filter screen must have finished before its result goes home; otherwise finishInto
        // fails with the latest toast.
        finishInto(home.getActivity(), filter);

        // The initial load came earlier, so the latest pageList request is the filtered one.
        // page_num "1" shows that filtering restarts from the first page.
        JsonObject request = last("GET /v3/actor/pageList");
        assertEquals("2", query(request, "gender"));
        assertEquals("1", query(request, "page_num"));
        // The label counts the active filters, and one is set here.
        assertEquals("筛选·1", home.tv_info.getText().toString());
    }

    @Test
    public void bossSearchesActorsByKeyword() throws Exception {
        LookingFragment home = home();
        tap(home.getView().findViewById(R.id.searchview));
        BossSeachActivity search = (BossSeachActivity) AppDriver.next();
        // Actor search sends the text as "keywords". The project search below uses "keyword".
        type(search.mInputView, "Wang");
        tap(search.findViewById(R.id.icon_seach));
        // The settle covers the search request and the result fragment filling in before its
        // adapter is read.
        AppDriver.settle(1500);

        assertEquals("Wang", query(last("GET /v3/actor/pageList"), "keywords"));
        assertEquals(1, search.mBossSearhResultFragment.mAdapter.getData().size());
        assertEquals("Wang Singer", search.mBossSearhResultFragment.mAdapter.getData().get(0).getNick_name());
    }

    @Test
    public void emptySearchOnlyAsksForAKeyword() throws Exception {
        LookingFragment home = home();
        tap(home.getView().findViewById(R.id.searchview));
        BossSeachActivity search = (BossSeachActivity) AppDriver.next();
        // Counted after the search screen opens, so only requests caused by the blank search can
        // change the count.
        int before = StubServer.requests().size();
        // Two spaces count as empty: the toast appears, no request goes out, and the result
        // fragment is never created.
        type(search.mInputView, "  ");
        tap(search.findViewById(R.id.icon_seach));
        AppDriver.settle(500);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StubServer.requests().size());
        assertTrue(search.mBossSearhResultFragment == null);
    }

    // Job 36: view an actor profile and act on it

    static V3ActorDetailsActivity openActor() throws Exception {
        LookingFragment home = home();
        // Opening a profile first asks checkViewResume for this actor. The details screen starts
        // only when that check allows it.
        tap(row(home.lookingListFragment.rvLookingList, 0));
        AppDriver.settle(1000);
        // Row 0 is uid 3001 in the fixture.
        assertEquals("3001", query(last("GET /v3/actor/checkViewResume"), "uid"));
        return (V3ActorDetailsActivity) AppDriver.next();
    }

    @Test
    public void bossOpensAnActorAndCollectsThem() throws Exception {
        V3ActorDetailsActivity details = openActor();
        // The details screen loads the résumé by the same uid that the permission check used.
        assertEquals("3001", query(last("GET /v3/actor/getResumeByUid"), "uid"));
        assertEquals("Dancer from Beijing", details.introductTv.getText().toString());
        assertTrue(details.workcityTv.getText().toString().contains("Beijing"));

        // Collecting sends saveCollection and marks the loaded actor as collected (is_collection
        // 1). It then offers the group sheet checked below.
        tap(details.collectiv);
        AppDriver.settle(1500);
        JsonObject save = last("POST /v2/boss/saveCollection");
        assertEquals("3001", query(save, "actor_uid"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, details.mActorDetailsControl.mActorBean.getIs_collection());
        // the group sheet: a full group is refused and its box stays unticked
        DialogFragment groups = shownDialog(details.getSupportFragmentManager(), "CollectionDialog");
        // Row 0 is a group the fixture reports as full, with a limit of 1.
        CheckBox full = row((RecyclerView) groups.getView().findViewById(R.id.rv_list), 0).findViewById(R.id.cb);
        tap(full);
        assertEquals("最大限制：1", ShadowToast.getTextOfLatestToast());
        // The refusal must also undo the tap, so the box stays unticked.
        assertFalse(full.isChecked());
    }

    @Test
    public void bossInvitesAnActorToAudition() throws Exception {
        V3ActorDetailsActivity details = openActor();
        tap(details.findViewById(R.id.tosendjop));
        // The invite list is fetched before the invitation screen opens. The uid extra carries the
        // actor on to that screen.
        AppDriver.settle(1000);
        last("GET /v3/boss/inviteList");
        Activity invite = AppDriver.next();
        assertEquals(LaunchInvitationAcyivity.class, invite.getClass());
        assertEquals("3001", invite.getIntent().getStringExtra("uid"));
    }

    @Test
    public void bossChatsWithAnActorAboutAPost() throws Exception {
        V3ActorDetailsActivity details = openActor();
        tap(details.findViewById(R.id.tochat));
        AppDriver.settle(1000);
        V3ChoosePostionActivity chooser = (V3ChoosePostionActivity) AppDriver.next();
        // The jiview tap comes before the row tap; the short settle gives the list time to react
        // before row 0 is picked.
        tap(chooser.findViewById(R.id.jiview));
        AppDriver.settle(300);
        tap(row(chooser.mRecyclerView, 0));
        tap(chooser.findViewById(R.id.btn_tv));
        // The chat request goes out only after details receives the chooser's result, which is why
        // finishInto runs before the request is read.
        finishInto(details, chooser);

        JsonObject chat = last("POST /boss/chat");
        assertEquals("3001", query(chat, "c_uid"));
        // posts_id comes from the picked row (801 in the fixture), and c_uid comes from the
        // profile (3001).
        assertEquals("801", query(chat, "posts_id"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(V2ChatActivity.class.getName(), opened.getComponent().getClassName());
        // The chat screen is opened with the chat id the fixture returns for this actor.
        assertEquals("win-3001", opened.getStringExtra("chatId"));
    }

    @Test
    public void viewLimitReachedShowsTheLimitDialogInsteadOfTheProfile() throws Exception {
        LookingFragment home = home();
        // Row 1 is uid 3002, which the fixture refuses. The limit dialog is added to the home
        // activity's fragments, and the details screen is never started.
        tap(row(home.lookingListFragment.rvLookingList, 1));
        AppDriver.settle(1000);
        assertEquals("3002", query(last("GET /v3/actor/checkViewResume"), "uid"));
        assertTrue(home.getActivity().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof V3LookLimitFragmentDialog));
        assertFalse(startedScreens().contains(V3ActorDetailsActivity.class.getName()));
    }

    // Job 37: collected actors and collection groups

    static View findText(View root, String text) {
        // Matches only a TextView whose whole text equals the label and which is visible on
        // screen. A hidden view with the same text is passed over, so a search continues to later
        // siblings.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        // Depth-first in child order: the first match wins. For example, "管理" resolves to the
        // first visible view with exactly that text.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // A null result reaches tapText's assertion, which names the missing text.
        return null;
    }

    static void tapText(Activity activity, String text) throws InterruptedException {
        // Searches from the decor view, so text anywhere in the window can match, not only inside
        // the content layout.
        View view = findText(activity.getWindow().getDecorView(), text);
        assertTrue("no \"" + text + "\" shown", view != null);
        tap(view);
        AppDriver.settle(500);
    }

    /** Types into the one-line input sheet the activity shows and commits it. */
    static void enterInSheet(FragmentActivity activity, String text) throws InterruptedException {
        // The input sheet is found by the tag "DialogSinleText" in the activity's own fragment
        // manager; a sheet added elsewhere is not found.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogSinleText");
        assertTrue("the input sheet is not shown", sheet != null);
        // The text is typed as given, untrimmed, so the blank-name test can send spaces.
        type(((EditText) sheet.getView().findViewById(R.id.editview)), text);
        tap(sheet.getView().findViewById(R.id.commit));
        // The longer settle covers the create request and the list reload that follows it.
        AppDriver.settle(1500);
    }

    static Activity meItem(int id) throws Exception {
        MainActivity main = AppDriver.main(DATA);
        // Opens the "me" tab, taps the entry with this id, and returns the screen that the tap
        // starts.
        tap(AppDriver.tab(main, R.id.me).getView().findViewById(id));
        return AppDriver.next();
    }

    @Test
    public void bossRemovesACollectedActor() throws Exception {
        CollectionActorActivity collection = (CollectionActorActivity) meItem(R.id.sctv);
        // The collection screen opens on group id "0", which is the default list of all collected
        // actors.
        assertEquals("0", query(last("GET /v2/boss/pageCollection"), "collection_group_id"));
        assertEquals("Lin Dancer", text(row(collection.mRecyclerView, 0), R.id.name));

        // Manage mode has to be on before the row checkboxes can be used.
        tapText(collection, "管理");
        tap(((CheckBox) row(collection.mRecyclerView, 0).findViewById(R.id.choowbx)));
        tap(collection.delete);
        AppDriver.settle(1500);
        JsonObject cancel = last("POST /v2/boss/cancelCollection");
        assertEquals("3001", query(cancel, "actor_uid"));
        // The cancel request names both the actor and the group it is removed from.
        assertEquals("0", query(cancel, "collection_group_id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Two loads in total: the first opening and one reload after the delete.
        assertEquals(2, sent("GET /v2/boss/pageCollection").size());
    }

    @Test
    public void bossCreatesAndOpensACollectionGroup() throws Exception {
        CollectionActorActivity collection = (CollectionActorActivity) meItem(R.id.sctv);
        tap(collection.moregroup);
        ActorGroupingActivity groups = (ActorGroupingActivity) AppDriver.next();
        // The fixture starts with a single group.
        assertEquals(1, groups.mGrounpingAdapter.getData().size());

        tap(groups.btn_right);
        AppDriver.settle(500);
        enterInSheet(groups, "Leads");
        assertEquals("Leads", query(last("POST /v2/boss/saveCollectionGroup"), "group_name"));
        // After creation the list holds two groups, and the new one (id 72) sits at the top. That
        // is why row 0 opens it.
        assertEquals(2, groups.mGrounpingAdapter.getData().size());
        assertEquals(72, groups.mGrounpingAdapter.getData().get(0).collection_group_id);

        tap(row(groups.mRecyclerView, 0));
        ActorSingleGroupActivity group = (ActorSingleGroupActivity) AppDriver.next();
        // The group screen loads collections filtered by the group's id.
        assertEquals("72", query(last("GET /v2/boss/pageCollection"), "collection_group_id"));
        assertEquals(1, group.mCActorAdapter.getData().size());
        assertEquals("Wang Singer", group.mCActorAdapter.getData().get(0).nick_name);
    }

    // Job 38: selection groups and sharing them

    @Test
    public void bossCreatesASelectionGroup() throws Exception {
        BossChooseActorActivity groups = (BossChooseActorActivity) meItem(R.id.choose_actor_layout);
        assertEquals("Final Cut", groups.mGrounpingAdapter.getData().get(0).name);
        // The current load count is recorded first, so the check below needs exactly one reload
        // after creation and does not depend on how many loads the opening made.
        int loads = sent("GET /v3/boss/chooseGroupList").size();

        tap(groups.btn_right);
        AppDriver.settle(500);
        enterInSheet(groups, "Short List");
        assertEquals("Short List", query(last("POST /v3/boss/createChooseGroup"), "group_name"));
        assertEquals(loads + 1, sent("GET /v3/boss/chooseGroupList").size());
    }

    @Test
    public void blankSelectionGroupNameCreatesNothing() throws Exception {
        BossChooseActorActivity groups = (BossChooseActorActivity) meItem(R.id.choose_actor_layout);
        tap(groups.btn_right);
        AppDriver.settle(500);
        // Three spaces must not produce a create request.
        enterInSheet(groups, "   ");
        assertTrue(sent("POST /v3/boss/createChooseGroup").isEmpty());
    }

    @Test
    public void bossEditsAChosenActorAndSharesTheGroup() throws Exception {
        BossChooseActorActivity groups = (BossChooseActorActivity) meItem(R.id.choose_actor_layout);
        tap(row(groups.mRecyclerView, 0));
        BossChooseActorListActivity list = (BossChooseActorListActivity) AppDriver.next();
        // Row 0 of the selection groups is group 91.
        assertEquals("91", query(last("GET /v3/boss/pageChooseActorList"), "collection_group_id"));

        tap(row(list.mRecyclerView, 0).findViewById(R.id.maivnew));
        BossChooseLookActivity look = (BossChooseLookActivity) AppDriver.next();
        // The pencil on row 0 opens the actor's selection entry by its choose_id, 601 in the
        // fixture.
        assertEquals("601", query(last("GET /v3/boss/chooseActorInfo"), "choose_id"));
        tap(look.findViewById(R.id.editinfobtn));
        EditBossShareActorActivity edit = (EditBossShareActorActivity) AppDriver.next();
        // The edit screen is pre-filled with the stored remark.
        assertEquals("Strong dancer", edit.remarkInput.getText().toString());
        type(edit.remarkInput, "Great stage presence");
        tap(edit.btn_tv);
        AppDriver.settle(1500);
        // Unlike the query-style calls, this request carries a JSON body. actor_uid is read as a
        // string, and collection_group_id is read as a number.
        JsonObject body = last("POST /v3/boss/createChooseActor").getAsJsonObject("body");
        assertEquals("3001", body.get("actor_uid").getAsString());
        assertEquals(91, body.get("collection_group_id").getAsInt());
        assertEquals("Great stage presence", body.get("remark").getAsString());
        // A successful save closes the edit screen.
        assertTrue(edit.isFinishing());

        // Sharing starts ShareActivity with the group id as a string and a fixed action name. The
        // action is what lets the share screen tell a selection group apart.
        tap(list.btnview);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("91", share.getStringExtra("shareId"));
        assertEquals("boss_choose_actor_group", share.getStringExtra("action"));
    }

    // Job 39: publish a project with positions

    static DialogFragment shownDialog(FragmentManager fragments, String tag) {
        // Callers pass the manager that owns the dialog: the activity's, a sheet's child manager,
        // or a parent fragment's child manager. Looking in the wrong one fails here.
        DialogFragment dialog = (DialogFragment) fragments.findFragmentByTag(tag);
        // Being found is not enough; the dialog's view must also exist, because callers go
        // straight on to find buttons in it.
        assertTrue(tag + " is not shown", dialog != null && dialog.getView() != null);
        return dialog;
    }

    /** Opens the publish sheet from the project tab and taps one of its entries; returns the sheet. */
    static DialogFragment publishEntry(String data, int entry) throws Exception {
        // Builds a fresh main screen from the given fixture, so the same entry can lead to the
        // form or to a refusal.
        MainActivity main = AppDriver.main(data);
        tap(AppDriver.tab(main, R.id.twotab).getView().findViewById(R.id.addnewpostiontv));
        // The publish sheet belongs to the main activity's manager, not to the tab fragment's.
        DialogFragment sheet = shownDialog(main.getSupportFragmentManager(), "PublishProjectDialog");
        tap(sheet.getView().findViewById(entry));
        return sheet;
    }

    /** Picks the first project type of the type sheet. */
    static void pickProjectType(FragmentActivity activity) throws InterruptedException {
        // Commits without moving the picker, so the first type is used. The publish tests expect
        // it to show "电影" and to send pro_cate_id 11.
        tap(shownDialog(activity.getSupportFragmentManager(), "ProjectTypeDailog").getView().findViewById(R.id.btn_commit));
    }

    @Test
    public void bossPublishesAProjectWithAPosition() throws Exception {
        publishEntry(DATA, R.id.publish_project);
        // The publish check runs before the form opens; only the call to last is made here.
        last("GET /v3/project/checkPublishProject");
        V3AddNewProjectActivity project = (V3AddNewProjectActivity) AppDriver.next();
        type(project.input_projectname, "Summer Film");
        tap(project.choose_project_type_tv);
        pickProjectType(project);
        assertEquals("电影", project.choose_project_type_tv.getText().toString());
        // Going on requires a name and a type. The next screen is the position list.
        tap(project.btnTv);

        V3AddPostionListActivity positions = (V3AddPostionListActivity) AppDriver.next();
        tap(positions.findViewById(R.id.addnewpostiontv));
        V3AddNewPostionActivity position = (V3AddNewPostionActivity) AppDriver.next();
        type(position.input_postionname, "Lead Dancer");
        tap(position.choose_project_type_tv);
        // Skill "舞蹈" is sent as skill_tag "12", as the body check below shows.
        AppDriver.pickSkill(position, "舞蹈");
        assertEquals("舞蹈", position.choose_project_type_tv.getText().toString());
        type(position.input_money, "800");
        tap(position.dow_btn_right);
        // The new position reaches the list only through the returned result, so the adapter is
        // checked after finishInto.
        finishInto(positions, position);
        assertEquals(1, positions.mV3PostionListApdater.getData().size());

        tap(positions.dow_btn_right);
        JsonObject body = last("POST /v3/project/publish").getAsJsonObject("body");
        assertEquals("Summer Film", body.get("project_name").getAsString());
        assertEquals(11, body.get("pro_cate_id").getAsInt());
        // Positions travel inside the project body as posts_list; the first entry is the one added
        // above.
        JsonObject post = body.getAsJsonArray("posts_list").get(0).getAsJsonObject();
        assertEquals("Lead Dancer", post.get("posts_name").getAsString());
        assertEquals("12", post.get("skill_tag").getAsString());
        assertEquals("800", post.get("salary").getAsString());
        assertEquals("项目发布成功", ShadowToast.getTextOfLatestToast());
        // A successful publish closes the position list.
        assertTrue(positions.isFinishing());
    }

    @Test
    public void projectWithoutANameDoesNotGoOn() throws Exception {
        publishEntry(DATA, R.id.publish_project);
        V3AddNewProjectActivity project = (V3AddNewProjectActivity) AppDriver.next();
        // With an empty name the form shows a toast and does not start the position list.
        tap(project.btnTv);
        assertEquals("请输入项目名", ShadowToast.getTextOfLatestToast());
        assertFalse(startedScreens().contains(V3AddPostionListActivity.class.getName()));
    }

    @Test
    public void usedUpProjectQuotaOffersTheExchangeInsteadOfTheForm() throws Exception {
        DialogFragment sheet = publishEntry(LIMITS, R.id.publish_project);
        // With LIMITS the check refuses, so the form never starts. The offer is shown in the
        // activity's manager.
        assertFalse(startedScreens().contains(V3AddNewProjectActivity.class.getName()));
        // Accepting the offer leads to the project card purchase screen.
        tap(shownDialog(sheet.getActivity().getSupportFragmentManager(), "buyLookProject").getView().findViewById(R.id.buy_look));
        assertTrue(startedScreens().contains(ProjectPublishCardActivity.class.getName()));
    }

    // Job 40: publish an urgent post

    @Test
    public void bossPublishesAnUrgentPost() throws Exception {
        DialogFragment sheet = publishEntry(DATA, R.id.publish_j_postion);
        // For urgent posts the offer dialog is a child of the publish sheet and is shown even with
        // DATA, where accepting it opens the form.
        tap(shownDialog(sheet.getChildFragmentManager(), "buyLookProject").getView().findViewById(R.id.buy_look));
        V3UrgentPostionActivity urgent = (V3UrgentPostionActivity) AppDriver.next();

        // Validation runs in order: category first, then skill tag, and no request goes out until
        // both are set.
        tap(urgent.findViewById(R.id.btn_tv));
        assertEquals("请选择职位分类", ShadowToast.getTextOfLatestToast());
        tap(urgent.findViewById(R.id.choose_project_type_tv));
        pickProjectType(urgent);
        type(urgent.input_projectname, "Stunt Double");
        tap(urgent.findViewById(R.id.btn_tv));
        assertEquals("请选择技能标签", ShadowToast.getTextOfLatestToast());
        // Name and category are filled at this point, yet the missing skill tag still blocks the
        // request.
        assertTrue(sent("POST /v3/posts/publishUrgent").isEmpty());

        tap(urgent.findViewById(R.id.choose_postion_type_tv));
        AppDriver.pickSkill(urgent, "舞蹈");
        type(urgent.input_money, "1000");
        tap(urgent.findViewById(R.id.btn_tv));
        JsonObject body = last("POST /v3/posts/publishUrgent").getAsJsonObject("body");
        assertEquals("Stunt Double", body.get("posts_name").getAsString());
        assertEquals(11, body.get("pro_cate_id").getAsInt());
        // The category and skill mapping is the same as for project publishing: 11 and "12".
        assertEquals("12", body.get("skill_tag").getAsString());
        assertEquals("1000", body.get("salary").getAsString());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(urgent.isFinishing());
    }

    @Test
    public void noUrgentPostsLeftOpensTheUrgentCardsInsteadOfTheForm() throws Exception {
        DialogFragment sheet = publishEntry(LIMITS, R.id.publish_j_postion);
        // With LIMITS the urgent check refuses, and accepting the offer opens the urgent cards
        // instead of the form.
        last("GET /v3/posts/checkUrgentPosts");
        tap(shownDialog(sheet.getChildFragmentManager(), "buyLookProject").getView().findViewById(R.id.buy_look));
        List<String> started = startedScreens();
        assertTrue(started.contains(UrgentPostionCardActivity.class.getName()));
        assertFalse(started.contains(V3UrgentPostionActivity.class.getName()));
    }

    // Job 41: manage projects

    static ProjectRecruitingFragment projects(MainActivity main) throws Exception {
        // The project list sits as a child of the project tab's fragment. The first child of the
        // right type is returned, and AssertionError is thrown when there is none.
        Fragment manager = AppDriver.tab(main, R.id.twotab);
        for (Fragment child : manager.getChildFragmentManager().getFragments()) {
            if (child instanceof ProjectRecruitingFragment) {
                return (ProjectRecruitingFragment) child;
            }
        }
        throw new AssertionError("no project list");
    }

    @Test
    public void bossFiltersAndRefreshesProjects() throws Exception {
        MainActivity main = AppDriver.main(DATA);
        ProjectRecruitingFragment list = projects(main);
        // The list first loads with status code "ALL".
        assertEquals("ALL", query(last("GET /v3/project/managerList"), "project_status_code"));
        assertEquals("《Summer Film》", text(row(list.rvProjectManagerList, 0), R.id.tv_project_manager_title));

        tap(list.getParentFragment().getView().findViewById(R.id.choose));
        DialogFragment statuses = shownDialog(list.getParentFragment().getChildFragmentManager(), "ChooseSingleTextDialog");
        // Row 1 of the status picker maps to "RECRUITING". The picker belongs to the parent
        // fragment's child manager.
        tap(row((RecyclerView) statuses.getView().findViewById(R.id.recyclerview), 1));
        assertEquals("RECRUITING", query(last("GET /v3/project/managerList"), "project_status_code"));

        tap(row(list.rvProjectManagerList, 0).findViewById(R.id.refresh_project));
        // Refreshing is checked first and then confirmed through the offer dialog in the
        // activity's manager. Only after confirmation is the refresh request sent for project 501.
        last("GET /v3/project/checkRefreshProject");
        tap(shownDialog(main.getSupportFragmentManager(), "buyLookProject").getView().findViewById(R.id.buy_look));
        assertEquals("501", query(last("POST /v3/project/refresh"), "project_id"));
        assertEquals("项目刷新成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bossMakesAProjectHot() throws Exception {
        MainActivity main = AppDriver.main(DATA);
        ProjectRecruitingFragment list = projects(main);
        tap(row(list.rvProjectManagerList, 0).findViewById(R.id.up_project));
        // Going hot follows the same check-then-confirm path as refreshing.
        last("GET /v3/project/checkHotProject");
        tap(shownDialog(main.getSupportFragmentManager(), "buyLookProject").getView().findViewById(R.id.buy_look));
        assertEquals("501", query(last("POST /v3/project/upgradeHotProject"), "project_id"));
        assertEquals("项目升级成功", ShadowToast.getTextOfLatestToast());
        // The row's data is updated in place (is_hot 1), and the row's label is redrawn to match.
        assertEquals(1, list.mV3ProjectRecruitingAdapter.getData().get(0).is_hot);
        assertEquals("已升级为火热", text(row(list.rvProjectManagerList, 0), R.id.upimgtv));
    }

    @Test
    public void bossSearchesProjects() throws Exception {
        MainActivity main = AppDriver.main(DATA);
        tap(AppDriver.tab(main, R.id.twotab).getView().findViewById(R.id.search_project));
        SeachProjectActivity search = (SeachProjectActivity) AppDriver.next();
        type(search.mInputView, "Summer");
        tap(search.findViewById(R.id.icon_seach));
        AppDriver.settle(1000);
        // Project search reuses the manager list request with a "keyword" parameter, and its
        // result fragment holds one project.
        assertEquals("Summer", query(last("GET /v3/project/managerList"), "keyword"));
        assertEquals(1, search.mProjectRecruitingFragment.mV3ProjectRecruitingAdapter.getData().size());
    }

    /** Opens the first project's home and from its header the project's details. */
    static ProjectDetailsActivity projectDetails(String data) throws Exception {
        ProjectRecruitingFragment list = projects(AppDriver.main(data));
        tap(row(list.rvProjectManagerList, 0));
        ProjectHomeActivity home = (ProjectHomeActivity) AppDriver.next();
        // The project home loads the project by id before its header can be tapped.
        assertEquals("501", query(last("GET /v3/project/projectInfo"), "project_id"));
        tap(home.hreadview.findViewById(R.id.clickview));
        ProjectDetailsActivity details = (ProjectDetailsActivity) AppDriver.next();
        // The description check confirms the details screen is showing project 501 before any
        // action is taken.
        assertEquals("A summer film", details.tvProjectDesc.getText().toString());
        return details;
    }

    /** Taps the details screen's bottom button with this label and confirms the dialog it shows. */
    static void confirmDetailsAction(ProjectDetailsActivity details, int button, String label) throws InterruptedException {
        // The ids only name the left and right buttons, so the label check makes sure the intended
        // action is tapped.
        TextView action = details.llProjectDetailsEdit.findViewById(button);
        assertEquals(label, action.getText().toString());
        tap(action);
        // Confirms through the latest dialog's sure button; any dialog shown after the tap would
        // be the one tapped instead.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_block_self_sure));
    }

    @Test
    public void bossClosesAProject() throws Exception {
        ProjectDetailsActivity details = projectDetails(DATA);
        confirmDetailsAction(details, R.id.dow_btn_left, "关闭项目");
        assertEquals("501", query(last("POST /v3/project/close"), "project_id"));
        assertEquals("关闭成功", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
        // A successful close finishes the screen with result code 1024 for its caller.
        assertEquals(1024, shadowOf(details).getResultCode());
    }

    @Test
    public void bossFinishesAProjectWithNothingPending() throws Exception {
        ProjectDetailsActivity details = projectDetails(DATA);
        confirmDetailsAction(details, R.id.dow_btn_right, "项目完成招募");
        // Finishing first asks for deliveries still waiting for project 501. Only when none are
        // pending is the finish request sent.
        assertEquals("501", query(last("GET /v3/delivery/waitFinishDelivery"), "project_id"));
        assertEquals("501", query(last("POST /v3/project/finish"), "project_id"));
        assertEquals("恭喜您，项目完成招募", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
    }

    @Test
    public void refusedCloseShowsTheReasonAndStays() throws Exception {
        ProjectDetailsActivity details = projectDetails(LIMITS);
        confirmDetailsAction(details, R.id.dow_btn_left, "关闭项目");
        last("POST /v3/project/close");
        // With LIMITS the close request is still sent, but the refusal keeps the screen open and
        // shows the server's reason.
        assertEquals("项目存在待处理的投递", ShadowToast.getTextOfLatestToast());
        assertFalse(details.isFinishing());
    }
}
