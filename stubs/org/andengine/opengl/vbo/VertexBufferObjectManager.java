// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
