// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends EntityModifier {
    private final float mFromX;
    private final float mFromY;
    private final float mToX;
    private final float mToY;

    public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY) {
        this(pDuration, pFromX, pFromY, pToX, pToY, null);
    }

    public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY,
            IEaseFunction pEaseFunction) {
        // The listener is always null in this stub, whereas AndEngine's MoveModifier also has
        // constructors that take a listener.
        super(pDuration, null, pEaseFunction);
        mFromX = pFromX;
        mFromY = pFromY;
        mToX = pToX;
        mToY = pToY;
    }

    @Override
    protected void onSetValue(IEntity pItem, float pPercentage) {
        pItem.setPosition(lerp(mFromX, mToX, pPercentage), lerp(mFromY, mToY, pPercentage));
    }
}
