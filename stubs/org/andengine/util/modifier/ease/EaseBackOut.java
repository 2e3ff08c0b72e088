// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.util.modifier.ease;

/** Back easing at the end: overshoots the end value, then settles on it. */
public class EaseBackOut implements IEaseFunction {
    private static final EaseBackOut INSTANCE = new EaseBackOut();

    public static EaseBackOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float pSecondsElapsed, float pDuration) {
        float t = pSecondsElapsed / pDuration - 1;
        return t * t * ((EaseBackInOut.OVERSHOOT + 1) * t + EaseBackInOut.OVERSHOOT) + 1;
    }
}
