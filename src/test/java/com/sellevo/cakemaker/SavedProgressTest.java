/*
 * Checks that the unlocked level starts at 1 and that unlocking the next one both raises it to 2
 * and stores it in the game's shared preferences.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedProgressTest {

    @Test
    public void unlockedLevelStartsAtOneAndIsStored() {
        Player player = Player.atMenu();
        ResourcesManager resources = Player.resources();
        // Initialises the manager again with the activity before reading progress.
        resources.init(player.activity);
        assertEquals(1, resources.getMaxUnlockedLevel());
        resources.unlockNextLevel();
        assertEquals(2, resources.getMaxUnlockedLevel());
        // Mode 0 is private, and the fallback 0 makes a missing key fail the check.
        assertEquals(2, player.activity.getSharedPreferences("GAME_USERDATA", 0).getInt("unlockedLevels", 0));
    }
}
