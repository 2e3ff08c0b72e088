// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
    private long[] mFrameDurations;
    private int mFirstTileIndex;
    private int mLastTileIndex;
    private boolean mLoop;
    private boolean mAnimationRunning;
    private float mFrameMillis;

    public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    /** Shows tiles first..last in turn, each for its duration in milliseconds. */
    public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
        // This stub takes a durations array of any length, whereas AndEngine throws
        // IllegalArgumentException unless the array holds last - first + 1 entries.
        mFrameDurations = pFrameDurations;
        mFirstTileIndex = pFirstTileIndex;
        mLastTileIndex = pLastTileIndex;
        mLoop = pLoop;
        mFrameMillis = 0;
        mAnimationRunning = true;
        setCurrentTileIndex(pFirstTileIndex);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        mFrameMillis += pSecondsElapsed * 1000;
        while (mAnimationRunning && mFrameMillis >= mFrameDurations[getCurrentTileIndex() - mFirstTileIndex]) {
            mFrameMillis -= mFrameDurations[getCurrentTileIndex() - mFirstTileIndex];
            if (getCurrentTileIndex() < mLastTileIndex) {
                setCurrentTileIndex(getCurrentTileIndex() + 1);
            } else if (mLoop) {
                setCurrentTileIndex(mFirstTileIndex);
            } else {
                mAnimationRunning = false;
            }
        }
    }
}
