// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity;

public interface IEntity {
    float getX();

    float getY();

    void setX(float pX);

    void setY(float pY);

    void setPosition(float pX, float pY);

    void setScale(float pScale);

    float getRotation();

    void setRotation(float pRotation);

    void setVisible(boolean pVisible);

    boolean detachSelf();

    void dispose();

    float getOffsetCenterY();

    void setOffsetCenter(float pOffsetCenterX, float pOffsetCenterY);
}
