// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** The size of its texture region (one tile of a tiled one); keeps the tile current when built. */
public class Sprite extends Entity {
    private final ITextureRegion mTextureRegion;
    private int mCurrentTileIndex;

    public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
        mTextureRegion = pTextureRegion;
        if (pTextureRegion instanceof ITiledTextureRegion) {
            mCurrentTileIndex = ((ITiledTextureRegion) pTextureRegion).getCurrentTileIndex();
        }
    }

    public ITextureRegion getTextureRegion() { return mTextureRegion; }

    public int getCurrentTileIndex() { return mCurrentTileIndex; }

    protected void setCurrentTileIndex(int pTileIndex) { mCurrentTileIndex = pTileIndex; }
}
