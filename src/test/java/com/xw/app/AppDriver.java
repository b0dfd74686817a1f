package com.xw.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.common.activity.LoadFrastActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.FristLoadActivity;
import com.xw.stub.StubServer;

import java.io.File;
import java.io.FileOutputStream;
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
