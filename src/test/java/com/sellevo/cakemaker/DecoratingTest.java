/*
 * Goes to the decorating scene with colour 2 and size 1 and works through the four jars. Each jar,
 * after 1.1 s, opens a child scene of 16 candy boxes. Picking a box hides it and stores the candy
 * tile. A tap on the cookie then adds that candy as a child centred on the tap. A drag lays a
 * trail of candies, Redo removes them one per tap, and Menu returns to the main menu.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecoratingTest {

    @Test
    public void jarsOpenCandiesThatDecorateTheCookie() {
        Player player = Player.atMenu();
        player.toDecorating(2, 1);
        FlavorScene decorating = (FlavorScene) Player.scene();
        Sprite cookie = decorating.mBigCookie;
        // The big cookie shows the chosen colour's tile, here 2.
        assertEquals(2, cookie.getCurrentTileIndex());
        List<Sprite> jars = Player.all("sprinklejar.png");

        for (int flavour = 0; flavour < 4; flavour++) {
            player.tap(jars.get(flavour));
            player.pass(1.1);
            Scene popup = Player.scene().getChildScene();
            List<Sprite> boxes = Player.all("candies.png");
            // Candies already put on the cookie come from the same sheet, so only sprites whose
            // parent is the popup count as boxes.
            boxes.removeIf(box -> box.getParent() != popup);
            assertEquals(16, boxes.size());
            for (int b = 0; b < 16; b++) {
                // Tile b × 4 + flavour means the jar picks the column of a four-wide sheet. For
                // example, jar 2 and box 5 give tile 22.
                assertEquals(b * 4 + flavour, boxes.get(b).getCurrentTileIndex());
            }
            player.tap(boxes.get(5));
            assertEquals(5 * 4 + flavour, Player.resources().levelClicked);
            assertFalse(popup.isVisible());

            int candies = cookie.getChildCount();
            float[] at = Player.centre(cookie);
            // The point is 30 right of and 20 above the cookie's centre in scene coordinates, and
            // the candy's centre must match within 1.5 px.
            player.tap(at[0] + 30, at[1] - 20);
            assertEquals(candies + 1, cookie.getChildCount());
            Sprite candy = (Sprite) cookie.getLastChild();
            assertEquals(5 * 4 + flavour, candy.getCurrentTileIndex());
            assertEquals(at[0] + 30, Player.centre(candy)[0], 1.5);
            assertEquals(at[1] - 20, Player.centre(candy)[1], 1.5);
            // Candies from the first three jars are opaque, and those from the fourth jar are
            // drawn at 0.3 alpha.
            assertEquals(flavour < 3 ? 1 : 0.3f, candy.getAlpha(), 0);
        }
        int candies = cookie.getChildCount();
        float[] at = Player.centre(cookie);
        player.drag(at[0], at[1], at[0] + 50, at[1]);
        // One candy comes from the press and one from each of drag's ten moves: 1 + 10.
        assertEquals(candies + 1 + 10, cookie.getChildCount());

        while (cookie.getChildCount() > 0) {
            candies = cookie.getChildCount();
            // Each Redo removes exactly one candy, the loop running until the cookie is bare.
            player.tap(Player.find("butRedo.png"));
            assertEquals(candies - 1, cookie.getChildCount());
        }
        // Redo on a cookie with no candies leaves the count at 0.
        player.tap(Player.find("butRedo.png"));
        assertEquals(0, cookie.getChildCount());

        player.tap(Player.find("butMenu.png"));
        assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentSceneType());
    }
}
