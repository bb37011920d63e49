/* Stand-in for AndEngine's vertex buffer manager (newer API): this engine draws nothing, so it holds nothing. */
package org.andengine.opengl.vbo;

/**
 * Holds nothing; AndEngine's tracks GL buffers.
 */
public class VertexBufferObjectManager {
}
