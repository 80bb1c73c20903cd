/*
 * Drives the launcher splash, the home list and its search, the navigation drawer, the drawer
 * header links and the exit dialog through Robolectric. BRANDS and SCREENS are parallel arrays in
 * home-list order: index i names the row and the activity class it must open, and BrandScreensTest
 * loops over BRANDS. launch follows the splash to home, settle plays the drawer slide by pumping
 * the looper and calling computeScroll, and pressBack returns the exit dialog only while one is
 * showing. Each test launches afresh, so no activity state carries between tests.
 */
package com.zennotor.secretphonecodes_mobilecodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Alcatel.Alcatel;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Asus.Asus;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Coolpad.Coolpad;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Gionee.Gionee;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.HTC.Htc;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Huawei.Huawei;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Infinix.Infinix;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Iphone.Iphone;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.LG.Lg;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Lenovo.Lenovo;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Motorola.Motorola;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Nokia.Nokia;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.NokiaKeypad.NokiaKeypad;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.OnePlus.OnePlus;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Oppo.Oppo;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Realme.Realme;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Samsung.Samsung;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.SamsungKeypad.SamsungKeypad;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Sony.Sony;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Tecno.Tecno;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Vivo.Vivo;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Xiaomi.Xiaomi;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.ZTE.Zte;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric supplies the Android framework, the main looper and the shadows that these tests
 * drive.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The expected home-list order. Index i must match row i and SCREENS[i], and there are 23
     * entries, the same count the About text names.
     */
    static final String[] BRANDS = {"Samsung", "Samsung Keypad", "Huawei", "Oppo", "iPhone", "Xiaomi",
            "Vivo", "OnePlus", "Realme", "Motorola", "Lenovo", "Asus", "Nokia", "Nokia Keypad", "LG",
            "HTC", "Infinix", "Sony", "Alcatel", "Tecno", "ZTE", "Coolpad", "Gionee"};
    /**
     * Parallel to BRANDS, so reordering one array without the other breaks
     * tappingEachBrandOpensItsScreen and BrandScreensTest.
     */
    static final Class<?>[] SCREENS = {Samsung.class, SamsungKeypad.class, Huawei.class, Oppo.class,
            Iphone.class, Xiaomi.class, Vivo.class, OnePlus.class, Realme.class, Motorola.class,
            Lenovo.class, Asus.class, Nokia.class, NokiaKeypad.class, Lg.class, Htc.class,
            Infinix.class, Sony.class, Alcatel.class, Tecno.class, Zte.class, Coolpad.class, Gionee.class};

    /** Starts the launcher activity and follows it to the home screen, as the host does. */
    static Home_sCodes launch() {
        BootScreen_sCodes splash = Robolectric.buildActivity(BootScreen_sCodes.class).setup().get();
        // 1525 ms is the splash delay pinned in splashOpensHomeAfter1525msAndFinishes, and idling
        // that long runs the posted switch to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1525));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Home is built with the splash's own intent, so it sees whatever the splash put in it.
        return Robolectric.buildActivity(Home_sCodes.class, next).setup().get();
    }

    /** Runs the drawer's slide frame by frame, as drawing would. */
    static void settle(DrawerLayout drawer) {
        // Ten steps of 100 ms give one second of looper time in all. computeScroll runs after each
        // step because Robolectric draws no frames to advance the drawer's drag helper.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
    }

    /**
     * Reads R.id.mobile_brands from a freshly built row at each position, so the result follows
     * the adapter's current, possibly filtered, order.
     */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.mobile_brands)).getText().toString());
        }
        return names;
    }

    @Test
    public void splashOpensHomeAfter1525msAndFinishes() {
        // Uptime is read before setup so that the later idle counts from creation. If setup took
        // 10 ms, the splash idles 1514 ms, reaching 1524 ms after creation, which is 1 ms short of
        // the delay.
        long created = SystemClock.uptimeMillis();
        BootScreen_sCodes splash = Robolectric.buildActivity(BootScreen_sCodes.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1524 - SystemClock.uptimeMillis()));
        // peek leaves the queue untouched, but nothing should be there yet in any case.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        // One more millisecond reaches 1525, which fires the switch, and the splash then finishes
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Home_sCodes.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeListsThe23BrandsWithALogoEach() {
        ListView list = launch().findViewById(R.id.vMobile_list);
        // Unfiltered, the list must hold all 23 names in exactly the BRANDS order.
        assertEquals(java.util.Arrays.asList(BRANDS), names(list));
        // Row 22 is the last brand, so the final row's logo must resolve as well.
        View row = list.getAdapter().getView(22, null, list);
        assertNotNull(((ImageView) row.findViewById(R.id.mobile_logo)).getDrawable());
    }

    @Test
    public void searchFiltersIgnoringCaseAndSpacesAndEmptyRestoresTheOrder() {
        Home_sCodes home = launch();
        SearchView search = home.findViewById(R.id.searchbar_clk);
        ListView list = home.findViewById(R.id.vMobile_list);
        // Padding and upper case still match. "  SAMSUNG " gives both Samsung rows, in BRANDS
        // order.
        search.setQuery("  SAMSUNG ", false);
        assertEquals(java.util.Arrays.asList("Samsung", "Samsung Keypad"), names(list));
        // "keypad" matches at the end of a name too, not only at the start.
        search.setQuery("keypad", false);
        assertEquals(java.util.Arrays.asList("Samsung Keypad", "Nokia Keypad"), names(list));
        // A query that matches nothing leaves an empty adapter, not an error.
        search.setQuery("xyz", false);
        assertEquals(0, list.getAdapter().getCount());
        // An empty query restores all 23 rows in their original order.
        search.setQuery("", false);
        assertEquals(java.util.Arrays.asList(BRANDS), names(list));
    }

    @Test
    public void tappingEachBrandOpensItsScreen() {
        Home_sCodes home = launch();
        ListView list = home.findViewById(R.id.vMobile_list);
        for (int i = 0; i < BRANDS.length; i++) {
            // The same home activity is reused across clicks, since each click's intent is taken
            // off the queue before the next one.
            list.getAdapter().getView(i, null, list).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(BRANDS[i], SCREENS[i].getName(), started.getComponent().getClassName());
            // A second poll returning null proves the click started exactly one activity.
            assertNull(BRANDS[i], shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void menuIconOpensTheDrawerAndItsItemClosesIt() {
        Home_sCodes home = launch();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        DrawerLayout drawer = home.findViewById(R.id.drawer_Layout);
        // The navigation icon is found as an ImageButton child of the Toolbar, and the last one
        // found wins. If none exists, menu stays null and the next line throws.
        ImageButton menu = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                menu = (ImageButton) toolbar.getChildAt(i);
            }
        }
        assertNotNull(menu.getDrawable());
        // The drawer opens with an animation, so settle has to run before the check.
        menu.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        NavigationView nav = home.findViewById(R.id.navigation_view);
        // Selecting the home item reports that it was handled and closes the drawer.
        assertTrue(nav.getMenu().performIdentifierAction(R.id.nav_home_sCodes, 0));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerHeaderOpensAboutAndTheMailChooser() {
        Home_sCodes home = launch();
        NavigationView nav = home.findViewById(R.id.navigation_view);
        ArrayList<View> found = new ArrayList<>();
        // The header entries are found by their visible text, so renaming "About" or "Contact us"
        // breaks these lookups.
        nav.getHeaderView(0).findViewsWithText(found, "About", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent about = shadowOf(home).getNextStartedActivity();
        assertEquals(Aboutus.class.getName(), about.getComponent().getClassName());
        Aboutus screen = Robolectric.buildActivity(Aboutus.class, about).setup().get();
        // The About layout's root must be a TextView, as the first child of the content frame.
        TextView text = (TextView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text.getText().toString().contains("23 phone brands"));

        found.clear();
        nav.getHeaderView(0).findViewsWithText(found, "Contact us", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Contact goes through a chooser rather than straight to one mail app.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // message/rfc822 limits the chooser to apps that handle mail.
        assertEquals("message/rfc822", mail.getType());
        assertEquals("contact@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /**
     * Presses Back, then idles so that a dialog shown through posted work appears. It returns null
     * when the latest dialog is not a showing AlertDialog, including when an older, dismissed
     * dialog is still the latest.
     */
    static AlertDialog pressBack(Home_sCodes home) {
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof AlertDialog && latest.isShowing() ? (AlertDialog) latest : null;
    }

    @Test
    public void backShowsTheExitDialogWhoseYesLeavesToTheLauncher() {
        Home_sCodes home = launch();
        AlertDialog dialog = pressBack(home);
        // The exact message and button text are pinned, so any change to them fails here.
        assertEquals("Good bye ! and have a nice day",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Yes starts the launcher's home screen (ACTION_MAIN with CATEGORY_HOME) and finishes
        // home.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogNoStaysAndRateUsFallsBackToTheWebLink() {
        Home_sCodes home = launch();
        AlertDialog dialog = pressBack(home);
        // No only dismisses the dialog, and home stays running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // the market link when a store app takes it
        dialog = pressBack(home);
        // The neutral button is the rate link. Robolectric does not check that activities resolve
        // by default, so the market intent is started as it is.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + home.getPackageName(),
                shadowOf(home).getNextStartedActivity().getDataString());

        // the web link when no app takes the market link
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. Only this web intent is given a resolver, so the market start
        // fails and the started intent must carry the web URL.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + home.getPackageName()));
        // A ResolveInfo with just a package and a name is enough for the shadow package manager to
        // treat the intent as resolvable.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        // A new dialog is needed because the neutral press dismissed the previous one.
        dialog = pressBack(home);
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(web.getDataString(), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void backWithTheDrawerOpenOnlyClosesIt() {
        Home_sCodes home = launch();
        DrawerLayout drawer = home.findViewById(R.id.drawer_Layout);
        // Opened without animation, so the drawer is fully open before Back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        // Back with the drawer open shows no exit dialog.
        assertNull(pressBack(home));
        // The close animates, so settle runs before the state is checked.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Back only closed the drawer and did not start leaving the app.
        assertFalse(home.isFinishing());
    }
}
