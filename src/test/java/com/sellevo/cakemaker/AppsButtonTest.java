/*
 * Checks that tapping the main menu's apps button makes the activity start a view intent for the
 * studio's apps page.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppsButtonTest {

    @Test
    public void appsButtonOpensTheStudioApps() {
        // Launches the game and lets 2.5 s pass, past the 2 s splash, so the main menu is the
        // shown scene.
        Player player = Player.atMenu();
        player.tap(Player.find("butApps.png"));
        // Takes the next activity the game asked to start.
        Intent link = player.started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://apps.studio.example", link.getDataString());
    }
}
