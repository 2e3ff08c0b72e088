// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.audio.music;

/** There is no audio device: music keeps its play state, volume and looping. */
public class Music {
    private boolean mPlaying;
    private boolean mLooping;
    private float mVolume = 1;

    public void play() { mPlaying = true; }

    public void pause() { mPlaying = false; }

    public void resume() { mPlaying = true; }

    public boolean isPlaying() { return mPlaying; }

    public float getVolume() { return mVolume; }

    public void setVolume(float pVolume) { mVolume = pVolume; }

    public boolean isLooping() { return mLooping; }

    public void setLooping(boolean pLooping) { mLooping = pLooping; }
}
