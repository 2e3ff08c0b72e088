// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.scene.background;

/** A plain colour behind a scene; nothing draws it. */
public class Background {
    public Background(float pRed, float pGreen, float pBlue) {
    }
}
