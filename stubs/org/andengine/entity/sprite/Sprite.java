/* Stand-in for AndEngine's sprite (newer API): an entity showing a texture region at its size. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final ITextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mTextureRegion = pTextureRegion;
	}

	public ITextureRegion getTextureRegion() {
		return this.mTextureRegion;
	}

	public boolean contains(final float pX, final float pY) {
		return pX >= this.mX && pX < this.mX + this.mTextureRegion.getWidth()
				&& pY >= this.mY && pY < this.mY + this.mTextureRegion.getHeight();
	}

	/** Called for a touch inside a registered touch area; true when the touch is used. */
	public boolean onAreaTouched(final int pAction, final float pX, final float pY) {
		return false;
	}
}
