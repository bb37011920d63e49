/*
 * Stand-in for AndEngine's engine (newer API), which is not served by any registry here. It draws
 * nothing. While started it runs a frame loop on the main looper that hands each frame's elapsed
 * seconds to its update handlers and to the scene, and it turns touches on the surface into camera
 * coordinates for the scene.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class Engine implements Runnable {
	/**
	 * Frames here are posted every 16 ms on the main looper. AndEngine runs its updates on its own
	 * update thread.
	 */
	private static final long FRAME_MILLIS = 16;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final Camera mCamera;
	private Scene mScene;
	private boolean mRunning;
	private long mLastFrame;

	public Engine(final EngineOptions pEngineOptions) {
		this(pEngineOptions.getCamera());
	}

	protected Engine(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastFrame = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this, FRAME_MILLIS);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this);
	}

	/** One frame: the engine's handlers, then the scene, get the seconds since the last frame. */
	@Override
	public void run() {
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - this.mLastFrame) / 1000f;
		this.mLastFrame = now;
		for (int i = 0; i < this.mUpdateHandlers.size(); i++) {
			this.mUpdateHandlers.get(i).onUpdate(secondsElapsed);
		}
		if (this.mScene != null) {
			this.mScene.onUpdate(secondsElapsed);
		}
		this.mHandler.postDelayed(this, FRAME_MILLIS);
	}

	/** Scales a touch on a surface of the given size onto the camera, which fills that surface. */
	public boolean onTouchEvent(final MotionEvent pEvent, final int pSurfaceWidth, final int pSurfaceHeight) {
		if (this.mScene == null || pSurfaceWidth == 0 || pSurfaceHeight == 0) {
			return false;
		}
		final float x = this.mCamera.getXMin() + pEvent.getX() * this.mCamera.getWidth() / pSurfaceWidth;
		final float y = this.mCamera.getYMin() + pEvent.getY() * this.mCamera.getHeight() / pSurfaceHeight;
		return this.mScene.onSceneTouchEvent(pEvent.getActionMasked(), x, y);
	}
}
