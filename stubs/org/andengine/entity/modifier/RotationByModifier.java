// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Turns the entity by an angle from wherever it stands, in steps that add up to that angle. */
public class RotationByModifier extends EntityModifier {
    private final float mAngle;
    private float mDone;

    public RotationByModifier(float pDuration, float pAngle) {
        super(pDuration, null, null);
        mAngle = pAngle;
    }

    @Override
    protected void onSetValue(IEntity pItem, float pPercentage) {
        float step = mAngle * pPercentage - mDone;
        mDone += step;
        pItem.setRotation(pItem.getRotation() + step);
    }

    @Override
    public void reset() {
        super.reset();
        mDone = 0;
    }
}
