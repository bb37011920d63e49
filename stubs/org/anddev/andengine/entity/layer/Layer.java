/* Stand-in for AndEngine's layer (older API): an entity whose children are added in drawing order or cleared. */
package org.anddev.andengine.entity.layer;

import org.andengine.entity.Entity;

public class Layer extends Entity {
	public Layer() {
		super(0, 0);
	}

	public void addEntity(final Entity pEntity) {
		this.attachChild(pEntity);
	}

	public void clear() {
		this.detachChildren();
	}
}
