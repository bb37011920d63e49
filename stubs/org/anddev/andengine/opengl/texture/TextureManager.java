/* Stand-in for AndEngine's texture manager (older API): this engine draws nothing, so nothing is loaded. */
package org.anddev.andengine.opengl.texture;

public class TextureManager {
	/**
	 * Empty here; AndEngine's manager queues the texture for loading.
	 */
	public void loadTexture(final Texture pTexture) {
	}
}
