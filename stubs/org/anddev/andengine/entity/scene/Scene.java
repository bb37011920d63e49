/*
 * Stand-in for AndEngine's scene (older API), built on the newer API's stand-in: its layers are
 * its children, its pre-frame handlers run before the entities each frame, and a touch that no
 * touch area takes goes to its scene touch listener.
 */
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.layer.Layer;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends org.andengine.entity.scene.Scene {
	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}

	private IOnSceneTouchListener mOnSceneTouchListener;

	public Scene(final int pLayerCount) {
		for (int i = 0; i < pLayerCount; i++) {
			this.attachChild(new Layer());
		}
	}

	public Layer getBottomLayer() {
		return (Layer) this.getChildByIndex(0);
	}

	/** This engine keeps no child scenes, so there is none to clear. */
	public void clearChildScene() {
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void registerPreFrameHandler(final IUpdateHandler pUpdateHandler) {
		this.registerUpdateHandler(pUpdateHandler);
	}

	@Override
	public boolean onSceneTouchEvent(final int pAction, final float pX, final float pY) {
		return super.onSceneTouchEvent(pAction, pX, pY) || (this.mOnSceneTouchListener != null
				&& this.mOnSceneTouchListener.onSceneTouchEvent(this, new TouchEvent(pAction, pX, pY)));
	}
}
