package com.xw.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.artist.activity.MySkillActivity;
import com.xw.app.ui.UIView.common.activity.LoadFrastActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.FristLoadActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.SPUtils;
import com.xw.stub.StubServer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric as its host: the stand-in server with a data file, then the
 * launcher and each screen that the app starts in turn, as far as MainActivity.
 */
public final class AppDriver {

    private static int port;
    private static String data;

    /** Answers the app's requests from this data file, on the same port from the second call on, and points the app's URL settings at it. Call it in @BeforeClass, before the app starts. */
    public static void serve(String dataFile) throws Exception {
        // Retrofit hands its callbacks to the main thread only on Android's VM, which it tells by
        // this property; it reads it once, before the app builds its first Retrofit.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // The app's time runs here only as the host lets it (settle); the server's answers wait on that
        // clock, so that a new screen's first frame runs before them, as on a phone
        StubServer.clock = SystemClock::uptimeMillis;
        port = StubServer.start(dataFile, port, "target/stub-requests.jsonl");
        data = dataFile;
        String base = "http://127.0.0.1:" + port + "/";
        for (String key : new String[]{"xw.api", "xw.chat", "xw.h5", "xw.oss"}) {
            System.setProperty(key, base);
        }
    }

    /** Lets posted work, delayed work and the answers of the stand-in server run for this long. */
    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /**
     * Starts the launcher and follows the screens the app opens, accepting the agreement with its
     * own button and passing the first-run guide. Returns the activities reached; with a folder, saves a screenshot of each.
     */
    public static List<Activity> launch(File shots) throws Exception {
        // A start is a new process: no user in memory yet, toasts not held back
        UserInfoModel.getInstance().userBean = null;
        AppConfigUtils.UserInfo.UserRole = -1;
        ToastUtil.isShow = true;
        // The device's stored values of the data file's "_prefs" (a signed-in user's token and role)
        JsonObject prefs = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(data)), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("_prefs");
        if (prefs != null) {
            for (String key : prefs.keySet()) {
                JsonPrimitive value = prefs.getAsJsonPrimitive(key);
                SPUtils.put(key, value.isNumber() ? (Object) value.getAsInt() : value.getAsString());
            }
        }
        List<Activity> reached = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(LoadFrastActivity.class).setup().get();
        while (activity != null && reached.size() < 8) {
            reached.add(activity);
            settle(activity instanceof MainActivity ? 4000 : 2500);
            shot(shots, reached.size() + "-" + activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                shot(shots, reached.size() + "-dialog", dialog.getWindow().getDecorView());
                View sure = dialog.findViewById(R.id.tv_dialog_block_self_sure);
                if (sure != null && !(activity instanceof MainActivity)) {
                    reachable(sure);
                    sure.performClick();
                    settle(500);
                }
            }
            if (activity instanceof MainActivity) {
                break;
            }
            if (activity instanceof FristLoadActivity) {
                ViewPager pages = activity.findViewById(R.id.viewpage);
                pages.setCurrentItem(pages.getAdapter().getCount() - 1);
                settle(300);
                reachable(activity.findViewById(R.id.btn_start));
                activity.findViewById(R.id.btn_start).performClick();
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            activity = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        return reached;
    }

    /** Serves this data file and starts the app from its launcher as far as MainActivity. */
    public static MainActivity main(String dataFile) throws Exception {
        // ButterKnife turns clicks back on with a post to the main looper after each click; a test
        // that ended before it ran would leave them off for the next one
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        serve(dataFile);
        List<Activity> reached = launch(null);
        Activity last = reached.get(reached.size() - 1);
        if (!(last instanceof MainActivity)) {
            throw new AssertionError("the start stopped at " + last);
        }
        return (MainActivity) last;
    }

    /** Opens the screen that the app started last, as Android would, and lets it load. */
    public static Activity next() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // MainActivity asks for permissions as it starts; that request is no screen of the app
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("no screen was started");
        }
        Activity activity = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle(2000);
        return activity;
    }

    /** Taps a tab of MainActivity's bottom menu and returns the fragment it shows. */
    public static Fragment tab(MainActivity main, int tabId) throws InterruptedException {
        reachable(main.findViewById(tabId));
        main.findViewById(tabId).performClick();
        settle(1500);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_container && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /** The paths the app asked the stand-in server for, in order. */
    public static List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (JsonObject request : StubServer.requests()) {
            paths.add(request.get("method").getAsString() + " " + request.get("path").getAsString());
        }
        return paths;
    }

    /** Runs posted work until the app's server calls are all answered and handled (the server answers on other threads). */
    public static void quiet() throws InterruptedException {
        settle(1000);
        Dispatcher calls = ((OkHttpClient) HttpRequest.mRetrofit.callFactory()).dispatcher();
        for (int idle = 0, i = 0; idle < 2 && i < 300; i++) {
            idle = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? idle + 1 : 0;
            settle(100);
        }
    }

    /**
     * Taps a view as a user would and waits until the server calls it caused are answered; returns
     * whether the view took the click. A row of a list or grid that has no click of its own is
     * tapped through its list.
     */
    public static boolean tap(View view) throws InterruptedException {
        reachable(view);
        boolean took;
        if (view.getParent() instanceof AdapterView && !view.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            took = list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            took = view.performClick();
        }
        quiet();
        return took;
    }

    /**
     * Asserts that a user can see and reach this view: it is shown, has a size, lies at least partly
     * inside its window unless a scrolling parent holds it, and shows a word or an image.
     */
    static void reachable(View view) {
        assertNotNull("nothing to tap", view);
        // a user's tap comes at least a frame after what went before it, and the screen has been
        // drawn by then: a scroll under way (a pager turning to a tab's page) has moved on
        for (int frame = 0; frame < 2; frame++) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                ((View) parent).computeScroll();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        if (!scrolls(view.getParent())) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            View window = view.getRootView();
            assertTrue(name + " lies at " + at[0] + "," + at[1] + " outside its window of " + window.getWidth() + "x" + window.getHeight(),
                    at[0] < window.getWidth() && at[1] < window.getHeight() && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0);
        }
        assertTrue(name + " shows neither a word nor an image", showsSomething(view));
    }

    private static boolean scrolls(ViewParent parent) {
        for (; parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof RecyclerView || parent instanceof AbsListView) {
                return true;
            }
        }
        return false;
    }

    /** Whether a widget of the app or a library draws its own picture (a switch, a ring). */
    private static boolean drawsItself(Class<?> type) {
        for (; !type.getName().startsWith("android."); type = type.getSuperclass()) {
            try {
                type.getDeclaredMethod("onDraw", Canvas.class);
                return true;
            } catch (NoSuchMethodException e) {
                // not here
            }
        }
        return false;
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getBackground() != null) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            for (Drawable drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    return true;
                }
            }
            if (text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0) {
                return true;
            }
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) {
            return true;
        }
        if (!(view instanceof ViewGroup) && drawsItself(view.getClass())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the screen the app started last and waits for its first server calls. */
    public static Activity open() throws Exception {
        Activity activity = next();
        quiet();
        return activity;
    }

    /** Types this text into an input that a user can see and reach. */
    public static void type(View input, String text) {
        reachable(input);
        ((EditText) input).setText(text);
    }

    /** The text of the TextView with this id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Scrolls a list to the row at this position, as a user would, and returns the row's view. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        settle(300);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " of " + list.getAdapter().getItemCount() + " in a list of " + list.getWidth() + "x" + list.getHeight(), holder);
        return holder.itemView;
    }

    /** The view on the screen of the item at this position of a list or grid. */
    public static View item(AdapterView<?> list, int position) {
        View view = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("item " + position + " of " + list.getCount() + " is not on the screen, in a list of " + list.getWidth() + "x" + list.getHeight(), view);
        return view;
    }

    /**
     * In the skill picker (MySkillActivity) that the caller opened, taps this tag of the first
     * category of the first tab and 确定, and gives the caller the picker's result as Android would.
     */
    public static void pickSkill(Activity caller, String tag) throws Exception {
        MySkillActivity picker = (MySkillActivity) open();
        assertFalse("the picker shows no categories", picker.leftBaseSkillFragment.mBaseSkillLeftAdapter.getData().isEmpty());
        GridView tags = row(picker.leftBaseSkillFragment.rightRecyclerView, 0).findViewById(R.id.gradiview);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (tag.equals(text(tags.getChildAt(i), R.id.gradtv))) {
                tap(tags.getChildAt(i));
            }
        }
        tap(picker.btn_tv);
        assertTrue("the picker did not finish", picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle(1500);
    }

    /** The first fragment of this class in the manager or its children. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        List<Fragment> all = new ArrayList<>(manager.getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                all.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " is shown");
    }

    /** Turns the device: Android destroys the screen and builds it again from its saved state. Returns the new screen. */
    public static Activity rotate(Activity screen) throws InterruptedException {
        Activity[] built = new Activity[1];
        Application.ActivityLifecycleCallbacks watch = new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle saved) { built[0] = activity; }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle out) { }
            public void onActivityDestroyed(Activity activity) { }
        };
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(watch);
        screen.recreate();
        settle(2000);
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(watch);
        assertNotNull("the screen was not built again", built[0]);
        return built[0];
    }

    /** The text of the latest toast. */
    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The latest dialog, which must be showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        return dialog;
    }

    /** The class names (or actions) of the screens started and not yet opened, forgetting them. */
    public static List<String> startedScreens() {
        List<String> names = new ArrayList<>();
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            names.add(started.getComponent() == null ? started.getAction() : started.getComponent().getClassName());
        }
        return names;
    }

    /** The requests to "METHOD /path" so far, in order. */
    public static List<JsonObject> sent(String methodPath) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject request : StubServer.requests()) {
            if (methodPath.equals(request.get("method").getAsString() + " " + request.get("path").getAsString())) {
                found.add(request);
            }
        }
        return found;
    }

    /** The last request to "METHOD /path", or null. */
    public static JsonObject request(String methodPath) {
        List<JsonObject> found = sent(methodPath);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The last request to "METHOD /path", which must have been sent. */
    public static JsonObject last(String methodPath) {
        JsonObject request = request(methodPath);
        assertNotNull("no request " + methodPath + " in " + paths(), request);
        return request;
    }

    /** A query value of a request that must have been sent, or null. */
    public static String query(JsonObject request, String key) {
        assertNotNull("not sent; sent: " + paths() + "; toast: " + toast(), request);
        JsonElement value = request.getAsJsonObject("query").get(key);
        return value == null ? null : value.getAsString();
    }

    /** A request's value for this key, from its query or else its JSON body, or null. */
    public static String param(JsonObject request, String key) {
        JsonElement v = request.getAsJsonObject("query").get(key);
        if (v == null && request.get("body") != null && request.get("body").isJsonObject()) {
            v = request.getAsJsonObject("body").get(key);
        }
        return v == null ? null : v.getAsString();
    }

    static void shot(File dir, String name, View view) throws Exception {
        if (dir == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
