/* Stand-in for AndEngine's update handler (older API), the same as the newer API's stand-in. */
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler extends org.andengine.engine.handler.IUpdateHandler {
}
