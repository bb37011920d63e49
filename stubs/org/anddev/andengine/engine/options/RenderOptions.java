/* Stand-in for AndEngine's render options (older API): this engine draws nothing, so they change nothing. */
package org.anddev.andengine.engine.options;

public class RenderOptions {
	public void disableExtensionVertexBufferObjects() {
	}
}
