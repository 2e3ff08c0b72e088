// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.opengl.texture;

/** Textures hold no pixels here; loading does nothing. */
public interface ITexture {
    void load();

    void unload();
}
