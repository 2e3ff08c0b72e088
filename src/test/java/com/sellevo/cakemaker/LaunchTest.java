/*
 * Launches without waiting and checks that the splash sits at (400, 240) and survives Back and a
 * pause and resume. It then checks that the splash gives way to the menu between 1.9 and 2.1 s,
 * that menu sprites are visible, music plays, later-used assets are already loaded and no error
 * was logged.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashSurvivesBackAndPauseThenMenuWithAllAssetsLoaded() {
        Player player = new Player();
        assertEquals(SceneManager.SceneType.SCENE_SPLASH, ((BaseScene) Player.scene()).getSceneType());
        Sprite splash = Player.find("splash.png");
        assertEquals(400, splash.getX(), 0);
        assertEquals(240, splash.getY(), 0);

        // SplashScene ignores Back, so the splash must stay.
        player.back();
        // The controller's lifecycle calls return the controller, so pause and resume chain.
        player.controller.pause().resume();
        assertTrue(Player.scene() instanceof SplashScene);
        player.pass(1.9);
        assertTrue(Player.scene() instanceof SplashScene);
        // 1.9 + 0.2 = 2.1 s in total, just past the 2 s switch to the menu.
        player.pass(0.2);
        assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentSceneType());
        for (String asset : new String[] { "background.png", "title.png", "tablecloth.png", "menuStart.png",
                "menuInfo.png", "menuQuit.png", "butApps.png", "butMute.png" }) {
            assertTrue(Player.find(asset).isVisible());
        }
        assertTrue(Player.resources().sBackGround.isPlaying());
        // 64 candy tiles match the decorating popup's 16 boxes times 4 flavours.
        assertTrue(Player.resources().mCandies.getTileCount() == 64 && Player.resources().sMilk != null);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // type is the Android log priority, so verbose to warning pass, and the message serves
            // as the failure text.
            assertTrue(item.msg, item.type < Log.ERROR);
        }
    }
}
