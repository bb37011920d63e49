/*
 * Stand-in for AndEngine's texture region factory (older API): a region of an asset image's size,
 * read as the newer API's stand-in reads it. A missing asset is an error.
 */
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;

import java.io.IOException;

import org.anddev.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;

public class TextureRegionFactory {
	public static TextureRegion createFromAsset(final Texture pTexture, final Context pContext,
			final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		try {
			// The texture and position are ignored here; AndEngine places the region at that
			// position in the given texture.
			final BitmapTexture image = new BitmapTexture(null, () -> pContext.getAssets().open(pAssetPath));
			return new TextureRegion(image.getWidth(), image.getHeight());
		} catch (final IOException e) {
			throw new IllegalArgumentException("Missing asset: " + pAssetPath, e);
		}
	}
}
