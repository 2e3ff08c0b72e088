/*
 * Checks that both the Quit item and Back on the main menu open the quit dialog in place of the
 * item scene, and that No restores that same item scene object.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.scene.menu.MenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuitDialogTest {

    @Test
    public void quitAndBackOpenTheQuitDialogAndNoCloses() {
        Player player = Player.atMenu();
        MenuScene items = (MenuScene) Player.scene().getChildScene();
        player.tap(Player.find("menuQuit.png"));
        // Waits for the dialog to come in before its buttons are checked and tapped.
        player.pass(1.1);
        assertTrue(Player.find("butYes.png").isVisible());
        player.tap(Player.find("butNo.png"));
        assertEquals(items, Player.scene().getChildScene());

        player.back();
        // Back swaps the child scene at once, before any time passes.
        assertFalse(Player.scene().getChildScene() instanceof MenuScene);
        player.pass(1.1);
        player.tap(Player.find("butNo.png"));
        assertEquals(items, Player.scene().getChildScene());
    }
}
