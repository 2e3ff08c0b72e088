/*
 * Builds a cake-mixing scene in which the background, cloth, bowl, tray, four draggable
 * ingredients, a Next button, a hidden mixed-batter sprite and a spoon fly into place by entity
 * modifiers. Dragging an ingredient onto the bowl sets blncollides, which locks out other drags
 * while a drop-and-bounce sequence runs. When that sequence ends, MixListener detaches the dragged
 * sprite and places a scaled in-bowl tile inside the bowl. After at least four drops have landed,
 * touching the spoon clears the bowl and reveals the animated mix, and later touches spin both.
 * Pressing Next bounces the button, then moveListener switches to the bucket color scene.
 */
package com.sellevo.cakemaker;

import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;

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
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.opengl.util.GLState;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class MixScene extends BaseScene implements ClickDetector.IClickDetectorListener {

    /**
     * Index 0–3 of the ingredient whose drop is running; MixListener adds 4 to pick its in-bowl
     * tile, so ingredient 2 lands as tile 6.
     */
    private int intCurrentIngr;
    /**
     * Counts finished drops only; the spoon compares it against 4 before revealing the mix.
     */
    private int intNumberofIngredientsAdded;
	public ArrayList<Sprite> mArrIngredients;
	Sprite sprBowl;
	AnimatedSprite sprMixed;
    /**
     * True from the moment an ingredient first overlaps the bowl until its drop sequence finishes.
     * While it is true, ACTION_MOVE neither drags any ingredient nor starts another drop, so only
     * one drop runs at a time.
     */
    private boolean blncollides;

    /**
     * Registered only on the last ScaleModifier of the drop sequence, so it fires once the
     * ingredient has shrunk to zero.
     */
    IEntityModifier.IEntityModifierListener MixListener = new IEntityModifier.IEntityModifierListener()
    {
        public void onModifierFinished(IModifier<IEntity> pModifiers, IEntity pEntity)
        {
        	pEntity.detachSelf();
            // The drop counts once it has landed, so the spoon cannot clear the bowl before then.
            intNumberofIngredientsAdded++;
            // Flips the lock back to false and re-enables dragging; this relies on the collision
            // branch having set it true.
            blncollides = !blncollides;
            // The tile is chosen on the shared tiled region before the sprite below is built, so
            // that sprite takes the in-bowl tile (4–7).
            resourcesManager.mMixedSprites.setCurrentTileIndex(intCurrentIngr + 4);

            Sprite sprIngredient = new Sprite(0.0F, 0.0F, resourcesManager.mMixedSprites, vbom);
           
            sprIngredient.setScale(3.0F);
            // Half the bowl's size in bowl-local coordinates, so the child sits at the bowl's
            // center and turns with it.
            sprIngredient.setPosition(sprBowl.getWidth() / 2.0F, sprBowl.getHeight() / 2.0F);
            sprBowl.attachChild(sprIngredient);
            setOnAreaTouchTraversalFrontToBack();

            Log.i("Ingredients", "You have added " + intNumberofIngredientsAdded + " ingredients...");
        }

        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
        {
        }
    };


	
	@Override
	public void createScene() {
		// Attach order is draw order: the background is drawn at the back and the spoon on top.
		// sprBowl and sprMixed are assigned here before any touch handler reads them.
		createBackground();
		createTableCloth();
		createBowl();
		createTray();
		createingredients();
		showNext();
		createMix();
		createSpoon();
		// Binding on down keeps sending move events to the grabbed sprite even after the finger
		// leaves its bounds, which dragging depends on.
		setTouchAreaBindingOnActionDownEnabled(true);
    	setTouchAreaBindingOnActionMoveEnabled(true);
    	setOnSceneTouchListenerBindingOnActionDownEnabled(true);

	}

	private void createTray() {
		// flavor tray
		Sprite mTray = new Sprite(0, 0, resourcesManager.mFlavorTray, vbom);
		mTray.setSize(mTray.getWidth(),camera.getHeight()+100);
		
		//*******ANIMATION duration, fromX, fromY, toX, toY
		ParallelEntityModifier entityModifierTray = new ParallelEntityModifier(new MoveModifier(2f, 
				0,0,
				100,camera.getCenterY(), EaseBackInOut.getInstance()),
				new ScaleModifier(1.5f, 0.5f, 1.0f));

		// The move runs 2 s and the scale 1.5 s in parallel, so the tray reaches full size before
		// it stops at x=100, mid-height.
		mTray.registerEntityModifier(entityModifierTray);

		attachChild(mTray);

	}

	private void createTableCloth() {
		// table cloth
		Sprite sprCloth = new Sprite(0,0,resourcesManager.mTableCloth,vbom)
		{
		    @Override
		    protected void preDraw(GLState pGLState, Camera pCamera) 
		    {
		       super.preDraw(pGLState, pCamera);
		       // Dithering is switched on for each draw of this sprite, which reduces colour
		       // banding.
		       pGLState.enableDither();
		    }
		};

		// move, scale and rotate the cloth into place
		ParallelEntityModifier entityModifier = new ParallelEntityModifier(new MoveModifier(2f, 
				0,0,
				camera.getCenterX()/3,camera.getCenterY()*1.5f, EaseBackInOut.getInstance()),
				new ScaleModifier(1.5f, 0.5f, 2.0f),
				new RotationModifier(2f, 
						0,-45));

		sprCloth.registerEntityModifier(entityModifier);

		attachChild(sprCloth);

	}

	private void createMix() {
		// mix
		resourcesManager.mMixedSprites.setCurrentTileIndex(9);
		sprMixed = new AnimatedSprite(0,0,resourcesManager.mMixedSprites,vbom);
		
		sprMixed.setPosition(camera.getCenterX(),camera.getCenterY());
		sprMixed.setScale(3.0F);
		sprMixed.setVisible(false);
		attachChild(sprMixed);
	}

	private void createingredients() {
		// 4 ingredients
		for (int i = 0; i < 4; i++) {
			// The anonymous subclass can only capture a final local, so the loop index is copied
			// here.
			final int ingredientIndex = i;		//***very important to set this as final
			resourcesManager.mMixedSprites.setCurrentTileIndex(i);
			Sprite sprIngredient = new Sprite(0,0,resourcesManager.mMixedSprites, vbom)
			{
		        @Override
		        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		        {
		        	switch (pSceneTouchEvent.getAction())
		            {
		                case MotionEvent.ACTION_DOWN:
		                    // Tints the sprite grey at 180/255 per channel while it is held.
		                    setColor(0.7058823529411764f, 0.7058823529411764f, 0.7058823529411764f);
		                    setScale(1.3F);
		                    resourcesManager.sMove.play();
		                    break;
		                case MotionEvent.ACTION_UP:
		                    setScale(1.0F);
		                    setColor(1.0F, 1.0F, 1.0F);
		                    break;
		                case MotionEvent.ACTION_MOVE:
		                    if (!blncollides){
		                        setPosition(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		                    }
		                    // The check runs only while unlocked, so an ingredient still
		                    // overlapping the bowl cannot start a second drop.
		                    if ((this.collidesWith(sprBowl)) && (!blncollides)){
		                        blncollides = !blncollides;

		                        resourcesManager.sHurray.play();
		                        
		                        intCurrentIngr = ingredientIndex;

		                        // Snaps to the screen center in 0.1 s, dips 100 units and returns
		                        // (0.6 s), pulses three times, then shrinks to 0 in 0.01 s, about
		                        // 0.93 s in all before MixListener runs.
		                        SequenceEntityModifier entityModifier = new SequenceEntityModifier(
		                                new MoveModifier(0.1F, getX(), getY(), camera.getCenterX(), camera.getCenterY()),
		                                new MoveYModifier(0.3F, camera.getCenterY(), camera.getCenterY()+100),
		                                new MoveYModifier(0.3F, camera.getCenterY()+100, camera.getCenterY()),
		                                new ScaleModifier(0.09F, 1.0F, 1.25F), new ScaleModifier(0.07F, 1.25F, 1.0F), new ScaleModifier(0.06F, 1.0F, 1.25F),new ScaleModifier(0.01F, 1.0F, 0.0F, MixListener));
		                    				
		                        registerEntityModifier(entityModifier);
		                    }
		                    break;
		            }
		        	return true;
		        }				
			};
			
			sprIngredient.setScale(1.0f);
			
			ParallelEntityModifier entityModifierIngredient = new ParallelEntityModifier(new MoveModifier(2f, 
					0,0,
					100,camera.getHeight()/4*(i+.5f), EaseBackInOut.getInstance()),
					new ScaleModifier(1.5f, 0.5f, 1.0f));

			sprIngredient.registerEntityModifier(entityModifierIngredient);

			attachChild(sprIngredient);
			// Without a registered touch area, onAreaTouched is never called, so the sprite could
			// not be dragged.
			registerTouchArea(sprIngredient); 
			setOnAreaTouchTraversalFrontToBack(); 
		}		
	}

	private void createSpoon() {
		// spoon
		Sprite sprSpoon = new Sprite(0,0,resourcesManager.mMixingSpoon, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{

				// The spoon jumps to the touch point on every event, down, move or up.
				this.setPosition(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				// Once the mix shows, each touch event turns the bowl 1° and the mix 3°, so
				// stirring speed follows how many move events arrive.
				if(sprMixed.isVisible())
				{
					sprBowl.setRotation(sprBowl.getRotation() + 1.0F);
					sprMixed.setRotation(sprMixed.getRotation() + 3.0F);
				}
				// Runs once: the first spoon touch after four landed drops removes the in-bowl
				// ingredient sprites, then plays frames 8–11 at 500 ms each without looping.
				// Making sprMixed visible stops this branch from running again.
				if(intNumberofIngredientsAdded >= 4 && !sprMixed.isVisible())
				{
					resourcesManager.sMixing.play();
					sprBowl.detachChildren();
					sprMixed.setVisible(true);
					sprBowl.setRotation(sprBowl.getRotation() + 1.0F);
					sprMixed.animate(new long[]{500, 500, 500, 500}, 8, 11, false);
				}
				return true;

			}				
		
		};
		// centerX*3/2 and centerY*3/2 put the spoon at three quarters of the screen's width and
		// height.
		ParallelEntityModifier entityModifier = new ParallelEntityModifier(new MoveModifier(2f, 0,
				0,camera.getCenterX()*3/2,camera.getCenterY()*3/2, EaseBackInOut.getInstance()),
				new ScaleModifier(0.5f, 0.5f, 1.0f),
				new RotationModifier(1f, 90,-45));

		sprSpoon.registerEntityModifier(entityModifier);

		attachChild(sprSpoon);
		registerTouchArea(sprSpoon);
		setOnAreaTouchTraversalFrontToBack();
	}

	private void createBowl() {
		// mixing bowl
		sprBowl = new Sprite(
				0,
				0,
				resourcesManager.mMixingBowl,
				vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
                // Every action falls through to returning true, so the touch is reported as
                // handled.
                switch(pAreaTouchEvent.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    default:
                        break;
                }

                return true;
			}
		};

		//******Bowl Animation*****
		ParallelEntityModifier entityModifier = new ParallelEntityModifier(new MoveModifier(2f,
                                0f, 0f,
                                camera.getCenterX(), camera.getCenterY(),
                                EaseBackInOut.getInstance()),
                new ScaleModifier(0.5f, 0.5f, 1.0f),
                new RotationModifier(2f, 90f, 0f));
		sprBowl.registerEntityModifier(entityModifier);
		
		sprBowl.setScale(1.0f);
		attachChild(sprBowl);
		registerTouchArea(sprBowl);	

	}

	@Override
	public void onBackKeyPressed() {
		 Log.i("Back", "Back key was pressed");
		 // Back from mixing always returns to the menu scene.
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
		sprBack.setPosition(camera.getCenterX(), camera.getCenterY());
		sprBack.setSize(camera.getWidth(),camera.getHeight());
		attachChild(sprBack);
	}

	@Override
	public void onClick(ClickDetector pClickDetector, int pPointerID,
			float pSceneX, float pSceneY) {
		
		
	}
	protected void showNext()
	{
	    // Anchored at the right edge minus the button's width, 100 units up.
	    Sprite mNext = new Sprite(
	        this.camera.getWidth() - this.resourcesManager.mNext.getWidth(), 100.0F, 
	        this.resourcesManager.mNext, this.vbom)
	    {
	        @Override
	        public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	        {
	            switch(pAreaTouchEvent.getAction())
	            {
	            case MotionEvent.ACTION_DOWN:
	                this.setColor(0.7058823529411764f, 0.7058823529411764f, 0.7058823529411764f);
                	resourcesManager.sButton.play();
	                // moveListener sits on the last pulse, so the scene changes only after the
	                // roughly 0.22 s bounce finishes.
	                SequenceEntityModifier entityModifier = new SequenceEntityModifier(
	                        new ScaleModifier(0.09F, 1.0F, 1.25F), 
	                        new ScaleModifier(0.07F, 1.25F, 1.0F),
	                        new ScaleModifier(0.06F, 1.0F, 1.25F,moveListener));

	                registerEntityModifier(entityModifier);
	                // One press is enough: the scene changes when the bounce ends.
	                unregisterTouchArea(this);
	                break;
	            case MotionEvent.ACTION_UP:
	                this.setColor(1.0F, 1.0F, 1.0F);
	                break;
	            }

	            return true;
	        }
	    };
	    // pulsing scale animation
	    ScaleModifier scalemod = new ScaleModifier(1f, 1F,0.8f);
	    ScaleModifier scalemod1 = new ScaleModifier(1f, 0.8f,1F);
	    SequenceEntityModifier entityModifier = new SequenceEntityModifier(scalemod,scalemod1);

	    // Pulses 1 → 0.8 → 1 every 2 s, repeating until the scene changes.
	    LoopEntityModifier loopentity = new LoopEntityModifier(entityModifier); 

	    mNext.registerEntityModifier(loopentity);

	    registerTouchArea(mNext);
	    attachChild(mNext);
	}
	
    /**
     * Attached only to the Next button's final bounce, so the bucket color scene loads after that
     * animation ends.
     */
    IEntityModifier.IEntityModifierListener moveListener = new IEntityModifier.IEntityModifierListener() {
		
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
		}
		
		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			SceneManager.getInstance().gotoBucketColorScene();
			
		}
	};
}
