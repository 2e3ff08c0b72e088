// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

/**
 * Reports a drag once the finger has moved past a small distance, with the distance moved since
 * the last event. Distances are measured on the surface, in camera units, so that moving the
 * camera while scrolling does not feed back.
 */
public abstract class ScrollDetector {
    private static final float SCROLL_MINIMUM_DISTANCE = 10;

    public interface IScrollDetectorListener {
        void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

        void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

        void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
    }

    private final IScrollDetectorListener mListener;
    private boolean mScrolling;
    private float mLastX;
    private float mLastY;

    protected ScrollDetector(IScrollDetectorListener pListener) {
        mListener = pListener;
    }

    public boolean onTouchEvent(TouchEvent pTouchEvent) {
        float x = pTouchEvent.getSurfaceX();
        float y = pTouchEvent.getSurfaceY();
        float dx = x - mLastX;
        float dy = y - mLastY;
        switch (pTouchEvent.getAction()) {
        case TouchEvent.ACTION_DOWN:
            mScrolling = false;
            break;
        case TouchEvent.ACTION_MOVE:
            if (!mScrolling) {
                if (Math.abs(dx) < SCROLL_MINIMUM_DISTANCE && Math.abs(dy) < SCROLL_MINIMUM_DISTANCE) {
                    return true;
                }
                mScrolling = true;
                mListener.onScrollStarted(this, 0, 0, 0);
            }
            mListener.onScroll(this, 0, dx, dy);
            break;
        case TouchEvent.ACTION_UP:
        case TouchEvent.ACTION_CANCEL:
            if (mScrolling) {
                mScrolling = false;
                mListener.onScrollFinished(this, 0, dx, dy);
            }
            break;
        default:
            return false;
        }
        mLastX = x;
        mLastY = y;
        return true;
    }
}
