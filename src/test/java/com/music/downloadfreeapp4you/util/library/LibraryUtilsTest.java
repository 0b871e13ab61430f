/*
 * Checks that LibraryUtils.initConfig reports completion through onFinished_InitLibSearch. After
 * that, the config that ConfigUtils.configApp reads has welcome ads on, Topon ads off and a show
 * time of 60.
 */
package com.music.downloadfreeapp4you.util.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aws.config.msserverconfig.GetConfigCallback;
import com.music.downloadfreeapp4you.Device;
import com.music.downloadfreeapp4you.util.ads.config.ConfigUtils;
import com.music.downloadfreeapp4you.util.ads.entity.ConfigEntity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Application that both initConfig and configApp take as their context.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryUtilsTest {

    @Test
    public void initConfigAnswersWhenTheConfigCantBeFetchedAndTheDefaultsDecide() {
        // Counts onFinished_InitLibSearch calls. It is atomic so the waiting test thread reads a
        // current count whichever thread runs the callback.
        AtomicInteger finished = new AtomicInteger();
        LibraryUtils.initConfig(RuntimeEnvironment.getApplication(), new GetConfigCallback() {
            @Override
            public void onFinished_InitLibSearch() {
                finished.incrementAndGet();
            }

            // Left empty: only onFinished_InitLibSearch signals the test, so calls to this
            // callback and to onFinished are neither awaited nor checked.
            @Override
            public void onNoInternet_UsingCacheConfig() {
            }

            @Override
            public void onFinished() {
            }
        });
        // The assertions below run only once the callback has fired exactly one time, so they read
        // the config after initConfig has signalled.
        Device.waitFor(() -> finished.get() == 1);

        ConfigEntity config = ConfigUtils.configApp(RuntimeEnvironment.getApplication());
        assertTrue(config.isAds_welcome());
        assertFalse(config.isOnToponad());
        assertEquals(60L, config.getTimeShowAds());
    }
}
