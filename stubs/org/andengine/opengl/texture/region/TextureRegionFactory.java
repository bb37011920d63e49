/* Stand-in for AndEngine's texture region factory (newer API). */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegionFactory {
	/** A region covering the whole texture. */
	public static ITextureRegion extractFromTexture(final ITexture pTexture) {
		return new TextureRegion(pTexture.getWidth(), pTexture.getHeight());
	}
}
