/*
 * Checks that the Info menu item replaces the menu's item scene with a dialog that slides to y =
 * 240 within 1.1 s. The dialog's apps button opens the apps page and its splash image opens the
 * studio's site. OK restores the original item scene object.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoDialogTest {

    @Test
    public void infoDialogSlidesInWithLinksAndOkCloses() {
        Player player = Player.atMenu();
        // This instance is kept so OK can be checked to bring back this very object.
        MenuScene items = (MenuScene) Player.scene().getChildScene();
        player.tap(Player.find("menuInfo.png"));
        // The swap is immediate, although the slide takes time.
        assertFalse(Player.scene().getChildScene() instanceof MenuScene);
        player.pass(1.1);
        assertEquals(240, Player.scene().getChildScene().getY(), 0);

        java.util.List<Sprite> apps = Player.all("butApps.png");
        // all visits child scenes after the scene's own children, so the last apps sprite is the
        // dialog's, not the menu's.
        player.tap(apps.get(apps.size() - 1));
        Intent link = player.started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://apps.studio.example", link.getDataString());
        // On the menu the only splash-image sprite is the dialog's.
        player.tap(Player.find("splash.png"));
        assertEquals("http://www.studio.example", player.started().getDataString());

        player.tap(Player.find("butOk.png"));
        assertEquals(items, Player.scene().getChildScene());
    }
}
