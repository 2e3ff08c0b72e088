/*
 * Reaches the cooking scene with colour 1 and size 0 and drags the five cookies one by one onto
 * the oven point. Each drop throws stars that fade and are removed within 1 s, and snaps the
 * cookie into a slot. Switching the oven on before all five are in leaves cookies unturned. Once
 * all five are in, a tap and 0.5 s leave every cookie rotated past 20 degrees, and Next opens
 * FlavorScene.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.andengine.entity.sprite.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CookingTest {

    @Test
    public void fiveCookiesIntoTheOvenThenBakeAndNext() {
        Player player = Player.atMenu();
        player.start();
        player.next();
        player.pickCookie(1);
        player.pickCookie(0);
        // pickCookie already waits 0.5 s, so this extra 2 s lets the cooking scene finish coming
        // in.
        player.pass(2);
        CookingScene cooking = (CookingScene) Player.scene();
        List<Sprite> cookies = cooking.mArrCookies;
        assertEquals(5, cookies.size());
        player.tap(cookies.get(0));
        // After a tap the cookie's scale is 0.25.
        assertEquals(0.25f, cookies.get(0).getScaleX(), 0.0001);
        Sprite oven = Player.find("ovenbuttonon.png");

        for (int i = 0; i < 5; i++) {
            // Before the fifth drop, cookie 0 is dropped again and the oven is tapped. After 0.5 s
            // it must still be unturned, then the oven is tapped once more.
            if (i == 4) {
                float[] inBowl = Player.centre(cookies.get(0));
                player.drag(inBowl[0], inBowl[1], 400, 240);
                player.tap(oven);
                player.pass(0.5);
                assertEquals(0, cookies.get(0).getRotation(), 0);
                player.tap(oven);
            }
            Sprite cookie = cookies.get(i);
            // Tile 1 is the colour index picked on the colour scene.
            assertEquals(1, cookie.getCurrentTileIndex());
            float[] from = Player.centre(cookie);
            player.drag(from[0], from[1], 400, 240);
            // The star list only grows, by at least ten per drop so far.
            assertTrue(cooking.mArrStars.size() >= 10 * (i + 1));
            Sprite star = cooking.mArrStars.get(cooking.mArrStars.size() - 5);
            // Still attached to the scene but already partly faded.
            assertTrue(star.getParent() != null && star.getAlpha() < 1);
            player.pass(1);
            assertEquals(null, star.getParent());
            // Slot x is 400 + (i − 2) × 50: cookie 0 goes to 300, cookie 2 to 400, cookie 4 to
            // 500.
            assertEquals(400 + (i - 2) * 50, cookie.getX(), 0);
            assertEquals(190, cookie.getY(), 0);
        }
        player.tap(oven);
        player.pass(0.5);
        for (Sprite cookie : cookies) {
            assertTrue(cookie.getRotation() > 20);
        }
        player.next();
        assertTrue(Player.scene() instanceof FlavorScene);
    }
}
