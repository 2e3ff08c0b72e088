/*
 * On the decorating scene, checks that the email button starts a chooser that wraps a send intent.
 * The send intent carries an email type, a fixed subject and a file Uri for a screenshot named
 * with the Screen_ prefix in the app's external files directory. The second "Capture" log line
 * reads "Failed", yet the chooser is still started.
 */
package com.sellevo.cakemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.robolectric.shadows.ShadowLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailTest {

    @Test
    public void emailOpensAChooserForTheCapturedCookie() {
        Player player = Player.atMenu();
        player.toDecorating(0, 0);
        player.tap(Player.find("butemail.png"));
        Intent chooser = player.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser as its EXTRA_INTENT extra.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        assertEquals("You have a new Cake from Sweetfold", email.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri stream = email.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("file", stream.getScheme());
        // The prefix pins the file directly inside that directory with a name starting Screen_.
        assertTrue(stream.getPath().startsWith(player.activity.getExternalFilesDir(null).getAbsolutePath() + "/Screen_"));
        // Index 1 is the second log entry under that tag, and fewer than two entries throws here.
        assertEquals("Failed", ShadowLog.getLogsForTag("Capture").get(1).msg);
    }
}
