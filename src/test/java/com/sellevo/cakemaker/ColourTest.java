/*
 * Checks the colour scene: six cookies whose tiles run 0 to 5. A horizontal swipe moves the camera
 * by the distance from the press and snaps it back to 0 on release without choosing anything.
 * Tapping a cookie then stores its index, plays the yummy sound once and opens the size scene.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColourTest {

    @Test
    public void sixColoursSwipeMovesTheCameraAndTapChooses() {
        Player player = Player.atMenu();
        player.start();
        player.next();
        // all returns sprites in draw order, so index n is the n-th cookie drawn.
        List<Sprite> cookies = Player.all("cakes.png");
        assertEquals(6, cookies.size());
        for (int n = 0; n < 6; n++) {
            assertEquals(n, cookies.get(n).getCurrentTileIndex());
        }

        Camera camera = Player.resources().camera;
        player.touch(MotionEvent.ACTION_DOWN, 600, 250);
        // The x values add the camera's current xMin, so the touch lands 500 px from the screen's
        // left edge whatever the scroll already is.
        player.touch(MotionEvent.ACTION_MOVE, 500 + camera.getXMin(), 250);
        // The press was at 600 and the finger is now at 500, so the camera moves 100 left of its
        // rest at 0.
        assertEquals(100, camera.getXMin(), 0.01);
        player.touch(MotionEvent.ACTION_MOVE, 450 + camera.getXMin(), 250);
        // The offset follows the total distance from the press, not the last step: 600 − 450 =
        // 150.
        assertEquals(150, camera.getXMin(), 0.01);
        player.touch(MotionEvent.ACTION_UP, 450 + camera.getXMin(), 250);
        // Release returns the camera to 0, and the scene stays on colours because a swipe is not a
        // pick.
        assertEquals(0, camera.getXMin(), 0.01);
        assertTrue(Player.scene() instanceof BucketColorScene);

        // The count is read first so the check below is a delta, unaffected by earlier plays.
        int yummy = Player.resources().sYummy.getPlayCount();
        player.pickCookie(3);
        assertEquals(3, Player.resources().intBucketColor);
        assertEquals(yummy + 1, Player.resources().sYummy.getPlayCount());
        assertTrue(Player.scene() instanceof LevelScene);
    }
}
