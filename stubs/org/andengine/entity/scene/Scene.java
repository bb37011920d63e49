/*
 * Stand-in for AndEngine's scene (newer API): the root entity, with its update handlers and the
 * touch areas that get the touches in camera coordinates, the last registered first.
 */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public class Scene extends Entity {
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();

	public Scene() {
		super(0, 0);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	/** One frame: the update handlers, then every entity. */
	public void onUpdate(final float pSecondsElapsed) {
		for (int i = 0; i < this.mUpdateHandlers.size(); i++) {
			this.mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
		}
		this.onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Takes a raw action and coordinates, where AndEngine's Scene takes a TouchEvent.
	 */
	public boolean onSceneTouchEvent(final int pAction, final float pX, final float pY) {
		for (int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
			final Sprite area = this.mTouchAreas.get(i);
			if (area.contains(pX, pY) && area.onAreaTouched(pAction, pX, pY)) {
				return true;
			}
		}
		return false;
	}
}
