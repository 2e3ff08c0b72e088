// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.Entity;

public interface IMenuItem {
    int getID();

    /** The entity that shows the item and takes its touches. */
    Entity getEntity();

    void onSelected();

    void onUnselected();
}
