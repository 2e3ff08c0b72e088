/*
 * Checks that pausing the activity pauses the background music and that resuming plays it again.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {

    @Test
    public void pausingPausesTheMusicAndResumingPlaysIt() {
        Player player = Player.atMenu();
        // Drives the activity's onPause through Robolectric's lifecycle.
        player.controller.pause();
        assertFalse(Player.resources().sBackGround.isPlaying());
        player.controller.resume();
        assertTrue(Player.resources().sBackGround.isPlaying());
    }
}
