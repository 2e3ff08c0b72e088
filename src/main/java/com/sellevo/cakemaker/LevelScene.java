/*
 * Builds a level-selection screen: a full-screen background and three cookie sprites drawn at
 * growing scales, each standing for a size. Touching a sprite stores its index in
 * ResourcesManager.intSize. On release the sprite plays a short pulse, and the pulse's listener
 * plays a sound and switches to the cook scene. The back key returns to the menu. The layout
 * constants describe a grid of pages, rows and columns, but one page with one row of three builds
 * a single row.
 */
package com.sellevo.cakemaker;

import android.util.Log;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.opengl.util.GLState;
import org.andengine.util.modifier.IModifier;

public class LevelScene extends BaseScene implements IOnSceneTouchListener,
		ClickDetector.IClickDetectorListener {

	/**
	 * createLevelBoxes stops adding boxes once its counter passes this value.
	 */
	private static final int LEVELS = 3;
	
	private static final int LEVEL_ROWS_PER_SCREEN = 1;
	private static final int LEVEL_COLUMNS_PER_SCREEN = 3;
	private static final int LEVEL_PAGES = 1;
	private static final int LEVEL_PADDING = 5;
	private static final int TURN_PAGE_DISTANCE = 150;
	private int page = 0; // current page for levels
	private float distanceX;

	private static final String TAG = "Levels"; // for log

	private BucketColorScene gamesBucketColorScene;

	@Override
	public void createScene() {

		createBackground(); // Create background sprite

		// The binding flags keep move and up events going to the sprite that got the down event,
		// so a box still receives ACTION_UP when the finger drifts off it.
		setOnSceneTouchListener(this);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);

		createLevelBoxes(); // Create the level boxes
		
		

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LEVEL;
	}

	private void createBackground() { // Create the background sprite
		// The anonymous subclass turns on dithering before each draw to reduce banding on the
		// stretched background.
		Sprite sprBack = new Sprite(0, 0, resourcesManager.mBackGround, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();

			}

		};
		// Centred on the camera and sized to it, so the background covers the whole view.
		sprBack.setPosition(camera.getCenterX(), camera.getCenterY());
		sprBack.setSize(camera.getWidth(), camera.getHeight());

		attachChild(sprBack);
	}

	@Override
	public void onBackKeyPressed() {

		Log.i("back", "Back key was pressed");
		SceneManager.getInstance().loadMenuScene(engine);

	}

	@Override
	public void disposeScene() {

	}

	@Override
	public void onClick(ClickDetector pClickDetector, int pPointerID,
			float pSceneX, float pSceneY) {

	}

	/**
	 * Attached only to the last scale step, so it runs once per tap, after the whole pulse has
	 * finished.
	 */
	IEntityModifier.IEntityModifierListener moveListener = new IEntityModifier.IEntityModifierListener() {

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {

		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
			resourcesManager.sYummy.play();
			SceneManager.getInstance().gotoCook();

		}

	};

	private void createLevelBoxes() {
		int x = LEVEL_PADDING;
		int y = LEVEL_PADDING;
		// With an 800x480 camera: spaceBetweenRows = 480/1 - 5 = 475, and spaceBetweenColumns =
		// (int)(800/3) - 5 = 261.
		int spaceBetweenRows = (int) (camera.getHeight() / LEVEL_ROWS_PER_SCREEN)
				- LEVEL_PADDING;
		int spaceBetweenColumns = (int) (camera.getWidth() / LEVEL_COLUMNS_PER_SCREEN)
				- LEVEL_PADDING;

		int level = 0;

		for (int i = 0; i < LEVEL_PAGES; i++) {

			for (int j = 0; j < LEVEL_ROWS_PER_SCREEN; j++) {
				for (int k = 0; k < LEVEL_COLUMNS_PER_SCREEN; k++) {
					
					
					
					final int levelToLoad = level;
					

					// The tile index comes from intBucketColor and is the same for all three
					// boxes.
					resourcesManager.mCookies
							.setCurrentTileIndex(resourcesManager.intBucketColor);
					// With padding 5 and the 800x480 camera, x is 5, 271 and 537 in turn, which
					// puts the boxes at x ≈ 138.3, 404.3 and 670.3 and y = 245.
					Sprite face = new Sprite(x + camera.getCenterX() / 3, y
							+ camera.getCenterY() / 1, resourcesManager.mCookies,
							vbom) {
						@Override
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
								float pTouchAreaLocalX, float pTouchAreaLocalY) {
							
							// Every touch action, not only release, writes this box's index (0, 1
							// or 2).
							resourcesManager.intSize = levelToLoad;
							
							// on release, do scaling animation from the box's own scale, then play
							// the sound
							if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
								// The pulse grows by 25%, returns, then grows again over 0.22 s in
								// total. A box at 0.4 goes 0.4 → 0.5 → 0.4 → 0.5 and stays
								// enlarged.
								float scale = getScaleX();
								SequenceEntityModifier entityModifier = new SequenceEntityModifier(
										new ScaleModifier(0.09f, scale, scale * 1.25f),
										new ScaleModifier(0.07f, scale * 1.25f, scale),
										new ScaleModifier(0.06f, scale, scale * 1.25f, moveListener));
	
								registerEntityModifier(entityModifier);
							}
							return true;
	
						}
					};
					// The counter is incremented after the sprite is created, so levelToLoad is
					// 0-based while the scale checks below are 1-based.
					level++;
					
					// The scales 0.3, 0.4 and 0.6 make the three boxes small, medium and large.
					if(level == 1){
						face.setScale(0.3f);
					}
					
					if(level == 2){
						face.setScale(0.4f);
					}
					
					if(level == 3){
						face.setScale(0.6f);
					}

					
					attachChild(face);
					registerTouchArea(face);
					
					// The counter reaches 3 after the third box, so with one row of three these
					// checks never fire; the loop bounds end the loops.
					if (level > LEVELS)
						break;
					x += spaceBetweenColumns + LEVEL_PADDING;

				}
				
				if (level > LEVELS)
					break;
				// Moves to the next row and returns x to the left padding.
				y += spaceBetweenRows + LEVEL_PADDING;
				x = LEVEL_PADDING;

			}
			y = LEVEL_PADDING;

		}

	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Returns true for every scene touch and does nothing with it.
		return true;
	}
}
