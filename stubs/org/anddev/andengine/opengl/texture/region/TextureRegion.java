/* Stand-in for AndEngine's texture region (older API), the same as the newer API's stand-in. */
package org.anddev.andengine.opengl.texture.region;

public class TextureRegion extends org.andengine.opengl.texture.region.TextureRegion {
	public TextureRegion(final float pWidth, final float pHeight) {
		super(pWidth, pHeight);
	}
}
