// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.engine.options.resolutionpolicy;

/** The surface fills the whole view; the camera is stretched over it. */
public class FillResolutionPolicy {
}
