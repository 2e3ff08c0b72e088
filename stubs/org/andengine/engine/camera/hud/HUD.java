// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** Only named by a field of the game. */
public class HUD extends Scene {
}
