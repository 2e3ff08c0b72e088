// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.audio.sound;

public class SoundManager {
    private float mMasterVolume = 1;

    public float getMasterVolume() { return mMasterVolume; }

    public void setMasterVolume(float pMasterVolume) { mMasterVolume = pMasterVolume; }
}
