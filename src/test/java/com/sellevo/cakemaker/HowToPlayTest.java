/*
 * Opens dialog id 1 through the activity and checks that it is the "How To Play" dialog with a
 * "Thanks" positive button, and that clicking that button dismisses it.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.robolectric.shadows.ShadowAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowToPlayTest {

    @Test
    public void howToPlayDialogIsDismissedByThanks() {
        Player player = Player.atMenu();
        // Activity.showDialog(int) has the activity build the dialog for that id.
        player.activity.showDialog(1);
        // Robolectric records the most recently shown AlertDialog, which is the one just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("How To Play", shadowOf(dialog).getTitle());
        assertEquals("Thanks", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued on the main looper so the dismissal has happened before isShowing
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
