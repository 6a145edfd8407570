/*
 * Robolectric tests that load the app's built resources and check the launcher label and icon,
 * values resolved from the app and splash themes, splash and dev-server settings, and that each
 * generated resource ID maps back to its own name. Every test reads through the shared Application
 * and Resources fields.
 */
package jp.miteVo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void applicationHasItsLabelAndIcon() {
        assertEquals("miteVo", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
    }

    @Test
    public void themeGivesPrimaryColourAndEditTextStyle() {
        // Values come back in the order of the attribute array, so index 0 is editTextStyle and
        // index 1 is colorPrimary, with 0 as the default when unset.
        TypedArray a = app.getTheme().obtainStyledAttributes(app.getApplicationInfo().theme, new int[] {android.R.attr.editTextStyle, android.R.attr.colorPrimary});
        assertEquals(R.style.ResetEditText, a.getResourceId(0, 0));
        assertEquals(0xff023c69, a.getColor(1, 0));
    }

    @Test
    public void splashThemeGivesWindowBackgroundAndStrings() {
        TypedArray a = app.getTheme().obtainStyledAttributes(R.style.Theme_App_SplashScreen, new int[] {android.R.attr.windowBackground});
        assertEquals(0xffffffff, a.getColor(0, 0));
        assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
        assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
    }

    @Test
    public void devServerPortIs8081() {
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    }

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // Style fields swap the resource name's dots for underscores, so
                // Theme_App_SplashScreen maps back to style/Theme.App.SplashScreen; other types
                // keep underscores.
                String name = type.getSimpleName() + "/" + f.getName().replace('_', type == R.style.class ? '.' : '_');
                // getResourceName returns "package:type/entry", so stripping the package prefix
                // leaves the "type/entry" form built above.
                assertEquals(name, res.getResourceName(f.getInt(null)).replace("jp.miteVo:", ""));
            }
        }
    }
}
