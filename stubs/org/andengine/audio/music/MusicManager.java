// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.audio.music;

/** The engine has one only where its options asked for music. */
public class MusicManager {
}
