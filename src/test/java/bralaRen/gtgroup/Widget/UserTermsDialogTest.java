/*
 * Robolectric tests for UserTermsDialog, each on a fresh dialog built over a new activity with
 * height 300, with the test itself as click listener. They check that it opens on the terms page
 * at that height, that the two tabs swap the WebView's page, and that both buttons notify the
 * listener while the dialog stays shown.
 */
package bralaRen.gtgroup.Widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bralaRen.gtgroup.R;

@RunWith(RobolectricTestRunner.class)
public class UserTermsDialogTest implements UserTermsDialog.OnDialogClickListener {

    private UserTermsDialog dialog;
    /**
     * Click order is logged here; the trailing space after agree lets both clicks read as "agree
     * disagree".
     */
    private String clicks = "";

    @Before
    public void show() {
        dialog = new UserTermsDialog(Robolectric.setupActivity(Activity.class), 300);
        dialog.setOnDialogClickListener(this);
        dialog.show();
        // Runs work queued on the main looper during show, so assertions see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void onAgreeClick() {
        clicks += "agree ";
    }

    @Override
    public void onDisagreeClick() {
        clicks += "disagree";
    }

    private String loadedUrl() {
        return shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void opensAtHeightOnTerms() {
        // 300 is the height passed to the constructor in show().
        assertEquals(300, dialog.findViewById(R.id.layout_dialog_base).getHeight());
        assertTrue(loadedUrl().contains("app-term-of-use"));
    }

    @Test
    public void tabsSwitchPages() {
        dialog.findViewById(R.id.tv_privacy).performClick();
        assertTrue(loadedUrl().contains("app-privacy"));
        dialog.findViewById(R.id.tv_terms_of_use).performClick();
        assertTrue(loadedUrl().contains("app-term-of-use"));
    }

    @Test
    public void buttonsNotifyListenerAndDialogStays() {
        dialog.findViewById(R.id.btn_agree).performClick();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals("agree disagree", clicks);
        assertTrue(dialog.isShown());
    }
}
