package com.sellevo.cakemaker;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Launches the game from the launcher intent the manifest declares, once per test class, and
 * plays it as a person would: time passes on the main looper, touches reach the render view as
 * MotionEvents in surface pixels, keys go through the activity.
 */
final class Player {
    final ActivityController<GameActivity> controller;
    final GameActivity activity;

    Player() {
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(GameActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        activity = controller.get();
    }

    /** Launches and waits past the splash until the main menu is up. */
    static Player atMenu() {
        Player player = new Player();
        player.pass(2.5);
        return player;
    }

    void pass(double seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    static ResourcesManager resources() {
        return ResourcesManager.getInstance();
    }

    /** The scene the engine shows now. */
    static Scene scene() {
        return resources().engine.getScene();
    }

    /** Every sprite made from this asset in the shown scene, its child scenes included, in draw order. */
    static List<Sprite> all(String asset) {
        List<Sprite> found = new ArrayList<Sprite>();
        collect(scene(), asset, found);
        return found;
    }

    private static void collect(Entity entity, String asset, List<Sprite> found) {
        if (entity instanceof Sprite && ((Sprite) entity).getTextureRegion().getAssetPath().equals("gfx/" + asset)) {
            found.add((Sprite) entity);
        }
        for (int i = 0; i < entity.getChildCount(); i++) {
            collect((Entity) entity.getChildByIndex(i), asset, found);
        }
        if (entity instanceof Scene && ((Scene) entity).getChildScene() != null) {
            collect(((Scene) entity).getChildScene(), asset, found);
        }
    }

    static Sprite find(String asset) {
        List<Sprite> found = all(asset);
        if (found.isEmpty()) {
            throw new AssertionError("No sprite of " + asset + " in " + scene().getClass().getSimpleName());
        }
        return found.get(0);
    }

    static float[] centre(Entity entity) {
        return entity.convertLocalCoordinatesToSceneCoordinates(entity.getWidth() / 2, entity.getHeight() / 2);
    }

    /** A touch at a scene point, turned into surface pixels as the screen would report it. */
    void touch(int action, float x, float y) {
        Camera camera = resources().camera;
        float sx = (x - camera.getXMin()) / camera.getWidth() * camera.getSurfaceWidth();
        float sy = (1 - (y - camera.getYMin()) / camera.getHeight()) * camera.getSurfaceHeight();
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, sx, sy, 0);
        GameActivity.mFrameLayout.getChildAt(0).dispatchTouchEvent(event);
        event.recycle();
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        pass(0.05);
    }

    void tap(Entity entity) {
        float[] c = centre(entity);
        tap(c[0], c[1]);
    }

    /** Presses at the point, moves to the target in ten steps a frame apart, and lifts. */
    void drag(float x, float y, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= 10; step++) {
            pass(0.017);
            touch(MotionEvent.ACTION_MOVE, x + (toX - x) * step / 10, y + (toY - y) * step / 10);
        }
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    /** The next activity the game started, such as a browser for a link. */
    Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Presses Start on the main menu and waits for the mixing scene's intro. */
    void start() {
        tap(find("menuStart.png"));
        pass(2.1);
    }

    void next() {
        tap(find("butNext.png"));
        pass(0.5);
    }

    /** Taps the index-th cookie of the colour or size scene and waits for the next scene. */
    void pickCookie(int index) {
        tap(all("cakes.png").get(index));
        pass(0.5);
    }

    /** From the main menu through mixing, colour, size and cooking to the decorated cookie's scene. */
    void toDecorating(int colour, int size) {
        start();
        next();
        pickCookie(colour);
        pickCookie(size);
        next();
        pass(3);
    }

    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
