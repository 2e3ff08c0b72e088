// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.util.modifier.ease;

/** Back easing at both ends: pulls back before starting and overshoots before settling. */
public class EaseBackInOut implements IEaseFunction {
    static final float OVERSHOOT = 1.70158f;
    private static final float S = OVERSHOOT * 1.525f;
    private static final EaseBackInOut INSTANCE = new EaseBackInOut();

    public static EaseBackInOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float pSecondsElapsed, float pDuration) {
        float t = 2 * pSecondsElapsed / pDuration;
        if (t < 1) {
            return 0.5f * t * t * ((S + 1) * t - S);
        }
        t -= 2;
        return 0.5f * (t * t * ((S + 1) * t + S) + 2);
    }
}
