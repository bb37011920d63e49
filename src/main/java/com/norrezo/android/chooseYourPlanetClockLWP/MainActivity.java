/*
 * Shows an analog clock scene inside an XML layout. The user can cycle among seven background and
 * dial themes, open the wallpaper chooser, or set a one-shot alarm from a date and time dialog.
 * The order of setup matters: onCreateEngineOptions sets a 480x800 portrait camera,
 * onCreateResources loads every bitmap asset into a texture region, and onCreateScene builds
 * sprites from those regions. The theme index is kept in the counter field and under the "counter"
 * key of the default SharedPreferences. The scene reads that index when it is built, and each tap
 * on the glass advances and saves it. A scene update handler calls clock.tick() about once a
 * second, and the hand sprites copy the shared static Clock's rotation values on every frame.
 */
package com.norrezo.android.chooseYourPlanetClockLWP;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.YiDGk.GPaWv114803.Airpush;

import java.io.IOException;
import java.io.InputStream;
import java.util.GregorianCalendar;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.debug.Debug;

public class MainActivity extends SimpleLayoutGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	// ===========================================================
	// Fields
	// ===========================================================

	ButtonSprite topGlassSprite;
	/**
	 * One background region per theme index 0..6, chosen by the switch statements in
	 * onCreateScene.
	 */
	private ITextureRegion mTextureRegionBackgroundPlanetBlue;
	private ITextureRegion mTextureRegionBackgroundPlanetBlack;
	private ITextureRegion mTextureRegionBackgroundPlanetOrange;
	private ITextureRegion mTextureRegionBackgroundPlanetGray;
	private ITextureRegion mTextureRegionBackgroundPlanetYellow;
	private ITextureRegion mTextureRegionBackgroundPlanetSky;
	private ITextureRegion mTextureRegionBackgroundPlanetRed;
	/**
	 * Dial regions that pair with the backgrounds by the same theme index.
	 */
	private ITextureRegion mTextureRegionDialBlue;
	private ITextureRegion mTextureRegionDialBlack;
	private ITextureRegion mTextureRegionDialOrange;
	private ITextureRegion mTextureRegionDialGray;
	private ITextureRegion mTextureRegionDialYellow;
	private ITextureRegion mTextureRegionDialSky;
	private ITextureRegion mTextureRegionDialRed;

	/**
	 * Region for the button that opens the wallpaper chooser.
	 */
	private ITextureRegion mTxtureRegionButSetLW;
	
	
	/**
	 * Hand regions. Each hand sprite is placed at the same top-left point as the dial, so the
	 * hands line up through the layout of their own images.
	 */
	private ITextureRegion mFaceTextureRegionHour;
	private ITextureRegion mFaceTextureRegionMin;
	private ITextureRegion mFaceTExtureRegionSecond;
	private ITextureRegion mTextureTopGlassRegion;
	/**
	 * Nanoseconds added up since the last clock tick, reset to 0 each time the total passes one
	 * second.
	 */
	private long mAnimationProgress;
	
	
	ButtonSprite buttonSprite;
	ButtonSprite back;
	Sprite background;
	Process process;

	/**
	 * Static field shared by every instance. It is replaced in onCreateEngineOptions, and the hand
	 * sprites read whatever instance the field holds on each frame.
	 */
	static Clock clock = new Clock();
	boolean mToggleBox = true;
	// clock hands, rotated from the clock state
	Sprite hour, min, second; 
	
	
	// ===========================================================
	// AirPush Associated Fields
	// ===========================================================

	private Airpush airpush;
	/**
	 * Kept in a field so the inner button listeners can read its pickers and dismiss it.
	 */
	Dialog dialog;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Gives each engine setup a fresh Clock in place of the one created at class load.
		clock = new Clock();

		// Private preferences file named "clock_mode". The theme index is stored separately, in
		// the default preferences used by saveState.
		prefs = getSharedPreferences("clock_mode", MODE_PRIVATE);
		// true requests full screen; the orientation is fixed to portrait to match the tall
		// camera.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	@Override
	protected int getLayoutID() {
		// This layout must hold the render surface view named below and the setAlarm ImageView
		// that onCreateResources looks up.
		return R.layout.xmllayoutexample;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.xmllayoutexample_rendersurfaceview;
	}

	boolean flag;

	/**
	 * SharedPreferences
	 */

	SharedPreferences prefs;

	@Override
	public void onCreateResources() {
		// The alarm image opens a dialog. A new Dialog is built on every click and stored in the
		// dialog field.
		ImageView imgAlarm = (ImageView) findViewById(R.id.setAlarm);
		imgAlarm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog = new Dialog(MainActivity.this);
				dialog.setContentView(R.layout.dialog_time_date);
				Button butSetAlarm = (Button) dialog
						.findViewById(R.id.btn_set_alarm);
				butSetAlarm.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The PendingIntent starts an activity matching this action string.
						// FLAG_CANCEL_CURRENT with request code 0 cancels any pending intent made
						// earlier with the same intent, so setting a new alarm cancels the one set
						// before.
						Intent i = new Intent(
								"com.norrezo.android.chooseYourPlanetClockLWP");
						PendingIntent operation = PendingIntent.getActivity(
								getBaseContext(), 0, i,
								PendingIntent.FLAG_CANCEL_CURRENT);

						AlarmManager alarmManager = (AlarmManager) getBaseContext()
								.getSystemService(ALARM_SERVICE);

						// read the date and time pickers
						DatePicker dpDate = (DatePicker) dialog
								.findViewById(R.id.dp_date);
						TimePicker tpTime = (TimePicker) dialog
								.findViewById(R.id.tp_time);

						// DatePicker months are zero-based, as are GregorianCalendar months, so
						// the value passes through unchanged; picking March gives 2.
						int year = dpDate.getYear();
						int month = dpDate.getMonth();
						int day = dpDate.getDayOfMonth();
						// getCurrentHour returns 0..23 whether the picker shows a 12- or 24-hour
						// display, which matches the calendar's hour-of-day argument.
						int hour = tpTime.getCurrentHour();
						int minute = tpTime.getCurrentMinute();

						// create date and time instance and set user selected
						// values
						GregorianCalendar date = new GregorianCalendar(year,
								month, day, hour, minute);

						// get time in milliseconds form date instance
						long alarm_time = date.getTimeInMillis();
						// RTC_WAKEUP wakes the device at that wall-clock time; a time already in
						// the past fires right away.
						alarmManager.set(AlarmManager.RTC_WAKEUP, alarm_time, operation);

						Toast.makeText(MainActivity.this.getBaseContext(),"Alarm is set successfully",Toast.LENGTH_SHORT).show();						dialog.dismiss();
					}
				});

				// Cancel only closes the dialog and schedules nothing.
				Button butCancle = (Button) dialog
						.findViewById(R.id.btn_quit_alarm);
				butCancle.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();

					}
				});

				dialog.show();
			}
		});

		// Each texture reads its asset through an opener that calls AssetManager.open. An
		// IOException while building any texture skips every later line, so the regions assigned
		// after that point stay null.
		try {
			

				// Background textures. Several theme indices share the same background file, while
				// each theme has its own dial file.
				ITexture mTextureBackgroundBlue = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/background-1.png");
							}
						});
				ITexture mTextureBackgroundBlack = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/background-2.png");
							}
						});
				

				ITexture mTextureBackgroundOrange = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/background-2.png");
							}
						});
				
				ITexture mTextureBackgroundGray = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/background-2.png");
							}
						});

				ITexture mTextureBackgroundYellow = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/background-2.png");
							}
						});
				
				ITexture mTextureBackgroundSky = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/background-1.png");
							}
						});
				
				ITexture mTextureBackgroundRed = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/background-2.png");
							}
						});
				
				// Dial textures, one per theme index.
				ITexture mTexturDialBlue = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/dial_planetblue.png");
							}
						});
				
				ITexture mTexturDialBlack = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/dial_planetblack.png");
							}
						});
				
				ITexture mTexturDialOrange = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/dial_planetorange.png");
							}
						});
				ITexture mTexturDialGray = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/dial_planetgray.png");
							}
						});
				
				ITexture mTexturDialYellow = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/dial_planetyellow.png");
							}
						});
				
				ITexture mTexturDialSky = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/dial_planetsky.png");
							}
						});
				ITexture mTexturDialRed = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/dial_planetbred.png");
							}
						});

				// Hand textures, drawn over whichever dial is attached.
				ITexture mTextureHour = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
						return MainActivity.this.getAssets().open("gfx/hour.png");
					}
				});
				
				ITexture mTextureMin = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
						return MainActivity.this.getAssets().open(
								"gfx/minute.png");
					}
				});
				ITexture mTextureSecond = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/second.png");
							}
						});
				
				ITexture mTextureButSetLW = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/button.png");
							}
						});
				
				ITexture mTextureTopGlass = new BitmapTexture(
						this.getTextureManager(), new IInputStreamOpener() {

							@Override
							public InputStream open() throws IOException {
								return MainActivity.this.getAssets().open(
										"gfx/top_glas.png");
							}
						});
				
				
				
				

				// load() hands each texture to the texture manager, which uploads it to the GPU; a
				// region cannot be drawn until its texture is loaded.
				mTextureBackgroundBlue.load();
				mTextureBackgroundBlack.load();
				mTextureBackgroundOrange.load();
				mTextureBackgroundGray.load();
				mTextureBackgroundYellow.load();
				mTextureBackgroundSky.load();
				mTextureBackgroundRed.load();
				mTexturDialBlue.load();
				mTexturDialBlack.load();
				mTexturDialOrange.load();
				mTexturDialGray.load();
				mTexturDialYellow.load();
				mTexturDialSky.load();
				mTexturDialRed.load();
				mTextureHour.load();
				mTextureMin.load();
				mTextureSecond.load(); 
				mTextureButSetLW.load();
				mTextureTopGlass.load();

				// extractFromTexture makes a region covering the whole texture, so each region's
				// size equals its image's size, which onCreateScene uses for centering.
				mTextureRegionBackgroundPlanetBlue = TextureRegionFactory
						.extractFromTexture(mTextureBackgroundBlue);
				mTextureRegionBackgroundPlanetBlack = TextureRegionFactory
						.extractFromTexture(mTextureBackgroundBlack);
				mTextureRegionBackgroundPlanetOrange = TextureRegionFactory
						.extractFromTexture(mTextureBackgroundOrange);
				mTextureRegionBackgroundPlanetGray = TextureRegionFactory
						.extractFromTexture(mTextureBackgroundGray);
				mTextureRegionBackgroundPlanetYellow = TextureRegionFactory
						.extractFromTexture(mTextureBackgroundYellow);
				mTextureRegionBackgroundPlanetSky = TextureRegionFactory
						.extractFromTexture(mTextureBackgroundSky);
				mTextureRegionBackgroundPlanetRed = TextureRegionFactory
						.extractFromTexture(mTextureBackgroundRed);
				mTextureRegionDialBlue = TextureRegionFactory
						.extractFromTexture(mTexturDialBlue);
				mTextureRegionDialBlack = TextureRegionFactory
						.extractFromTexture(mTexturDialBlack);
				mTextureRegionDialOrange = TextureRegionFactory
						.extractFromTexture(mTexturDialOrange);
				mTextureRegionDialGray = TextureRegionFactory
						.extractFromTexture(mTexturDialGray);
				mTextureRegionDialYellow = TextureRegionFactory
						.extractFromTexture(mTexturDialYellow);
				mTextureRegionDialSky = TextureRegionFactory
						.extractFromTexture(mTexturDialSky);
				mTextureRegionDialRed = TextureRegionFactory
						.extractFromTexture(mTexturDialRed);
				mFaceTextureRegionHour = TextureRegionFactory
						.extractFromTexture(mTextureHour);
				mFaceTextureRegionMin = TextureRegionFactory
						.extractFromTexture(mTextureMin);
				mFaceTExtureRegionSecond = TextureRegionFactory
						.extractFromTexture(mTextureSecond);
				mTxtureRegionButSetLW = TextureRegionFactory
						.extractFromTexture(mTextureButSetLW);
				mTextureTopGlassRegion=TextureRegionFactory
						.extractFromTexture(mTextureTopGlass);
				
				

		} catch (IOException e) {
			// Logs the failure and carries on; the scene is then built with whatever regions were
			// set before the exception.
			Debug.e(e);
		}
	}

	@Override
	public Scene onCreateScene() {
		// Logs the frame rate through the engine's update loop.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		final Scene scene = new Scene();
		// Centers the blue background's size in the camera and shifts the result 150 units down.
		// For example, an image 480 wide and 800 tall gives x 0 and y 0 + 150 = 150. The dial,
		// hands and glass all share this point, whichever theme is active.
		final float centerXBack = (CAMERA_WIDTH - this.mTextureRegionBackgroundPlanetBlue
				.getWidth()) / 2;
		final float centerYBack = ((CAMERA_HEIGHT - this.mTextureRegionBackgroundPlanetBlue
				.getHeight()) / 2) + 150;
		
		topGlassSprite = new ButtonSprite(centerXBack, centerYBack,
				this.mTextureTopGlassRegion, this.getVertexBufferObjectManager());
		
		// Overriding onManagedUpdate without calling super makes the hand skip its default
		// per-frame entity work. It only copies clock.hourRotate as its rotation in degrees, so it
		// follows the clock on every frame.
		hour = new Sprite(centerXBack, centerYBack, this.mFaceTextureRegionHour, this.getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float secondsElapsed) {
				this.setRotation(clock.hourRotate);
			}
		};
		min = new Sprite(centerXBack, centerYBack, this.mFaceTextureRegionMin, this.getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float secondsElapsed) {
				this.setRotation(clock.minRotate);
			}
		};
		second = new Sprite(centerXBack, centerYBack, this.mFaceTExtureRegionSecond, this.getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float secondsElapsed) {
				this.setRotation(clock.secRotate); 
			}
		};
		

		// Centers the button and pushes it down by 250 units, then by 50 more when it is placed.
		// For example, a 200x100 button gives x (480-200)/2 = 140, y (800-100)/2 + 250 = 600, and
		// it is drawn at y 650.
		final float centerButtonX = (CAMERA_WIDTH - mTxtureRegionButSetLW
				.getWidth()) / 2;
		final float centerButtonY = ((CAMERA_HEIGHT - mTxtureRegionButSetLW
				.getHeight()) / 2) + 250;

		buttonSprite = new ButtonSprite(centerButtonX, centerButtonY + 50,
				this.mTxtureRegionButSetLW, this.getVertexBufferObjectManager());

		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// The theme index persists in the default preferences. The counter field, 0 at start, is
		// the fallback and takes the stored index, so taps go on from it. A value outside 0..6
		// attaches no background or dial.
		switch (counter = pref.getInt("counter", counter)) {

		case 0:
			scene.attachChild(new Sprite(0, 0,
					this.mTextureRegionBackgroundPlanetBlue,
					this.getVertexBufferObjectManager()));
			scene.attachChild(new Sprite(centerXBack, centerYBack,
					this.mTextureRegionDialBlue, this
							.getVertexBufferObjectManager()));
			break;
		case 1:
			scene.attachChild(new Sprite(0, 0,
					this.mTextureRegionBackgroundPlanetBlack,
					this.getVertexBufferObjectManager()));
			scene.attachChild(new Sprite(centerXBack, centerYBack,
					this.mTextureRegionDialBlack, this
							.getVertexBufferObjectManager()));
			break; 
		case 2:
			scene.attachChild(new Sprite(0, 0,
					this.mTextureRegionBackgroundPlanetOrange,
					this.getVertexBufferObjectManager()));
			scene.attachChild(new Sprite(centerXBack, centerYBack,
					this.mTextureRegionDialOrange, this
							.getVertexBufferObjectManager()));
			break;
		case 3:
			scene.attachChild(new Sprite(0, 0,
					this.mTextureRegionBackgroundPlanetGray,
					this.getVertexBufferObjectManager()));
			scene.attachChild(new Sprite(centerXBack, centerYBack,
					this.mTextureRegionDialGray, this
							.getVertexBufferObjectManager()));
			break;
		case 4:
			scene.attachChild(new Sprite(0, 0,
					this.mTextureRegionBackgroundPlanetYellow,
					this.getVertexBufferObjectManager()));
			scene.attachChild(new Sprite(centerXBack, centerYBack,
					this.mTextureRegionDialYellow, this
							.getVertexBufferObjectManager()));
			break;
		case 5:
			scene.attachChild(new Sprite(0, 0,
					this.mTextureRegionBackgroundPlanetSky,
					this.getVertexBufferObjectManager()));
			scene.attachChild(new Sprite(centerXBack, centerYBack,
					this.mTextureRegionDialSky, this
							.getVertexBufferObjectManager()));
			break;
		case 6:
			scene.attachChild(new Sprite(0, 0,
					this.mTextureRegionBackgroundPlanetRed,
					this.getVertexBufferObjectManager()));
			scene.attachChild(new Sprite(centerXBack, centerYBack,
					this.mTextureRegionDialRed, this
							.getVertexBufferObjectManager()));
			break;
		}
				
		// Attach order is draw order: the background and dial go first, then the hands, with the
		// glass and the button on top.
		scene.attachChild(hour);
		scene.attachChild(min);
		scene.attachChild(second);
		scene.attachChild(topGlassSprite);
		scene.attachChild(buttonSprite);
		// ButtonSprite clicks only arrive for entities registered as scene touch areas.
		// detachChildren below does not unregister them, so this is done once.
		scene.registerTouchArea(buttonSprite);
		scene.registerTouchArea(topGlassSprite);
		
		topGlassSprite.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchX,
					float pTouchY) {
				// Everything is detached first because the hands, glass and button are attached
				// again below, and the engine refuses to attach an entity that still has a parent.
				scene.detachChildren();
				// Wraps after the last theme; for example, counter 6 becomes 7 and is reset to 0.
				counter++;
				if (counter > 6) {
					counter = 0;
				}
				// Saved before the scene is rebuilt, so a restart opens on the theme now showing.
				saveState(counter);
				switch (counter) {
				case 0:
					scene.attachChild(new Sprite(0, 0,
							mTextureRegionBackgroundPlanetBlue,
							getVertexBufferObjectManager()));
					scene.attachChild(new Sprite(centerXBack, centerYBack,
							mTextureRegionDialBlue,
							getVertexBufferObjectManager()));
					break;
				case 1:
					scene.attachChild(new Sprite(0, 0,
							mTextureRegionBackgroundPlanetBlack,
							getVertexBufferObjectManager()));
					scene.attachChild(new Sprite(centerXBack, centerYBack,
							mTextureRegionDialBlack,
							getVertexBufferObjectManager()));
					break;
				case 2:
					scene.attachChild(new Sprite(0, 0,
							mTextureRegionBackgroundPlanetOrange,
							getVertexBufferObjectManager()));
					scene.attachChild(new Sprite(centerXBack, centerYBack,
							mTextureRegionDialOrange,
							getVertexBufferObjectManager()));
					break;
				case 3:
					scene.attachChild(new Sprite(0, 0,
							mTextureRegionBackgroundPlanetGray,
							getVertexBufferObjectManager()));
					scene.attachChild(new Sprite(centerXBack, centerYBack,
							mTextureRegionDialGray,
							getVertexBufferObjectManager()));
					break;
				case 4:
					scene.attachChild(new Sprite(0, 0,
							mTextureRegionBackgroundPlanetYellow,
							getVertexBufferObjectManager()));
					scene.attachChild(new Sprite(centerXBack, centerYBack,
							mTextureRegionDialYellow,
							getVertexBufferObjectManager()));
					break;
				case 5:
					scene.attachChild(new Sprite(0, 0,
							mTextureRegionBackgroundPlanetSky,
							getVertexBufferObjectManager()));
					scene.attachChild(new Sprite(centerXBack, centerYBack,
							mTextureRegionDialSky,
							getVertexBufferObjectManager()));
					break;
				case 6:
					scene.attachChild(new Sprite(0, 0,
							mTextureRegionBackgroundPlanetRed,
							getVertexBufferObjectManager()));
					scene.attachChild(new Sprite(centerXBack, centerYBack,
							mTextureRegionDialRed,
							getVertexBufferObjectManager()));
					break;
				}
				// Restores the same layering as the first build, putting the hands, glass and
				// button back over the new background and dial.
				scene.attachChild(hour);
				scene.attachChild(min);
				scene.attachChild(second);
				scene.attachChild(topGlassSprite);
				scene.attachChild(buttonSprite);
				}
		});
		buttonSprite.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchX,
					float pTouchY) {
				// Opens the system chooser for wallpaper pickers, then finishes this activity so
				// it does not stay on the back stack.
				Intent intent = new Intent(Intent.ACTION_SET_WALLPAPER);
				startActivity(Intent.createChooser(intent, "Select Wallpaper"));
				finish();
			}
		});
		scene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// advance the clock once per elapsed second
				long progressDelta  = (long)(1000000000 * pSecondsElapsed);
				MainActivity.this.mAnimationProgress += progressDelta;
				if(MainActivity.this.mAnimationProgress > 1000000000){
					MainActivity.this.mAnimationProgress = 0;
					clock.tick();
				}
			}
		});
		return scene;
	}
	
	/**
	 * Stores the theme index under "counter" in the default preferences, where onCreateScene reads
	 * it back. commit() writes synchronously on the calling thread.
	 */
	public void saveState(int i) {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor edit = pref.edit();
		edit.putInt("counter", i);
		edit.commit();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	int counter = 0;

	@Override
	protected void onDestroy() {
		// Only delegates; this activity keeps nothing of its own to release.
		super.onDestroy();
	}
}
