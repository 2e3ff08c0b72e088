// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.opengl.texture.region;

/** An image cut into a grid of equal tiles, numbered row by row; its size is one tile's. */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    private final int mTileCount;
    private int mCurrentTileIndex;

    public TiledTextureRegion(String pAssetPath, float pWidth, float pHeight, int pTileColumns, int pTileRows) {
        super(pAssetPath, pWidth / pTileColumns, pHeight / pTileRows);
        mTileCount = pTileColumns * pTileRows;
    }

    @Override
    public int getCurrentTileIndex() { return mCurrentTileIndex; }

    @Override
    public void setCurrentTileIndex(int pTileIndex) { mCurrentTileIndex = pTileIndex; }

    @Override
    public int getTileCount() { return mTileCount; }
}
