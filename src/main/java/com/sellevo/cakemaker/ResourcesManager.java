/*
 * Holds one shared store of graphics, sounds, music, a font, engine references, loose game-state
 * counters and saved player progress for the whole app. prepareManager must run first, because
 * every loader and init reach the engine and activity through fields it sets. Each graphics loader
 * follows the same steps: set the asset folder, create a 1024x1024 buildable atlas, register
 * regions from image files, pack them with a Black Pawn builder, then upload the atlas.
 * loadMenuResources and loadGameResources group these loaders for the menu and game stages, and
 * the splash atlas is loaded and unloaded on its own. init reads the unlocked-level count and
 * sound flag from SharedPreferences once, and unlockNextLevel writes the count back.
 */
package com.sellevo.cakemaker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.primitive.vbo.HighPerformanceLineVertexBufferObject;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {
	
	/**
	 * Set only by prepareManager; all four stay null until it runs, so any loader or init called
	 * earlier fails on them.
	 */
	public Engine engine;
	public GameActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;
	public HighPerformanceLineVertexBufferObject msharedVertex;
        public HUD mHud;
        
        /**
         * Sound fields are filled by loadMenuAudio or loadGameAudio inside one try block each, so
         * if one file fails to load, the later fields in that block stay null or keep their
         * earlier value.
         */
        public Sound sButton;
        public Sound sEggs;
        public Sound sButter;
        public Sound sMilk;
        public Sound sMixing;
        public Sound sOvenOn;
        public Sound sHurray;
	public Sound sFlour;
	public Sound sMove;
       
	public Sound sYummy;
	/**
	 * Background music, set to loop at half volume when loadMenuAudio creates it.
	 */
	public Music sBackGround;



	/**
	 * Replaced by whichever font loader ran last; both loaders build the same font on a fresh
	 * texture.
	 */
	public  Font mfont;
       
       
        /**
         * Plain counters with no logic here; this one is separate from the stored unlocked-level
         * count below, and the code here does not keep the two in step.
         */
        public int maxLevelReached  = 1;
	public int intStartNbr = 10;
	public int intTouchCount =0;
        public int intBucketColor = 0;
        public int intSize=1;
        
        public int levelClicked = 1;
        /**
         * Recreated empty by loadArrays, so each loadGameResources call drops sprites added
         * earlier.
         */
        public ArrayList <Sprite> mArrSprites;
        public int intFlavorOptions = 0;
        
	public int intScore = 0;
	

	
	public ITextureRegion mNext;
	public ITextureRegion mRedo;
        public ITextureRegion mOk;
	public ITextureRegion mMenu;
	
	
		
	private  BitmapTextureAtlas  mAutoParallaxBackgroundTexture;

	public ITextureRegion mParallaxLayerFront;
	public ITextureRegion mParallaxLayerBack;
	public ITextureRegion mParallaxLayerMid;
	
	public ITextureRegion menuQuit;
	public ITextureRegion menuStart;
	public ITextureRegion menuInfo;
	public ITextureRegion menuMore;


        
	public ITextureRegion mSellevo;
       
        public ITextureRegion mMixingBowl;
        public ITextureRegion mMixingSpoon;
        public ITextureRegion menu_background_region;

        public ITextureRegion mOvenButton;
        public ITextureRegion mOvenButtonOn;

        public ITextureRegion mOven;
        public  ITextureRegion mFrosting;
       
        public  ITextureRegion mFrostingPoint;


        public ITiledTextureRegion mCookies;
        public ITiledTextureRegion mCandies;
        public ITiledTextureRegion mMixedSprites;
        public  ITextureRegion mDialog;  
        public TiledTextureRegion mFlavorToppings;
         public TiledTextureRegion mSprinkleJars;
        
        public ITextureRegion mBackGround;
        public TextureRegion mTableCloth;

        public TiledTextureRegion mLevelKernels;

        public TiledTextureRegion mMute;
        public TiledTextureRegion mPopcornBuckets;
        

        public TiledTextureRegion mPoppedCorn;
        public TiledTextureRegion mMenuItems;
	public ITextureRegion mFlavorTray;
	public ITextureRegion mYes;
	public ITextureRegion mNo;
        public ITextureRegion mApps;

	public ITextureRegion mStar;
	
	public ITextureRegion mCookieMaker;
	public ITextureRegion mDialogBig;  
	public ITextureRegion mEmail;

	

	

	/**
	 * Atlases are kept in fields so they can be unloaded later, as menuTextureAtlas is in
	 * unloadMenuGraphics.
	 */
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	public BuildableBitmapTextureAtlas mBitmapTextureAtlasCandies;
	public BuildableBitmapTextureAtlas mBitmapCookieTextureAtlas;
	public BuildableBitmapTextureAtlas mBitmapTextureAtlas;
	public BitmapTextureAtlas mSpriteGroupTextureAtlas;
	private BitmapTextureAtlas splashTextureAtlas;
	
	public ITextureRegion splash_region;
	/**
	 * Created when the class loads, so every getInstance call returns this same object, whose
	 * references are empty until prepareManager fills them.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();
	/* Preference data */
	private SharedPreferences mSettings;
	private SharedPreferences.Editor mEditor;
	
	/**
	 * Held in memory after init and written back on each unlock, so reads do not touch storage.
	 */
	private int mUnlockedLevels;
	private boolean mSoundEnabled;
	/**
	 * All keys live in one private preferences file under this name.
	 */
	private static final String PREFS_NAME = "GAME_USERDATA";
	/* Name of the unlocked-levels key in the preferences. */
	private static final String UNLOCKED_LEVEL_KEY = "unlockedLevels";
	private static final String SOUND_KEY = "soundKey";

	/**
	 * Synchronized on the same lock as init and unlockNextLevel, so a reader never sees a count
	 * from partway through either.
	 */
	public synchronized int getMaxUnlockedLevel() {
		return mUnlockedLevels;
	}

	/**
	 * Needs init first, since mEditor is null before it. Increments with no upper bound and
	 * commits at once, so a stored 3 becomes 4 both in memory and on disk before the call returns.
	 */
	public synchronized void unlockNextLevel() {
		mUnlockedLevels++;
		mEditor.putInt(UNLOCKED_LEVEL_KEY, mUnlockedLevels);
		mEditor.commit();
	}

	/**
	 * Loads the stored preferences once.
	 * 
	 * @param pContext
	 *            current context
	 */
	public synchronized void init(final Context pContext) {
                // Later calls do nothing once mSettings is set. The preferences come from the
                // activity field rather than the pContext argument, so prepareManager must have
                // run.
                if (mSettings == null) {
			mSettings = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			mEditor = mSettings.edit();
			// With no saved value the count starts at 1, so a first run has only the first level
			// open.
			mUnlockedLevels = mSettings.getInt(UNLOCKED_LEVEL_KEY, 1);

			// Sound defaults to on when nothing has been saved.
			mSoundEnabled = mSettings.getBoolean(SOUND_KEY, true);

                }
	}
	
	/**
	 * Audio creation needs engine to be set, and the font needs activity's font manager; graphics
	 * go first so the menu atlas is uploaded before use.
	 */
	public void loadMenuResources(){
            loadMenuGraphics();
            loadMenuAudio();
            loadMenuFonts(); 
	}
        
        //for ads
        public void loadads(){
            // Passes straight through to the activity, which owns the ad display.
            activity.showAds();
        }
        /**
         * Each loader builds its own atlas, so a packing failure in one leaves the others usable;
         * loadArrays in the middle resets the sprite list.
         */
        public void loadGameResources(){
            loadGameGraphics();
            loadPopUpIcons();
            loadCookies();
            loadArrays();
            loadGameFonts();
            loadGameAudio();

        }
        
        public void loadArrays(){
            mArrSprites = new ArrayList<Sprite>();
        }
        
         private void loadCookies(){
            
           
            // The asset base path is a static, process-wide setting, so each loader sets it again
            // before creating regions rather than relying on an earlier call.
            BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
            
            this.mBitmapCookieTextureAtlas = new BuildableBitmapTextureAtlas(this.activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
            this.mBitmapCookieTextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
            // Cuts cakes.png into 2 columns by 3 rows, giving 6 tiles.
            this.mCookies = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapCookieTextureAtlas, this.activity, "cakes.png", 2, 3);
                
                try {
                  // Builder arguments are border spacing 0, spacing 1 between packed sources and
                  // padding 0. Regions get their final coordinates only after build, and load
                  // uploads the result to the GPU; if packing throws, the error is logged, load is
                  // skipped and mCookies cannot be drawn.
                  this.mBitmapCookieTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
                  this.mBitmapCookieTextureAtlas.load();
                  Log.i("Game Graphics", "Cookies Gaphics...");
	        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	        	  Debug.e(e);
	        }
        }
        
        private void loadPopUpIcons(){
        	 
            BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
                    
	        	this.mBitmapTextureAtlasCandies = new BuildableBitmapTextureAtlas(this.activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
	            this.mBitmapTextureAtlasCandies.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
	  
	            // 4 columns by 16 rows gives 64 tiles from one image.
	            this.mCandies = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlasCandies, this.activity, "candies.png", 4, 16);
	                
	                try {
	                  this.mBitmapTextureAtlasCandies.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
	                  this.mBitmapTextureAtlasCandies.load();
	                  Log.i("Game Graphics", "Pop Up Gaphics...");
		        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
		        	  Debug.e(e);
		        }
        }
	
	   private void loadMenuGraphics(){
	        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	        
	        // Every menu image below shares this one atlas, so all of them must fit together in
	        // 1024x1024 for the build step to succeed.
	        this.menuTextureAtlas =  new BuildableBitmapTextureAtlas(this.activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
	        this.menuTextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
	        this.mBackGround = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "background.png");
                this.mCookieMaker = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "title.png");
                this.mTableCloth = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "tablecloth.png");

                // Two tiles side by side, giving two frames for this button.
                this.mMute = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.menuTextureAtlas, activity, "butMute.png", 2, 1);
                this.mApps = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "butApps.png");
                this.mEmail = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "butemail.png");

	        this.mStar = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "star.png");
                
		
	        this.mNext = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "butNext.png");
	        this.mRedo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "butRedo.png");
	      this.mMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "butMenu.png");
                this.mDialog = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "dialog.png");
                this.mYes = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "butYes.png");	        
                this.mNo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "butNo.png");	        
                this.mOk = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "butOk.png");
	        

	        // splash.png is packed here as well as into the separate splash atlas, so the menu
	        // keeps a copy after unloadSplashScreen.
	        this.mSellevo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "splash.png");	        
         
	        this.menuStart = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "menuStart.png"); 
	        this.menuInfo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "menuInfo.png");
	        this.menuMore = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "menuMore.png");
	        this.menuQuit = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuTextureAtlas, activity, "menuQuit.png");

	        
	        
	          
                try {
                  // A packing failure is caught and logged, leaving every menu region without a
                  // loaded texture.
                  this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
                  this.menuTextureAtlas.load();
                  Log.i("Game Graphics", "Menu Gaphics...");
	        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	        	  Debug.e(e);
	        }
	    
	    }
	   
	   private void loadMenuAudio()
	    {
                // Sound and music factories keep their own base paths, so both are set.
                SoundFactory.setAssetBasePath("mfx/");
	        MusicFactory.setAssetBasePath("mfx/");
	        try
	        {

                      
                        // Loaded again in loadGameAudio, where this field is replaced by a new
                        // Sound object.
                        this.sHurray = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "hurray.ogg");
                        this.sBackGround = MusicFactory.createMusicFromAsset(this.engine.getMusicManager(), this.activity, "backgroundmusic.ogg");
                        sBackGround.setVolume(0.5f);
                        sBackGround.setLooping(true);

	        }
	        catch (final IOException e)
	        {
	            Debug.e(e);
	        }

	    }
	   
	    private void loadGameGraphics()
	    {
	        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	        
	        // NEAREST filtering, unlike the other atlases, so game sprites are sampled without
	        // smoothing when scaled.
	        this.mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(this.activity.getTextureManager(), 1024, 1024, TextureOptions.NEAREST);
	        this.mBitmapTextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
	        

	        this.mDialogBig = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, activity, "popup.png");
                this.mFlavorToppings = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlas, activity, "flavorSprites.png", 4, 1);
                this.mSprinkleJars = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlas, activity, "sprinklejar.png", 4, 1);
                this.mMixedSprites = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlas, activity, "mixedsprite.png", 4, 3);
                this.mMixingSpoon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, activity, "spoon.png");	        
                this.mMixingBowl = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, activity, "bowl.png");	        
                this.mOven = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, activity, "oven.png");
                this.mOvenButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, activity, "ovenbutton.png");
                this.mOvenButtonOn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, activity, "ovenbuttonon.png");	        
                
                this.mFrosting = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, activity, "frosting.png");	        
                this.mFrostingPoint = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, activity, "whitedot.png");	        

	    	// Packed with everything above into one atlas; if the combined images exceed
	    	// 1024x1024, build throws, and it is caught below with nothing uploaded.
	    	this.mFlavorTray = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, activity, "flavortray.png");	        
                try {
                  this.mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
                  this.mBitmapTextureAtlas.load();
                  Log.i("Game Graphics", "Game Graphics...");
                  
	        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	        	  Debug.e(e);
	        }
	    }
           
	/**
	 * Public counterpart of loadMenuFonts with the same result: a 40-pixel anti-aliased black font
	 * on a new 256x256 texture.
	 */
	public void loadGameFonts(){
		FontFactory.setAssetBasePath("font/");
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		this.mfont = FontFactory.createFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "Plok.ttf", 40, true, Color.BLACK);
		// The font must be loaded before text using it is drawn, as its glyph texture is uploaded
		// here.
		this.mfont.load();
	}
	
		
	 private void loadMenuFonts()
	 {
		    FontFactory.setAssetBasePath("font/");
		
		 final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		this.mfont = FontFactory.createFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "Plok.ttf", 40, true, Color.BLACK);
		this.mfont.load();
	        
	    }
        
                public void gotoSellevo(){
		    // ACTION_VIEW on a web address hands the page to whichever app handles links;
		    // startActivity throws ActivityNotFoundException when none is installed, and nothing
		    // here catches it.
		    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studio.example"));
		    activity.startActivity(browserIntent);
	        }
	        public void gotoFlavor(){
	        }
                
                public void gotoSellevoApps(){
		    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://apps.studio.example"));
		    activity.startActivity(browserIntent);
	        }
	        
	    private void loadGameAudio()
	    {
	        // Only the sound path is set here because this method creates no Music.
	        SoundFactory.setAssetBasePath("mfx/");

	        try
	        {
                        // All sounds load in one try block, so an IOException on any file leaves
                        // the fields after it unset.
                        this.sMixing = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "mixing.ogg");
                        this.sOvenOn = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "oven.ogg");
                        this.sHurray = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "hurray.ogg");
                        this.sYummy = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "yummy.mp3");
                        
                        
                        this.sButton = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "button.ogg");
                        this.sMove = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "move.ogg");
                        
                        this.sEggs = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "eggs.mp3");
                        this.sButter = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "butter.mp3");
                        this.sMilk = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "milk.mp3");

	        }
	        catch (final IOException e)
	        {
	            Debug.e(e);
	        }

	    }



    /**
     * Uses a plain atlas with the image placed by hand at 0,0 in a 425x100 texture, so no build
     * step is needed before load.
     */
    public void loadSplashScreen()
    {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 425, 100, TextureOptions.BILINEAR);
        splashTextureAtlas.addEmptyTextureAtlasSource(0, 0, 425, 100);
        splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0, 0);
        splashTextureAtlas.load();
    }

    /**
     * Must follow loadSplashScreen, since splashTextureAtlas is null before it; clearing the
     * region stops later code from drawing an unloaded texture through this field.
     */
    public void unloadSplashScreen()
    {
        splashTextureAtlas.unload();
        splash_region = null;
    }


    public void unloadMenuGraphics()
    {
        // Frees the menu texture, but region fields such as mBackGround still point into it, so
        // the menu must be loaded again before they are drawn.
        menuTextureAtlas.unload();
        // Only this region field is cleared, and no code here assigns it, so the other menu
        // regions keep their references.
        menu_background_region = null;

    }

	/**
	 * Must run before any loader, init or URL method, since all of them read these fields; calling
	 * it again replaces the stored references for every later call.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, Camera camera, VertexBufferObjectManager vbom)
	{
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}


	/**
	 * Always the same object created at class load.
	 */
	public static ResourcesManager getInstance()
	{
		return INSTANCE;
	}

	
}
