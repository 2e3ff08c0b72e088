/*
 * Shows a vertical column of twenty menu items, one per tile of mMenuItems. The items slide into
 * place and, while one is dragged, the whole column scrolls through the parent's offset center. A
 * press with no drag bounces the item and adds a draggable, scaled copy of its tile to the parent
 * scene. The icon touch handlers share previous, distanceX and blnMoved, and the scroll-detector
 * callbacks reuse distanceX to choose a page; with one page, the snap always takes the same
 * branch.
 */
package com.sellevo.cakemaker;

import android.util.Log;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.batch.SpriteGroup;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.opengl.util.GLState;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class ScrollMenuScene extends BaseScene implements ScrollDetector.IScrollDetectorListener,IOnSceneTouchListener, ClickDetector.IClickDetectorListener {

	private static final int LEVEL_PADDING = 5;
	/**
	 * Number of icons built, and therefore the tile indices 0 to 19 that mMenuItems must provide.
	 */
	private static final int LEVELS = 20;
	private static final int LEVEL_COLUMNS_PER_SCREEN = 10;
	private static final int LEVEL_ROWS_PER_SCREEN = 2;
	/**
	 * With one page, onScrollFinished can never change page, since a turn needs page above 0 or
	 * below LEVEL_PAGES minus 1, which is 0.
	 */
	private static final int LEVEL_PAGES = 1;
	/**
	 * Drag total in distanceX past which onScrollFinished turns a page.
	 */
	private static final int TURN_PAGE_DISTANCE = 150;
	private static final String TAG = "Levels";
	private SpriteGroup sprQuitGroup;
	public HUD mHud;
	public ArrayList<Sprite> mArrSpriteItems;
	/**
	 * Set by any icon's ACTION_MOVE and cleared on ACTION_UP, which tells a tap from a drag. It is
	 * shared, so it applies to whichever icon receives the release.
	 */
	private boolean blnMoved = false;

	private float mCurrentX = 0;

	/**
	 * Despite the name, it sums vertical amounts: offset values in the icon handlers and y
	 * distances in onScroll.
	 */
	private float distanceX ;
	private Rectangle scrollBar ;

	private int page = 0;
	/**
	 * Offset center y plus finger y at press time; a drag then sets the offset to previous minus
	 * the current finger y.
	 */
	private float previous;	
	private FlavorScene scene;
	private float fltLast;

	@Override
	public void createScene() {
		mArrSpriteItems = new ArrayList<Sprite>();
		setOnSceneTouchListener(this);
		// With binding, an icon that got ACTION_DOWN keeps receiving move and up events after the
		// finger leaves it, which a drag that moves the whole column relies on.
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		// One menu item wide and one camera height tall.
		setSize(resourcesManager.mMenuItems.getWidth(),camera.getHeight());
		createIcons();	
	}


	private void createIcons() {
		for (int i=0; i<LEVELS; i++)
		{			
			// Initial y of i item heights; the setPosition call below replaces it.
			fltLast = i * resourcesManager.mMenuItems.getHeight();
			// Selects tile i before the sprite is built from the region, so each icon shows its
			// own item.
			resourcesManager.mMenuItems.setCurrentTileIndex(i);
			// Final copy of i for the anonymous class, used as the tile index on a tap.
			final int f = i;
			Sprite pIcon = new Sprite(100, fltLast, resourcesManager.mMenuItems, vbom)

					{
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					
					switch(pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:

						//Press
						setScale(1.5f);
						// The offset and the finger's y at press time are the reference for the drag
						// delta in ACTION_MOVE.
						previous = getParent().getOffsetCenterY() + pSceneTouchEvent.getY();
						// A new press restarts the drag total.
						distanceX = 0;
						break;

					case TouchEvent.ACTION_UP:

						//Release
						setScale(1f);
						// Only a release with no ACTION_MOVE since the press counts as a tap; the
						// bounce lasts 0.09 + 0.07 + 0.06 = 0.22 seconds.
						if(!blnMoved)
						{
							SequenceEntityModifier modifier = new SequenceEntityModifier(new ScaleModifier(0.09f, 0.8f , 1f),new ScaleModifier(0.07f, 1.1f , 0.8f),new ScaleModifier(0.06f, 0.8f , 1f));
							registerEntityModifier(modifier);
							addNewItem(f);
						}			

						blnMoved = false;	
						break;

					case TouchEvent.ACTION_MOVE:

						//Drag
						getParent().setOffsetCenter(0, previous-pSceneTouchEvent.getY());
						// Adds the whole current offset, not the change since the last event: a
						// press at y 300 followed by a move to 260 sets the offset to 40 and adds
						// 40.
						distanceX += getParent().getOffsetCenterY();
						blnMoved = true;
						break;

					}

					return true;
				}
			};			
			attachChild(pIcon);
			registerTouchArea(pIcon);		
			// Icons are spaced by the item width, starting at minus centerY: with width 100 and
			// centerY 240, icon 3 ends at 60 and icon 0 at -240.
			float y = (float)i*resourcesManager.mMenuItems.getWidth()-camera.getCenterY() ;				
			pIcon.setPosition(0,y);
			// Slides each icon over three seconds from y 50 to its slot.
			pIcon.registerEntityModifier(new 
					MoveModifier(3, 0, 0 , 50 , y ,
							EaseBackInOut.getInstance()));
		}		
	}

	private void addNewItem(int f) {
		resourcesManager.sHurray.play();
		// Picks tile f so the popup shows the tapped item.
		resourcesManager.mMenuItems.setCurrentTileIndex(f);
		Sprite sprPopUp = new Sprite(camera.getCenterX(), camera.getCenterY(), resourcesManager.mMenuItems, vbom)

				{
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {				
				// Press and release scale by levelClicked: level 2 gives 0.8 while held and 0.6
				// after release, and level 0 shrinks the popup to nothing.
				switch(pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					//Press					
					setScale(resourcesManager.levelClicked*0.4f);
					Log.i("Scroll Menu", "Down");
					break;

				case TouchEvent.ACTION_UP:

					//Release	
					Log.i("Scroll Menu", "Up");
					setScale(resourcesManager.levelClicked*0.3f);
					break;

				case TouchEvent.ACTION_MOVE:		
					//Drag
					setPosition(pAreaTouchEvent.getX(),pAreaTouchEvent.getY());
					break;

				}

				return true;

			}

				};
				// Scale the popup in while moving it into place.
				ParallelEntityModifier mod = new ParallelEntityModifier(new ScaleModifier(1.0f, 0.0f, 1.0f), new MoveModifier(1.0f, 0.0f,0.0f, camera.getWidth() - 100,camera.getHeight()-100,EaseBackInOut.getInstance()));
				// Over one second the popup moves from (0, 0) to 100 short of the camera's width
				// and height.
				sprPopUp.registerEntityModifier(mod);

				// The popup goes on the parent scene rather than on this menu.
				mParentScene.attachChild(sprPopUp);				
				// These calls need a parent scene. Front-to-back traversal hands touches to the
				// most recently attached popup first, and binding on down keeps a dragged popup
				// receiving moves after the finger outruns it.
				mParentScene.setOnAreaTouchTraversalFrontToBack();
				mParentScene.registerTouchArea(sprPopUp);
				mParentScene.setTouchAreaBindingOnActionDownEnabled(true);



	}


	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LEVEL;
	}


	private void createBackground() {
		Sprite sprBack = new Sprite(0,0, resourcesManager.mDialogBig, vbom)
		{
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera)
			{
				super.preDraw(pGLState,pCamera);                                                                        
				// Dithering is enabled just before this sprite draws.
				pGLState.enableDither();
			}

		};
		// Fifty units wider than one item and five camera heights tall.
		sprBack.setSize(resourcesManager.mMenuItems.getWidth()+50, camera.getHeight()*5);
		sprBack.setPosition(0,camera.getCenterY());
		attachChild(sprBack);
	}

	@Override
	public void onBackKeyPressed() {
		Log.i("back","Back key was pressed");
		// Only detaches this menu from its parent; nothing is disposed.
		detachSelf();		

	}

	@Override
	public void disposeScene() {

	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Reports scene touches as unhandled; icons and popups handle their own touches in
		// onAreaTouched.
		return false;
	}


	@Override
	public void onClick(ClickDetector pClickDetector, int pPointerID,
			float pSceneX, float pSceneY) {

	}


	@Override
	public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID,
	float pDistanceX, float pDistanceY) {
		distanceX = 0;
	}

	public void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY)
	{
		Log.i("onScroll","Scrolling...");
		// Shifts the parent's offset center x by minus the y distance, while distanceX adds that
		// same y distance.
		getParent().setOffsetCenter(-pDistanceY, 0);
		distanceX += pDistanceY;
	}

	@Override
	public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		Log.d(TAG,"page: "+page);
		// With LEVEL_PAGES at 1, neither turn is possible and every branch sets the same offset:
		// distanceX of -200 with camera height 480 gives an offset y of 280.
		if(distanceX>TURN_PAGE_DISTANCE && page>0){
			// try to go to the previous page 
			page--;
			getParent().setOffsetCenter(0,distanceX + resourcesManager.camera.getHeight());
		}else if(distanceX<-TURN_PAGE_DISTANCE && page< LEVEL_PAGES-1){
			// try to go to the next page
			page++;
			getParent().setOffsetCenter(0,distanceX + resourcesManager.camera.getHeight());

		}else{
			// go back to this page
			getParent().setOffsetCenter(0,distanceX  + resourcesManager.camera.getHeight());
			
		}
		Log.d(TAG, "Distance is : " + distanceX);
	}
	
	protected void removeSprites(){
		// Unregisters and detaches each sprite in mArrSpriteItems, leaving the list itself
		// unchanged; the log reports the size of the separate resourcesManager.mArrSprites list.
		for (final Sprite sprite : mArrSpriteItems) {
			Log.i("Jump","Jumping " + resourcesManager.mArrSprites.size());
			unregisterTouchArea(sprite);
			detachChild(sprite);	
		}
	}	


}
