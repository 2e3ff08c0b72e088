// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.input.touch.detector;

import android.os.SystemClock;

import org.andengine.input.touch.TouchEvent;

/** Reports a click for a DOWN followed within a short time by an UP. */
public class ClickDetector {
    private static final long CLICK_MAXIMUM_MILLISECONDS = 200;

    public interface IClickDetectorListener {
        void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY);
    }

    private final IClickDetectorListener mListener;
    private long mDownTime = -1;

    public ClickDetector(IClickDetectorListener pListener) {
        mListener = pListener;
    }

    public boolean onTouchEvent(TouchEvent pSceneTouchEvent) {
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            mDownTime = SystemClock.uptimeMillis();
            return true;
        }
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && mDownTime >= 0) {
            boolean click = SystemClock.uptimeMillis() - mDownTime <= CLICK_MAXIMUM_MILLISECONDS;
            mDownTime = -1;
            if (click) {
                mListener.onClick(this, 0, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
            }
            return click;
        }
        return false;
    }
}
