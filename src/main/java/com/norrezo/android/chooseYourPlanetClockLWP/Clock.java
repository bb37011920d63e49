package com.norrezo.android.chooseYourPlanetClockLWP;

import java.util.Date;

/**
 * Days of the week are not referred to because for manipulating hands the days
 * and date do not matter.
 */
class Clock {
	  float secRotate;			// degrees to rotate second hand sprite	
	  float minRotate;			// degrees to rotate minute hand sprite
	  float hourRotate;			// degrees to rotate hour hand sprite
	  
	  /**
	   * Determines how many degrees to rotate hands based on current date and time.
	   */
	  void tick() {
        
		// Get current date and time
	    Date currentTime = new Date();
		int minutes=currentTime.getMinutes();
        int hour=currentTime.getHours();

	    // Compute given hand positions based on date and time
		secRotate = currentTime.getSeconds()*6;
	    minRotate = minutes*6;
	    // Only hours above 12 are reduced. Hour 12 stays 12, which gives 360°, the same position
	    // as 0.
	    if (hour>12) {
	    	hour=hour-12;
	    }
		// Fractional hour, so the hand moves between marks. For 15:30 this is (3*60+30)/60 = 3.5,
		// giving 105°.
		float hour_num= (hour*60f+minutes)/60f;
	    hourRotate = hour_num*30f;
	}
}
