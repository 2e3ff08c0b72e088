/*
 * Checks the mixing scene: the spoon does nothing visible on an empty bowl. Each of four
 * ingredients dragged to the bowl adds a bowl child. After that the spoon clears the bowl and
 * shows the mixture, which animates from tile 8 to 11. Later spoon taps turn the bowl and the
 * mixture, and Next opens the colour scene.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.andengine.entity.sprite.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MixingTest {

    @Test
    public void fourIngredientsInTheBowlThenTheSpoonStirs() {
        Player player = Player.atMenu();
        player.start();
        MixScene mix = (MixScene) Player.scene();
        Sprite spoon = Player.find("spoon.png");
        player.tap(spoon);
        // With nothing in the bowl the mixture stays hidden.
        assertFalse(mix.sprMixed.isVisible());

        // The list is taken before any drag and cut to the first four sprites of the sheet in draw
        // order, the ingredient sources.
        List<Sprite> ingredients = Player.all("mixedsprite.png").subList(0, 4);
        for (int i = 0; i < 4; i++) {
            Sprite ingredient = ingredients.get(i);
            assertEquals(i, ingredient.getCurrentTileIndex());
            float[] from = Player.centre(ingredient);
            player.drag(from[0], from[1], 400, 240);
            player.pass(1);
            // Ingredient i shows in the bowl as tile 4 + i: ingredient 0 gives 4 and ingredient 3
            // gives 7.
            assertEquals(4 + i, ((Sprite) mix.sprBowl.getLastChild()).getCurrentTileIndex());
        }
        player.tap(spoon);
        assertTrue(mix.sprMixed.isVisible());
        // Showing the mixture removes every ingredient from the bowl.
        assertEquals(0, mix.sprBowl.getChildCount());
        assertEquals(8, mix.sprMixed.getCurrentTileIndex());
        player.pass(0.6);
        assertEquals(9, mix.sprMixed.getCurrentTileIndex());
        player.pass(1.5);
        // 0.6 + 1.5 = 2.1 s after the stir started, the mixture has reached tile 11.
        assertEquals(11, mix.sprMixed.getCurrentTileIndex());

        float bowl = mix.sprBowl.getRotation();
        float stirred = mix.sprMixed.getRotation();
        player.tap(spoon);
        assertEquals(bowl + 2, mix.sprBowl.getRotation(), 0.001);
        // One spoon tap adds 2 degrees to the bowl and 6 to the mixture.
        assertEquals(stirred + 6, mix.sprMixed.getRotation(), 0.001);

        player.next();
        assertTrue(Player.scene() instanceof BucketColorScene);
    }
}
