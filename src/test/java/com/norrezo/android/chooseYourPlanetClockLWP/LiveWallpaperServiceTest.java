/*
 * Runs the live wallpaper service under Robolectric. Each test builds the service, creates its
 * wallpaper engine and makes it visible, then drives it through saved preferences, touches and
 * visibility changes. Results are read back as four things: the names of the service fields whose
 * images the scene draws, the saved counter, the activities the service started, and the log lines
 * written while loading.
 */
package com.norrezo.android.chooseYourPlanetClockLWP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.norrezo.android.alarm.SetAlarmDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	/**
	 * Images drawn above the background and dial in every theme, in drawing order.
	 */
	private static final List<String> ON_TOP = Arrays.asList("mClockHourRegion", "mClockMinuteRegion",
			"mClockSecondRegion", "mClockTopRegion", "mAlarmRegion");

	private LiveWallpaperService service;
	private WallpaperService.Engine wallpaper;

	/**
	 * Creating the service loads the engine, resources and scene. Visibility then calls onResume,
	 * which starts the frame loop.
	 */
	private void start() {
		service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		wallpaper = service.onCreateEngine();
		wallpaper.onVisibilityChanged(true);
	}

	private static List<String> theme(final String name) {
		final List<String> images = new ArrayList<String>(Arrays.asList("backgroundTextRegionPlanet" + name,
				"dialTextRegion" + name));
		images.addAll(ON_TOP);
		return images;
	}

	private List<String> shown() {
		return Scenes.images(service, service.getEngine().getScene());
	}

	/** A tap (down, move, up) at a point of the 480x800 camera, given to the wallpaper engine in screen pixels. */
	private void touch(final float x, final float y) {
		final DisplayMetrics screen = service.getResources().getDisplayMetrics();
		final long now = SystemClock.uptimeMillis();
		// The engine divides by the display size again, so (240, 400) always lands at the camera
		// centre. All three events share one time and point.
		for (final int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
			wallpaper.onTouchEvent(MotionEvent.obtain(now, now, action,
					x * screen.widthPixels / 480, y * screen.heightPixels / 800, 0));
		}
	}

	@Before
	public void logAds() {
		ShadowLog.clear();
	}

	@Test
	public void showsTheStoredRedThemeWithHandsFollowingTheClock() {
		Scenes.prefs().edit().putInt("counter", 6).commit();
		start();
		assertEquals(theme("Red"), shown());

		// After 2.5 s of frames, each hand must hold exactly the static clock's rotation. The
		// minute hand must also be within 6 degrees, one minute, of a clock ticked now.
		Scenes.runFrames(2.5);
		final ClockLive now = new ClockLive();
		now.tick();
		final ClockLive clock = LiveWallpaperService.clock;
		Scenes.assertHands(new float[] {clock.hourRotate, clock.minRotate, clock.secRotate}, now.minRotate,
				service.hourSprite, service.minuteSprite, service.secondSprite);
	}

	@Test
	public void centreTapsGoOnFromTheStoredThemeAndCycleThreeThemesUnderTheHands() {
		Scenes.prefs().edit().putInt("counter", 1).commit();
		start();
		// From the stored 1, a centre tap goes to 2 (Orange). The next tap wraps to 0 (Blue).
		touch(240, 400);
		assertEquals(2, Scenes.prefs().getInt("counter", -1));
		assertEquals(theme("Orange"), shown());

		touch(240, 400);
		assertEquals(0, Scenes.prefs().getInt("counter", -1));
		assertEquals(theme("Blue"), shown());
	}

	@Test
	public void alarmIconTouchOpensTheDialogAndOtherTouchesNothing() {
		start();
		// The counter key stays absent in the fresh preferences, so this tap changed no theme.
		touch(60, 700);
		assertNull(shadowOf(service).getNextStartedActivity());
		assertFalse(Scenes.prefs().contains("counter"));

		touch(150, 150);
		final Intent started = shadowOf(service).getNextStartedActivity();
		assertEquals(SetAlarmDialog.class.getName(), started.getComponent().getClassName());
		// A service has no task of its own, so the activity needs FLAG_ACTIVITY_NEW_TASK. The
		// following null check shows the three motion events started exactly one activity.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertNull(shadowOf(service).getNextStartedActivity());
	}

	@Test
	public void becomingVisibleAgainShowsTheThemeStoredMeanwhile() {
		start();
		// Saved while visible. Hiding and showing again must pick up the new value.
		Scenes.prefs().edit().putInt("counter", 2).commit();
		wallpaper.onVisibilityChanged(false);
		wallpaper.onVisibilityChanged(true);
		assertEquals(theme("Orange"), shown());
	}

	@Test
	public void loadingStartsTheAdServices() {
		start();
		final List<String> calls = new ArrayList<String>();
		for (final ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Tag plus the message's first word, e.g. "Airpush startPushNotification" from
			// "startPushNotification testMode=...". The whole list becomes the failure message.
			calls.add(item.tag + " " + item.msg.split(" ")[0]);
		}
		assertTrue(calls.toString(), calls.containsAll(Arrays.asList("AppBucksAPI initialize",
				"Airpush startSmartWallAd", "Airpush startDialogAd", "Airpush startPushNotification")));
	}
}
