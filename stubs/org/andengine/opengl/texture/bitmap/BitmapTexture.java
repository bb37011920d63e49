/*
 * Stand-in for AndEngine's bitmap texture (newer API): takes its size from the image that the
 * opener gives, and throws the opener's IOException when the image is missing.
 */
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture implements ITexture {
	private final int mWidth;
	private final int mHeight;

	/**
	 * The texture manager is ignored; AndEngine's BitmapTexture keeps it, and its load() registers
	 * the texture there.
	 */
	public BitmapTexture(final TextureManager pTextureManager, final IInputStreamOpener pInputStreamOpener)
			throws IOException {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pInputStreamOpener.open()) {
			BitmapFactory.decodeStream(in, null, options);
		}
		this.mWidth = options.outWidth;
		this.mHeight = options.outHeight;
	}

	@Override
	public int getWidth() {
		return this.mWidth;
	}

	@Override
	public int getHeight() {
		return this.mHeight;
	}

	/** Nothing to upload: this engine draws nothing. */
	@Override
	public void load() {
	}
}
