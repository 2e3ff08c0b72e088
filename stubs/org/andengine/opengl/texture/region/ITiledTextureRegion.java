// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
    int getCurrentTileIndex();

    void setCurrentTileIndex(int pTileIndex);

    int getTileCount();
}
