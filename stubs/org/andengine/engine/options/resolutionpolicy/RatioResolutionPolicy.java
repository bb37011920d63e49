/*
 * Stand-in for AndEngine's ratio resolution policy (newer API). This engine draws nothing, so the
 * camera simply fills the surface.
 */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	/**
	 * The ratios are ignored here; AndEngine's policy keeps this aspect ratio.
	 */
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
