/*
 * Checks that after colour 4 the size scene shows three cookies of that colour at growing scales.
 * Tapping one stores its index, plays the yummy sound once and opens the cooking scene.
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
public class SizeTest {

    @Test
    public void threeSizesOfTheChosenColourAndTapChooses() {
        Player player = Player.atMenu();
        player.start();
        player.next();
        // Index 4 on the colour scene picks tile 4.
        player.pickCookie(4);
        List<Sprite> cookies = Player.all("cakes.png");
        float[] scales = { 0.3f, 0.4f, 0.6f };
        for (int k = 0; k < 3; k++) {
            assertEquals(4, cookies.get(k).getCurrentTileIndex());
            // Scales are exact, with no tolerance: 0.3, 0.4 and 0.6 in draw order.
            assertEquals(scales[k], cookies.get(k).getScaleX(), 0);
        }
        int yummy = Player.resources().sYummy.getPlayCount();
        // Index 2 is the largest cookie, scale 0.6, and it is stored as size 2.
        player.pickCookie(2);
        assertEquals(2, Player.resources().intSize);
        assertEquals(yummy + 1, Player.resources().sYummy.getPlayCount());
        assertTrue(Player.scene() instanceof CookingScene);
    }
}
