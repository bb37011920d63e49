/* Stand-in for AndEngine's FPS logger (newer API): logs the frames per second about once a second. */
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.util.debug.Debug;

public class FPSLogger implements IUpdateHandler {
	private float mSeconds;
	private int mFrames;

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mFrames++;
		this.mSeconds += pSecondsElapsed;
		if (this.mSeconds >= 1) {
			Debug.d("FPS: " + this.mFrames / this.mSeconds);
			this.reset();
		}
	}

	@Override
	public void reset() {
		this.mFrames = 0;
		this.mSeconds = 0;
	}
}
