/*
 * Drives the alarm dialog and the boot receiver under Robolectric and checks the results through
 * Android's shadows: saved preferences, the alarm manager's schedule, whether the dialog is
 * finishing, and the log. Robolectric gives each test a fresh application, so preferences and
 * alarms start empty.
 */
package com.norrezo.android.chooseYourPlanetClockLWP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.norrezo.android.alarm.SetAlarmDialog;

import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AlarmAndBootTest {
	/**
	 * The shadow records each scheduled alarm's type, trigger time and PendingIntent, so
	 * scheduling can be checked without a real clock.
	 */
	private static ShadowAlarmManager alarms() {
		return shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
	}

	@Test
	public void setSavesAndSchedulesTheSavedTimeWhichOpensTheApp() {
		// Calendar months are zero-based, so this saves 9 January 2032, 22:05. The picker showing
		// day 9 after setup proves the dialog loads these values.
		Scenes.prefs().edit().putInt("year", 2032).putInt("month", 0).putInt("day", 9).putInt("hour", 22)
				.putInt("minute", 5).commit();
		final SetAlarmDialog dialog = Robolectric.buildActivity(SetAlarmDialog.class).setup().get();
		final DatePicker date = dialog.findViewById(R.id.dp_date);
		assertEquals(9, date.getDayOfMonth());
		((TimePicker) dialog.findViewById(R.id.tp_time)).setCurrentMinute(30);
		dialog.findViewById(R.id.btn_set_alarm).performClick();

		assertEquals(30, Scenes.prefs().getInt("minute", -1));
		assertEquals(2032, Scenes.prefs().getInt("year", -1));
		final ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// Expected trigger is the saved date with the new minute, 22:30, with zero seconds in the
		// default time zone. RTC_WAKEUP means wall-clock time that wakes the device.
		assertEquals(new GregorianCalendar(2032, 0, 9, 22, 30).getTimeInMillis(), alarm.getTriggerAtMs());
		assertTrue(dialog.isFinishing());
		// The PendingIntent's saved intent must resolve to MainActivity. If nothing matches,
		// resolveActivity gives null and this line throws.
		final Intent fired = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(fired, 0).activityInfo.name);
	}

	@Test
	public void withNothingSavedThePickersKeepTheirDefaultsAndCancelSetsNoAlarm() {
		final SetAlarmDialog dialog = Robolectric.buildActivity(SetAlarmDialog.class).setup().get();
		final DatePicker date = dialog.findViewById(R.id.dp_date);
		// A fresh picker shows the platform default. Comparing one year-month-day string shows the
		// whole date when they differ.
		final DatePicker fresh = new DatePicker(dialog);
		assertEquals(fresh.getYear() + "-" + fresh.getMonth() + "-" + fresh.getDayOfMonth(),
				date.getYear() + "-" + date.getMonth() + "-" + date.getDayOfMonth());
		assertEquals(new TimePicker(dialog).getCurrentHour(), ((TimePicker) dialog.findViewById(R.id.tp_time)).getCurrentHour());
		dialog.findViewById(R.id.btn_quit_alarm).performClick();
		assertTrue(dialog.isFinishing());
		assertTrue(alarms().getScheduledAlarms().isEmpty());
	}

	@Test
	public void bootBroadcastInitialisesAppBucks() {
		// Clears older log lines so the first AppBucksAPI entry read below comes from this
		// broadcast.
		ShadowLog.clear();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Robolectric keeps the main looper paused until it is idled, so the receiver only runs
		// here.
		shadowOf(Looper.getMainLooper()).idle();
		// AppBucksAPI.initialize logs a message beginning with "initialize". If nothing was
		// logged, get(0) fails with an index error instead of an assertion.
		assertTrue(ShadowLog.getLogsForTag("AppBucksAPI").get(0).msg.startsWith("initialize"));
	}
}
