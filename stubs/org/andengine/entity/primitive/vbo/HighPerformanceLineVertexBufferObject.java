// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.primitive.vbo;

/** Only named by a field of the game; there are no vertex buffers here. */
public class HighPerformanceLineVertexBufferObject {
}
