/*
 * Checks the app's launcher entry end to end. It finds the activity the package launches, runs it
 * through setup, and then checks its inflated layout, its theme in the manifest, its fullscreen
 * window flag and the application label.
 */
package com.gallarex.pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
  @Test
  public void launcherShowsTheSplashScreen() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.gallarex.pair");
    // Taking the class from the launch intent tests the manifest wiring instead of naming the
    // activity directly.
    Class<? extends Activity> type =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, launch).setup().get();

    ViewGroup content = activity.findViewById(android.R.id.content);
    // The first child of the content frame records the layout resource it was inflated from.
    assertEquals(R.layout.activity_splash, content.getChildAt(0).getSourceLayoutResId());
    assertEquals(R.style.SplashTheme,
        app.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource());
    assertTrue(
        (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    assertEquals(app.getString(R.string.app_name),
        app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
  }
}
