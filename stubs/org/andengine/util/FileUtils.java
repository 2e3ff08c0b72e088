// Part of the plain stand-in for the org.andengine game engine (see README): own code, nothing is drawn.
package org.andengine.util;

import android.content.Context;

import java.io.File;

/** Paths under the app's external files folder. */
public class FileUtils {
    public static String getAbsolutePathOnExternalStorage(Context pContext, String pFilePath) {
        return new File(pContext.getExternalFilesDir(null), pFilePath).getAbsolutePath();
    }

    public static boolean ensureDirectoriesExistOnExternalStorage(Context pContext, String pDirectory) {
        File directory = new File(pContext.getExternalFilesDir(null), pDirectory);
        return directory.isDirectory() || directory.mkdirs();
    }
}
