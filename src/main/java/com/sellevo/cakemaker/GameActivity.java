/*
 * Runs the AndEngine game inside an Android activity and puts the render surface and a
 * bottom-centred AdMob banner together in one FrameLayout. The engine lifecycle runs engine
 * options, engine, resources, scene and population in turn. Resources are set up through
 * ResourcesManager and the splash scene is built. A two-second timer then hands over to the menu
 * scene. The static ad fields are assigned in onSetContentView and reused by showAds, so the
 * layout must exist before ads are requested. Background music is paused and resumed with the
 * activity, and the back key is passed to the current scene.
 */
package com.sellevo.cakemaker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {

	String TAG = "Log";

	// advertisement
	public static String strPubID = "YOUR_ADMOB_PUBLISHER_ID";
	/**
	 * Static so other classes can reach the banner and interstitial. Both are assigned in
	 * onSetContentView.
	 */
	public static AdView adView;
	public static InterstitialAd interstitial;
	public static FrameLayout mFrameLayout;

	/**
	 * Loads the banner and the interstitial with one shared request. The work is posted to the UI
	 * thread because views may only be changed there, so this can be called from the engine's
	 * update thread.
	 */
	public void showAds() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				adView.setVisibility(View.VISIBLE);

				AdRequest adRequest = new AdRequest();

				// The emulator and each listed device id get test ads instead of live ones.
				adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
				adRequest.addTestDevice("F212A87604D48784B79A973F13CC1606");
				adRequest.addTestDevice("B8A85BFF230D2A85925605AF5362BCAC");
				adRequest.addTestDevice("A5DEBCE3FCD6DFD0E0A8B61E5C430808");
				adRequest.addTestDevice("93D3CD49DA380F24DAD2EA19F8032B25");
				adRequest.addTestDevice("D8CCDCEAAB030901829F0CC8D6CE26F2");
				adRequest.addTestDevice("10C642C8360DD28D75272C174FCB52B7");
				adRequest.addTestDevice("9558678CFB813AB75D7F61A9E7189631");
				adRequest.addTestDevice("31D39A12572369F81CB98DEAB388C98E");
				adRequest.addTestDevice("C46EC98A7A8A2CFD6D6C0D04EEE447EB");
				adRequest.addTestDevice("2F91E605AC1BFEBF65F004A119D1660F");
				adRequest.addTestDevice("631A5ABB0A2703DDE5EDF60E1508847E");

				// Both static fields must already have been set by onSetContentView, or these
				// calls throw a NullPointerException.
				GameActivity.interstitial.loadAd(adRequest);
				GameActivity.adView.loadAd(adRequest);

			}
		});
	}

	@Override
	protected void onSetContentView() {
		FrameLayout frameLayout = new FrameLayout(this);

		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
				Gravity.CENTER);

		// These static fields are written through this, so each new activity replaces the previous
		// instances.
		this.adView = new AdView(this, AdSize.BANNER, strPubID);
		this.interstitial = new InterstitialAd(this, strPubID);
		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);

		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

		// The surface is created here rather than by the base class, and it is bound to the engine
		// so it renders the game.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);

		// Reuses the base class's sizing for the surface. The cast to margin params lets
		// FrameLayout params copy it.
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				(ViewGroup.MarginLayoutParams) BaseGameActivity.createSurfaceViewLayoutParams());

		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(this.adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);
		this.mFrameLayout = frameLayout;
	}

	@Override
	public Engine onCreateEngine(EngineOptions pEngineOptions) {
		// Caps engine updates at 60 per second.
		return new LimitedFPSEngine(pEngineOptions, 60);
	}

	private Camera camera;

	public static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The world is 800x480, and FillResolutionPolicy stretches it to fill the screen whatever
		// its aspect ratio.
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				camera);

		// Music and sound must be requested here for the audio assets loaded later to play.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);

		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

		return engineOptions;
	}

	private ResourcesManager resourcesManager;

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws IOException {

		// prepareManager must run before getInstance is used. Only the splash assets load here,
		// and the callback tells the engine to move on to onCreateScene.
		ResourcesManager.prepareManager(mEngine, this, camera,
				getVertexBufferObjectManager());
		resourcesManager = ResourcesManager.getInstance();
		resourcesManager.loadSplashScreen();
		pOnCreateResourcesCallback.onCreateResourcesFinished();

	}

	@Override
	public void onPause() {
		super.onPause();
		// resourcesManager is set in onCreateResources. The isPlaying check keeps a stopped track
		// from being paused.
		if (resourcesManager.sBackGround != null && resourcesManager.sBackGround.isPlaying())
			resourcesManager.sBackGround.pause();

	}

	@Override
	public void onResumeGame() {
		super.onResumeGame();
		// Resumes without checking whether the track was playing before the pause.
		if (resourcesManager.sBackGround != null) {
			resourcesManager.sBackGround.resume();
		}

	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// The override never calls super, so the activity's own key handling is skipped for every
		// key, and false is returned.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
		}
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the process after teardown, so static fields such as the ad views do not carry over
		// to the next launch.
		System.exit(0);
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws IOException {

		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);

	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws IOException {

		// A one-shot two-second timer: it unregisters itself on the first fire, so the menu scene
		// is created only once.
		mEngine.registerUpdateHandler(new TimerHandler(2f,
				new ITimerCallback() {

					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {

						mEngine.unregisterUpdateHandler(pTimerHandler);

						SceneManager.getInstance().createMenuScene();

					}
				}));

		// Reporting population as finished right away lets the splash show while the timer counts
		// down.
		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}

	private static final int DIALOG_HOW_TO_PLAY_ID = 1;

	/**
	 * Android calls this to build a managed dialog by id. The How To Play dialog gets a title, an
	 * icon and a Thanks button that only dismisses it; no message text is set.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog alert;
		switch (id) {

		// Only DIALOG_HOW_TO_PLAY_ID builds a dialog. Any other id returns null.
		case DIALOG_HOW_TO_PLAY_ID:

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("How To Play");
			builder.setIcon(android.R.drawable.btn_dialog);
			builder.setPositiveButton("Thanks",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					});
			alert = builder.create();
			break;

		default:
			alert = null;
			break;
		}

		return alert;
	}

}
