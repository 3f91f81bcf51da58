/*
 * Launches MainActivity under Robolectric and checks two themes. The manifest must still declare
 * the splash theme, while the running activity must have switched to AppTheme.
 */
package com.obvivo.Bulldog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchesWithSplashThenAppTheme() throws Exception {
    // setup() drives the lifecycle through resume, so onCreate has already applied AppTheme by the
    // time the assertions run.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
    assertEquals("Bulldog", activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, activity.getApplicationInfo().icon);
    // The manifest theme stays the splash theme; only the runtime theme is changed.
    assertEquals(R.style.Theme_App_SplashScreen, info.getThemeResource());
    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
    // Confirms the runtime theme no longer resolves the launcher background as its window
    // background.
    assertNotEquals(R.drawable.ic_launcher_background, value.resourceId);
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(activity.getColor(R.color.colorPrimary), value.data);
  }
}
