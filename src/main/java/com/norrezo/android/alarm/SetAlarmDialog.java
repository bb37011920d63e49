/*
 * Lets the user pick a date and time, stores the choice in the default shared preferences and
 * schedules a wake-up alarm for that moment through AlarmManager. When the screen opens, a
 * previously stored choice is loaded back into the pickers. The set button saves the values,
 * builds a PendingIntent for the action string and closes the screen. The cancel button only
 * closes it.
 */
package com.norrezo.android.alarm;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.norrezo.android.chooseYourPlanetClockLWP.R;

import java.util.GregorianCalendar;

public class SetAlarmDialog extends Activity {
	TimePicker tpTime;
	DatePicker dpDate;
SharedPreferences prefs;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_time_date);

		dpDate = (DatePicker) findViewById(R.id.dp_date);
		tpTime = (TimePicker) findViewById(R.id.tp_time);
		 prefs=PreferenceManager.getDefaultSharedPreferences(SetAlarmDialog.this);
		 
		 // The -1 default marks a value that was never saved; all five keys are written together,
		 // so a stored year implies a stored month and day.
		 int year=prefs.getInt("year",-1);
		 int month=prefs.getInt("month",-1);
         int day=prefs.getInt("day",-1);
         int hour=prefs.getInt("hour",-1);
         int minute=prefs.getInt("minute",-1);
         if (year != -1) {
             dpDate.updateDate(year, month, day);
         }
         // The hour is checked on its own, so a stored time is restored even if the date check
         // above failed.
         if (hour != -1) {
             tpTime.setCurrentHour(hour);
             tpTime.setCurrentMinute(minute);
         }
         

		Button butSetAlarm = (Button) findViewById(R.id.btn_set_alarm);
		butSetAlarm.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The intent carries only an action string, so the activity started when the alarm
				// fires is whichever one resolves that action.
				Intent intent = new Intent(
						"com.norrezo.android.chooseYourPlanetClockLWP");
				
				// Request code 0 and the same action make every tap yield a matching
				// PendingIntent, so AlarmManager replaces the earlier alarm instead of adding a
				// second one.
				PendingIntent pi = PendingIntent.getActivity(getBaseContext(),
						0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

				AlarmManager am = (AlarmManager) getBaseContext()
						.getSystemService(Context.ALARM_SERVICE);
				int year = dpDate.getYear();
				// DatePicker months are zero-based (January is 0), and GregorianCalendar below
				// takes the same base, so the value passes through unchanged.
				int month = dpDate.getMonth();
				int day = dpDate.getDayOfMonth();
				int hour = tpTime.getCurrentHour();
				int minute = tpTime.getCurrentMinute();
			    SharedPreferences.Editor editor=prefs.edit();
			    editor.putInt("year",year);
			    editor.putInt("month",month);
			    editor.putInt("day",day);
			    editor.putInt("hour",hour);
			    editor.putInt("minute",minute);
			    // commit writes synchronously, so the values are on disk before the screen closes.
			    editor.commit();
	          
				
				// Seconds and milliseconds are zero and the device's default time zone is used, so
				// 14:05 fires at 14:05:00 local time.
				GregorianCalendar gc = new GregorianCalendar(year, month, day,
						hour, minute);
				long alarm_time = gc.getTimeInMillis();
				am.set(AlarmManager.RTC_WAKEUP, alarm_time, pi);
				Toast.makeText(getBaseContext(), "Alarm is set successfully",
						Toast.LENGTH_SHORT).show();
				SetAlarmDialog.this.finish();
			}
		});

		Button butCancle = (Button) findViewById(R.id.btn_quit_alarm);
		butCancle.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				SetAlarmDialog.this.finish();
			}
		});
	}
}
