package com.xw.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.xw.app.ui.UIView.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout of the app (src/main/res/layout) inflates with the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {

    @BeforeClass
    public static void serve() throws Exception {
        AppDriver.serve("stubs/data/guest.json");
    }

    /** A plain screen of the app to inflate in: fragments of the app need a BaseActivity. */
    public static class Host extends BaseActivity {
        @Override
        public int setLayoutId() {
            return R.layout.view_empty;
        }

        @Override
        public void initView() {
        }
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        List<String> failed = new ArrayList<>();
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            try {
                // A new activity's inflater each, so that <fragment> tags and views that need their
                // activity inflate
                Activity context = Robolectric.buildActivity(Host.class).setup().get();
                context.getLayoutInflater().inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), false);
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
