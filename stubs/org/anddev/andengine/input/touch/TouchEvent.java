/* Stand-in for AndEngine's touch event (older API): a touch in camera coordinates. */
package org.anddev.andengine.input.touch;

public class TouchEvent {
	private final float mX;
	private final float mY;

	public TouchEvent(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}
}
