// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

/**
 * A node of the scene graph. Its position is its centre in its parent's space, where (0, 0) is
 * the parent's bottom-left corner and y points up; scale and rotation (degrees, clockwise) turn
 * about points given relative to its size.
 */
public class Entity implements IEntity, ITouchArea {
    private float mX;
    private float mY;
    private float mWidth;
    private float mHeight;
    private float mScaleX = 1;
    private float mScaleY = 1;
    private float mScaleCenterX = 0.5f;
    private float mScaleCenterY = 0.5f;
    private float mRotation;
    private float mRotationCenterX = 0.5f;
    private float mRotationCenterY = 0.5f;
    /**
     * Only the y part of the offset centre is kept, and no coordinate maths reads it, so it
     * affects nothing here beyond what getOffsetCenterY returns.
     */
    private float mOffsetCenterY = 0.5f;
    private float mRed = 1;
    private float mGreen = 1;
    private float mBlue = 1;
    private float mAlpha = 1;
    private boolean mVisible = true;
    private boolean mIgnoreUpdate;
    private boolean mChildrenIgnoreUpdate;
    protected Entity mParent;
    private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
    private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
    private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

    public Entity(float pX, float pY) {
        this(pX, pY, 0, 0);
    }

    public Entity(float pX, float pY, float pWidth, float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getX() { return mX; }

    public float getY() { return mY; }

    public void setX(float pX) { mX = pX; }

    public void setY(float pY) { mY = pY; }

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public float getWidth() { return mWidth; }

    public float getHeight() { return mHeight; }

    public void setSize(float pWidth, float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getScaleX() { return mScaleX; }

    public float getScaleY() { return mScaleY; }

    public void setScale(float pScale) {
        mScaleX = pScale;
        mScaleY = pScale;
    }

    public float getScaleCenterX() { return mScaleCenterX; }

    public float getScaleCenterY() { return mScaleCenterY; }

    public void setScaleCenterX(float pScaleCenterX) { mScaleCenterX = pScaleCenterX; }

    public float getRotation() { return mRotation; }

    public void setRotation(float pRotation) { mRotation = pRotation; }

    public void resetRotationCenter() {
        mRotationCenterX = 0.5f;
        mRotationCenterY = 0.5f;
    }

    public float getOffsetCenterY() { return mOffsetCenterY; }

    /**
     * pOffsetCenterX is ignored; the real Entity keeps both parts and uses them as the anchor that
     * its position refers to, so moving the anchor moves the drawn entity there but not here.
     */
    public void setOffsetCenter(float pOffsetCenterX, float pOffsetCenterY) {
        mOffsetCenterY = pOffsetCenterY;
    }

    public void setColor(float pRed, float pGreen, float pBlue) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }

    public float getRed() { return mRed; }

    public float getGreen() { return mGreen; }

    public float getBlue() { return mBlue; }

    public float getAlpha() { return mAlpha; }

    public void setAlpha(float pAlpha) { mAlpha = pAlpha; }

    public boolean isVisible() { return mVisible; }

    public void setVisible(boolean pVisible) { mVisible = pVisible; }

    public void setIgnoreUpdate(boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }

    public void setChildrenIgnoreUpdate(boolean pChildrenIgnoreUpdate) { mChildrenIgnoreUpdate = pChildrenIgnoreUpdate; }

    public void dispose() {
    }

    /** Never called here, as nothing is drawn; subclasses override it for the real engine. */
    protected void preDraw(GLState pGLState, Camera pCamera) {
    }

    // ---- children ----

    public IEntity getParent() { return mParent; }

    public void attachChild(IEntity pEntity) {
        // No check that the child already has a parent: the real Entity throws
        // IllegalStateException in that case, while here the child is added again and stays in its
        // old parent's list too.
        Entity child = (Entity) pEntity;
        child.mParent = this;
        mChildren.add(child);
    }

    public boolean detachChild(IEntity pEntity) {
        if (!mChildren.remove(pEntity)) {
            return false;
        }
        ((Entity) pEntity).mParent = null;
        return true;
    }

    public boolean detachSelf() {
        return mParent != null && mParent.detachChild(this);
    }

    public void detachChildren() {
        for (Entity child : mChildren) {
            child.mParent = null;
        }
        mChildren.clear();
    }

    public int getChildCount() { return mChildren.size(); }

    public IEntity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

    public IEntity getLastChild() {
        return mChildren.isEmpty() ? null : mChildren.get(mChildren.size() - 1);
    }

    // ---- updates ----

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

    public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) { return mUpdateHandlers.remove(pUpdateHandler); }

    public void registerEntityModifier(IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }

    public void onUpdate(float pSecondsElapsed) {
        if (!mIgnoreUpdate) {
            onManagedUpdate(pSecondsElapsed);
        }
    }

    /** Handlers, then modifiers, then children; each walks a copy, as they change while walked. */
    protected void onManagedUpdate(float pSecondsElapsed) {
        for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
            handler.onUpdate(pSecondsElapsed);
        }
        for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
            modifier.onUpdate(pSecondsElapsed, this);
            if (modifier.isFinished()) {
                mEntityModifiers.remove(modifier);
            }
        }
        if (!mChildrenIgnoreUpdate) {
            for (Entity child : new ArrayList<Entity>(mChildren)) {
                child.onUpdate(pSecondsElapsed);
            }
        }
    }

    // ---- coordinates ----

    private float[] toParent(float pX, float pY) {
        float sx = mScaleCenterX * mWidth;
        float sy = mScaleCenterY * mHeight;
        float x = sx + (pX - sx) * mScaleX - mRotationCenterX * mWidth;
        float y = sy + (pY - sy) * mScaleY - mRotationCenterY * mHeight;
        double a = Math.toRadians(mRotation);
        float cos = (float) Math.cos(a);
        float sin = (float) Math.sin(a);
        // The position is always taken as the centre (mX - mWidth / 2), whatever the offset centre
        // holds, unlike the real engine, where the anchor decides which point of the entity sits
        // at (mX, mY).
        return new float[] { mRotationCenterX * mWidth + x * cos + y * sin + mX - mWidth / 2,
                mRotationCenterY * mHeight - x * sin + y * cos + mY - mHeight / 2 };
    }

    /** The inverse of toParent, or null where a scale of 0 leaves no local point. */
    private float[] fromParent(float pX, float pY) {
        if (mScaleX == 0 || mScaleY == 0) {
            return null;
        }
        float x = pX - mX + mWidth / 2 - mRotationCenterX * mWidth;
        float y = pY - mY + mHeight / 2 - mRotationCenterY * mHeight;
        double a = Math.toRadians(mRotation);
        float cos = (float) Math.cos(a);
        float sin = (float) Math.sin(a);
        float sx = mScaleCenterX * mWidth;
        float sy = mScaleCenterY * mHeight;
        return new float[] { sx + (mRotationCenterX * mWidth + x * cos - y * sin - sx) / mScaleX,
                sy + (mRotationCenterY * mHeight + x * sin + y * cos - sy) / mScaleY };
    }

    public float[] convertLocalCoordinatesToSceneCoordinates(float pX, float pY) {
        float[] point = { pX, pY };
        for (Entity entity = this; entity != null; entity = entity.mParent) {
            point = entity.toParent(point[0], point[1]);
        }
        return point;
    }

    @Override
    public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
        if (mParent != null) {
            float[] point = mParent.convertSceneCoordinatesToLocalCoordinates(pX, pY);
            return point == null ? null : fromParent(point[0], point[1]);
        }
        return fromParent(pX, pY);
    }

    @Override
    public boolean contains(float pX, float pY) {
        float[] local = convertSceneCoordinatesToLocalCoordinates(pX, pY);
        return local != null && local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }

    /** Whether the scene-space bounding boxes of the two entities overlap. */
    public boolean collidesWith(Entity pOther) {
        // Axis-aligned scene boxes only: a rotated entity's box is larger than the entity itself,
        // so two rotated entities can report a collision here where the real shape test, which
        // checks the actual rotated rectangles, would not.
        float[] a = getSceneBounds();
        float[] b = pOther.getSceneBounds();
        return a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
    }

    private float[] getSceneBounds() {
        float[] bounds = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
        for (int corner = 0; corner < 4; corner++) {
            float[] p = convertLocalCoordinatesToSceneCoordinates(corner % 2 * mWidth, corner / 2 * mHeight);
            bounds[0] = Math.min(bounds[0], p[0]);
            bounds[1] = Math.min(bounds[1], p[1]);
            bounds[2] = Math.max(bounds[2], p[0]);
            bounds[3] = Math.max(bounds[3], p[1]);
        }
        return bounds;
    }
}
