/*
 * Runs MainActivity under Robolectric and checks four things: the theme it opens on, theme changes
 * from taps on the glass, the alarm dialog, and the set-wallpaper button. Drawn images are read
 * back as the names of the activity fields holding each sprite's texture region. Taps go to the
 * render surface view, so they arrive as a finger's would.
 */
package com.norrezo.android.chooseYourPlanetClockLWP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Expected field names in drawing order: the theme's background and dial, then images shared
	 * by all themes.
	 */
	private static List<String> theme(final String name) {
		return Arrays.asList("mTextureRegionBackgroundPlanet" + name, "mTextureRegionDial" + name,
				"mFaceTextureRegionHour", "mFaceTextureRegionMin", "mFaceTExtureRegionSecond", "mTextureTopGlassRegion",
				"mTxtureRegionButSetLW");
	}

	private static List<String> shown(final MainActivity activity) {
		return Scenes.images(activity, activity.getEngine().getScene());
	}

	/** A tap at a point of the 480x800 camera, given to the render surface view in its own pixels. */
	private static void tap(final MainActivity activity, final float x, final float y) {
		final View surface = activity.findViewById(R.id.xmllayoutexample_rendersurfaceview);
		// Camera point to view pixels. On a 480x800 view, (240, 700) stays (240, 700); on a
		// 240x400 view it becomes (120, 350).
		final float px = x * surface.getWidth() / 480, py = y * surface.getHeight() / 800;
		final long now = SystemClock.uptimeMillis();
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px, py, 0));
	}

	@Test
	public void opensOnTheStoredThemeWithHandsFollowingTheClock() {
		// Counter 3 opens on Gray. The hands are then checked as in the wallpaper test.
		Scenes.prefs().edit().putInt("counter", 3).commit();
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(theme("Gray"), shown(activity));

		Scenes.runFrames(2.5);
		final Clock now = new Clock();
		now.tick();
		final Clock clock = MainActivity.clock;
		Scenes.assertHands(new float[] {clock.hourRotate, clock.minRotate, clock.secRotate}, now.minRotate,
				activity.hour, activity.min, activity.second);
	}

	@Test
	public void tapsOnTheGlassGoOnFromTheStoredThemeAndWrapAfterRed() {
		// From 5, a tap goes to 6 (Red) and the next wraps to 0 (Blue), so the activity wraps
		// after 6.
		Scenes.prefs().edit().putInt("counter", 5).commit();
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		tap(activity, 240, 400);
		assertEquals(6, Scenes.prefs().getInt("counter", -1));
		assertEquals(theme("Red"), shown(activity));

		tap(activity, 240, 400);
		assertEquals(0, Scenes.prefs().getInt("counter", -1));
		assertEquals(theme("Blue"), shown(activity));
	}

	@Test
	public void alarmDialogSetsAnAlarmThatOpensTheAppAndCancelSetsNone() {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Taken once, so the final size check counts every alarm scheduled in this test.
		final ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
		activity.findViewById(R.id.setAlarm).performClick();
		// After this, month 4 is May in zero-based Calendar months, so the alarm falls on 17 May
		// 2031 at 07:45 local time.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((DatePicker) dialog.findViewById(R.id.dp_date)).updateDate(2031, 4, 17);
		((TimePicker) dialog.findViewById(R.id.tp_time)).setCurrentHour(7);
		((TimePicker) dialog.findViewById(R.id.tp_time)).setCurrentMinute(45);
		dialog.findViewById(R.id.btn_set_alarm).performClick();

		final ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(new GregorianCalendar(2031, 4, 17, 7, 45).getTimeInMillis(), alarm.getTriggerAtMs());
		// Success shows this toast and dismisses the dialog. The alarm's intent must open
		// MainActivity.
		assertEquals("Alarm is set successfully", ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isShowing());
		final Intent fired = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(fired, 0).activityInfo.name);

		activity.findViewById(R.id.setAlarm).performClick();
		// A second dialog is opened and quit. One remaining alarm means quitting neither added an
		// alarm nor removed the first.
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_quit_alarm).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(1, alarms.getScheduledAlarms().size());
	}

	@Test
	public void buttonOpensTheWallpaperChooserAndFinishes() {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		tap(activity, 240, 700);
		final Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The chooser carries the real request in EXTRA_INTENT, so the wrapped intent's action is
		// what is checked.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SET_WALLPAPER,
				((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		assertTrue(activity.isFinishing());
	}
}
