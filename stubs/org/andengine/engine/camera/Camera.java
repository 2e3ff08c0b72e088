// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.engine.camera;

/** The part of the scene that is shown; y points up. The surface is the view it is shown on. */
public class Camera {
    private float mXMin;
    private float mYMin;
    private final float mWidth;
    private final float mHeight;
    private int mSurfaceWidth;
    private int mSurfaceHeight;

    public Camera(float pX, float pY, float pWidth, float pHeight) {
        mXMin = pX;
        mYMin = pY;
        mWidth = pWidth;
        mHeight = pHeight;
        setSurfaceSize((int) pWidth, (int) pHeight);
    }

    public float getXMin() { return mXMin; }

    public float getYMin() { return mYMin; }

    public float getWidth() { return mWidth; }

    public float getHeight() { return mHeight; }

    public float getCenterX() { return mXMin + mWidth / 2; }

    public float getCenterY() { return mYMin + mHeight / 2; }

    public void offsetCenter(float pX, float pY) {
        mXMin += pX;
        mYMin += pY;
    }

    public int getSurfaceWidth() { return mSurfaceWidth; }

    public int getSurfaceHeight() { return mSurfaceHeight; }

    public void setSurfaceSize(int pSurfaceWidth, int pSurfaceHeight) {
        mSurfaceWidth = pSurfaceWidth;
        mSurfaceHeight = pSurfaceHeight;
    }
}
