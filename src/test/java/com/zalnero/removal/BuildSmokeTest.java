/*
 * Checks under Robolectric that the application's app_name string resource resolves to "Removal".
 */
package com.zalnero.removal;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void appNameResolvesFromTheAaptPackage() {
        Application app = RuntimeEnvironment.getApplication();
        // A missing resource fails compilation through R, while a changed value fails this
        // assertion.
        assertEquals("Removal", app.getString(R.string.app_name));
    }
}
