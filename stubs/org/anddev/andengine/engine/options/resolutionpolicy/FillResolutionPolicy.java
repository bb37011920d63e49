/* Stand-in for AndEngine's fill resolution policy (older API): the camera fills the whole surface. */
package org.anddev.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
