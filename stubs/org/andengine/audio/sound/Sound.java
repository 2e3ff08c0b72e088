// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.audio.sound;

/** There is no audio device: a sound counts how often it was played. */
public class Sound {
    private int mPlayCount;

    public void play() { mPlayCount++; }

    public int getPlayCount() { return mPlayCount; }
}
