/*
 * A single shared switcher for the game's scenes. It holds one field per scene, hands a scene to
 * the engine through setScene, and records it as the current scene and type. The goto methods
 * build a fresh scene on each call and show it. The splash scene must exist before
 * createMenuScene, which shows the new menu and then disposes and clears the splash. The engine is
 * read from ResourcesManager when INSTANCE is built, so ResourcesManager's engine must already be
 * set when SceneManager is first used.
 */
package com.sellevo.cakemaker;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

public class SceneManager 
{
	//---------------------------------------------
	   // SCENES
	   //---------------------------------------------

	   private BaseScene splashScene;
	   private BaseScene menuScene;
	   private BaseScene levelScene;
	   private BaseScene gameScene;
	   private BaseScene flavorScene;
	   private BaseScene mixScene;
	   private BaseScene cookingScene;
	   
	   //---------------------------------------------
	   // VARIABLES
	   //---------------------------------------------

	   private static final SceneManager INSTANCE = new SceneManager();

	   /**
	    * Starts as SCENE_SPLASH. Only setScene changes it, so the callback form of
	    * createSplashScene leaves it at this value.
	    */
	   private SceneType currentSceneType = SceneType.SCENE_SPLASH;

	   private BaseScene currentScene;

	   private Engine engine = ResourcesManager.getInstance().engine;

	   private ResourcesManager resourcesManager = ResourcesManager.getInstance();
	   
	   /**
	    * Each scene's getSceneType returns one of these, and setScene stores it; ResultsScene
	    * reports SCENE_SCORES and ScrollMenuScene reports SCENE_LEVEL.
	    */
	   public enum SceneType
	   {
	      SCENE_SPLASH,
	      SCENE_MENU,
	      SCENE_LEVEL,
	      SCENE_GAME,
	      SCENE_SCORES,
	      SCENE_FLAVOR,
		  SCENE_COLOR, 
		SCENE_MIX;
	   }
	   

	   public void setScene(BaseScene scene)
	   {        
	      // Needs a non-null scene, because getSceneType is called on it two lines later.
	      engine.setScene(scene);
	      currentScene = scene;
	      currentSceneType = scene.getSceneType();
	   }


	   public static SceneManager getInstance()
	   {
	      return INSTANCE;
	   }

	   public SceneType getCurrentSceneType()
	   {
	      return currentSceneType;
	   }

	   public BaseScene getCurrentScene()
	   {
	      return currentScene;
	   }

	  

	   /**
	    * Ignores mEngine and re-shows the existing menuScene, so createMenuScene must have run,
	    * and disposeMenuScene must not have run since.
	    */
	   public void loadMenuScene(final Engine mEngine)
	    {
	        setScene(menuScene);
	    }

	public void createMenuScene(){
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();		
		setScene(menuScene);
		// Runs after the menu is shown, so the splash is unloaded once it is no longer the
		// engine's scene.
		disposeSplashScene();		
	}
	
	public void createSplashScene(){
		resourcesManager.loadSplashScreen();
        splashScene = new SplashScene();
	}
	
	private void disposeSplashScene(){
		ResourcesManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
        splashScene = null;
		
	}
	
	/**
	 * Needs menuScene to be non-null; a second call with no createMenuScene in between fails on
	 * the cleared field.
	 */
	public void disposeMenuScene(){
		resourcesManager.unloadMenuGraphics();
		menuScene.disposeScene();
		menuScene = null;
	}
	/**
	 * Variant for the engine's scene-creation step. It passes the splash to the callback instead
	 * of calling setScene, so it sets currentScene but not currentSceneType.
	 */
	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
    {
        ResourcesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScene();
        currentScene = splashScene;
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }
	/**
	 * Each call replaces the stored field with a new scene; the earlier one is not disposed here.
	 */
	public void gotoLevels() {
		
		levelScene = new LevelScene();
		setScene(levelScene);
		
	}
	public void gotoBucketColorScene() {
		// The bucket color scene is kept in the gameScene field.
		gameScene = new BucketColorScene();
		setScene(gameScene);
		
	}
	public void gotoFlavor() {
		flavorScene = new FlavorScene();
		setScene(flavorScene);
		
	}
	public void gotoMixing() {
		mixScene = new MixScene();
		setScene(mixScene);
	}
	public void gotoCook() {
		cookingScene = new CookingScene();
		setScene(cookingScene);
		
	}

	
}
