// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** A modifier that runs for a duration and sets a value from its eased progress; 1 at the end, exactly. */
public abstract class EntityModifier implements IEntityModifier {
    private final float mDuration;
    private final IEntityModifierListener mListener;
    private final IEaseFunction mEaseFunction;
    private float mSecondsElapsed;
    private boolean mStarted;
    private boolean mFinished;

    protected EntityModifier(float pDuration, IEntityModifierListener pListener, IEaseFunction pEaseFunction) {
        mDuration = pDuration;
        mListener = pListener;
        mEaseFunction = pEaseFunction;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, IEntity pItem) {
        if (mFinished) {
            return 0;
        }
        if (!mStarted) {
            mStarted = true;
            onModifierStarted(pItem);
        }
        float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
        mSecondsElapsed += used;
        mFinished = mSecondsElapsed >= mDuration;
        // A null ease function counts as linear progress in this stub, whereas AndEngine's own
        // modifiers are given EaseLinear when no ease is named.
        float percentage = mFinished ? 1 : mEaseFunction == null ? mSecondsElapsed / mDuration
                : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
        onSetValue(pItem, percentage);
        if (mFinished) {
            onModifierFinished(pItem);
        }
        return used;
    }

    protected abstract void onSetValue(IEntity pItem, float pPercentage);

    protected void onModifierStarted(IEntity pItem) {
        if (mListener != null) {
            mListener.onModifierStarted(this, pItem);
        }
    }

    protected void onModifierFinished(IEntity pItem) {
        if (mListener != null) {
            mListener.onModifierFinished(this, pItem);
        }
    }

    @Override
    public boolean isFinished() {
        return mFinished;
    }

    @Override
    public void reset() {
        mSecondsElapsed = 0;
        mStarted = false;
        mFinished = false;
    }

    protected static float lerp(float pFrom, float pTo, float pPercentage) {
        return pPercentage == 1 ? pTo : pFrom + (pTo - pFrom) * pPercentage;
    }
}
