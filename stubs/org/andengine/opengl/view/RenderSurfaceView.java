// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

/** A plain view that draws nothing: its touches go to the engine and its size is the camera's surface. */
public class RenderSurfaceView extends View {
    private Engine mEngine;

    public RenderSurfaceView(Context pContext) {
        super(pContext);
    }

    public void setRenderer(Engine pEngine, IGameInterface pGameInterface) {
        mEngine = pEngine;
        setOnTouchListener(pEngine);
    }

    @Override
    protected void onSizeChanged(int pWidth, int pHeight, int pOldWidth, int pOldHeight) {
        super.onSizeChanged(pWidth, pHeight, pOldWidth, pOldHeight);
        if (mEngine != null && pWidth > 0 && pHeight > 0) {
            mEngine.getCamera().setSurfaceSize(pWidth, pHeight);
        }
    }
}
