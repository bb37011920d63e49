/*
 * Stand-in for AndEngine's engine (older API), built on the newer API's stand-in: the same frame
 * loop and touch routing, with the older API's texture manager and load-complete call.
 */
package org.anddev.andengine.engine;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine extends org.andengine.engine.Engine {
	private final TextureManager mTextureManager = new TextureManager();

	public Engine(final EngineOptions pEngineOptions) {
		super(pEngineOptions.getCamera());
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public void onLoadComplete(final Scene pScene) {
		this.setScene(pScene);
	}
}
