/*
 * Checks that the mute button toggles sound. The first tap stops the music, sets the sound master
 * volume to 0 and greys the button. The second tap restores all three.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MuteTest {

    @Test
    public void muteSilencesAndGreysThenRestores() {
        Player player = Player.atMenu();
        Sprite mute = Player.find("butMute.png");
        player.tap(mute);
        assertFalse(Player.resources().sBackGround.isPlaying());
        assertEquals(0, Player.resources().engine.getSoundManager().getMasterVolume(), 0);
        // The grey shows as a red channel of 180/255, about 0.706, on the 0 to 1 scale.
        assertEquals(180 / 255f, mute.getRed(), 0.001);

        player.tap(mute);
        assertTrue(Player.resources().sBackGround.isPlaying());
        assertEquals(1, Player.resources().engine.getSoundManager().getMasterVolume(), 0);
        // Unmuting sets the red channel back to full.
        assertEquals(1, mute.getRed(), 0);
    }
}
