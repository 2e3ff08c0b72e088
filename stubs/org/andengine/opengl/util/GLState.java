// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.opengl.util;

/** Nothing draws here, so GL state changes nothing. */
public class GLState {
    public void enableDither() {
    }
}
