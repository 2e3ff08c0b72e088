// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.util;

import org.andengine.entity.Entity;

/** There is no renderer to read pixels from, so every capture reports failure. */
public class ScreenCapture extends Entity {
    public interface IScreenCaptureCallback {
        void onScreenCaptured(String pFilePath);

        void onScreenCaptureFailed(String pFilePath, Exception pException);
    }

    public ScreenCapture() {
        super(0, 0);
    }

    public void capture(int pWidth, int pHeight, String pFilePath, IScreenCaptureCallback pCallback) {
        pCallback.onScreenCaptureFailed(pFilePath, new UnsupportedOperationException("No renderer to capture the screen from"));
    }
}
