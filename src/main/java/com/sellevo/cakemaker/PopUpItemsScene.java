/*
 * Shows a pop-up grid of candy sprites over a camera-sized dialog background, using the inherited
 * camera, vbom and resourcesManager. createScene builds the background first and the 4 by 4 grid
 * second, so the boxes draw on top. Each box picks its tile from its grid slot plus
 * resourcesManager.intFlavorOptions. Pressing a box stores that tile number in
 * resourcesManager.levelClicked. Releasing it shrinks, hides, detaches and disposes the whole
 * scene. The scene itself grows and slides in through a parallel scale and move modifier.
 */
package com.sellevo.cakemaker;

import android.util.Log;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.opengl.util.GLState;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class PopUpItemsScene extends BaseScene implements ClickDetector.IClickDetectorListener {

    private static final int LEVELS = 15;
    private static final int LEVEL_PAGES = 1;
    private static final int LEVEL_COLUMNS_PER_SCREEN = 4;
    private static final int LEVEL_ROWS_PER_SCREEN = 4;
    private static final int LEVEL_PADDING = 5;
    private static final int TURN_PAGE_DISTANCE = 150;

    private static final String TAG = "Levels";

    @Override
    public void createScene() {
        createBackground();
        createLevelBoxes();
    }

    @Override
    public void onBackKeyPressed() {
        Log.i("back", "Back key was pressed");

        // Removes the pop-up from whatever it was attached to.
        this.detachSelf();
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_LEVEL;
    }

    @Override
    public void disposeScene() {

    }

    private void createBackground() {

        Sprite sprBack = new Sprite(0, 0, resourcesManager.mDialogBig, vbom) {
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                // enables dithering only for the background image
                pGLState.enableDither();
            }
        };
        // Placed at the camera centre and stretched to camera size so the dialog fills the screen.
        sprBack.setPosition(camera.getCenterX(), camera.getCenterY());
        sprBack.setSize(camera.getWidth(), camera.getHeight());
        this.attachChild(sprBack);
    }

    @Override
    public void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY) {
    }

    private void createLevelBoxes() {
        int level = 0;

        // For a camera 800 by 480, columns step 200 - 5 + 5 = 200 and rows 120 - 5 + 5 = 120.
        int spaceBetweenRows = (int) (camera.getHeight() / PopUpItemsScene.LEVEL_ROWS_PER_SCREEN)
                - PopUpItemsScene.LEVEL_PADDING;
        int spaceBetweenColumns = (int) (camera.getWidth() / PopUpItemsScene.LEVEL_COLUMNS_PER_SCREEN)
                - PopUpItemsScene.LEVEL_PADDING;
        int boxX = PopUpItemsScene.LEVEL_PADDING;
        int boxY = PopUpItemsScene.LEVEL_PADDING;

        for (int i = 0; i < PopUpItemsScene.LEVEL_PAGES; i++) {
            for (int j = 0; j < PopUpItemsScene.LEVEL_ROWS_PER_SCREEN; j++) {
                for (int k = 0; k < PopUpItemsScene.LEVEL_COLUMNS_PER_SCREEN; k++) {

                    // Slot 3 with intFlavorOptions 2 gives 3*4 + 2 = 14; slots 0 to 15 reach tiles
                    // intFlavorOptions to 60 + intFlavorOptions.
                    final int levelToLoad = level * 4 + resourcesManager.intFlavorOptions;
                    // Set on the shared mCandies just before each sprite is built from it, so each
                    // box gets its own tile.
                    resourcesManager.mCandies.setCurrentTileIndex(levelToLoad);

                    // On an 800-wide camera, x runs 5, 205, 405, 605 plus centerX/4 = 100, giving
                    // 105 to 705.
                    Sprite face = new Sprite(boxX + camera.getCenterX() / 4, boxY + camera.getCenterY() / 4,
                            resourcesManager.mCandies, vbom) {

                        @Override
                        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                                float pTouchAreaLocalY) {

                            switch (pSceneTouchEvent.getAction()) {
                                case TouchEvent.ACTION_DOWN:
                                    // Down records the choice and dims and shrinks the box from
                                    // its 2x scale to 1.7x as feedback.
                                    resourcesManager.levelClicked = levelToLoad;
                                    this.setColor(0.7058824f, 0.7058824f, 0.7058824f);
                                    this.setScale(1.7f);
                                    break;

                                case TouchEvent.ACTION_UP:
                                    // The parent is this scene, so release closes the pop-up;
                                    // levelClicked stays set for the code that shows it.
                                    this.getParent().setScale(0);
                                    this.getParent().setVisible(false);
                                    this.getParent().detachSelf();
                                    this.getParent().dispose();
                                    break;
                            }

                            return true;
                        }
                    };

                    level++;
                    face.setScale(2f);
                    attachChild(face);
                    registerTouchArea(face);
                    boxX += spaceBetweenColumns + LEVEL_PADDING;
                    // level only exceeds LEVELS after the sixteenth box, which is also the last
                    // slot, so every grid cell gets filled.
                    if (level > LEVELS) {
                        break;
                    }
                }
                if (level > LEVELS) {
                    break;
                }
                boxX = LEVEL_PADDING;
                boxY += spaceBetweenRows + LEVEL_PADDING;
            }
            boxY = LEVEL_PADDING;
        }

        // Some magic to bring the levels to life!
        ParallelEntityModifier entityModifier = new ParallelEntityModifier(new ScaleModifier(1f, 0, .5f),
                new MoveModifier(1, 0, 0, camera.getCenterX() * .5f, camera.getCenterY() * .5f,
                        EaseBackInOut.getInstance()));
        // Over one second the scene scales from 0 to 0.5 while easing from (0, 0) to half the
        // camera centre.
        registerEntityModifier(entityModifier);
    }
}
