/* Stand-in for AndEngine's sprite (older API), the same as the newer API's stand-in. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends org.andengine.entity.sprite.Sprite {
	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion, null);
	}
}
