/*
 * Stand-in for AndEngine's entity (newer API): a node of the scene graph with a position, a
 * rotation and children, kept and updated in attach order (the order they would be drawn in).
 */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

public class Entity {
	protected final float mX;
	protected final float mY;
	private float mRotation;
	private final List<Entity> mChildren = new ArrayList<Entity>();

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	/**
	 * Sets and checks no parent here; AndEngine throws if the child already has one.
	 */
	public void attachChild(final Entity pEntity) {
		this.mChildren.add(pEntity);
	}

	public void detachChildren() {
		this.mChildren.clear();
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public float getRotation() {
		return this.mRotation;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	/**
	 * Only children are updated here; AndEngine's entity first runs its own update handlers and
	 * modifiers.
	 */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (int i = 0; i < this.mChildren.size(); i++) {
			this.mChildren.get(i).onManagedUpdate(pSecondsElapsed);
		}
	}
}
