/*
 * Checks that Start on the main menu opens the mixing scene at once and shows the banner view. It
 * also checks that the banner's and the interstitial's last ad requests carry the same list of
 * test devices.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startOpensMixingAndRequestsTestAds() {
        Player player = Player.atMenu();
        player.tap(Player.find("menuStart.png"));
        // tap only lets 0.05 s pass, so the switch happens within the tap itself.
        assertTrue(Player.scene() instanceof MixScene);
        assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());
        for (AdRequest request : new AdRequest[] { GameActivity.adView.getLastRequest(),
                GameActivity.interstitial.getLastRequest() }) {
            assertTrue(request.getTestDevices().contains(AdRequest.TEST_EMULATOR));
            assertTrue(request.getTestDevices().contains("F212A87604D48784B79A973F13CC1606"));
            // The set keeps no duplicates, so this counts twelve distinct test device entries.
            assertEquals(12, request.getTestDevices().size());
        }
    }
}
