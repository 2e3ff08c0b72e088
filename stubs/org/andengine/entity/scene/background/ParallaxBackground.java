// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.scene.background;

import org.andengine.entity.IEntity;

public class ParallaxBackground extends Background {
    public ParallaxBackground(float pRed, float pGreen, float pBlue) {
        super(pRed, pGreen, pBlue);
    }

    public void attachParallaxEntity(ParallaxEntity pParallaxEntity) {
    }

    public static class ParallaxEntity {
        public ParallaxEntity(float pParallaxFactor, IEntity pEntity) {
        }
    }
}
