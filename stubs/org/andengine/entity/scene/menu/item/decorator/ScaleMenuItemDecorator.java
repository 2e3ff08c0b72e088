// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;

/** Scales its item to one scale while it is selected and to another when it is not. */
public class ScaleMenuItemDecorator implements IMenuItem {
    private final IMenuItem mMenuItem;
    private final float mSelectedScale;
    private final float mUnselectedScale;

    public ScaleMenuItemDecorator(IMenuItem pMenuItem, float pSelectedScale, float pUnselectedScale) {
        mMenuItem = pMenuItem;
        mSelectedScale = pSelectedScale;
        mUnselectedScale = pUnselectedScale;
        pMenuItem.getEntity().setScale(pUnselectedScale);
    }

    @Override
    public int getID() { return mMenuItem.getID(); }

    @Override
    public Entity getEntity() { return mMenuItem.getEntity(); }

    @Override
    public void onSelected() {
        mMenuItem.onSelected();
        getEntity().setScale(mSelectedScale);
    }

    @Override
    public void onUnselected() {
        mMenuItem.onUnselected();
        getEntity().setScale(mUnselectedScale);
    }
}
