// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/** A column of items: DOWN on one selects it, UP unselects it and reports the click. */
public class MenuScene extends Scene {
    private static final float ITEM_SPACING = 10;

    public interface IOnMenuItemClickListener {
        boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
    }

    private final Camera mCamera;
    private final ArrayList<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
    private IOnMenuItemClickListener mOnMenuItemClickListener;
    private IMenuItem mSelectedMenuItem;

    public MenuScene(Camera pCamera) {
        mCamera = pCamera;
    }

    public void addMenuItem(IMenuItem pMenuItem) {
        mMenuItems.add(pMenuItem);
        attachChild(pMenuItem.getEntity());
    }

    public void setOnMenuItemClickListener(IOnMenuItemClickListener pListener) { mOnMenuItemClickListener = pListener; }

    /** Stacks the items, first on top, in a column centred on the camera. */
    public void buildAnimations() {
        float height = -ITEM_SPACING;
        for (IMenuItem item : mMenuItems) {
            height += item.getEntity().getHeight() + ITEM_SPACING;
        }
        float top = mCamera.getCenterY() + height / 2;
        for (IMenuItem item : mMenuItems) {
            float itemHeight = item.getEntity().getHeight();
            item.getEntity().setPosition(mCamera.getCenterX(), top - itemHeight / 2);
            top -= itemHeight + ITEM_SPACING;
        }
    }

    @Override
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        IMenuItem selected = mSelectedMenuItem;
        switch (pSceneTouchEvent.getAction()) {
        case TouchEvent.ACTION_DOWN:
            for (IMenuItem item : mMenuItems) {
                if (item.getEntity().contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    mSelectedMenuItem = item;
                    item.onSelected();
                    return true;
                }
            }
            return false;
        case TouchEvent.ACTION_UP:
            if (selected == null) {
                return false;
            }
            mSelectedMenuItem = null;
            selected.onUnselected();
            float[] local = selected.getEntity().convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
            // This stub needs a listener and always reports the UP as handled. AndEngine skips a
            // missing listener and returns what the listener returns.
            mOnMenuItemClickListener.onMenuItemClicked(this, selected, local[0], local[1]);
            return true;
        default:
            // On MOVE the selection stays put and CANCEL leaves the item selected here, whereas
            // AndEngine selects the item moved onto and unselects it on CANCEL.
            return selected != null;
        }
    }
}
