/*
 * Robolectric tests that check the app's packaged resources against its manifest: the label, the
 * adaptive icon background, the theme's primary color, the splash screen attributes, that the
 * bundled drawables and raw files open, and the dev server address. Every test reads from the one
 * application object that Robolectric provides.
 */
package com.garlavex.safetube;

import static org.junit.Assert.*;

import android.R.attr;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  android.app.Application app = RuntimeEnvironment.getApplication();

  @Test
  public void appEntry() {
    var info = app.getApplicationInfo();
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()));
    // The cast throws if the launcher icon is not adaptive, and the later cast throws if its
    // background is not a plain color.
    var icon = (AdaptiveIconDrawable) app.getDrawable(info.icon);
    assertEquals(app.getColor(R.color.iconBackground), ((ColorDrawable) icon.getBackground()).getColor());
    var theme = app.obtainStyledAttributes(info.theme, new int[] {attr.colorPrimary});
    assertEquals(app.getColor(R.color.colorPrimary), theme.getColor(0, 0));
  }

  @Test
  public void splashScreen() {
    var splash = app.obtainStyledAttributes(R.style.Theme_App_SplashScreen,
        new int[] {attr.windowSplashScreenBackground, attr.windowSplashScreenAnimatedIcon});
    assertEquals(app.getColor(R.color.splashscreen_background), splash.getColor(0, 0));
    // Index 1 matches the second attribute in the requested array.
    assertEquals(R.drawable.splashscreen_logo, splash.getResourceId(1, 0));
  }

  @Test
  public void bundledImagesAndFiles() throws Exception {
    // The generated resource ids are static int fields, so reflection reads them with a null
    // receiver.
    for (var f : R.drawable.class.getFields()) assertNotNull(app.getDrawable(f.getInt(null)));
    var res = app.getResources();
    // Compares the font file's first four bytes with a fixed header.
    assertArrayEquals(new byte[] {0, 1, 0, 0}, res.openRawResource(
        R.raw.node_modules_expogooglefonts_materialsymbols_400regular_materialsymbols_400regular).readNBytes(4));
    assertNotNull(res.openRawResource(R.raw.keep));
  }

  @Test
  public void devServerAddress() {
    assertEquals("localhost:8081", app.getString(R.string.react_native_dev_server_ip) + ":"
        + app.getResources().getInteger(R.integer.react_native_dev_server_port));
  }
}
