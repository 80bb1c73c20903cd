/*
 * Every test loops over HomeTest.BRANDS and opens each screen the way a user would: it builds
 * Home_sCodes, clicks row i of its list and starts the captured intent. Helpers find the screen's
 * ListView as a sibling of the banner AdView, build a fresh row view at a given position, read its
 * text views, and set the CALL_PHONE grant on the application shadow. Permission flows are checked
 * by feeding the last recorded request back through answer, and a toast counts as proof that the
 * screen accepted it. The grant and the rationale flag apply to every screen in a loop, because
 * they live on the shared application.
 */
package com.zennotor.secretphonecodes_mobilecodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.ZTE.Zte;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the 23 brand screens, each screen opened from the home list. */
@RunWith(RobolectricTestRunner.class)
public class BrandScreensTest {

    /** Taps brand i on the home list and starts the screen it opens. */
    static Activity open(int i) {
        // A fresh home screen on every call, so the started-activity queue holds only the intent
        // from this click.
        Home_sCodes home = Robolectric.buildActivity(Home_sCodes.class).setup().get();
        ListView brands = home.findViewById(R.id.vMobile_list);
        // The click goes to the row view built here, not to the ListView item, so the row's own
        // listener must start the brand screen.
        brands.getAdapter().getView(i, null, brands).performClick();
        // getNextStartedActivity also removes the intent from the queue. If it returned null,
        // getComponent below would throw.
        Intent intent = shadowOf(home).getNextStartedActivity();
        try {
            // The class is resolved by name from the intent and started with that same intent, so
            // any extras the screen reads are present.
            return Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // Rewrapped so that a bad class name fails the test instead of leaking a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Relies on the banner and the list sharing one parent ViewGroup, and the first ListView in
     * child order wins.
     */
    static ListView list(Activity screen) {
        View adView = screen.findViewById(R.id.adView);
        // instanceof is also false for null, so a screen without R.id.adView fails here.
        assertTrue(adView instanceof AdView);
        for (int i = 0; i < ((android.view.ViewGroup) adView.getParent()).getChildCount(); i++) {
            View child = ((android.view.ViewGroup) adView.getParent()).getChildAt(i);
            if (child instanceof ListView) {
                return (ListView) child;
            }
        }
        throw new AssertionError("no list in " + screen);
    }

    static View row(Activity screen, int position) {
        ListView list = list(screen);
        // Builds a new row with a null convertView, so no recycled view carries text from another
        // position.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The grant is set on the application shadow, which every screen's permission check sees for
     * the rest of the test.
     */
    static void grant(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        }
    }

    /** Answers the screen's last permission request; true when its own check accepted the answer. */
    static boolean answer(Activity screen, int... results) {
        // This is null if the screen never asked, which would throw on the next line.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Only the first requested permission is checked.
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // Clearing toasts first means that a toast seen afterwards can only come from this result.
        ShadowToast.reset();
        // The request's own code is passed back, so a screen that checks the code accepts it.
        // results may be empty, as in the third case of the ask test.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // true only when the screen reacted with a toast, and its text is left to the caller to
        // check.
        return ShadowToast.getLatestToast() != null;
    }

    @Test
    public void eachScreenListsOneRowPerCodeAndLoadsItsBanner() {
        for (int b = 0; b < HomeTest.BRANDS.length; b++) {
            Activity screen = open(b);
            String brand = HomeTest.BRANDS[b];
            assertNotNull(brand, screen.findViewById(R.id.adView));
            int count = list(screen).getAdapter().getCount();
            assertTrue(brand, count > 0);
            // Only Zte has its row count pinned to its codes array, while other screens just need
            // at least one row.
            if (screen instanceof Zte) {
                assertEquals(brand, ((Zte) screen).codes.length, count);
            }
            // Every row needs a title, a code and a description. The dialer code must match the
            // top-bar code ignoring case and outer spaces, so " *#12# " and "*#12#" pass.
            for (int i = 0; i < count; i++) {
                View row = row(screen, i);
                assertFalse(brand + i, text(row, R.id.titleTxt).isEmpty());
                assertFalse(brand + i, text(row, R.id.topbar_code).trim().isEmpty());
                assertFalse(brand + i, text(row, R.id.desc_text1).isEmpty());
                assertFalse(brand + i, text(row, R.id.dialerCode).trim().isEmpty());
                assertTrue(brand + i, text(row, R.id.dialerCode).trim()
                        .equalsIgnoreCase(text(row, R.id.topbar_code).trim()));
            }
        }
    }

    @Test
    public void dialCallsTheEncodedCodeDirectlyWhenGranted() {
        // Granted before any screen is opened, so every screen in the loop dials directly.
        grant(true);
        for (int b = 0; b < HomeTest.BRANDS.length; b++) {
            Activity screen = open(b);
            View row = row(screen, 0);
            // The first row is used, which is why every screen needs at least one code.
            row.findViewById(R.id.dialer).performClick();
            Intent dial = shadowOf(screen).getNextStartedActivity();
            assertEquals(HomeTest.BRANDS[b], Intent.ACTION_CALL, dial.getAction());
            // Uri.encode turns "*#12#" into "*%2312%23", because "*" stays as it is while "#"
            // becomes "%23". The expected data is therefore "tel:*%2312%23", built from the
            // trimmed top-bar code.
            assertEquals(HomeTest.BRANDS[b], "tel:" + Uri.encode(text(row, R.id.topbar_code).trim()),
                    dial.getDataString());
            // null proves that the granted path never asked for permission.
            assertNull(shadowOf(screen).getLastRequestedPermission());
        }
    }

    @Test
    public void dialWithoutPermissionAsksAtOnceAndTheAnswerComesBack() {
        // With the permission denied and no rationale set, the dialer has to ask straight away.
        grant(false);
        for (int b = 0; b < HomeTest.BRANDS.length; b++) {
            String brand = HomeTest.BRANDS[b];
            Activity screen = open(b);
            row(screen, 0).findViewById(R.id.dialer).performClick();
            // Robolectric records the system request as a started activity with this action, and
            // no dialog appears.
            assertEquals(brand, "android.content.pm.action.REQUEST_PERMISSIONS",
                    shadowOf(screen).getNextStartedActivity().getAction());
            assertNull(brand, ShadowDialog.getLatestDialog());
            // A grant shows "Permission Granted" and keeps the screen open.
            assertTrue(brand, answer(screen, PackageManager.PERMISSION_GRANTED));
            assertEquals(brand, "Permission Granted", ShadowToast.getTextOfLatestToast());
            assertFalse(brand, screen.isFinishing());

            // Answering "denied" on the same screen shows "Permission Denied" and finishes the
            // screen.
            assertTrue(brand, answer(screen, PackageManager.PERMISSION_DENIED));
            assertEquals(brand, "Permission Denied", ShadowToast.getTextOfLatestToast());
            assertTrue(brand, screen.isFinishing());

            // A fresh screen is used because the first one is already finishing.
            Activity other = open(b);
            row(other, 0).findViewById(R.id.dialer).performClick();
            // An empty results array is still accepted and also finishes the screen, just as a
            // denial does.
            assertTrue(brand, answer(other));
            assertTrue(brand, other.isFinishing());
        }
    }

    @Test
    public void rationaleDialogOkRequestsWhatTheScreenAcceptsAndCancelDismisses() {
        grant(false);
        // Marking the rationale as needed makes the dialer show the dialog first instead of asking
        // at once.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        for (int b = 0; b < HomeTest.BRANDS.length; b++) {
            String brand = HomeTest.BRANDS[b];
            Activity screen = open(b);
            row(screen, 0).findViewById(R.id.dialer).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(brand, dialog.isShowing());
            // Nothing has been requested before the user presses OK.
            assertNull(brand, shadowOf(screen).getLastRequestedPermission());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling the main looper lets the button's posted work and the dialog's dismissal run.
            shadowOf(Looper.getMainLooper()).idle();
            // OK must have produced a request whose code the screen accepts.
            assertTrue(brand, answer(screen, PackageManager.PERMISSION_GRANTED));
            assertEquals(brand, "Permission Granted", ShadowToast.getTextOfLatestToast());

            row(screen, 0).findViewById(R.id.dialer).performClick();
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Captured before Cancel, so assertSame below proves that Cancel made no new request.
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Cancel closes the dialog without finishing the screen.
            assertFalse(brand, dialog.isShowing());
            assertSame(brand, asked, shadowOf(screen).getLastRequestedPermission());
            assertFalse(brand, screen.isFinishing());
        }
    }

    @Test
    public void copyAndShareHandOnTheRowsCode() {
        // Both copy and share are checked through the one system clipboard.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        for (int b = 0; b < HomeTest.BRANDS.length; b++) {
            String brand = HomeTest.BRANDS[b];
            Activity screen = open(b);
            // Row 1 is used, so every screen needs at least two codes.
            View row = row(screen, 1);
            // The raw top-bar text, untrimmed, is what copy and share must hand on.
            String code = text(row, R.id.topbar_code);

            // Cleared so that the assertion cannot pass on a clip left by an earlier brand.
            clipboard.setText("");
            row.findViewById(R.id.press_copy).performClick();
            assertEquals(brand, code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(brand, "Copied Successfully", ShadowToast.getTextOfLatestToast());

            // Cleared again so that the share check cannot pass on the clip left by copy.
            clipboard.setText("");
            // Share also puts the code on the clipboard, then starts a chooser around a text/plain
            // ACTION_SEND whose EXTRA_TEXT is the code.
            row.findViewById(R.id.share).performClick();
            assertEquals(brand, code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(brand, Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(brand, Intent.ACTION_SEND, send.getAction());
            assertEquals(brand, "text/plain", send.getType());
            assertEquals(brand, code, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void upAndBackLeaveTheScreen() {
        for (int b = 0; b < HomeTest.BRANDS.length; b++) {
            Activity up = open(b);
            // android.R.id.home is the menu id of the toolbar's Up arrow.
            shadowOf(up).clickMenuItem(android.R.id.home);
            assertTrue(HomeTest.BRANDS[b], up.isFinishing());

            Activity back = open(b);
            // A separate screen is used because the first one is already finishing.
            back.onBackPressed();
            assertTrue(HomeTest.BRANDS[b], back.isFinishing());
        }
    }
}
