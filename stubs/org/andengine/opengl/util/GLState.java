// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.opengl.util;

/** Nothing draws here, so GL state is only remembered. */
public class GLState {
    private boolean mDither;

    public void enableDither() { mDither = true; }
}
