package com.norrezo.android.chooseYourPlanetClockLWP;

import java.util.Date;

/**
 * Days of the week are not referred to because for manipulating hands the days
 * and date do not matter.
 */
class ClockLive {
	float secRotate; // degrees to rotate second hand sprite
	float minRotate; // degrees to rotate minute hand sprite
	float hourRotate; // degrees to rotate hour hand sprite

	/**
	 * Determines how many degrees to rotate hands based on current date and
	 * time.
	 */
	void tick() {

		// Get current date and time
		Date currentTime = new Date();
		int minutes = currentTime.getMinutes();
		System.out.println("minut = " + minutes);
		int hour = currentTime.getHours();
		System.out.println("hour = " + hour);

		// Compute given hand positions based on date and time
		secRotate = currentTime.getSeconds() * 6;
		minRotate = minutes * 6;
		// Hours above 12 fold onto the 12-hour dial. Hour 12 gives 360°, the same as 0°.
		if (hour > 12) {
			hour = hour - 12;
		}
		// Includes minutes so the hand creeps between marks. For 9:45 this is (540+45)/60 = 9.75,
		// giving 292.5°.
		float hour_num = (hour * 60f + minutes) / 60f;
		hourRotate = hour_num * 30f;
	}
}
