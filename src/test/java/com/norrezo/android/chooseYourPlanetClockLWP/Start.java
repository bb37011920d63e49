/*
 * Builds both screens the way the tests do and runs three seconds of frames so the hands have
 * moved. It then prints each screen's saved theme, drawn images and hand rotations.
 */
package com.norrezo.android.chooseYourPlanetClockLWP;

import android.service.wallpaper.WallpaperService;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host, as Android would: the launcher's MainActivity and the
 * live wallpaper made visible, then prints what each shows after a few seconds of frames. It is
 * run by the README's start command, not by the tests, and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		final LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		final WallpaperService.Engine wallpaper = service.onCreateEngine();
		// Without this, the wallpaper's engine is never started and gets no frames.
		wallpaper.onVisibilityChanged(true);
		Scenes.runFrames(3);
		print("Main screen", activity, activity.getEngine().getScene(), activity.hour, activity.min, activity.second);
		print("Live wallpaper", service, service.getEngine().getScene(), service.hourSprite, service.minuteSprite,
				service.secondSprite);
	}

	private static void print(final String part, final Object owner, final Entity scene, final Entity hour,
			final Entity minute, final Entity second) {
		// The counter is read for each screen; 0 is printed when none was saved.
		System.out.println(part + ": theme " + Scenes.prefs().getInt("counter", 0));
		System.out.println("  drawn, bottom first: " + Scenes.images(owner, scene));
		System.out.println("  hands: hour " + hour.getRotation() + ", minute " + minute.getRotation() + ", second "
				+ second.getRotation() + " degrees");
	}
}
