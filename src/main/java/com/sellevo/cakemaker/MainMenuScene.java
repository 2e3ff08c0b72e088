/*
 * Builds the main menu screen: a stretched background, an animated cloth and header, touchable
 * apps and mute sprites, and a MenuScene child holding start, info and quit items. It then starts
 * the background music and loads the game resources. Menu clicks arrive in onMenuItemClicked,
 * which plays a button sound and either switches scene through SceneManager or opens a dialog. The
 * quit and info dialogs are plain Scenes installed with setChildScene in place of menuChildScene,
 * and their buttons put menuChildScene back, so it must be built before any dialog opens. The mute
 * state is simply whether resourcesManager.sBackGround is playing, along with the sound manager's
 * master volume.
 */
package com.sellevo.cakemaker;

import android.util.Log;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.modifier.ease.EaseBackInOut;
import org.andengine.util.modifier.ease.EaseBackOut;

public class MainMenuScene extends BaseScene  implements MenuScene.IOnMenuItemClickListener{
	/**
	 * Item IDs passed to SpriteMenuItem and matched by the switch in onMenuItemClicked; each must
	 * be unique for the switch to tell items apart.
	 */
	private static final int MENU_PLAY = 0;
	private static final int MENU_QUIT = 1;
	private static final int MENU_LEVELS = 2;
	private static final int MENU_MORE = 3;
	private static final int MENU_INFO = 4;
	private LevelScene levelScene;
	/**
	 * Built once in createMenuChildScene and reinstated by every dialog button that returns to the
	 * menu, since a Scene holds only one child scene at a time.
	 */
	private MenuScene menuChildScene;
	private Scene dialogYesNo;

	@Override
	public void createScene() {

		// Children are drawn in the order they are attached, so the background must come first and
		// the cloth and header follow it; the menu child scene is drawn over all of them.
		createBackground();
		createTableCloth();
		createHeader();
		createAppMenu();
		createMuteButton();
		createMenuChildScene();
		createMusic();
		resourcesManager.loadGameResources();
	}

	private void createMuteButton() {
		resourcesManager.mMute.setCurrentTileIndex(0);
		// The sprite is placed by its centre, so it sits half its width in from the right edge and
		// half its height up from the bottom: with an 800-wide camera and a 64-pixel tile, x = 800
		// - 32 = 768, so its right edge meets the screen edge.
		Sprite mMute = new Sprite(camera.getWidth() - resourcesManager.mMute.getWidth()
		        / 2, 0 + resourcesManager.mMute.getHeight()
		        / 2, resourcesManager.mMute, vbom) {
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
			        final float pTouchAreaLocalX,
			        final float pTouchAreaLocalY) {
				switch(pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_MOVE:

					break;
				case TouchEvent.ACTION_DOWN:
					setScale(1.2f);
					// Toggles on press rather than release, using the music's playing state as the
					// flag; the master volume of 0 or 1 also silences or restores sound effects
					// along with the music.
					if (resourcesManager.sBackGround.isPlaying()) {
						setColor(0.7058824f, 0.7058824f, 0.7058824f);
						resourcesManager.sBackGround.pause();
						engine.getSoundManager().setMasterVolume(0f);
					}
					else {
						setColor(1f, 1f, 1f);
						resourcesManager.sBackGround.play();
						engine.getSoundManager().setMasterVolume(1f);
					}
					break;
				case TouchEvent.ACTION_UP:
					setScale(1f);
					break;
				}
				return true;
			};
		};
		registerTouchArea(mMute);
		attachChild(mMute);
	}
	

	private void createHeader() {
		  Sprite sprMaker = new Sprite(0, 0,
				resourcesManager.mCookieMaker, vbom){                               
	          protected void preDraw(GLState pGLState, Camera pCamera) {             
	                super.preDraw(pGLState, pCamera);                      
	                pGLState.enableDither();                                       
	              }
	         };
	         sprMaker.setScale(1f);
	         float fltScale = sprMaker.getScaleX();
	         // Horizontally centred, with y = height minus half the sprite height so its top edge
	         // touches the top of the camera.
	         sprMaker.setPosition(camera.getCenterX(), camera.getHeight() - sprMaker.getHeight() / 2);
	         // fltScale was read right after setScale(1f), so each 6-second cycle waits 3 s,
	         // shrinks from 1 to 0.8 over 1 s, then eases back to 1 over 2 s, and repeats.
	         LoopEntityModifier mod = new LoopEntityModifier(new SequenceEntityModifier(
				new DelayModifier(3), new ScaleModifier(1, fltScale, fltScale * 0.8f), new ScaleModifier(2, fltScale * 0.8f, fltScale, EaseBackInOut.getInstance())));
		
	         sprMaker.registerEntityModifier(mod);
	         attachChild(sprMaker);
		
	}

	private void createTableCloth() {
		Sprite sprCloth = new Sprite(0, 0, resourcesManager.mTableCloth, vbom){                               
	          protected void preDraw(GLState pGLState, Camera pCamera) {             
	                super.preDraw(pGLState, pCamera);                      
	                pGLState.enableDither();                                       
	              }
        };
        // Runs once, with the three modifiers together: a 2 s eased move from (0,0) to (centerX/3,
        // centerY*1.5), a 1.5 s scale from 0.5 to 2, and a 2 s turn from 0 to -45 degrees; on an
        // 800x480 camera the target is about (133, 360).
        ParallelEntityModifier entityModifier = new ParallelEntityModifier(
				new MoveModifier(2, 0, 0, camera.getCenterX() / 3, camera.getCenterY() * 1.5f, EaseBackInOut.getInstance()),
				new ScaleModifier(1.5f, 0.5f, 2), new RotationModifier(2, 0, -45)
                );
        sprCloth.registerEntityModifier(entityModifier);

        attachChild(sprCloth);
		
	}

	private void createAppMenu() {
		// The centre is offset from the bottom-left corner by half of mMenu's size, while the
		// drawn texture is mApps.
		Sprite mApps = new Sprite(0 + resourcesManager.mMenu.getWidth() / 2, 0 + resourcesManager.mMenu.getHeight() / 2,
				resourcesManager.mApps, vbom){
			
		        public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
	                final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pAreaTouchEvent.getAction()) {
				// The action fires on release; pressing only dims the sprite and enlarges it to
				// 1.2, and release restores scale and colour first.
				case TouchEvent.ACTION_UP:
					setScale(1f);
					setColor(1f, 1f, 1f);
					resourcesManager.sHurray.play();
					resourcesManager.gotoSellevoApps();
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				case TouchEvent.ACTION_DOWN:
					setColor(0.7058824f, 0.7058824f, 0.7058824f);
					setScale(1.2f);
					break;
				}
		        return true;
		   };};
		registerTouchArea(mApps);
		attachChild(mApps);		
	}

	private void createMusic() {
		resourcesManager.sBackGround.play();
		// The mute button is built unmuted, so the sound effects are heard again too.
		engine.getSoundManager().setMasterVolume(1f);

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void onBackKeyPressed() {
		// Back opens the quit confirmation instead of leaving the menu directly.
		Log.i("back", "Back key was pressed");
		createdialogYesNo();
	}

	@Override
	public void disposeScene() {
		// Only the menu graphics are released; the game resources loaded at the end of createScene
		// stay loaded.
		resourcesManager.unloadMenuGraphics();
	}

	private void createBackground() {
		Sprite sprBack = new Sprite(0, 0, resourcesManager.mBackGround, vbom){                               
	          protected void preDraw(GLState pGLState, Camera pCamera) {             
	                super.preDraw(pGLState, pCamera);                      
	                pGLState.enableDither();                                       
	              }
	         };
		sprBack.setPosition(camera.getCenterX(), camera.getCenterY());
		// Centred and resized to the camera's exact size, so the texture stretches to fill the
		// screen whatever its own proportions.
		sprBack.setSize(camera.getWidth(), camera.getHeight());
        attachChild(sprBack);		
	}
	private void createdialogYesNo() {
			// Every child is placed around y = 0 and the whole scene then slides from y 0 up to
			// centerY, so the dialog ends up around the middle of the screen.
			Scene dialogYesNo = new Scene();
		   Sprite mDialog = new Sprite(camera.getCenterX(), 0, resourcesManager.mDialog, vbom);
		   dialogYesNo.attachChild(mDialog); 
		   // Yes sits half its width left of centre and No half its width right of centre, both
		   // half their height below the dialog's origin, so equal-width buttons end up side by
		   // side.
		   Sprite mYes = new Sprite(camera.getCenterX() - resourcesManager.mYes.getWidth() / 2, -resourcesManager.mYes.getHeight() / 2, 
				   resourcesManager.mYes, vbom){
		        public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
	                    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					switch(pAreaTouchEvent.getAction()) {
					case TouchEvent.ACTION_UP:
						break;
					case TouchEvent.ACTION_MOVE:
						break;
					case TouchEvent.ACTION_DOWN:
						setColor(0.7058824f, 0.7058824f, 0.7058824f);
						setScale(1.2f);	
						// Exiting happens on the press itself, which ends the process immediately,
						// so the colour and scale changes above it are not seen.
						System.exit(0);
						break;
					}
			        return true;
			   };
		   };
		   dialogYesNo.attachChild(mYes);
		   Sprite mNo = new Sprite(camera.getCenterX() + resourcesManager.mNo.getWidth() / 2, 
				   -resourcesManager.mNo.getHeight() / 2, 
				   resourcesManager.mNo, vbom){
		        public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
	                    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					switch(pAreaTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						setColor(0.7058824f, 0.7058824f, 0.7058824f);
						setScale(1.2f);
						break;
					case TouchEvent.ACTION_UP:
						resourcesManager.sHurray.play();
						// Replacing the child scene with menuChildScene removes this dialog and
						// shows the menu items again.
						setChildScene(menuChildScene);
						break;
					case TouchEvent.ACTION_MOVE:
						break;
					}
			        return true;
			   };
		   };
		   dialogYesNo.attachChild(mNo);
		   dialogYesNo.registerTouchArea(mNo);
		   dialogYesNo.registerTouchArea(mYes);
		   // The caption sits above the buttons, half a Yes-button height above the dialog's
		   // origin.
		   Text txtQuit = new Text(camera.getCenterX(), mYes.getHeight()/2, 
				   resourcesManager.mfont, "Quit?", vbom);
		   dialogYesNo.attachChild(txtQuit);
		   SequenceEntityModifier mod = new SequenceEntityModifier(
			new MoveYModifier(1, 0, camera.getCenterY(), EaseBackInOut.getInstance()));
		   dialogYesNo.registerEntityModifier(mod);
		   // With the background off, the main menu stays visible behind the dialog.
		   dialogYesNo.setBackgroundEnabled(false);
		   // This replaces menuChildScene as the single child, so the menu items are hidden while
		   // the dialog is shown.
		   setChildScene(dialogYesNo);
	}
	
	private MenuScene createMenuChildScene() {
		menuChildScene = new MenuScene(camera);
		// Each item is wrapped so it grows to 1.2 while selected and returns to 1 otherwise; the
		// order of addMenuItem calls below is the order the items are laid out.
		IMenuItem MenuItemStart = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, resourcesManager.menuStart, vbom),
				1.2f, 1);
		IMenuItem MenuItemInfo = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_INFO, resourcesManager.menuInfo, vbom),
				1.2f, 1);
		IMenuItem MenuItemQuit = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_QUIT, resourcesManager.menuQuit, vbom),
				1.2f, 1);
		menuChildScene.addMenuItem(MenuItemStart);
		menuChildScene.addMenuItem(MenuItemInfo);
		menuChildScene.addMenuItem(MenuItemQuit);

		// Lays out the items already added, so it has to come after the last addMenuItem call.
		menuChildScene.buildAnimations();
		menuChildScene.setBackgroundEnabled(false);

		// Routes every item click to onMenuItemClicked by the item's ID.
		menuChildScene.setOnMenuItemClickListener(this);
		setChildScene(menuChildScene);
		return menuChildScene;
	}


	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene,
	        IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		// Handled IDs return true, marking the click as consumed; any other ID falls through the
		// switch and returns false.
		boolean bClicked = false;
		switch(pMenuItem.getID()) {
		case MENU_PLAY:
			resourcesManager.sButton.play();
			// The scene change is requested first and loadads runs right after it, still inside
			// the click handler.
			SceneManager.getInstance().gotoMixing();
			resourcesManager.loadads();
			bClicked = true;
			break;
		case MENU_QUIT:
			resourcesManager.sButton.play();
			createdialogYesNo();
			bClicked = true;
			break;
		case MENU_LEVELS:
			resourcesManager.sButton.play();
			// A new LevelScene is created on each click rather than reusing an earlier one.
			levelScene = new LevelScene();
			SceneManager.getInstance().setScene(levelScene);
			bClicked = true;
			break;
		case MENU_MORE:
			resourcesManager.sButton.play();
			resourcesManager.gotoSellevoApps();
			bClicked = true;
			break;
		case MENU_INFO:
			resourcesManager.sButton.play();
			bClicked = true;
			createdialogInfo();
			break;
		}
		return bClicked;
	}

	private void createBucket() {
		// The tile index must be chosen before the sprite is built, since it selects which bucket
		// colour the shared tiled region shows.
		resourcesManager.mPopcornBuckets.setCurrentTileIndex(resourcesManager.intBucketColor);
		Sprite bucket = new Sprite(camera.getCenterX()-getScaleCenterX(), camera.getCenterY()-getScaleCenterY(), resourcesManager.mPopcornBuckets, vbom);
				 // y puts the top edge at the top of the camera; the loop then moves down by half
				 // the unscaled height in 0.5 s and eases back up over 1.5 s, since getHeight
				 // ignores the later setScale(2f).
				 float y = camera.getHeight() - bucket.getHeight() / 2;
			        LoopEntityModifier mod = new LoopEntityModifier(new SequenceEntityModifier(
			                        new MoveYModifier(0.5f, y, y - bucket.getHeight() / 2, EaseBackInOut.getInstance()),
			                        new MoveYModifier(1.5f, y - bucket.getHeight() / 2, y, EaseBackOut.getInstance())
			                        ));
			        bucket.registerEntityModifier(mod);
			        bucket.setScale(2f);
			        bucket.setScaleCenterX(resourcesManager.mPopcornBuckets.getWidth());
			        attachChild(bucket);
	}
	private void createdialogInfo() {
		// Built the same way as the quit dialog: children placed around y = 0, then the whole
		// scene slides up to centerY over 1 s.
		Scene dialogInfo = new Scene();
	   Sprite mDialog = new Sprite(camera.getCenterX(), 0, resourcesManager.mDialog, vbom){
	       public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
                    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					setScale(1f);
					setColor(1f, 1f, 1f);
					resourcesManager.sHurray.play();
					setChildScene(menuChildScene);
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				case TouchEvent.ACTION_DOWN:
					setColor(0.7058824f, 0.7058824f, 0.7058824f);
					setScale(1.2f);
					break;
				}
		        return true;
		   };
	   };
	   dialogInfo.attachChild(mDialog);
	   // The apps and OK buttons sit one mYes height below the origin, left and right of centre by
	   // half their widths; the apps offset uses mYes's width while drawing mApps.
	   Sprite mApps = new Sprite(camera.getCenterX() - resourcesManager.mYes.getWidth() / 2, -resourcesManager.mYes.getHeight(), 
			   resourcesManager.mApps, vbom){
	        public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
                    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setColor(0.7058824f, 0.7058824f, 0.7058824f);
					setScale(1.2f);
					break;
				case TouchEvent.ACTION_UP:
					setScale(1f);
					setColor(1f, 1f, 1f);
					resourcesManager.sHurray.play();
					resourcesManager.gotoSellevoApps();
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				}
		        return true;
		   };
	   };
	   dialogInfo.attachChild(mApps);
	   Sprite mOk = new Sprite(camera.getCenterX() + resourcesManager.mOk.getWidth() / 2, -resourcesManager.mYes.getHeight() , 
			   resourcesManager.mOk, vbom){
	        public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
                    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setColor(0.7058824f, 0.7058824f, 0.7058824f);
					setScale(1.2f);
					break;
				case TouchEvent.ACTION_UP:
					setScale(1f);
					setColor(1f, 1f, 1f);
					// OK goes back to the menu without a sound, unlike the apps and info sprites,
					// which play sHurray first.
					setChildScene(menuChildScene);
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				}
		        return true;
		   };
	   };
	   dialogInfo.attachChild(mOk);
	   // The info sprite sits a third of its texture height above the origin and is drawn at half
	   // size by setScale(0.5f).
	   Sprite mSellevoInfo = new Sprite(camera.getCenterX(), resourcesManager.mSellevo.getHeight() / 3, 
			   resourcesManager.mSellevo, vbom){
	        public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
                    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setColor(0.7058824f, 0.7058824f, 0.7058824f);
					setScale(1.2f);
					break;
				case TouchEvent.ACTION_UP:
					setScale(1f);
					setColor(1f, 1f, 1f);
					resourcesManager.sHurray.play();
					resourcesManager.gotoSellevo();
					break;
				case TouchEvent.ACTION_MOVE:
					break;
				}
		        return true;
		   };
	   };
	   mSellevoInfo.setScale(0.5f);
	   dialogInfo.attachChild(mSellevoInfo);
	   SequenceEntityModifier mod = new SequenceEntityModifier(
			   new MoveYModifier(1, 0, camera.getCenterY(), EaseBackInOut.getInstance()));
		   dialogInfo.registerEntityModifier(mod);
		   dialogInfo.registerTouchArea(mSellevoInfo);
		   dialogInfo.registerTouchArea(mOk);
		   dialogInfo.registerTouchArea(mApps);
		   // With the background off, the menu stays visible behind the info dialog, which then
		   // replaces menuChildScene as the child scene.
		   dialogInfo.setBackgroundEnabled(false);
	   setChildScene(dialogInfo);
}
}
