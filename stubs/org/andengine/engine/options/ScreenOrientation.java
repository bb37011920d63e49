/* Stand-in for AndEngine's screen orientation (newer API). */
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * AndEngine's enum also has landscape and sensor orientations.
	 */
	PORTRAIT_FIXED
}
