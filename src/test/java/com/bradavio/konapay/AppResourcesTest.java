package com.bradavio.konapay;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.bradavio.mercantile.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources that aapt builds from src/main/res load under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {
    @Test
    public void appResourcesLoad() {
        assertEquals("Mercantile", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
