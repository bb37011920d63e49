/* Stand-in for AndEngine's camera (older API), the same as the newer API's stand-in. */
package org.anddev.andengine.engine.camera;

public class Camera extends org.andengine.engine.camera.Camera {
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
