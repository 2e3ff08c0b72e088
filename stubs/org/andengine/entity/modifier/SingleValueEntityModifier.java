// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** A modifier that moves one value from where it starts to where it ends. */
public abstract class SingleValueEntityModifier extends EntityModifier {
    private final float mFrom;
    private final float mTo;

    protected SingleValueEntityModifier(float pDuration, float pFrom, float pTo, IEntityModifierListener pListener,
            IEaseFunction pEaseFunction) {
        super(pDuration, pListener, pEaseFunction);
        mFrom = pFrom;
        mTo = pTo;
    }

    @Override
    protected final void onSetValue(IEntity pItem, float pPercentage) {
        setValue(pItem, lerp(mFrom, mTo, pPercentage));
    }

    protected abstract void setValue(IEntity pItem, float pValue);
}
