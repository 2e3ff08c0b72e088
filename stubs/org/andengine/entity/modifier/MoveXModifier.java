// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveXModifier extends SingleValueEntityModifier {
    public MoveXModifier(float pDuration, float pFrom, float pTo) {
        super(pDuration, pFrom, pTo, null, null);
    }

    @Override
    protected void setValue(IEntity pItem, float pValue) {
        pItem.setX(pValue);
    }
}
