/*
 * For each of the five making scenes, walks there from the main menu and checks that Back brings
 * back the very same menu scene object. The depth of the walk picks how far into the flow each
 * pass goes.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

    @Test
    public void backGoesToTheMenuFromEveryMakingScene() {
        Player player = Player.atMenu();
        // Kept so the check at the end of each pass compares against this exact instance, not just
        // any menu.
        BaseScene menu = SceneManager.getInstance().getCurrentScene();
        // Listed in the order the flow reaches them, so the index equals the walk's depth.
        Class<?>[] scenes = { MixScene.class, BucketColorScene.class, LevelScene.class, CookingScene.class, FlavorScene.class };
        // Each pass starts from the menu, because the previous pass's Back returned there.
        for (int depth = 0; depth < 5; depth++) {
            player.start();
            if (depth > 0) {
                player.next();
            }
            if (depth > 1) {
                // Depth 2 picks colour 0 on the colour scene and so lands on LevelScene.
                player.pickCookie(0);
            }
            if (depth > 2) {
                // Depth 3 also picks size 0 on LevelScene. For example, start, next, colour 0,
                // size 0 reaches CookingScene.
                player.pickCookie(0);
            }
            if (depth > 3) {
                player.next();
            }
            assertEquals(scenes[depth], Player.scene().getClass());
            player.back();
            assertEquals(menu, Player.scene());
        }
    }
}
