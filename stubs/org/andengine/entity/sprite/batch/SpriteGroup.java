// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.sprite.batch;

/** Only named by a field of the game; nothing builds one. */
public class SpriteGroup {
}
