// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** Regions take the real size of their PNG in the assets; a missing file is an error that names it. */
public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

    public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath) {
        return createFromAsset(pAtlas, pContext, pAssetPath, 0, 0);
    }

    public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath,
            int pTextureX, int pTextureY) {
        // Only the PNG's size is read here, and the atlas and texture position are ignored,
        // whereas AndEngine loads the image into the atlas at that position.
        BitmapFactory.Options bounds = decodeBounds(pContext, sAssetBasePath + pAssetPath);
        return new TextureRegion(sAssetBasePath + pAssetPath, bounds.outWidth, bounds.outHeight);
    }

    public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath,
            int pTileColumns, int pTileRows) {
        BitmapFactory.Options bounds = decodeBounds(pContext, sAssetBasePath + pAssetPath);
        return new TiledTextureRegion(sAssetBasePath + pAssetPath, bounds.outWidth, bounds.outHeight, pTileColumns, pTileRows);
    }

    private static BitmapFactory.Options decodeBounds(Context pContext, String pPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(pPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException("Missing texture asset: " + pPath, e);
        }
        return options;
    }
}
