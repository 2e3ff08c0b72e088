/*
 * Lays out a horizontally scrolling row of five boxes with a red scrollbar and left/right arrow
 * sprites on a 300×100 view. Every scene touch goes to a click detector and then to a surface
 * scroll detector. onScroll pans the camera by the drag distance, keeps mCurrentX between mMinX
 * and mMaxX, and moves the scrollbar and arrows along with the view. Touching a box only records
 * its 1-based number in iItemClicked. createScene must set mScene and mCamera before
 * CreateMenuBoxes, which attaches to mScene and sets the mMaxX that onScroll reads.
 */
package com.sellevo.cakemaker;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;

/**
 * Horizontal scrolling menu. A row of boxes sits on this scene, and scrolling pans the camera
 * across it.
 */
public class MyMenuActivity extends BaseScene 
						implements ScrollDetector.IScrollDetectorListener,
									IOnSceneTouchListener,
									ClickDetector.IClickDetectorListener{
	
	//--------------------------------  
	// Parameters for Menu 
	// -------------------------------      
	  protected static int CAMERA_WIDTH             = 300; 
	  protected static int CAMERA_HEIGHT             = 100;
	  protected static int FONT_SIZE                 = 24;
	  /**
	   * Used as the left margin, as the row's y, and as part of the gap between boxes.
	   */
	  protected static int PADDING                 = 50;
	  protected static int MENUITEMS                 = 7;
	  
	  
	  private Camera mCamera;                              
	  private Scene mScene;       
	  
    //---------------------------------------------
    // Variable definitions
    //---------------------------------------------
    private SurfaceScrollDetector mScrollDetector;      
    private ClickDetector mClickDetector;
    
    private float mMinX = 0;  
    private float mMaxX; 
    /**
     * Pan offset from the start; scroll steps that would push it outside mMinX..mMaxX are refused.
     */
    private float mCurrentX = 0;
    private Rectangle scrollBar;
    private Sprite menuleft;      
    private Sprite menuright;
    
    /**
     * Stays -1 until a box is touched; it then holds that box's number, 1 to 5.
     */
    private int iItemClicked = -1;
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		//send all touch events to the different detectors to handle different actions
        mClickDetector.onTouchEvent(pSceneTouchEvent);   
        // Both detectors see each event, so one gesture can count as a click and as a scroll.
        mScrollDetector.onTouchEvent(pSceneTouchEvent);
		
		return true;
	}

	@Override
	public void onScroll(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		// Arrow visibility is decided from the camera position before this step is applied, so it
		// reflects the previous frame's edge.
		if(mCamera.getXMin() <= 15){
	        menuleft.setVisible(false);
	    }else{
	    	menuleft.setVisible(true);	    	
	    }
	    if(mCamera.getXMin() > mMaxX-15 ){
	        menuright.setVisible(false);
	    }else{
	    	menuright.setVisible(true);
	    }
	    // A step that would leave the range is dropped whole rather than clamped, so the view can
	    // stop up to one step short of either end.
	    if (((mCurrentX - pDistanceX) < mMinX) || ((mCurrentX - pDistanceX) > mMaxX)){
	    }else{
	        // Dragging right gives a positive distance, which moves the view left, hence the
	        // negated offset.
	        mCamera.offsetCenter(-pDistanceX, 0);
	        mCurrentX -= pDistanceX;
	      
	        //scrollbar
	        float tempX = mCamera.getCenterX() - CAMERA_WIDTH/2;
	        // Scales the view's left edge to the bar. With 50-wide boxes, mMaxX is 350 and the
	        // ratio is 650/300 ≈ 2.17. At tempX=350 the bar sits at 350+161.5=511.5, and its 138.5
	        // width ends exactly at 650, the row's end.
	        tempX += (tempX / ((mMaxX+CAMERA_WIDTH) / CAMERA_WIDTH));
	        scrollBar.setPosition(tempX, scrollBar.getY()); 
	        
	        //menucontrols
	        menuright.setPosition(mCamera.getCenterX()+ CAMERA_WIDTH/2 - menuright.getWidth(), menuright.getY());
	        menuleft.setPosition(mCamera.getCenterX()- CAMERA_WIDTH/2, menuleft.getY());
	        
	        if (mCamera.getXMin() < 0) {
	            mCamera.offsetCenter(0,0);
	            mCurrentX = 0;
	        }
	        
	    } 

		
	}

	@Override
	public void onClick(ClickDetector pClickDetector, int pPointerID,
			float pSceneX, float pSceneY) {
		// clicks are managed from individual sprites
		
	}

    private void CreateMenuBoxes() { 
        int spriteX = PADDING; 
        int spriteY = PADDING; 
        int iItem = 1; 
        //create menu items 
        for (int x = 0; x < 5; x++) { 
        	final int itemToLoad = iItem;      	
            //create boxes to click 
        	final Sprite sprite = new Sprite(spriteX, spriteY,
            		resourcesManager.mCookies,vbom){          	        
        		@Override
        		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
        		{
        			// record which item was clicked on
        			iItemClicked = itemToLoad;
        			// Returning false leaves the event unhandled by the area, so the scene touch
        			// listener still gets it and drags starting on a box can scroll.
        			return false; 
        		}
        	};        	
        	iItem++;

            //attach boxes to screen
            mScene.attachChild(sprite); 
            mScene.registerTouchArea(sprite);
            // Each box advances x by its width plus PADDING plus 20, so five 50-wide boxes end at
            // 650.
            spriteX += PADDING + 20 + sprite.getWidth();      	
        } 
        
        // here we get the scroll distance so we'd know the limit of the camera       
        mMaxX = spriteX - CAMERA_WIDTH; 
        
        // Width is CAMERA_WIDTH² / (mMaxX + CAMERA_WIDTH), the visible share of the whole row;
        // 300·300/650 ≈ 138.5 in the example.
        float scrollbarsize = CAMERA_WIDTH / ((mMaxX+CAMERA_WIDTH) / CAMERA_WIDTH); 

        scrollBar = new Rectangle(0, CAMERA_HEIGHT-20, scrollbarsize, 20,vbom);
        scrollBar.setColor(1.0f,0.0f,0.0f);

        mScene.attachChild(scrollBar);
        
        menuleft = new Sprite(0, CAMERA_HEIGHT/2-resourcesManager.menuMore.getHeight()/2, resourcesManager.menuMore,vbom);
        menuright = new Sprite(CAMERA_WIDTH - resourcesManager.menuMore.getWidth(), CAMERA_HEIGHT/2-resourcesManager.menuMore.getHeight()/2, resourcesManager.menuMore,vbom);
        mScene.attachChild(menuright);
        // The view starts at the left end, so only the right arrow is shown at first.
        menuleft.setVisible(false);
        mScene.attachChild(menuleft);   
    }

	@Override
	public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
	}
	
    @Override 
    public void onScrollFinished(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX, final float pDistanceY) { 
    }

	@Override
	public void createScene() {
		// This scene is its own target; the aliases let the detector and menu code work through
		// mScene and mCamera.
		mScene = this;
		mCamera = camera;
	    mScene.setBackground(new Background(0f, 0f, 0f));    

	    mScrollDetector = new SurfaceScrollDetector(this);   
	    mClickDetector = new ClickDetector(this);
	    mScene.setOnSceneTouchListener(this); 
	    mScene.setTouchAreaBindingOnActionDownEnabled(true);
	    mScene.setTouchAreaBindingOnActionMoveEnabled(true);
	    mScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
	    CreateMenuBoxes();

		
	}

	@Override
	public void onBackKeyPressed() {
		
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return null;
	}

	@Override
	public void disposeScene() {
		
	}



}
