// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Holds the current scene and, while started, ticks on the main thread's Handler: each tick
 * passes the seconds since the last one to the update handlers, then to the scene. Touches on the
 * render view reach the scene in camera coordinates.
 */
public class Engine implements View.OnTouchListener {
    private final Camera mCamera;
    private final SoundManager mSoundManager;
    private final MusicManager mMusicManager;
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
    /**
     * Updates run here on the main thread through this Handler; the real Engine runs them on its
     * own update thread, so update handlers and scene updates in this stub share the thread that
     * handles touches and the UI.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final long mFrameMillis;
    private Scene mScene;
    private boolean mRunning;
    private long mLastTick;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            onUpdate((now - mLastTick) / 1000f);
            mLastTick = now;
            if (mRunning) {
                mHandler.postDelayed(this, mFrameMillis);
            }
        }
    };

    public Engine(EngineOptions pEngineOptions) {
        this(pEngineOptions, 60);
    }

    protected Engine(EngineOptions pEngineOptions, int pFramesPerSecond) {
        mCamera = pEngineOptions.getCamera();
        // Integer division, so the default 60 gives a tick every 1000 / 60 = 16 ms (about 62.5 a
        // second); the real plain Engine does not cap its frame rate at all, which is what
        // LimitedFPSEngine adds there.
        mFrameMillis = 1000 / pFramesPerSecond;
        mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
        mMusicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
    }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            mLastTick = SystemClock.uptimeMillis();
            mHandler.postDelayed(mTick, mFrameMillis);
        }
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    public void onUpdate(float pSecondsElapsed) {
        for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
            handler.onUpdate(pSecondsElapsed);
        }
        Scene scene = mScene;
        if (scene != null) {
            scene.onUpdate(pSecondsElapsed);
        }
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

    public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.remove(pUpdateHandler); }

    public Scene getScene() { return mScene; }

    public void setScene(Scene pScene) { mScene = pScene; }

    public Camera getCamera() { return mCamera; }

    public SoundManager getSoundManager() {
        if (mSoundManager == null) {
            throw new IllegalStateException("No SoundManager: the EngineOptions did not ask for sound");
        }
        return mSoundManager;
    }

    public MusicManager getMusicManager() {
        if (mMusicManager == null) {
            throw new IllegalStateException("No MusicManager: the EngineOptions did not ask for music");
        }
        return mMusicManager;
    }

    public TextureManager getTextureManager() { return mTextureManager; }

    public FontManager getFontManager() { return mFontManager; }

    public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

    @Override
    public boolean onTouch(View pView, MotionEvent pMotionEvent) {
        Scene scene = mScene;
        if (scene == null) {
            return false;
        }
        float x = pMotionEvent.getX() / mCamera.getSurfaceWidth() * mCamera.getWidth();
        float y = (1 - pMotionEvent.getY() / mCamera.getSurfaceHeight()) * mCamera.getHeight();
        scene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), mCamera.getXMin() + x, mCamera.getYMin() + y, x, y));
        return true;
    }
}
