package com.xw.app;

import android.app.Activity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app from its launcher with the stand-in server answering
 * from the data file in -Dxw.data, and saves a screenshot of each screen it reaches in
 * target/screens. Not one of the tests: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void serve() throws Exception {
        AppDriver.serve(System.getProperty("xw.data", "stubs/data/guest.json"));
    }

    @Test
    public void start() throws Exception {
        for (Activity activity : AppDriver.launch(new File("target/screens"))) {
            System.out.println("reached: " + activity.getClass().getName());
        }
    }
}
