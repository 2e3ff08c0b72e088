/*
 * Shows a grid of cookie tiles from which the player picks a color, which is stored in the shared
 * ResourcesManager as intBucketColor before play moves on to the level scene. Every scene touch
 * goes to a click detector and a surface scroll detector. The scroll callbacks drag the camera
 * sideways, then settle it again when the drag ends. Each tile is its own touch area, so a tap
 * sets the color at once and, on release, starts a pulse whose listener plays a sound and changes
 * scenes.
 */
package com.sellevo.cakemaker;

import android.util.Log;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;
import org.andengine.opengl.util.GLState;
import org.andengine.util.modifier.IModifier;

public class BucketColorScene extends BaseScene implements ScrollDetector.IScrollDetectorListener, IOnSceneTouchListener, ClickDetector.IClickDetectorListener{
    
	private static final String TAG = "Levels";
   // ===========================================================
    // Constants
    // ===========================================================
    private static final int LEVEL_ROWS_PER_SCREEN = 2;
    private static final int LEVEL_COLUMNS_PER_SCREEN = 3;
    private static final int LEVEL_PAGES = 1;
    private static final int LEVELS = 5;
    private static final int LEVEL_PADDING = 10;

    /**
     * A horizontal drag, summed in distanceX, must go beyond this many pixels before
     * onScrollFinished considers turning a page.
     */
    private static final int TURN_PAGE_DISTANCE = 150;


    // ===========================================================
    // Fields
    // ===========================================================
    private ClickDetector clickDetector;

    private SurfaceScrollDetector surfaceScrollDetector;
    private int page = 0;
    
    /**
     * Sum of the horizontal scroll deltas since the drag started. It is reset in onScrollStarted
     * and used to undo or complete the camera move.
     */
    private float distanceX;

    @Override
    public void createScene() {

    	createBackground();
        
        this.surfaceScrollDetector = new SurfaceScrollDetector(this);
        this.clickDetector = new ClickDetector(this);

        this.setOnSceneTouchListener(this);
    
        // Binding keeps move and up events going to the tile that got the down event, even when
        // the finger leaves its bounds.
        this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		
		createLevelBoxes();
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_LEVEL;
    }


    private void createBackground()
    {
    
    	
    	 Sprite sprBack = new Sprite(0, 0, resourcesManager.mBackGround, vbom)
         {
             @Override
             protected void preDraw(GLState pGLState, Camera pCamera)
             {
                 super.preDraw(pGLState, pCamera);
                 pGLState.enableDither();
             }
         };
         
     	 sprBack.setPosition(camera.getCenterX() , camera.getCenterY());
         sprBack.setSize(camera.getWidth(),camera.getHeight());
         
         attachChild(sprBack);

    }

    @Override
    public void onBackKeyPressed() {
    	Log.i("back","Back key was pressed");
        SceneManager.getInstance().loadMenuScene(engine);
    }

    @Override
    public void disposeScene() {
    }

    // ===========================================================
    // Methods
    // ===========================================================
    @Override
    public void onClick(ClickDetector pClickDetector, int pPointerID, float touchX, float touchY) {

    }


    @Override
    public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
        this.distanceX = 0;
    }

    @Override
    public void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
       // The camera moves opposite to the finger so the content follows the drag, and only the X
       // axis scrolls.
       camera.offsetCenter(-pDistanceX, 0);
        this.distanceX += pDistanceX;
    }

    @Override
    public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {

        Log.d(TAG, "page: " + page);

        // Example: a 200-pixel drag to the right moves the camera center by -200 during onScroll.
        // With page at 0, neither paging branch applies, so the else branch offsets by +200 and
        // the camera returns to where it started.
        if (this.distanceX > TURN_PAGE_DISTANCE && page > 0) {

            page--;
            // Adding distanceX cancels the drag offset, and subtracting one camera width moves a
            // whole page left.
            camera.offsetCenter(distanceX - resourcesManager.camera.getWidth(),0);

        } else if (this.distanceX < -TURN_PAGE_DISTANCE && page < 0) {

            page++;
            // Mirror of the branch above: cancel the drag, then move one camera width right.
            camera.offsetCenter(distanceX + resourcesManager.camera.getWidth(), 0);

        } else {
            camera.offsetCenter(distanceX, 0);
        }
    }


    private void createTestBox() {
        Rectangle box = new Rectangle(10, 10, 100, 100, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                return false;
            }
        };
        attachChild(box);
        attachChild(new Text(0, 0, resourcesManager.mfont, String.valueOf(3), vbom));
    }

   private void createLevelBoxes(){
		  
	   // variable is ((height of camera /Rows per screen) -padding).converted to an integer 
		int spaceBetweenRows = (int) (camera.getHeight() / LEVEL_ROWS_PER_SCREEN) - LEVEL_PADDING ;
		// Example: an 800-pixel-wide camera gives (int)(800 / 3) - 10 = 256. With the padding
		// added back, each column starts 266 pixels after the one before, at boxX 10, 276 and 542.
		int spaceBetweenColumns =(int) (camera.getWidth() / LEVEL_COLUMNS_PER_SCREEN) -  LEVEL_PADDING;
		
		
		int level=0;
		
		int boxX = LEVEL_PADDING;
		int boxY = LEVEL_PADDING;

		
		// Loop over the level pages
		for (int i = 0; i < LEVEL_PAGES; i++) {
			
			for (int j = 0; j < LEVEL_ROWS_PER_SCREEN; j++) {
				for (int n = 0; n < LEVEL_COLUMNS_PER_SCREEN; n++) {
					
					// Captured by the touch handler to set the bucket color
					final int levelToLoad=level;
		
					// Pick the cookie tile for this level
					resourcesManager.mCookies.setCurrentTileIndex(level);
					
					// Draw the cookies on the screen
					Sprite face = new Sprite(boxX+camera.getCenterX()/3, boxY+camera.getCenterY()/2,
							resourcesManager.mCookies, vbom) {

						@Override
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
							// This is set on every touch action, not only on release, so a press
							// that never lifts has still chosen the color.
							resourcesManager.intBucketColor=levelToLoad;
							
						
							// On release, scales up, down, then up again over about 0.22 s from the
							// tile's own scale. moveListener fires at the end.
							if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
								// The pulse starts from the tile's current scale and ends 25%
								// larger. A first release goes from 0.5 to 0.625, and a second
								// release then starts from 0.625 and reaches about 0.78.
								float scale = getScaleX();
								SequenceEntityModifier entityModifier = new SequenceEntityModifier(
										new ScaleModifier(0.18f / 2, scale, scale * 1.25f),
										new ScaleModifier(0.14f / 2, scale * 1.25f, scale),
										new ScaleModifier(0.12f / 2, scale, scale * 1.25f, moveListener)); 
								registerEntityModifier(entityModifier);
							}
							
							
							return true;
						}
					};
					face.setScale(0.5f);
					attachChild(face);

					registerTouchArea(face);

					level++;

					boxX += spaceBetweenColumns+LEVEL_PADDING;
					
					// LEVELS is 5, so the loop stops once level reaches 6, after six tiles with
					// indices 0 to 5. That matches the 2 by 3 grid, so every cell is filled before
					// the break.
					if (level>LEVELS){
						break;
					}
				}
				if (level>LEVELS){
					break;
				}
				boxY += spaceBetweenRows+LEVEL_PADDING;
				boxX= LEVEL_PADDING;
			}
			boxY=LEVEL_PADDING;
		}	    
	} 
     

   /**
    * Every tile's pulse shares this listener. As a field initializer it is assigned after
    * createScene returns, which is before any tile can be touched.
    */
   IEntityModifier.IEntityModifierListener  moveListener =new IEntityModifier.IEntityModifierListener(){
	   @Override
		public void onModifierStarted(
				IModifier<IEntity> pModifier,
				final IEntity pItem) {
		}
	 
		@Override
		public void onModifierFinished(
				IModifier<IEntity> pModifier,
				final IEntity pItem) {
			resourcesManager.sYummy.play();
			SceneManager.getInstance().gotoLevels();	
						
		}

      

		
	};
	  
	  
	   @Override
		public boolean onSceneTouchEvent(Scene pScene,
				TouchEvent pSceneTouchEvent) {
			// Both detectors see every event. The click detector's onClick is empty, so only the
			// scroll detector drives any behavior.
			this.clickDetector.onTouchEvent(pSceneTouchEvent);
			this.surfaceScrollDetector.onTouchEvent(pSceneTouchEvent);
			return true;
		}
}
