/*
 * Runs an AndEngine live wallpaper that draws an analog clock over one of several themed
 * backgrounds. onLoadResources loads every image into its own texture, and onLoadScene builds the
 * scene: background and dial for the saved theme index, then hands, glass and an alarm icon. A
 * per-frame handler calls the shared clock's tick about once a second, and each hand sprite copies
 * its angle from that clock every frame. Touching the alarm icon opens SetAlarmDialog, and
 * touching the screen centre moves to the next theme and persists it under the "counter"
 * preference. onResume rebuilds the scene so that the saved theme is applied again.
 */
package com.norrezo.android.chooseYourPlanetClockLWP;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import com.YiDGk.GPaWv114803.Airpush;
import com.appbucks.sdk.AppBucksAPI;
import com.norrezo.android.alarm.SetAlarmDialog;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

public class LiveWallpaperService extends BaseLiveWallpaperService {
  /**
   * The logical world is 480x800. These sizes also set the camera and the touch box in the screen
   * centre.
   */
  private static int CAMERA_WIDTH = 480;
  private static int CAMERA_HEIGHT = 800;
	 
  // ===========================================================
  // Fields
  // ===========================================================
  private EngineOptions.ScreenOrientation mScreenOrientation;
  /**
   * One background region per theme, picked by the theme index in onLoadScene and in the touch
   * handler.
   */
  private TextureRegion backgroundTextRegionPlanetBlue;
  private TextureRegion backgroundTextRegionPlanetBlack;
  private TextureRegion backgroundTextRegionPlanetGray;
  private TextureRegion backgroundTextRegionPlanetOrange;
  private TextureRegion backgroundTextRegionPlanetSky;
  private TextureRegion backgroundTextRegionPlanetYellow;
  private TextureRegion backgroundTextRegionPlanetRed;
  
  /**
   * One dial region per theme, drawn at (10,170) over the matching background.
   */
  private TextureRegion dialTextRegionBlue;
  private TextureRegion dialTextRegionBlack;
  private TextureRegion dialTextRegionOrange;
  private TextureRegion dialTextRegionSky;
  private TextureRegion dialTextRegionGray;
  private TextureRegion dialTextRegionYellow;
  private TextureRegion dialTextRegionRed;
  
	private TextureRegion mClockHourRegion;
	private TextureRegion mClockMinuteRegion;
	private TextureRegion mClockSecondRegion;
	private TextureRegion mClockTopRegion;
	private TextureRegion mAlarmRegion;
	/**
	 * Holds the scene that onResume rebuilds; onLoadScene works on its own local scene and returns
	 * it.
	 */
	Scene scene;
	 String drinkFlashSpeed = "700";
	 boolean isDisplayText = true;
	 /**
	  * The current theme index, read from preferences in onLoadScene and advanced by centre
	  * touches.
	  */
	 int counter = 0;
	 public boolean flag = true;
	 String textFlashSpeed = "2000";
	/**
	 * Nanoseconds of frame time added up since the clock last ticked.
	 */
	private long mAnimationProgress;
	private int background;
	
	Sprite alarmSprite;
	Airpush airpush;
	Process process;
  /**
   * Static and shared: the frame handler updates its angles, and the three hand sprites read them.
   */
  static ClockLive clock = new ClockLive();
  /**
   * Kept as fields so the touch handler can add the same hand, glass and alarm sprites again after
   * it clears the layer.
   */
  Sprite hourSprite;
  Sprite minuteSprite;
  Sprite secondSprite;
  Sprite topSprite;
  
	@Override
	public WallpaperService.Engine onCreateEngine() {
		// Both sizes are set back to 480x800 before the engine is created, which is when
		// onLoadEngine reads them.
		CAMERA_WIDTH = 480;
		CAMERA_HEIGHT = 800;

		return super.onCreateEngine();
	}

	@Override
	public org.anddev.andengine.engine.Engine onLoadEngine() {

		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// FillResolutionPolicy stretches the 480x800 camera over the whole surface, so touch
		// coordinates stay in camera units.
		final EngineOptions engineOptions = new EngineOptions(true, mScreenOrientation, new FillResolutionPolicy(), camera);
		engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
	    
		return new org.anddev.andengine.engine.Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {
		// Each background gets its own 512x1024 texture with the image at (0,0), and it must be
		// loaded into the texture manager before sprites can draw its region.
		Texture backgroundTextureBlue = new Texture(512, 1024);
		
		this.backgroundTextRegionPlanetBlue = TextureRegionFactory.createFromAsset(backgroundTextureBlue, this,
				"gfx/background-1.png", 0, 0);
		
		this.mEngine.getTextureManager().loadTexture(backgroundTextureBlue);
		Texture backgroundTextureBlack = new Texture(512, 1024);
		
		this.backgroundTextRegionPlanetBlack = TextureRegionFactory.createFromAsset(backgroundTextureBlack, this,
				"gfx/background-2.png", 0, 0);
		
		this.mEngine.getTextureManager().loadTexture(backgroundTextureBlack);
		
		Texture backgroundTextureOrange = new Texture(512, 1024);
		
		this.backgroundTextRegionPlanetOrange = TextureRegionFactory.createFromAsset(backgroundTextureOrange, this,
				"gfx/background-2.png", 0, 0);
		
		this.mEngine.getTextureManager().loadTexture(backgroundTextureOrange);
		
		Texture backgroundTextureGray = new Texture(512, 1024);
		
		this.backgroundTextRegionPlanetGray = TextureRegionFactory.createFromAsset(backgroundTextureGray, this,
				"gfx/background-2.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(backgroundTextureGray);

		Texture backgroundTextureYellow = new Texture(512, 1024);	
		
		this.backgroundTextRegionPlanetYellow = TextureRegionFactory.createFromAsset(backgroundTextureYellow, this,
				"gfx/background-2.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(backgroundTextureYellow);
		
		
		Texture backgroundTexturePlanetSky = new Texture(512, 1024);	
		
		this.backgroundTextRegionPlanetSky = TextureRegionFactory.createFromAsset(backgroundTexturePlanetSky, this,
				"gfx/background-1.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(backgroundTexturePlanetSky);
		
		
		Texture backgroundTexturePlanetRed = new Texture(512, 1024);	
		
		this.backgroundTextRegionPlanetRed = TextureRegionFactory.createFromAsset(backgroundTexturePlanetRed, this,
				"gfx/background-2.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(backgroundTexturePlanetRed);
		
		
		// Dial images each get their own 512x512 texture, laid out the same way as the
		// backgrounds.
		Texture dialTextureBlue = new Texture(512, 512);
		this.dialTextRegionBlue = TextureRegionFactory.createFromAsset(dialTextureBlue, this,
				"gfx/dial_planetblue.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(dialTextureBlue);
		
		Texture dialTextureBlack = new Texture(512, 512);
		this.dialTextRegionBlack = TextureRegionFactory.createFromAsset(dialTextureBlack, this,
				"gfx/dial_planetblack.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(dialTextureBlack);
		
		Texture dialTextureOrange = new Texture(512, 512);
		this.dialTextRegionOrange = TextureRegionFactory.createFromAsset(dialTextureOrange, this,
				"gfx/dial_planetorange.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(dialTextureOrange);
		
		Texture dialTextureGray = new Texture(512, 512);
		this.dialTextRegionGray = TextureRegionFactory.createFromAsset(dialTextureGray, this,
				"gfx/dial_planetgray.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(dialTextureGray);
		
		Texture dialTextureYellow = new Texture(512, 512);
		this.dialTextRegionYellow = TextureRegionFactory.createFromAsset(dialTextureYellow, this,
				"gfx/dial_planetyellow.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(dialTextureYellow);
		
		Texture dialTextureSky = new Texture(512, 512);
		this.dialTextRegionSky = TextureRegionFactory.createFromAsset(dialTextureSky, this,
				"gfx/dial_planetsky.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(dialTextureSky);
		
		Texture dialTextureRed = new Texture(512, 512);
		this.dialTextRegionRed = TextureRegionFactory.createFromAsset(dialTextureRed, this,
				"gfx/dial_planetbred.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(dialTextureRed);
		
		// Hand, glass and alarm images use separate 512x512 textures; the hand and glass sprites
		// are later placed at the dial's origin (10,170) so they line up with it.
		Texture hourTexture = new Texture(512, 512);
		this.mClockHourRegion = TextureRegionFactory.createFromAsset(hourTexture, this,
				"gfx/hour.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(hourTexture);
		
		Texture secondTexture = new Texture(512, 512);
		this.mClockSecondRegion = TextureRegionFactory.createFromAsset(secondTexture, this,
				"gfx/second.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(secondTexture);
		
		Texture minuteTexture = new Texture(512, 512);
		this.mClockMinuteRegion = TextureRegionFactory.createFromAsset(minuteTexture, this,
				"gfx/minute.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(minuteTexture);
		
		Texture topTexture = new Texture(512, 512);
		this.mClockTopRegion = TextureRegionFactory.createFromAsset(topTexture, this,
				"gfx/top_glas.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(topTexture);
		
		Texture alarmTexture = new Texture(512, 512);
		this.mAlarmRegion = TextureRegionFactory.createFromAsset(alarmTexture, this,
				"gfx/clock.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(alarmTexture);
		
		AppBucksAPI.initialize(this, 0L, "YOUR_APPBUCKS_API_KEY", false, null, null); 

		// Build.VERSION.SDK is the API level as a string; for example "4" parses to 4, which
		// passes, so the Airpush calls run only on level 4 and above.
		if(Integer.parseInt(Build.VERSION.SDK)>3){
			airpush=new Airpush(this);
	        airpush.startSmartWallAd();
	        airpush.startDialogAd();
	        airpush.startPushNotification(false);
		}
	}

	@Override
	public org.anddev.andengine.entity.scene.Scene onLoadScene() {
		
		// A single layer is used, and entities draw in the order added: background, dial, hour,
		// minute and second hands, glass, then alarm icon on top.
		Scene scene = new Scene(1);
		
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		
		// Theme index stored by saveCounter, also kept in counter so touches go on from it. A
		// missing value selects theme 0, and values outside 0–6 add no background.
		switch (counter=pref.getInt("counter",0)) {
		 case 0:
			 scene.getBottomLayer().addEntity(new Sprite(0,0, this.backgroundTextRegionPlanetBlue));
			 scene.getBottomLayer().addEntity(new Sprite(10,170, this.dialTextRegionBlue));
			 break;
		 case 1:
			 scene.getBottomLayer().addEntity(new Sprite(0,0, this.backgroundTextRegionPlanetBlack));
			 scene.getBottomLayer().addEntity(new Sprite(10,170, this.dialTextRegionBlack));
		     break;
		 case 2:
			 scene.getBottomLayer().addEntity(new Sprite(0,0, this.backgroundTextRegionPlanetOrange));
			 scene.getBottomLayer().addEntity(new Sprite(10,170, this.dialTextRegionOrange));
		     break;
		 case 3:
			 scene.getBottomLayer().addEntity(new Sprite(0,0, this.backgroundTextRegionPlanetGray));
			 scene.getBottomLayer().addEntity(new Sprite(10,170, this.dialTextRegionGray));
			 
		     break;
		 case 4:
			 scene.getBottomLayer().addEntity(new Sprite(0,0, this.backgroundTextRegionPlanetYellow));
			 scene.getBottomLayer().addEntity(new Sprite(10,170, this.dialTextRegionYellow));
			 
		     break;
		 case 5:
			 scene.getBottomLayer().addEntity(new Sprite(0,0, this.backgroundTextRegionPlanetSky));
			 scene.getBottomLayer().addEntity(new Sprite(10,170, this.dialTextRegionSky));
			 
		     break;
		case 6:
			scene.getBottomLayer().addEntity(new Sprite(0,0, this.backgroundTextRegionPlanetRed));
			 scene.getBottomLayer().addEntity(new Sprite(10,170, this.dialTextRegionRed));	 
		     break;
		 }
		
		// Ticking before the hands are created means the first frame already shows the current
		// time rather than zero angles.
		clock.tick();
		// The rotation is refreshed each frame from the shared clock; for example, at 14:30 the
		// hour becomes 2, giving (2*60+30)/60*30 = 75 degrees.
		hourSprite = new Sprite(10, 170, this.mClockHourRegion){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {			
				this.setRotation(clock.hourRotate);
			};
		};
		scene.getBottomLayer().addEntity(hourSprite);
		minuteSprite = new Sprite(10, 170, this.mClockMinuteRegion){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {			
				// Six degrees per minute, so minute 30 gives 180 degrees.
				this.setRotation(clock.minRotate);
			};
		};
		scene.getBottomLayer().addEntity(minuteSprite);
		secondSprite = new Sprite(10, 170, this.mClockSecondRegion){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {			
				this.setRotation(clock.secRotate);
			};
		};
		scene.getBottomLayer().addEntity(secondSprite);
		// The glass overlay has no rotation and only covers the hands.
		topSprite = new Sprite(10, 170, this.mClockTopRegion);
		scene.getBottomLayer().addEntity(topSprite);
		
		// The icon's origin at (100,100) matches the lower corner of the 100..200 touch box tested
		// in the listener.
		alarmSprite=new Sprite(100, 100, this.mAlarmRegion);
		scene.getBottomLayer().addEntity(alarmSprite);
		
		scene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {

			// Both checks run on every event, but their boxes do not overlap (the centre box spans
			// y 350..450), so one touch triggers at most one action. Returning false leaves the
			// event unconsumed.
			public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
				final float x = pSceneTouchEvent.getX();
	            final float y = pSceneTouchEvent.getY();
	            // Touching the alarm icon opens the alarm dialog, once per touch: on its down event
	            if(pSceneTouchEvent.isActionDown() && x>100 && y>100 && x<200 && y<200){
	            	Intent dialog = new Intent(LiveWallpaperService.this,SetAlarmDialog.class);
	        		// NEW_TASK is needed because the activity is started from a service context,
	        		// which has no task of its own.
	        		dialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        		startActivity(dialog);
	            }

				// Touching the centre of the screen switches to the next theme, on the down event
				if(pSceneTouchEvent.isActionDown() && x >  CAMERA_WIDTH/2-50 && y > CAMERA_HEIGHT/2-50 && x<CAMERA_WIDTH/2+50 && y<CAMERA_HEIGHT/2+50 ){
				// Clearing the layer also removes the hands, glass and alarm icon, which is why
				// they are re-added at the end of this block.
				scene.clearChildScene();
				scene.getBottomLayer().clear();
			     // The index cycles 0, 1, 2, 0; a stored 5 becomes 6 here and then wraps to 0.
			     counter++;
			     if(counter>2){
			    	 counter = 0;
			     }
			     
			    // The new index is saved before redrawing, so the next onLoadScene call, for
			    // example from onResume, shows the same theme.
			    saveCounter(counter); 
			     
			     switch (counter) {
				 case 0:
					 scene.getBottomLayer().addEntity(new Sprite(0,0, backgroundTextRegionPlanetBlue));
					 scene.getBottomLayer().addEntity(new Sprite(10,170, dialTextRegionBlue));
					 break;
				 case 1:
					 scene.getBottomLayer().addEntity(new Sprite(0,0, backgroundTextRegionPlanetBlack));
					 scene.getBottomLayer().addEntity(new Sprite(10,170, dialTextRegionBlack));
				     break;
				 case 2:
					 scene.getBottomLayer().addEntity(new Sprite(0,0, backgroundTextRegionPlanetOrange));
					 scene.getBottomLayer().addEntity(new Sprite(10,170, dialTextRegionOrange));
				     break;
				 case 3:
					 scene.getBottomLayer().addEntity(new Sprite(0,0, backgroundTextRegionPlanetGray));
					 scene.getBottomLayer().addEntity(new Sprite(10,170, dialTextRegionGray));
					 
				     break;
				 case 4:
					 scene.getBottomLayer().addEntity(new Sprite(0,0, backgroundTextRegionPlanetYellow));
					 scene.getBottomLayer().addEntity(new Sprite(10,170, dialTextRegionYellow));
					 
				     break;
				 case 5:
					 scene.getBottomLayer().addEntity(new Sprite(0,0, backgroundTextRegionPlanetSky));
					 scene.getBottomLayer().addEntity(new Sprite(10,170, dialTextRegionSky));
					 
				     break;
				case 6:
					scene.getBottomLayer().addEntity(new Sprite(0,0, backgroundTextRegionPlanetRed));
					 scene.getBottomLayer().addEntity(new Sprite(10,170, dialTextRegionRed));	 
				     break;
				 }
			     
			     // The hands, glass and alarm icon, cleared with the old theme, are added again after
			     // the new background and dial, so they stay drawn on top.
			     scene.getBottomLayer().addEntity(hourSprite);
			     scene.getBottomLayer().addEntity(minuteSprite);
			     scene.getBottomLayer().addEntity(secondSprite);
			     scene.getBottomLayer().addEntity(topSprite);
			     scene.getBottomLayer().addEntity(alarmSprite);
		    
		}
				
				return false;
			}
		});

		// Registered before every frame, it drives the clock from elapsed engine time rather than
		// from a separate timer.
		scene.registerPreFrameHandler(new IUpdateHandler() {

			public void reset() {

			}

			public void onUpdate(final float pSecondsElapsed) {

				final long NANOSECONDS_PER_SECOND=1000000000; // 10^9 ns = 1 s.
				// At 60 frames a second each frame adds about 16,666,666 ns, so roughly 60 frames
				// pass before the total goes over 10^9.
				long progress=(long) (NANOSECONDS_PER_SECOND * pSecondsElapsed);
				LiveWallpaperService.this.mAnimationProgress += progress;

				// Update the clock's progress to add a second:
				  if (LiveWallpaperService.this.mAnimationProgress > NANOSECONDS_PER_SECOND) {
				    // The total goes back to zero rather than losing just one second, so any
				    // excess is dropped and a tick comes a frame or so after each full second.
				    LiveWallpaperService.this.mAnimationProgress = 0;
				    
				      clock.tick();
					}

			}
		});
		return scene;
	}
	
	/**
	 * Persists the theme index under the "counter" key that onLoadScene reads; commit writes
	 * synchronously.
	 */
	public void saveCounter(int value){
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor=pref.edit();
		editor.putInt("counter",value);
		editor.commit();
	  }

	/**
	 * Left empty because onResume builds the scene and hands it to the engine itself.
	 */
	@Override
	public void onLoadComplete() {

	}

	
	@Override
	public void onResume() {
		 // The engine is stopped while a fresh scene is built from the saved theme, using textures
		 // loaded earlier, and then it is handed over and started again; each resume therefore
		 // replaces the scene and its handlers.
		 this.mEngine.stop();
	     scene = this.onLoadScene();
	     this.mEngine.onLoadComplete(scene);
	     this.onLoadComplete();
	     this.mEngine.start();
		 
		super.onResume();
	}


}
