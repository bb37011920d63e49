/*
 * Helpers shared by the tests and Start for inspecting a running scene. Reflection names each
 * drawn sprite's image by the field holding it, hands are compared with a clock, frames run by
 * idling the main looper, and preferences are the application's defaults.
 */
package com.norrezo.android.chooseYourPlanetClockLWP;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.robolectric.RuntimeEnvironment;

/** Reads a scene as it would be drawn, for the tests and the start. */
final class Scenes {
	private Scenes() {
	}

	/** The image of each sprite under the root, in drawing order, named by the owner's field that holds it. */
	static List<String> images(final Object owner, final Entity root) {
		// Depth-first in child order. Any non-sprite entity is entered and a sprite is a leaf, so
		// a layer holding background then dial gives [background field, dial field].
		final List<String> names = new ArrayList<String>();
		for (int i = 0; i < root.getChildCount(); i++) {
			final Entity child = root.getChildByIndex(i);
			if (child instanceof Sprite) {
				names.add(fieldHolding(owner, ((Sprite) child).getTextureRegion()));
			} else {
				names.addAll(images(owner, child));
			}
		}
		return names;
	}

	/**
	 * Compares by identity against every field from the runtime class up through its superclasses,
	 * static fields included. A null region, or one no field holds, gives "no image"; if two
	 * fields hold one region, the first found wins.
	 */
	private static String fieldHolding(final Object owner, final Object region) {
		if (region == null) {
			return "no image";
		}
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			for (final Field field : type.getDeclaredFields()) {
				// Needed for private fields. An access failure becomes an AssertionError, so the
				// test fails.
				field.setAccessible(true);
				try {
					if (field.get(owner) == region) {
						return field.getName();
					}
				} catch (final IllegalAccessException e) {
					throw new AssertionError(e);
				}
			}
		}
		return "no image";
	}

	/** Each hand shows the rotation that the clock gives it, and the minute hand the minute of now (to within one). */
	static void assertHands(final float[] clock, final float nowMinRotate, final Entity... hands) {
		// Exact match for hour, minute and second in that order. On the minute hand, 6 degrees is
		// one minute, since 360 / 60 = 6.
		for (int i = 0; i < hands.length; i++) {
			assertEquals(clock[i], hands[i].getRotation(), 0);
		}
		assertEquals(nowMinRotate, hands[1].getRotation(), 6);
	}

	/** Lets the main looper, and so the engine's frames, run for the given seconds. */
	static void runFrames(final double seconds) {
		// For example, 2.5 s is 2500 ms. Robolectric's clock moves that far and runs everything
		// posted in that time, about 156 of the engine's 16 ms frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static SharedPreferences prefs() {
		// Robolectric gives each test a fresh application, so these start empty.
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}
}
