// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/**
 * The root of what the engine shows. A touch goes first to the child scene, then to the area that
 * a binding holds, then to the first touch area that contains it and takes it, then to the scene
 * touch listener.
 */
public class Scene extends Entity {
    protected Scene mParentScene;
    private Scene mChildScene;
    private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
    private IOnSceneTouchListener mOnSceneTouchListener;
    private boolean mTouchAreaBindingOnActionDown;
    private boolean mTouchAreaBindingOnActionMove;
    private boolean mListenerBindingOnActionDown;
    private boolean mFrontToBack;
    private ITouchArea mBoundTouchArea;
    private boolean mListenerBound;

    public Scene() {
        super(0, 0);
    }

    /**
     * AndEngine's setChildScene(Scene) is non-modal by default, which matches the update and touch
     * order here.
     */
    public void setChildScene(Scene pChildScene) {
        pChildScene.mParentScene = this;
        pChildScene.mParent = this;
        mChildScene = pChildScene;
    }

    public Scene getChildScene() { return mChildScene; }

    public void registerTouchArea(ITouchArea pTouchArea) { mTouchAreas.add(pTouchArea); }

    public boolean unregisterTouchArea(ITouchArea pTouchArea) { return mTouchAreas.remove(pTouchArea); }

    public void setOnSceneTouchListener(IOnSceneTouchListener pListener) { mOnSceneTouchListener = pListener; }

    public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) { mTouchAreaBindingOnActionDown = pEnabled; }

    public void setTouchAreaBindingOnActionMoveEnabled(boolean pEnabled) { mTouchAreaBindingOnActionMove = pEnabled; }

    public void setOnSceneTouchListenerBindingOnActionDownEnabled(boolean pEnabled) { mListenerBindingOnActionDown = pEnabled; }

    /** The last registered touch area is offered a touch first. */
    public void setOnAreaTouchTraversalFrontToBack() { mFrontToBack = true; }

    /**
     * The background is dropped in this stub, whereas AndEngine keeps it and draws it behind the
     * scene.
     */
    public void setBackground(Background pBackground) {
    }

    /**
     * The flag is ignored in this stub, whereas in AndEngine it turns drawing of the background on
     * or off.
     */
    public void setBackgroundEnabled(boolean pEnabled) {
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        if (mChildScene != null) {
            mChildScene.onUpdate(pSecondsElapsed);
        }
    }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        if (mChildScene != null && mChildScene.onSceneTouchEvent(pSceneTouchEvent)) {
            return true;
        }
        int action = pSceneTouchEvent.getAction();
        boolean down = action == TouchEvent.ACTION_DOWN;
        boolean last = action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL;
        if (!down && mBoundTouchArea != null) {
            ITouchArea bound = mBoundTouchArea;
            if (last) {
                mBoundTouchArea = null;
            }
            return touch(bound, pSceneTouchEvent);
        }
        if (!down && mListenerBound) {
            mListenerBound = !last;
            return mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
        }
        ArrayList<ITouchArea> areas = new ArrayList<ITouchArea>(mTouchAreas);
        for (int i = 0; i < areas.size(); i++) {
            ITouchArea area = areas.get(mFrontToBack ? areas.size() - 1 - i : i);
            if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && touch(area, pSceneTouchEvent)) {
                if (down ? mTouchAreaBindingOnActionDown : !last && mTouchAreaBindingOnActionMove) {
                    mBoundTouchArea = area;
                }
                return true;
            }
        }
        if (mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent)) {
            mListenerBound = down && mListenerBindingOnActionDown;
            return true;
        }
        return false;
    }

    private static boolean touch(ITouchArea pArea, TouchEvent pSceneTouchEvent) {
        float[] local = pArea.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
        if (local == null) {
            local = new float[2];
        }
        return pArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
    }
}
