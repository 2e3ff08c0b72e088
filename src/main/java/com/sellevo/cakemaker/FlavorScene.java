/*
 * Builds an AndEngine decorating screen with a background, a tablecloth, a cookie picked from
 * shared resource state, and a tray of four flavor buttons that animate in. Pressing a flavor
 * button stores its index in resourcesManager.intFlavorOptions and sets blnFrosting (true for
 * indices 0 to 2, false for 3). It then opens a PopUpItemsScene as a child scene. Touches on the
 * cookie stamp sprites from mCandies at resourcesManager.levelClicked, sized by fltCandyScale,
 * which the size jars from createFrosting set. Redo removes the cookie's newest stamp, the menu
 * button and back key return to the menu scene, and the capture button saves a PNG and opens a
 * mail chooser.
 */
package com.sellevo.cakemaker;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.opengl.util.GLState;
import org.andengine.util.FileUtils;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackInOut;
import org.andengine.util.modifier.ease.EaseBackOut;

/**
 * The two listener interfaces are implemented with empty or false-returning bodies, so each
 * sprite's own onAreaTouched override handles all touch input.
 */
public class FlavorScene extends BaseScene implements IOnAreaTouchListener,
		ClickDetector.IClickDetectorListener {

	/**
	 * The three size jars are created only by createFrosting, and showNext moves and detaches
	 * them, so showNext needs createFrosting to have run first.
	 */
	Sprite mFrostingBig;
	Sprite mFrostingMed;
	Sprite mFrostingSm;

	/**
	 * The cookie is the parent of every stamped sprite, so Redo removing its last child undoes the
	 * most recent stamp.
	 */
	Sprite mBigCookie;
	public PopUpItemsScene menuScene;
	Rectangle[] rec = new Rectangle[250];
	/**
	 * Local touch coordinates of the previous event on the cookie, truncated to whole numbers by
	 * the int casts in the cookie's handler.
	 */
	private float lastX, lastY;
	private Point currPoint, prevPoint;
	private float fltRotation = 0;
	/**
	 * When true, ACTION_DOWN on the cookie stamps one full-opacity sprite at default scale and
	 * moves stamp nothing; when false, every down and move event stamps a candy at fltCandyScale.
	 */
	private Boolean blnFrosting = true;
	/**
	 * Set to 0.6, 0.8 or 1 by the small, medium and big jars on ACTION_DOWN, and read when each
	 * candy is created.
	 */
	float fltCandyScale = 1;

	@Override
	public void createScene() {
		// Children draw in the order they are attached, so the background goes first and the
		// buttons added last sit on top.
		createBackground();
		createTableCloth();
		createCookie();
		createFlavorButtons();
		showRedo();
		showCapture();
		showMenu();
		// Binding keeps later down and move events going to the area first touched, so a drag that
		// starts on the cookie keeps stamping through that sprite's handler.
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);

	}

	private void createFrosting() {

		// The tile that is current when a sprite is built selects its image, so it is set before
		// the jars are constructed.
		resourcesManager.mSprinkleJars.setCurrentTileIndex(3);
		mFrostingSm = new Sprite(0, 0, resourcesManager.mSprinkleJars, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pAreaTouchEvent.getAction()) {

				case TouchEvent.ACTION_CANCEL:
					break;

				case TouchEvent.ACTION_DOWN:
					setColor(0.7058824f, 0.7058824f, 0.7058824f);
					fltCandyScale = 0.6f;
					resourcesManager.sButton.play();
					break;

				case TouchEvent.ACTION_OUTSIDE:
					break;

				case TouchEvent.ACTION_MOVE:
					break;

				case TouchEvent.ACTION_UP:
					setColor(1f, 1f, 1f);
					break;

				}
				return true;
			}
		};

		// Over 3 seconds the jar grows from 0 to 0.2 while moving from the origin to x 100. The
		// big and medium jars go to the same x at other heights, so with a 480-high camera the
		// three land at y 120, 240 and 360.
		ParallelEntityModifier entityModifier = new ParallelEntityModifier(
				new ScaleModifier(3f, 0f, 0.2f, EaseBackInOut.getInstance()),
				new MoveModifier(3, 0, 0, 100, camera.getHeight() / 4,
						EaseBackInOut.getInstance()));
		mFrostingSm.registerEntityModifier(entityModifier);
		registerTouchArea(mFrostingSm);
		attachChild(mFrostingSm);

		// mid

		mFrostingMed = new Sprite(0, 0, resourcesManager.mSprinkleJars, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pAreaTouchEvent.getAction()) {

				case TouchEvent.ACTION_CANCEL:
					break;

				case TouchEvent.ACTION_DOWN:
					setColor(0.7058824f, 0.7058824f, 0.7058824f);
					fltCandyScale = 0.8f;
					resourcesManager.sButton.play();
					break;

				case TouchEvent.ACTION_OUTSIDE:
					break;

				case TouchEvent.ACTION_MOVE:
					break;

				case TouchEvent.ACTION_UP:
					setColor(1f, 1f, 1f);
					break;

				}
				return true;
			}
		};

		ParallelEntityModifier entityModifierMed = new ParallelEntityModifier(
				new ScaleModifier(3f, 0f, 0.4f, EaseBackInOut.getInstance()),
				new MoveModifier(3, 0, 0, 100, camera.getCenterY(),
						EaseBackInOut.getInstance()));
		mFrostingMed.registerEntityModifier(entityModifierMed);
		registerTouchArea(mFrostingMed);
		attachChild(mFrostingMed);

		// big
		mFrostingBig = new Sprite(0, 0, resourcesManager.mSprinkleJars, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pAreaTouchEvent.getAction()) {

				case TouchEvent.ACTION_CANCEL:
					break;

				case TouchEvent.ACTION_DOWN:
					setColor(0.7058824f, 0.7058824f, 0.7058824f);
					fltCandyScale = 1f;
					resourcesManager.sButton.play();
					break;

				case TouchEvent.ACTION_OUTSIDE:
					break;

				case TouchEvent.ACTION_MOVE:
					break;

				case TouchEvent.ACTION_UP:
					setColor(1f, 1f, 1f);
					break;

				}
				return true;
			}
		};

		// Besides its larger final scale of 0.6, the big jar also turns from -45 degrees upright
		// over 2 seconds.
		ParallelEntityModifier entityModifierBig = new ParallelEntityModifier(
				new ScaleModifier(3f, 0f, 0.6f, EaseBackInOut.getInstance()),
				new RotationModifier(2, -45, 0), new MoveModifier(3, 0, 0, 100,
						camera.getCenterY() * 3 / 2, EaseBackInOut.getInstance()));
		mFrostingBig.registerEntityModifier(entityModifierBig);
		registerTouchArea(mFrostingBig);
		attachChild(mFrostingBig);

	}

	private void createFlavorButtons() {

		// The tray keeps its texture width but is stretched to the full camera height.
		Sprite mTray = new Sprite(0, 0, resourcesManager.mFlavorTray, vbom);
		mTray.setSize(mTray.getWidth(), camera.getHeight());
		ParallelEntityModifier entityModifierTray = new ParallelEntityModifier(
				new MoveModifier(2, 0, 0, 100, camera.getCenterY(),
						EaseBackInOut.getInstance()), new ScaleModifier(1.5f,
						0.2f, 1f));
		mTray.registerEntityModifier(entityModifierTray);
		attachChild(mTray);

		for (int i = 0; i < 4; ++i) {

			// The anonymous sprite cannot capture the changing loop variable, so each button keeps
			// its own final copy of the index.
			final int intFlavorIndex = i;
			resourcesManager.mSprinkleJars
					.setCurrentTileIndex(i);
			// With a camera height of 480, i = 0 gives 480 * 1.5 / 5 = 144 and i = 3 gives 432,
			// each minus the candy height. This spaces the four buttons evenly.
			float y = camera.getHeight() * (i + 1.5f) / 5
					- resourcesManager.mCandies.getHeight();

			// Every button starts at (100, 0), and the move modifier below carries it to its slot
			// at (100, y).
			Sprite mChocolate = new Sprite(100, 0,
					resourcesManager.mSprinkleJars, vbom) {
				@Override
				public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					switch (pAreaTouchEvent.getAction()) {

					case TouchEvent.ACTION_CANCEL:
						break;

					case TouchEvent.ACTION_DOWN:
						// open the popup menu for this flavor
						if (intFlavorIndex < 3) {
							blnFrosting = true;
						} else {
							blnFrosting = false;
						}

						// The pressed scale of 0.8 returns to 0.6 on ACTION_UP, the same resting
						// scale the scale modifier ends at.
						setScale(0.8f);
						// updating which flavor is clicked
						resourcesManager.intFlavorOptions = intFlavorIndex;
						Log.i("Log",
								"Creating intFlavorIndex for pupup @ "
										+ intFlavorIndex);

						// Each press builds a fresh popup after intFlavorOptions has been written,
						// and it is shown as a child scene with no background over this one.
						menuScene = new PopUpItemsScene();
						menuScene.setBackgroundEnabled(false);
						setChildScene(menuScene);
						menuScene.setPosition(0, 0);

						break;

					case TouchEvent.ACTION_OUTSIDE:
						break;

					case TouchEvent.ACTION_MOVE:
						break;

					case TouchEvent.ACTION_UP:
						setScale(0.6f);

						break;
					}
					return true;
				}
			};

			// The scale modifier is the shortest part at 1.5 seconds. Its finish callback runs
			// once per button, so four more capture and menu sprites are attached above the new
			// buttons.
			ParallelEntityModifier entityModifierChoc = new ParallelEntityModifier(
					new MoveModifier(2, 0, 0, 100, y,
							EaseBackInOut.getInstance()), new RotationModifier(
							2, -180, 180, EaseBackInOut.getInstance()),
					new ScaleModifier(1.5f, 0.2f, 0.6f,
							new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier, IEntity pItem) {

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier, IEntity pItem) {

									showCapture();
									showMenu();

								}
							}));

			mChocolate.registerEntityModifier(entityModifierChoc);
			// Setting the scale here gives the button its resting size right away; the scale
			// modifier starts from 0.2 once it runs.
			mChocolate.setScale(0.6f);
			registerTouchArea(mChocolate);
			attachChild(mChocolate);
		}

	}

	protected void showRedo() {
		// The x position is the camera width minus the button's own width, so the button sits
		// against the right edge.
		Sprite mRedo = new Sprite(camera.getWidth()
				- resourcesManager.mRedo.getWidth(), camera.getHeight() - 100,
				resourcesManager.mRedo, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {

				case TouchEvent.ACTION_CANCEL:
					break;

				case TouchEvent.ACTION_DOWN:
					setColor(0.7058824f, 0.7058824f, 0.7058824f);

					resourcesManager.sYummy.play();
					// Removing only when the cookie has children makes a press on an undecorated
					// cookie do nothing but play the sound.
					if (mBigCookie.getChildCount() > 0) {
						mBigCookie.getLastChild().detachSelf();
					}

					break;

				case TouchEvent.ACTION_OUTSIDE:
					break;

				case TouchEvent.ACTION_MOVE:
					break;

				case TouchEvent.ACTION_UP:
					setColor(1f, 1f, 1f);
					break;
				}
				return true;
			}
		};
		registerTouchArea(mRedo);
		attachChild(mRedo);
	}

	protected void showMenu() {
		Sprite mMenu = new Sprite(camera.getWidth()
				- resourcesManager.mMenu.getWidth(), 100, resourcesManager.mMenu,
				vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {

				case TouchEvent.ACTION_CANCEL:
					break;

				case TouchEvent.ACTION_DOWN:
					setColor(0.7058824f, 0.7058824f, 0.7058824f);

					resourcesManager.sYummy.play();

					// The menu button and the back key both call loadMenuScene, so they leave this
					// scene the same way.
					SceneManager.getInstance().loadMenuScene(engine);

					break;

				case TouchEvent.ACTION_OUTSIDE:
					break;

				case TouchEvent.ACTION_MOVE:
					break;

				case TouchEvent.ACTION_UP:
					setColor(1f, 1f, 1f);
					break;
				}
				return true;
			}
		};
		registerTouchArea(mMenu);
		attachChild(mMenu);
	}

	protected void showCapture() {
		Sprite mCapture = new Sprite(camera.getWidth()
				- resourcesManager.mEmail.getWidth(), camera.getCenterY(),
				resourcesManager.mEmail, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pAreaTouchEvent.getAction()) {

				case TouchEvent.ACTION_CANCEL:
					break;

				case TouchEvent.ACTION_DOWN:
					setColor(0.7058824f, 0.7058824f, 0.7058824f);

					Log.i("Capture", "Capturing...");

					// Capture
					int viewWidth = camera.getSurfaceWidth();
					// These are the GL surface's pixel dimensions, which ScreenCapture takes as
					// the size of the image to grab.
					int viewHeight = camera.getSurfaceHeight();

					// The millisecond timestamp gives each capture its own file name on external
					// storage.
					String mFilePath = FileUtils.getAbsolutePathOnExternalStorage(
							activity,
							"Screen_" + System.currentTimeMillis() + ".png");
					FileUtils.ensureDirectoriesExistOnExternalStorage(activity,
							"");
					sendEmail(mFilePath);

					ScreenCapture screenCapture = new ScreenCapture();
					// ScreenCapture is an entity that takes its picture while it is drawn, which
					// is why it has to be attached to the scene.
					attachChild(screenCapture);

					// Rotate Screenshot
					screenCapture.resetRotationCenter();
					screenCapture.setRotation(90);

					// Both callbacks only write a log line; neither success nor failure changes
					// anything on screen.
					screenCapture.capture(viewWidth, viewHeight, //
							mFilePath, //
							new ScreenCapture.IScreenCaptureCallback() {
								@Override
								public void onScreenCaptured(
										final String pFilePath) {
									Log.i("Capture", "Worked");
								}

								@Override
								public void onScreenCaptureFailed(
										final String pFilePath,
										final Exception pException) {
									Log.i("Capture", "Failed");
								}
							} // callback
					);

					break;

				case TouchEvent.ACTION_OUTSIDE:
					break;

				case TouchEvent.ACTION_MOVE:
					break;

				case TouchEvent.ACTION_UP:
					setColor(1f, 1f, 1f);
					break;
				}
				return true;
			}

			private void sendEmail(String mFilePath) {
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				Uri screenshotUri = Uri.parse("file://" + mFilePath);
				Log.i("Email", "Path is: " + mFilePath);
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { "" });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"You have a new Cake from Sweetfold");
				emailIntent
						.putExtra(
								android.content.Intent.EXTRA_TEXT,
								"Sweetfold Cakes - by sweetfold.example \n http://www.sweetfold.example \n\nhttps://play.google.com/store/apps/details?id=com.example.cakemaker");
				// The message/rfc822 type limits the chooser to apps that handle mail messages.
				emailIntent.setType("message/rfc822");
				emailIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);

				activity.startActivity(Intent.createChooser(emailIntent,
						"Send mail..."));
			}

		};
		mCapture.setScale(1f);
		registerTouchArea(mCapture);
		attachChild(mCapture);
	}

	private void createTableCloth() {
		Sprite sprCloth = new Sprite(0, 0, resourcesManager.mTableCloth, vbom) {

			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);

				// Dithering is turned on before every draw of this sprite to soften colour banding
				// in the texture.
				pGLState.enableDither();
			}

		};

		// Over 2 seconds the cloth moves to (centerX / 3, centerY * 1.5), and it scales from 0.5
		// to 2 in the first 1.5 seconds. At the same time it turns to -45 degrees.
		ParallelEntityModifier entityModifier = new ParallelEntityModifier(
				new MoveModifier(2, 0, 0, camera.getCenterX() / 3,
						camera.getCenterY() * 1.5f,
						EaseBackInOut.getInstance()), new ScaleModifier(1.5f,
						0.5f, 2f), new RotationModifier(2, 0, -45));
		sprCloth.registerEntityModifier(entityModifier);

		attachChild(sprCloth);

	}

	private void createBackground() {
		Sprite sprBack = new Sprite(0, 0, resourcesManager.mBackGround, vbom) {

			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);

				pGLState.enableDither();
			}

		};

		// The background is centred and stretched to exactly the camera's size, whatever the
		// texture's own dimensions are.
		sprBack.setPosition(camera.getCenterX(), camera.getCenterY());
		sprBack.setSize(camera.getWidth(), camera.getHeight());

		attachChild(sprBack);

	}

	@Override
	public void onBackKeyPressed() {

		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneManager.SceneType getSceneType() {

		return SceneManager.SceneType.SCENE_FLAVOR;
	}

	@Override
	public void disposeScene() {

	}

	@Override
	public void onClick(ClickDetector pClickDetector, int pPointerID,
			float pSceneX, float pSceneY) {

	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final ITouchArea pTouchArea, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {

		return false;
	}

	/**
	 * Adds a pulsing Next button that clears the size jars and rebuilds the flavor tray when
	 * pressed.
	 */
	protected void showNext() {

		Sprite mNext = new Sprite(camera.getWidth()
				- resourcesManager.mNext.getWidth(), 100,
				resourcesManager.mNext, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {

				case TouchEvent.ACTION_CANCEL:
					break;

				case TouchEvent.ACTION_DOWN:
					setColor(0.7058824f, 0.7058824f, 0.7058824f);

					resourcesManager.sButton.play();
					blnFrosting = true;
					// The modifier goes on the Next button itself. It shrinks from the big jar's
					// current scale to 0 in 0.09 seconds, then flies to (width + 300, height -
					// 300).
					SequenceEntityModifier entityModifier = new SequenceEntityModifier(
							new ScaleModifier(0.09f, mFrostingBig.getScaleX(),
									0f), new MoveModifier(1f, getX(), getY(),
									camera.getWidth() + 300, camera.getHeight()
											- 300));

					// The jars are moved out of view and detached, and then createFlavorButtons
					// attaches a new tray and four new buttons.
					mFrostingBig.setPosition(-500, -500);
					mFrostingMed.setPosition(-500, -500);
					mFrostingSm.setPosition(-500, -500);

					mFrostingBig.detachSelf();
					mFrostingMed.detachSelf();
					mFrostingSm.detachSelf();

					registerEntityModifier(entityModifier);

					createFlavorButtons();
					break;

				case TouchEvent.ACTION_OUTSIDE:
					break;

				case TouchEvent.ACTION_MOVE:
					break;

				case TouchEvent.ACTION_UP:
					break;
				}
				return true;
			}
		};

		// Each loop takes 2 seconds, scaling from 1 to 0.8 and back again, and it repeats for as
		// long as the button exists.
		LoopEntityModifier entityModifier = new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(1f, 1f, 0.8f),
						new ScaleModifier(1f, 0.8f, 1f)));
		mNext.registerEntityModifier(entityModifier);

		registerTouchArea(mNext);
		attachChild(mNext);
	}

	private void createCookie() {

		// intBucketColor picks which cookie tile this scene shows.
		resourcesManager.mCookies
				.setCurrentTileIndex(resourcesManager.intBucketColor);
		mBigCookie = new Sprite(camera.getCenterX(), camera.getCenterY(),
				resourcesManager.mCookies, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN: {
					// The int cast drops the fraction, so a touch at 12.7 is stored as 12.
					lastX = (int) pTouchAreaLocalX;
					lastY = (int) pTouchAreaLocalY;

					if (!blnFrosting) {
						resourcesManager.sButton.play();

						resourcesManager.mCandies
								.setCurrentTileIndex(resourcesManager.levelClicked);

						// The candy is attached to the cookie, so the touch point in the cookie's
						// local coordinates places it right under the finger.
						final Sprite newCandy = new Sprite(lastX, lastY,
								resourcesManager.mCandies, vbom);
						// Ignoring updates leaves each stamp as a static child that the engine's
						// update pass skips.
						newCandy.setIgnoreUpdate(true);
						newCandy.setScale(fltCandyScale);
						// The first candy of a stroke is drawn at 30 percent opacity, while the
						// ones stamped during the drag are fully opaque.
						newCandy.setAlpha(0.3f);

						mBigCookie.attachChild(newCandy);

						newCandy.setChildrenIgnoreUpdate(true);
						newCandy.setIgnoreUpdate(true);
					}

					if (blnFrosting) {
						resourcesManager.mCandies
								.setCurrentTileIndex(resourcesManager.levelClicked);

						final Sprite face = new Sprite(lastX, lastY,
								resourcesManager.mCandies, vbom);
						face.setChildrenIgnoreUpdate(true);
						face.setIgnoreUpdate(true);

						// Inside this anonymous subclass, attachChild belongs to the cookie, so
						// this sprite becomes a cookie child that Redo can remove.
						attachChild(face);

					}

					break;
				}

				case TouchEvent.ACTION_MOVE: {


					if (!blnFrosting) {

						resourcesManager.mCandies
								.setCurrentTileIndex(resourcesManager.levelClicked);

						// Each move stamps at the previous event's point before lastX and lastY
						// are updated, so the trail runs one event behind the finger.
						final Sprite newCandy = new Sprite(lastX, lastY,
								resourcesManager.mCandies, vbom);
						newCandy.setIgnoreUpdate(true);
						newCandy.setScale(fltCandyScale);
						attachChild(newCandy);

						newCandy.setChildrenIgnoreUpdate(true);
						newCandy.setIgnoreUpdate(true);
					}

					lastX = (int) pTouchAreaLocalX;
					lastY = (int) pTouchAreaLocalY;

					break;
				}
				}
				return true;

			}

		};

		// intSize steps the scale by 0.2 from 0.6: 0 gives 0.6, 1 gives 0.8 and 2 gives 1.0.
		mBigCookie.setScale(0.6f + (resourcesManager.intSize * 0.2f));

		// With default scale centres at half the sprite's size, an 800-wide camera and a 300-wide
		// cookie give x = 400 - 150 = 250.
		int x = (int) (camera.getCenterX() - mBigCookie.getScaleCenterX());
		int y = (int) (camera.getCenterY() - mBigCookie.getScaleCenterY());

		registerTouchArea(mBigCookie);
		mBigCookie.setPosition(x, y);

		// drop the cookie in from above the screen
		MoveYModifier modif = new MoveYModifier(2, -camera.getHeight(), y,
				EaseBackOut.getInstance());
		mBigCookie.registerEntityModifier(modif);

		attachChild(mBigCookie);

	}

}
