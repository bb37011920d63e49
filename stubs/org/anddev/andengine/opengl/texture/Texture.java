/* Stand-in for AndEngine's texture (older API): this engine draws nothing, so the texture holds nothing. */
package org.anddev.andengine.opengl.texture;

public class Texture {
	/**
	 * Both sizes are ignored here; AndEngine's texture keeps them as its size.
	 */
	public Texture(final int pWidth, final int pHeight) {
	}
}
