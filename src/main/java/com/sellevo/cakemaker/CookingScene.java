/*
 * Runs the baking step. Five cookie sprites in the chosen color (intBucketColor) sit in a column
 * on the left, and each can be dragged onto the oven. A drop plays a bounce into the oven, counts
 * the ingredient and removes its touch area, while blncollides blocks any other drag or drop until
 * that animation's listener clears it. After five drops, the oven button toggles blnCook, which
 * shrinks and regrows the ingredients and lets the update handler spin them. The same handler
 * fades the star sprites left along each drag path, and the next button pulses and then switches
 * to the flavor scene.
 */
package com.sellevo.cakemaker;

import android.util.Log;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.opengl.util.GLState;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackInOut;

/**
 * Ingredients are dragged into the oven. After five drops, the oven button spins them, and the
 * next button leads to the flavor scene.
 */
public class CookingScene extends BaseScene implements ClickDetector.IClickDetectorListener{
	Sprite sprOven,sprOvenButton, sprMixed;
	
	/**
	 * True while a dropped ingredient animates into the oven. It blocks dragging and further drops
	 * until MixListener flips it back.
	 */
	private boolean blncollides;
	/**
	 * This flips on every oven-button press, whatever the count. An odd number of presses before
	 * the fifth drop leaves it true, so the spin in onUpdate starts by itself when the fifth
	 * ingredient lands.
	 */
	private boolean blnCook;
	private int intCurrentIngr;
	/**
	 * The five ingredient sprites in creation order. The oven button's shrink and the spin in
	 * onUpdate act on every entry.
	 */
	public ArrayList <Sprite> mArrCookies;
	public ArrayList <Sprite> mArrStars;
	private int intCookieNbr;
	/**
	 * Count of drops. Reaching 5 unlocks the oven button's effect and the spin.
	 */
	private int intNumberofIngredientsAdded;
	
	 /**
	  * Runs when a drop animation ends. Like the other field initializers here, it is assigned
	  * after createScene has run, and it is first needed on a later touch.
	  */
	 IEntityModifier.IEntityModifierListener MixListener =new IEntityModifier.IEntityModifierListener(){
		@Override
		public void onModifierStarted(
				IModifier<IEntity> pModifier,
				final IEntity pItem) {
			
		}
	 
		@Override
		public void onModifierFinished(
				IModifier<IEntity> pModifier,
				final IEntity pItem) {
	    	detachSelf();
	    	// Toggling here, rather than setting false, relies on blncollides being true, which
	    	// the drop that started this animation set.
	    	blncollides=!blncollides;
	    	Log.i("Ingredients","You have added "+intNumberofIngredientsAdded+" ingredients...");
		}
	};
	
	 IEntityModifier.IEntityModifierListener moveListener =new IEntityModifier.IEntityModifierListener(){
		@Override
		public void onModifierStarted(
				IModifier<IEntity> pModifier,
				final IEntity pItem) {
			
		}
	 
		@Override
		public void onModifierFinished(
				IModifier<IEntity> pModifier,
				final IEntity pItem) {
	    	SceneManager.getInstance().gotoFlavor();
		}
	};
	
	
	@Override
	public void createScene() {
		// The lists must exist before createingredients and addStars fill them. Attach order sets
		// draw order, so ingredients come after the oven and are drawn over it.
		initArrs();
	    createBackground();
	    createTableCloth();
		createOven();
		createOvenButtonOn();
		createingredients();
		showNext();
		createMix();
	
		// Binding sends later move and up events to the sprite that got the down event, so an
		// ingredient keeps following a fast drag that leaves its bounds.
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		

		this.registerUpdateHandler(new IUpdateHandler() {
	         
	         
	        @Override
	         public void onUpdate(float pSecondsElapsed) {
	        	// Rotation is added per update call, so the spin speed follows the frame rate: 2
	        	// degrees per frame is 120 degrees per second at 60 frames per second.
	        	if (intNumberofIngredientsAdded >= 5 && blnCook){
	        		for (Sprite sprCookies : mArrCookies) {
	        			float curRot=sprCookies.getRotation();
	        			sprCookies.setRotation(curRot + 2f);
	        			}
	        	}
	         
	     		if (pSecondsElapsed < 300){
	     			// Each frame a star moves one pixel on both axes and loses 0.1 alpha and 0.1
	     			// scale. From alpha 1 it reaches the 0.1 threshold after about nine frames and
	     			// is detached, and its scale of 0.25 drops below zero on the third frame.
	     			for(Sprite sprStar:mArrStars)
	     			{
	     				sprStar.setX(sprStar.getX()+1);
	     				sprStar.setY(sprStar.getY()+1);
	     				float alpha =sprStar.getAlpha();
	     				alpha=(float) (alpha-0.1);
	     				sprStar.setAlpha(alpha);
	     				float scale =sprStar.getScaleX();
	     				scale=(float) (scale-0.1);
	     				sprStar.setScale(scale);
	     				if (sprStar.getAlpha() <=0.1f)
	     				{
	     					sprStar.detachSelf();
	     					
	     				}
	     			}
	     		}
	     		else{
	     			
	     			return;
	     		}
	         }
			@Override
			public void reset() {
				
			}
	     });
	
	}
	private void createTableCloth(){
		Sprite sprCloth = new Sprite(0, 0, resourcesManager.mTableCloth, vbom)
        {
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera)
            {
                super.preDraw(pGLState, pCamera);
                pGLState.enableDither();
            }
        };
        
       
		// Over two seconds the cloth eases from the origin to (centerX / 3, centerY * 1.5) and
		// turns to -45 degrees, while it grows from half to double size in the first 1.5 seconds.
		ParallelEntityModifier entityModifier = new ParallelEntityModifier(
                new MoveModifier(2, 0, 0, camera.getCenterX()/3, (camera.getCenterY()*1.5f), EaseBackInOut.getInstance()),
                new ScaleModifier(1.5f, 0.5f, 2),
                new RotationModifier(2, 0, -45));
        sprCloth.registerEntityModifier(entityModifier);
        
        attachChild(sprCloth);
	}
	private void initArrs(){
		
		mArrStars = new ArrayList<Sprite>();
		
		mArrCookies=new ArrayList<Sprite>();

	}
	private void createMix(){
		
		// Use the selected cookie tile
		resourcesManager.mCookies.setCurrentTileIndex(resourcesManager.intBucketColor);		
		
		sprMixed = new AnimatedSprite(0, 0, resourcesManager.mCookies,
				vbom);
		sprMixed.setPosition(camera.getCenterX(), camera.getCenterY());
		sprMixed.setScale(0.25f);
		sprMixed.setVisible(false);
		attachChild(sprMixed);
	}
	
	private void addStars(float x, float y){
		// The tile index is set each time because the region is shared and BucketColorScene moves
		// it while building its grid, so each star uses the selected color's tile.
		resourcesManager.mCookies.setCurrentTileIndex(resourcesManager.intBucketColor);
		 Sprite starFace= new Sprite(x, y, resourcesManager.mCookies,
					vbom) ;
		 attachChild(starFace);
		 starFace.setScale(0.25f);
		 mArrStars.add(starFace);
	}
	
	private void createingredients(){
		
		
		for (int i = 0; i<5; i++) {
			final int f=i;
			
			// Use the selected cookie tile for the ingredients
			resourcesManager.mCookies.setCurrentTileIndex(resourcesManager.intBucketColor);		
			
			Sprite sprIngredient = new Sprite(0, 0,
					resourcesManager.mCookies,
					vbom) {
				// The scale a press starts from, given back on release.
				float fltScale;
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
												float pTouchAreaLocalX,
												float pTouchAreaLocalY) {
					switch(pSceneTouchEvent.getAction()){
		            case TouchEvent.ACTION_DOWN:
		            	fltScale =this.getScaleX();
		            	this.setColor(0.7058824f,0.7058824f,0.7058824f);
		            	// A press enlarges the ingredient by 20%, for example from 0.25 to 0.3,
		            	// and ACTION_UP restores fltScale.
		            	this.setScale(fltScale *1.2f); 
		             	resourcesManager.sMove.play();            	
	            		break;
	
	                case TouchEvent.ACTION_UP:
	                	this.setScale(fltScale);
	                	this.setColor(1.0f,1.0f,1.0f);
	                	
	
	                	break;
	                	
	                case TouchEvent.ACTION_MOVE:
	                	// A star is left at the position before the move on every move event, even
	                	// while blncollides holds the sprite still.
	                	addStars(this.getX(),this.getY());
		                if (!blncollides){
		                	this.setPosition(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		                }
	                	
		                // The check runs after the move, so the ingredient has to be dragged until
		                // it overlaps the oven. blncollides lets only one drop animate at a time.
		                if (this.collidesWith(sprOven)&& !blncollides){
		                	blncollides=!blncollides;
		                	resourcesManager.sHurray.play();
		                	intCurrentIngr=f;
		                	// Moves the ingredient to y = centerY - 50, then to its slot at x =
		                	// centerX + (f - 2) * 50 (f = 0 gives centerX - 100, f = 4 gives
		                	// centerX + 100). It then swings to centerY + 100 and back and scales
		                	// 1 to 0.8 to 1 to 0.25, 1.02 seconds in all, before MixListener runs.
		                	SequenceEntityModifier entityModifier = new SequenceEntityModifier(
		                			new MoveYModifier(0.1f,this.getY(),camera.getCenterY()-50),
		                			new MoveXModifier(0.1f,this.getX(),camera.getCenterX()+(f-2)*50),
									new MoveYModifier(0.3f,camera.getCenterY()-50,camera.getCenterY()+100),
		                			new MoveYModifier(0.3f,camera.getCenterY()+100,camera.getCenterY()-50),
		                			new ScaleModifier(0.09f , 1, 0.8f),
									new ScaleModifier(0.07f , 0.8f, 1),
									new ScaleModifier(0.06f , 1, 0.25f, MixListener)); 


							registerEntityModifier(entityModifier);
							// Five drops are what the oven button and the spin in onUpdate wait
							// for. A dropped ingredient takes no more touches, so it counts once.
							intNumberofIngredientsAdded++;
							unregisterTouchArea(this);
		                	}
	                	break;
					}
					return true;
				}
				
			
			};
			sprIngredient
					.setScale(0.25f);
			// Stacks the five ingredients in equal fifths of the screen height at x = 100. With a
			// 480-pixel height they sit at y = 48, 144, 240, 336 and 432.
			sprIngredient.setPosition(100, (camera
					.getHeight() / 5) * (i+0.5f));

			attachChild(sprIngredient);

			mArrCookies.add(sprIngredient);
			
			registerTouchArea(sprIngredient);
			// Front-to-back traversal checks touch areas registered later first, so these
			// ingredients get touches before the oven, which was registered earlier.
			setOnAreaTouchTraversalFrontToBack();
		}
		
		
	}
	
	private void createOvenButtonOn() {

        sprOvenButton = new Sprite(0, 0, resourcesManager.mOvenButtonOn, vbom)
        {
            // The scale a press starts from, given back on release.
            float fltScale;
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                switch (pSceneTouchEvent.getAction())
                {
                    case TouchEvent.ACTION_DOWN:
                    	 fltScale =this.getScaleX();
                    	 this.setColor(0.7058824f,0.7058824f,0.7058824f);
                    	 this.setScale(fltScale*1.2f);
                    	 blnCook=!blnCook;
                    	 // Only a press that finds five drops and also turns blnCook on starts the
                    	 // shrink. A press that turns it off just stops the spin in onUpdate.
                    	 if (intNumberofIngredientsAdded >= 5 && blnCook){
                    		 resourcesManager.sOvenOn.play();
                    	for (Sprite sprCookies : mArrCookies) {
                    		// Each ingredient shrinks from 0.4 to nothing in 0.2 s, regrows to 0.4
                    		// over 1 s, then settles at 0.1 over 0.9 s, 2.1 s in all, while
                    		// onUpdate spins it.
                    		SequenceEntityModifier entityModifier = new SequenceEntityModifier(
    								new ScaleModifier(1f / 5, 0.4f, 0),
    								new ScaleModifier(5f / 5, 0, 0.4f),
    								new ScaleModifier(4.5f / 5, 0.4f, 0.1f)); 
                    		sprCookies.registerEntityModifier(entityModifier);
						}
                    	}
                    break;

                    case TouchEvent.ACTION_UP:
                    	this.setScale(fltScale);
                    	this.setColor(1.0f,1.0f,1.0f);
                    break;
                }
                
                return true;
            }
        };
        
		// Idle pulse that goes from 1 to 0.8 and back, one second each way, repeating forever.
		LoopEntityModifier entityModifier = new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(1.0f, 1.0f,
						0.8f), new ScaleModifier(1.0f, 0.8f, 1.0f))); 
		
        sprOvenButton.registerEntityModifier(entityModifier);
		         
        sprOvenButton.setPosition(camera.getCenterX(), (camera.getCenterY()*5)/3);
        attachChild(sprOvenButton);

        registerTouchArea(sprOvenButton);
        setOnAreaTouchTraversalFrontToBack();
	}
	
	private void createOven() {

        sprOven = new Sprite(0, 0, resourcesManager.mOven, vbom)
        {
            @Override
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                // Returning true consumes every touch on the oven, so a touch that reaches it is
                // not passed to areas behind it.
                return true;
            }
        };
        sprOven.setPosition(camera.getCenterX(), camera.getCenterY());
        sprOven.setScale(2f);
        attachChild(sprOven);

        registerTouchArea(sprOven);
	}


	@Override
	public void onBackKeyPressed() {
    	Log.i("Back","Back key was pressed");
        SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return null;
	}

	@Override
	public void disposeScene() {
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
	public void onClick(ClickDetector pClickDetector, int pPointerID,
			float pSceneX, float pSceneY) {
		
	}
	
	protected void showNext()
    {
		
		Sprite mNext = new Sprite((camera.getWidth() - resourcesManager.mNext.getWidth()), ( 100), resourcesManager.mNext, vbom){
											 
		@Override
		public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
             switch(pAreaTouchEvent.getAction()){
             case TouchEvent.ACTION_DOWN:
         	
             // The press pulse lasts 0.22 s (0.09 + 0.07 + 0.06) and ends at 1.25 times size, when
             // moveListener switches to the flavor scene.
             SequenceEntityModifier entityModifier = new SequenceEntityModifier(
						new ScaleModifier(0.09f , 1, 1.25f),
						new ScaleModifier(0.07f , 1.25f, 1),
						new ScaleModifier(0.06f , 1, 1.25f, moveListener)); 

             this.setColor(0.7058824f,0.7058824f,0.7058824f);
             resourcesManager.sYummy.play();
             registerEntityModifier(entityModifier);
             // One press is enough: the scene changes when the pulse ends.
             unregisterTouchArea(this);
           	 break;
         
             case TouchEvent.ACTION_UP:          	
            	
             	this.setColor(1.0f,1.0f,1.0f);
             	
             	break;
             }
			return true;
		}
		
		
		};
		
LoopEntityModifier entityModifier = new LoopEntityModifier(
new SequenceEntityModifier(new ScaleModifier(1.0f, 1.0f,0.8f), new ScaleModifier(1.0f, 0.8f, 1.0f))); 
     
        mNext.registerEntityModifier(entityModifier);
        registerTouchArea( mNext );
		attachChild(mNext);
	  }
}
