package com.sellevo.cakemaker;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's start on this machine, where Robolectric is the Android host: it launches
 * GameActivity from the launcher intent, lets the engine's clock run past the 2 s splash, and
 * prints what the screen holds at each step. Run it with the README's start command; the test
 * command does not pick it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    @Test
    public void start() {
        Player player = new Player();
        show("Launched");
        player.pass(2.1);
        show("After 2.1 s");
        player.pass(2.4);
        show("After 4.5 s, the menu's animations done");
    }

    private static void show(String step) {
        BaseScene scene = (BaseScene) Player.scene();
        System.out.println("== " + step + ": " + scene.getClass().getSimpleName() + " (" + scene.getSceneType() + ")");
        print(scene, "  ");
        ResourcesManager resources = ResourcesManager.getInstance();
        System.out.println("  music playing: " + (resources.sBackGround != null && resources.sBackGround.isPlaying()));
    }

    private static void print(Entity entity, String indent) {
        for (int i = 0; i < entity.getChildCount(); i++) {
            Entity child = (Entity) entity.getChildByIndex(i);
            String what = child instanceof Sprite
                    ? ((Sprite) child).getTextureRegion().getAssetPath() + " tile " + ((Sprite) child).getCurrentTileIndex()
                    : child instanceof Text ? "text \"" + ((Text) child).getText() + "\"" : child.getClass().getSimpleName();
            System.out.printf("%s%s at (%.0f, %.0f) scale %.2f %s%n", indent, what, child.getX(), child.getY(),
                    child.getScaleX(), child.isVisible() ? "visible" : "hidden");
            print(child, indent + "  ");
        }
        if (entity instanceof Scene && ((Scene) entity).getChildScene() != null) {
            Scene child = ((Scene) entity).getChildScene();
            System.out.println(indent + "child scene " + child.getClass().getSimpleName() + ":");
            print(child, indent + "  ");
        }
    }
}
