// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.input.touch;

import android.view.MotionEvent;

/** A touch in scene coordinates; the surface point, in camera units, is kept for scroll detection. */
public class TouchEvent {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
    public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;
    public static final int ACTION_OUTSIDE = MotionEvent.ACTION_OUTSIDE;

    private final int mAction;
    private final float mX;
    private final float mY;
    private final float mSurfaceX;
    private final float mSurfaceY;

    public TouchEvent(int pAction, float pX, float pY, float pSurfaceX, float pSurfaceY) {
        mAction = pAction;
        mX = pX;
        mY = pY;
        mSurfaceX = pSurfaceX;
        mSurfaceY = pSurfaceY;
    }

    public int getAction() { return mAction; }

    public float getX() { return mX; }

    public float getY() { return mY; }

    public float getSurfaceX() { return mSurfaceX; }

    public float getSurfaceY() { return mSurfaceY; }
}
