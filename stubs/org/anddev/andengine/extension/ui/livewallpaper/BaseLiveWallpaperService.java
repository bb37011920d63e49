/*
 * Stand-in for AndEngine's live-wallpaper extension (older API). When the service is created it
 * loads the engine, the resources and the scene, then calls onLoadComplete. Its wallpaper engine
 * calls onResume, which starts the engine, each time it becomes visible, stops the engine when it
 * is hidden, and hands its touches to the engine, whose camera fills the screen.
 */
package org.anddev.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import org.anddev.andengine.entity.scene.Scene;

public abstract class BaseLiveWallpaperService extends WallpaperService {
	protected org.anddev.andengine.engine.Engine mEngine;

	public abstract org.anddev.andengine.engine.Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	@Override
	public void onCreate() {
		super.onCreate();
		this.mEngine = this.onLoadEngine();
		this.onLoadResources();
		this.mEngine.onLoadComplete(this.onLoadScene());
		this.onLoadComplete();
	}

	public void onResume() {
		this.mEngine.start();
	}

	public org.anddev.andengine.engine.Engine getEngine() {
		return this.mEngine;
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new LiveWallpaperEngine();
	}

	protected class LiveWallpaperEngine extends WallpaperService.Engine {
		@Override
		public void onVisibilityChanged(final boolean pVisible) {
			if (pVisible) {
				BaseLiveWallpaperService.this.onResume();
			} else {
				BaseLiveWallpaperService.this.mEngine.stop();
			}
		}

		@Override
		public void onTouchEvent(final MotionEvent pEvent) {
			final DisplayMetrics metrics = BaseLiveWallpaperService.this.getResources().getDisplayMetrics();
			BaseLiveWallpaperService.this.mEngine.onTouchEvent(pEvent, metrics.widthPixels, metrics.heightPixels);
		}
	}
}
