package com.xw.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.common.activity.LoadFrastActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.FristLoadActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.SPUtils;
import com.xw.stub.StubServer;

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
