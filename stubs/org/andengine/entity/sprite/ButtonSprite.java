/* Stand-in for AndEngine's button sprite (newer API): a sprite that is clicked when a touch ends on it. */
package org.andengine.entity.sprite;

import android.view.MotionEvent;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends Sprite {
	public interface OnClickListener {
		void onClick(ButtonSprite pButtonSprite, float pTouchX, float pTouchY);
	}

	private OnClickListener mOnClickListener;

	public ButtonSprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	public void setOnClickListener(final OnClickListener pOnClickListener) {
		this.mOnClickListener = pOnClickListener;
	}

	@Override
	public boolean onAreaTouched(final int pAction, final float pX, final float pY) {
		// Clicks on any release inside, even with no press first; AndEngine's ButtonSprite clicks
		// only after a press on it.
		if (pAction == MotionEvent.ACTION_UP && this.mOnClickListener != null) {
			this.mOnClickListener.onClick(this, pX - this.mX, pY - this.mY);
		}
		return true;
	}
}
