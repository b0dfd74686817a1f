/*
 * Drives the boss side of a one-to-one chat through the app's own screens under Robolectric, with
 * server data loaded once for the class. messages() opens the main screen on the message tab and
 * checks that a chat history request went out with active_role 2. openChat() taps the first chat
 * row below the header and builds the V2ChatActivity from the intent the app fired. Sent text is
 * checked in two places: the chat adapter, and the IM session read back through MsgService.
 * Incoming text is injected by actorSends() as a P2P message from account 1001 whose body is a
 * JSON ChatMessage. The tests read the newest recorded request for a path, so each step that
 * triggers requests calls quiet() or settle() before reading them.
 */
package com.xw.app;

import static com.xw.app.AppDriver.type;
import static com.xw.app.AppDriver.tap;
import static com.xw.app.AppDriver.query;
import static com.xw.app.AppDriver.quiet;
import static com.xw.app.AppDriver.row;
import static com.xw.app.AppDriver.sent;
import static com.xw.app.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.xw.app.bean.otherV1bean.ChatMessage;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserInfoBean;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.common.chat.V2ChatActivity;
import com.xw.app.ui.UIView.common.fragment.MessageFragent;
import com.xw.app.ui.UIView.common.fragment.TabMessageFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 56: the boss chats with an actor from the messages tab, over the NetEase IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * The same file is passed to serve() and to AppDriver.main(), so the screens and the recorded
     * chats the assertions expect come from one data set.
     */
    static final String DATA = "src/test/resources/data/ChatJobsTest-boss.json";
    /**
     * Chat id used throughout: compared with the chatId extra, the win_id query of the detail
     * request and the win_id of the saved recent entry. It holds the two account ids used in
     * actorSends, 2001 then 1001.
     */
    static final String WIN = "2001_1001";

    /**
     * Runs once before any test of the class. Every test therefore reads the same server data but
     * builds its own screens.
     */
    @BeforeClass
    public static void serve() throws Exception {
        AppDriver.serve(DATA);
    }

    /** The boss's messages tab with its recent chats loaded. */
    static MessageFragent messages() throws Exception {
        MainActivity main = AppDriver.main(DATA);
        // The cast only holds for the message tab id; AppDriver.tab returns it as a plain
        // Fragment.
        TabMessageFragment tab = (TabMessageFragment) AppDriver.tab(main, R.id.message);
        quiet();
        List<JsonObject> history = sent("GET /chat/history");
        // The assertion message is the list of all recorded paths, so a failure shows what was
        // requested instead.
        assertFalse(AppDriver.paths().toString(), history.isEmpty());
        // Only the newest history request is checked, so an earlier request with another role
        // would not fail this.
        assertEquals("2", query(history.get(history.size() - 1), "active_role"));
        return tab.mMessageFragent;
    }

    /** What the actor (IM account 1001) sends in this chat, through the IM. */
    static void actorSends(String winId, String text) {
        ChatMessage message = new ChatMessage();
        // msg_type 1 is the value this test uses for a text message.
        message.msg_type = 1;
        message.msg_content = text;
        // Stamped with the current time; the third test expects the recent entry to show a time of
        // day, not a date.
        message.timeData = System.currentTimeMillis();
        message.remoteExtension = new V2ChatUserInfoBean();
        // The winId decides which chat the app files the message under. The third test sends
        // "3005_2001" and expects it to be ignored.
        message.remoteExtension.winId = winId;
        message.remoteExtension.otherUid = "2001";
        message.remoteExtension.fromUid = "1001";
        // The IM body is the whole ChatMessage serialised by Gson, so the app has to parse the
        // text content as JSON. The message is addressed to account 2001.
        IMMessage im = MessageBuilder.createTextMessage("2001", SessionTypeEnum.P2P, new Gson().toJson(message));
        // Marks the message as coming from the actor's account, so the app shows it on the left.
        im.setFromAccount("1001");
        NIMClient.getService(MsgService.class).sendMessage(im, false);
    }

    /** The messages the IM holds in the session with this account. */
    static List<IMMessage> imSession(String account) {
        List<IMMessage> found = new ArrayList<>();
        // The anchor is stamped 60000 ms ahead, so a QUERY_OLD search from it includes messages
        // sent a moment ago, up to 100 of them.
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, System.currentTimeMillis() + 60000);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    public void onSuccess(List<IMMessage> result) {
                        found.addAll(result);
                    }

                    // A failure or exception adds nothing, so callers get an empty list.
                    // get(size() - 1) at the call sites would then throw.
                    public void onFailed(int code) {
                    }

                    public void onException(Throwable exception) {
                    }
                });
        // Draining the main looper lets the callback fill found before it is returned; without it
        // the list could still be empty.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return found;
    }

    /** Taps the recent chat and opens the chat screen the app starts, keeping its controller to leave it later. */
    static ActivityController<V2ChatActivity> openChat(MessageFragent messages) throws Exception {
        RecyclerView list = messages.getView().findViewById(R.id.recyclerview);
        // position 0 is the customer-service header
        assertTrue(tap(row(list, 1)));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(V2ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(WIN, next.getStringExtra("chatId"));
        // setup() takes the activity through create, start and resume, so its chat fragment and
        // adapter exist when the test reads them.
        ActivityController<V2ChatActivity> chat = Robolectric.buildActivity(V2ChatActivity.class, next).setup();
        quiet();
        List<JsonObject> details = sent("GET /v2/chat/detail");
        // Proves the chat screen asked the server for this same chat's details.
        assertEquals(WIN, query(details.get(details.size() - 1), "win_id"));
        return chat;
    }

    static ChatMessage lastShown(V2ChatActivity chat) {
        // The newest message is the last adapter item; an empty list would throw here.
        List<ChatMessage> shown = chat.mChatFragment.mChatListAdapter.getData();
        return shown.get(shown.size() - 1);
    }

    @Test
    public void bossChatsWithAnActor() throws Exception {
        MessageFragent messages = messages();
        RecyclerView list = messages.getView().findViewById(R.id.recyclerview);
        // Row 1 rather than 0, because position 0 is the customer-service header.
        assertEquals("Lin Actor", text(row(list, 1), R.id.name));
        assertEquals("Is the role still open?", text(row(list, 1), R.id.content));
        assertEquals("Lead Dancer《Spring Advert》", text(row(list, 1), R.id.projectinfo));

        ActivityController<V2ChatActivity> controller = openChat(messages);
        V2ChatActivity chat = controller.get();
        assertEquals("Lin Actor", chat.mTitle.getText().toString());

        type(((EditText) chat.findViewById(R.id.input)), "Can you come tomorrow?");
        tap(chat.findViewById(R.id.btn_send));
        // Gives the send time to finish before the adapter and the IM session are read.
        AppDriver.settle(800);
        ChatMessage mine = lastShown(chat);
        assertEquals("Can you come tomorrow?", mine.msg_content);
        // The boss's own message is expected with isLeft false and sendType 1.
        assertFalse(mine.isLeft);
        assertEquals(1, mine.sendType);
        List<IMMessage> session = imSession("1001");
        // contains() rather than equals(), because the IM content is the JSON form of the message.
        assertTrue(session.get(session.size() - 1).getContent().contains("Can you come tomorrow?"));

        actorSends(WIN, "Yes, at ten.");
        // Lets the incoming IM message reach the open chat screen.
        AppDriver.settle(300);
        ChatMessage reply = lastShown(chat);
        assertEquals("Yes, at ten.", reply.msg_content);
        assertTrue(reply.isLeft);

        // Leaving the chat saves its last message as the recent entry and shows it on the tab.
        controller.pause().stop();
        // Waits for the save request that leaving the chat triggers before reading it.
        quiet();
        List<JsonObject> saved = sent("POST /chat/saveHistory");
        JsonObject save = saved.get(saved.size() - 1);
        assertEquals(WIN, query(save, "win_id"));
        assertTrue(query(save, "text"), query(save, "text").contains("Yes, at ten."));
        // The row comes from the tab's list found before the chat opened, so this shows the tab
        // was refreshed in place.
        assertEquals("Yes, at ten.", text(row(list, 1), R.id.content));
        // Destroyed only after the tab assertions, so the activity finishes its whole lifecycle.
        controller.destroy();
    }

    @Test
    public void anEmptyTextIsNotSent() throws Exception {
        ActivityController<V2ChatActivity> controller = openChat(messages());
        V2ChatActivity chat = controller.get();
        // The session size is counted before typing, so the check at 175 is relative to whatever
        // earlier steps left in the IM.
        int before = imSession("1001").size();
        // Only spaces, so the text is blank once trimmed.
        type(((EditText) chat.findViewById(R.id.input)), "   ");
        tap(chat.findViewById(R.id.btn_send));
        AppDriver.settle(800);
        assertEquals("请不要输入空内容", ShadowToast.getTextOfLatestToast());
        // An unchanged count shows nothing reached the IM.
        assertEquals(before, imSession("1001").size());
        controller.pause().stop().destroy();
    }

    @Test
    public void anIncomingMessageRaisesItsChatOnTheMessagesTab() throws Exception {
        MessageFragent messages = messages();
        RecyclerView list = messages.getView().findViewById(R.id.recyclerview);
        // Baseline count, so the later checks only look at saves made by this test.
        int saves = sent("POST /chat/saveHistory").size();

        // A message of a chat where this user is not the boss belongs to the other role: ignored.
        actorSends("3005_2001", "For the actor side");
        quiet();
        // Still one chat after the message for the other role, and no save at 189.
        assertEquals(1, messages.mMessageAdapter.getData().size());
        assertEquals(saves, sent("POST /chat/saveHistory").size());

        actorSends(WIN, "I sent my video.");
        quiet();
        assertEquals(1, messages.mMessageAdapter.getData().size());
        assertEquals("I sent my video.", text(row(list, 1), R.id.content));
        // Adapter item 0 is the chat shown at row 1, behind the header.
        assertEquals(2, messages.mMessageAdapter.getData().get(0).unread);
        assertEquals("2", text(row(list, 1), R.id.unread));
        // A message sent now shows today's time (上午/下午 hh:mm), not a date
        String time = text(row(list, 1), R.id.time);
        assertTrue(time, time.matches("[上下]午 \\d\\d:\\d\\d"));
        // Saved as the chat's recent entry (screens left by earlier tests may save their own copies too).
        boolean saved = false;
        // The subList from saves to the current size covers only the save requests made after the
        // baseline.
        for (JsonObject save : sent("POST /chat/saveHistory").subList(saves, sent("POST /chat/saveHistory").size())) {
            // The |= keeps a match from any one save, so copies saved by other screens do not hide
            // it.
            saved |= WIN.equals(query(save, "win_id")) && "2".equals(query(save, "unread")) && query(save, "text").contains("I sent my video.");
        }
        assertTrue(AppDriver.paths().toString(), saved);
    }
}
