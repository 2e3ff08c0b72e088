/*
 * Gives each game scene shortcuts to the engine, activity, vertex buffer manager and camera held
 * by the ResourcesManager singleton, and then has the subclass build its content right away.
 * Subclasses supply the content, back-key handling, a scene type and cleanup.
 */
package com.sellevo.cakemaker;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene{

	
	//---------------------------------------------
    // VARIABLES
    //---------------------------------------------
     
    protected ResourcesManager resourcesManager;
    protected Engine engine;
    protected Activity activity;
    protected VertexBufferObjectManager vbom;
    protected Camera camera;
     
    
    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------
     
    public BaseScene()
    {
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
        // createScene runs inside this constructor, before a subclass's own field initializers
        // run, so any subclass field that has an initializer still holds its default value while
        // createScene runs.
        createScene();
    }
     
    
    //---------------------------------------------
    // ABSTRACTION
    //---------------------------------------------
     
    public abstract void createScene();
     
    public abstract void onBackKeyPressed();
     
    public abstract SceneManager.SceneType getSceneType();
     
    public abstract void disposeScene();
    
}
