/*
 * Builds the end-of-level results screen. It computes an accuracy percentage from counters in
 * resourcesManager, slides a score label and a scaled bucket sprite in from beyond the camera's
 * height, and shows five spinning stars, dimming the ones not earned. createScene calls the
 * builders in a fixed order, and the static accuracy field carries the value from createScore to
 * createStars. The shared flag done stays false until a score or star animation finishes; after
 * that, a touch detaches and disposes this scene and SceneManager opens a new level list.
 */
package com.sellevo.cakemaker;

import android.util.Log;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationByModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.util.modifier.ease.EaseBackOut;

public class ResultsScene extends BaseScene implements IOnSceneTouchListener {
	
	private LevelScene levelScene;
	/**
	 * Number of stars drawn; it also sets their spacing, since each star's x is i times centerX
	 * divided by SPRITE_COUNT minus 1.
	 */
	private static int SPRITE_COUNT = 5;
	/**
	 * Percentage from 0 to 100 once createScore has run with non-negative counters; it is static
	 * so that createStars can read it.
	 */
	static float accuracy;
	private BitmapTexture mBitmapTexture = null;
	/**
	 * Gates onSceneTouchEvent and is set by the onModifierFinished callbacks, so a touch can leave
	 * the scene only after a two-second entrance animation ends.
	 */
	boolean done;
	
	@Override
	public void createScene() {
		createBackground();
		createBucket();
		// createScore must run before createStars, because createStars reads accuracy, which
		// createScore sets.
		createScore();
		createStars();
		MoveYModifier mod;
		mod = new MoveYModifier(1f,0, camera.getCenterY() *3/2,
				 EaseBackOut.getInstance()){

		    @Override
		    protected void onModifierFinished(IEntity pItem) {
		       done = true;
		    }

		};
		setBackgroundEnabled(true);
		// Unlocks the next level only when the level just played is the furthest reached:
		// maxLevelReached 3 with levelClicked 3 gives 4, while replaying level 1 leaves it at 3.
		if(resourcesManager.levelClicked == resourcesManager.maxLevelReached){
			resourcesManager.maxLevelReached++;
		}
		setOnSceneTouchListener(this);
	}

	private void createStars() {
		for (int i=1;i<=SPRITE_COUNT;i++)
		{
			// Stars are spaced by centerX/4, so with centerX 400 star 1 sits at 100 plus half the
			// star width and star 5 at 500 plus half the width.
			Sprite s = new Sprite(i*camera.getCenterX()/(SPRITE_COUNT-1) + resourcesManager.mStar.getWidth()/2, camera.getCenterY()/2, resourcesManager.mStar, vbom);
			MoveYModifier mod;
			// Moves each star's y from 0 to a quarter of centerY over two seconds, replacing the y
			// given in the constructor; its finish also sets done.
			mod = new MoveYModifier(2f,0, camera.getCenterY()/4,
					 EaseBackOut.getInstance()){

			    @Override
			    protected void onModifierFinished(IEntity pItem) {
			       done = true;
			    }

			};
			// Create a LoopEntityModifier with a SequenceEntityModifier as the
			// parameter
			LoopEntityModifier emod = new LoopEntityModifier(
					new SequenceEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(2f, 0.75f ,1.5f),
							new RotationByModifier(3f, 360)),new ParallelEntityModifier(
							new ScaleModifier(2f, 1.5f ,0.75f),
									new RotationByModifier(3f, 360))));
			// The cast applies to accuracy before the divisions, so both divisions are integer
			// divisions. For example, 87.5 gives 87/10 = 8, then 8/2 = 4 stars, and 100 gives 5
			// stars.
			int intStars = (int)accuracy/10/2;
			Log.i("Accuracy","you should have " + intStars + " stars");
			// Stars beyond the earned count are tinted almost black. With 4 earned only star 5 is
			// dimmed, and accuracy under 20 gives 0 stars, so all five are dimmed.
			if(intStars < i ) s.setColor(10/255f, 10/255f, 10/255f);
			s.registerEntityModifier(mod);
			// The looping modifier alternates two three-second phases, each turning 360 degrees
			// while scaling between 0.75 and 1.5 during its first two seconds, and it runs
			// alongside the drop from mod.
			s.registerEntityModifier(emod);
			attachChild(s);
		}
	}

	private void createScore() {	
		// Only intTouchCount is cast, which is enough to make this a float division. Start 3,
		// level 2 and 2 touches give 1 - 2/8 = 0.75, and no touches give 1.
		accuracy = 1 - ((float)resourcesManager.intTouchCount/(resourcesManager.intStartNbr*resourcesManager.levelClicked + resourcesManager.intTouchCount));
		// When intTouchCount and the product are both zero, the division is 0/0 and yields NaN,
		// which is shown as 0 instead.
		if(Float.isNaN(accuracy)) accuracy  = 0;
		accuracy = accuracy*100;		
		// Two decimals, so 0.75 becomes 75.00%.
		Text text = new Text(0,0,resourcesManager.mfont,String.format("%.2f", accuracy)+ "%", vbom);
		
		// x centers the label; y is its end point, the camera height minus twice the label height.
		int x = (int) (camera.getWidth()/2 - text.getWidth()/2);
		int y = (int) (camera.getHeight() - text.getHeight() *2);
		
		done = false;
		// The label starts beyond the camera's height so that mod3 can bring it in to y.
		text.setPosition(x, camera.getHeight() + text.getHeight());

		MoveYModifier mod3;
		mod3 = new MoveYModifier(2f,text.getY(), y,EaseBackOut.getInstance()){

		    @Override
		    protected void onModifierFinished(IEntity pItem) {
		       done = true;
		    }

		};
		
		attachChild(text);
		
		text.registerEntityModifier(mod3);
		
	}

	private void createBackground() {
		// Black clear color with a parallax change rate of 5 per second. Each layer's factor
		// scales that rate, so the front layer (-10) scrolls twice as fast as the middle one (-5),
		// and the back layer (0) stays still.
		AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5);
		// With y at the camera height minus the layer height, the back layer's y plus its height
		// equals the camera height.
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, new Sprite(0, camera.getHeight() - resourcesManager.mParallaxLayerBack.getHeight(), resourcesManager.mParallaxLayerBack, vbom)));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-5.0f, new Sprite(0, 100, resourcesManager.mParallaxLayerMid, vbom)));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-10.0f, new Sprite(0, 300, resourcesManager.mParallaxLayerFront, vbom)));
		setBackground(autoParallaxBackground);
		
	}

	/**
	 * The back key does nothing here, so this screen is left only by touch.
	 */
	@Override
	public void onBackKeyPressed() {
		
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SCORES;
	}

	@Override
	public void disposeScene() {
		
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Before done is set, touches have no effect; returning true consumes every scene touch
		// either way.
		if(done)
		{
			// Detach and dispose come before the switch, so this scene is gone before SceneManager
			// builds and shows the new LevelScene.
			detachSelf();
			dispose();
			SceneManager.getInstance().gotoLevels();
		}
		return true;
	}
	
	private void createBucket() {
		AnimatedSprite sprBucket;
		sprBucket = new AnimatedSprite(camera.getCenterX() - getScaleCenterX(), 
				camera.getCenterY() - getScaleCenterY(), 
				               resourcesManager.mPopcornBuckets, vbom);
		int x = (int) (camera.getWidth()/2 - sprBucket.getWidth()/2);
		int y = (int) (camera.getHeight()/2 - sprBucket.getHeight()/2);
		
		// Starts at the centered x but beyond the camera's height; mod2 moves it to the centered y
		// over two seconds.
		sprBucket.setPosition(x, camera.getHeight() + sprBucket.getHeight());

		MoveYModifier mod2;
		mod2 = new MoveYModifier(2f,sprBucket.getY(), y,EaseBackOut.getInstance());
		sprBucket.registerEntityModifier(mod2);
		sprBucket.setScale(2);
		registerTouchArea(sprBucket);
		// The scale center x becomes the texture width, and the MoveModifier below reads it back.
		// With a width of 128, that modifier moves y from camera height plus 128 to camera height
		// minus 64.
		sprBucket.setScaleCenterX(resourcesManager.mPopcornBuckets.getWidth());
		resourcesManager.mArrSprites.add(sprBucket);
		// Runs alongside mod2 for the same two seconds, holding x at centerX minus this scene's
		// own scale center x.
		sprBucket.registerEntityModifier(new 
				MoveModifier(2, camera.getCenterX() - getScaleCenterX() , 
						camera.getCenterX() - getScaleCenterX() ,
						camera.getHeight() + sprBucket.getScaleCenterX() ,
						camera.getHeight() - sprBucket.getScaleCenterX()/2f ,
				EaseBackOut.getInstance()));
		attachChild(sprBucket);
		
	}

}
