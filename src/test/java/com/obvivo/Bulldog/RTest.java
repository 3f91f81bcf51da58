/*
 * Checks the generated R class against the resources Robolectric loads. Every id must resolve back
 * by name, and the configuration strings and integer must hold their expected values. Every raw
 * resource except keep must be a TrueType font, and every drawable must load.
 */
package com.obvivo.Bulldog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // Style fields use underscores where resource names use dots, so Theme_App_SplashScreen is
        // looked up as Theme.App.SplashScreen.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        // getIdentifier returns 0 for an unknown name, so a missing or renamed resource fails
        // here.
        assertEquals(name, field.getInt(null), res.getIdentifier(name, type.getSimpleName(), "com.obvivo.Bulldog"));
      }
    }
  }

  @Test
  public void settingsCarryTheirValues() {
    assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
    assertEquals("light", res.getString(R.string.expo_system_ui_user_interface_style));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void fontsAreTrueTypeAndDrawablesLoad() throws Exception {
    for (Field field : R.raw.class.getFields()) {
      if (field.getInt(null) != R.raw.keep) {
        // DataInputStream reads the first four bytes as one big-endian int, and TrueType fonts
        // begin with version 0x00010000.
        assertEquals(field.getName(), 0x10000, new DataInputStream(res.openRawResource(field.getInt(null))).readInt());
      }
    }
    for (Field field : R.drawable.class.getFields()) {
      assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
    }
  }
}
