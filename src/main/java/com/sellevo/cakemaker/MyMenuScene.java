/*
 * Builds a horizontally scrolling strip of MENUITEMS touchable boxes with a red scrollbar and
 * left/right arrow sprites. createScene wires the scene's touch events into a scroll detector and
 * a click detector, then CreateMenuBoxes lays out the boxes and sets the scroll limit mMaxX. Each
 * drag step in onScroll moves the whole scene sideways and tracks the offset in mCurrentX. The
 * scrollbar and arrows are then re-placed by that offset so they stay in view. A touched box
 * records its number in iItemClicked.
 */
package com.sellevo.cakemaker;

import android.util.Log;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;

public class MyMenuScene extends BaseScene implements ScrollDetector.IScrollDetectorListener, IOnSceneTouchListener, ClickDetector.IClickDetectorListener {

    /**
     * CAMERA_WIDTH and CAMERA_HEIGHT give the visible strip size that CreateMenuBoxes and onScroll
     * use to size and place the scrollbar and arrows.
     */
    protected static int CAMERA_WIDTH = 800;
    protected static int CAMERA_HEIGHT = 100;
    protected static int FONT_SIZE = 24;
    protected static int PADDING = 50;
    protected static int MENUITEMS = 15;
    private SurfaceScrollDetector mScrollDetector;
    private ClickDetector mClickDetector;
    /**
     * mCurrentX is how far the scene has scrolled left, held between mMinX and mMaxX; mMaxX is
     * only known after CreateMenuBoxes runs.
     */
    private float mMinX = 0.0f;
    private float mMaxX;
    private float mCurrentX = 0.0f;
    private Sprite menuleft;
    private Sprite menuright;
    private Rectangle scrollBar;
    private float distanceX;
    /**
     * Holds the number (1 to MENUITEMS) of the last box touched, or -1 before any.
     */
    private int iItemClicked = -1;

    @Override
    public void createScene() {
        this.mScrollDetector = new SurfaceScrollDetector(this);
        this.mClickDetector = new ClickDetector(this);
        this.setOnSceneTouchListener(this);
        this.setTouchAreaBindingOnActionDownEnabled(true);
        this.setTouchAreaBindingOnActionMoveEnabled(true);
        this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);

        CreateMenuBoxes();
    }

    @Override
    public void onBackKeyPressed() {
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return null;
    }

    @Override
    public void disposeScene() {

    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        // Every scene touch goes to both detectors, so taps and drags are recognised from the same
        // stream; returning true marks the event handled.
        this.mClickDetector.onTouchEvent(pSceneTouchEvent);
        this.mScrollDetector.onTouchEvent(pSceneTouchEvent);
        return true;
    }

    @Override
    public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
        // Reset per drag so distanceX sums only the current drag's movement.
        distanceX = 0;
    }

    @Override
    public void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
        Log.i("OnScroll", "pDistanceX is " + pDistanceX + " distanceX is " + distanceX);

        // Arrow visibility is judged from mCurrentX before this step's move, with a 15-pixel
        // margin at each end.
        if (mCurrentX <= 15) {
            menuleft.setVisible(false);
        } else {
            menuleft.setVisible(true);
        }

        if (mCurrentX > mMaxX - 15) {
            menuright.setVisible(false);
        } else {
            menuright.setVisible(true);
        }

        // A step that would cross either bound is dropped whole, not clamped, so scrolling can
        // stop slightly short of an end.
        if (mCurrentX - pDistanceX < mMinX) {
            return;
        }
        if (mCurrentX - pDistanceX > mMaxX) {
            return;
        }

        // A leftward drag gives a negative pDistanceX, moving the scene left and raising mCurrentX
        // by the same amount.
        this.setPosition(this.getX() + pDistanceX, this.getY());
        distanceX += pDistanceX;
        mCurrentX -= pDistanceX;

        // The scene has moved left by mCurrentX, so what stays in view is placed that far right.
        float tempX = mCurrentX;
        // Adds the bar's on-screen offset, mCurrentX as a share of total width times CAMERA_WIDTH;
        // with mCurrentX 600 and mMaxX 1200, tempX is 600 + 600/2000*800 = 840, so the bar shows
        // at 240 on screen.
        tempX += tempX / (mMaxX + CAMERA_WIDTH) * CAMERA_WIDTH;
        scrollBar.setPosition(tempX, scrollBar.getY());
        menuright.setPosition(mCurrentX + CAMERA_WIDTH - menuright.getWidth(), menuright.getY());
        menuleft.setPosition(mCurrentX, menuleft.getY());
    }

    @Override
    public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {

    }

    @Override
    public void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY) {

    }

    /**
     * Must run before any scroll, since onScroll uses menuleft, menuright, scrollBar and mMaxX.
     */
    private void CreateMenuBoxes() {
        int spriteX = PADDING;
        int spriteY = PADDING;

        int iItem = 1;
        for (int x = 0; x < MENUITEMS; x++) {
            final int itemToLoad = iItem;
            Sprite menubox = new Sprite(spriteX, spriteY, resourcesManager.mCookies, vbom) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                        float pTouchAreaLocalY) {
                    // Returning false lets the touch continue to the scene listener, so pressing a
                    // box can still start a drag.
                    iItemClicked = itemToLoad;
                    return false;
                }
            };
            iItem++;
            this.attachChild(menubox);
            this.registerTouchArea(menubox);
            // Each box starts PADDING plus 20 after the previous box's width.
            spriteX = (int) (spriteX + (MyMenuScene.PADDING + 20 + menubox.getWidth()));
        }

        // With boxes 60 wide, spriteX ends at 50 + 15*130 = 2000, giving mMaxX 1200 and a
        // scrollbar of 800 / (2000/800) = 320.
        mMaxX = spriteX - CAMERA_WIDTH;
        float scrollbarsize = CAMERA_WIDTH / ((mMaxX + CAMERA_WIDTH) / CAMERA_WIDTH);
        scrollBar = new Rectangle(0, CAMERA_HEIGHT - 20, scrollbarsize, 20, vbom);
        scrollBar.setColor(1, 0, 0);
        this.attachChild(scrollBar);
        menuleft = new Sprite(0, CAMERA_HEIGHT / 2 - resourcesManager.menuMore.getHeight() / 2,
                resourcesManager.menuMore, vbom);
        menuright = new Sprite(CAMERA_WIDTH - resourcesManager.menuMore.getWidth(), CAMERA_HEIGHT / 2
                - resourcesManager.menuMore.getHeight() / 2, resourcesManager.menuMore, vbom);
        this.attachChild(menuright);
        // The strip starts at mCurrentX 0, so only the right arrow is shown at first.
        menuleft.setVisible(false);

        this.attachChild(menuleft);
    }

}
