/*
 * Drives the app end to end under Robolectric, the way a device launch would. It resolves the
 * launcher activity through the package manager and builds it. It then advances the main looper so
 * the splash screen's pending start can fire, and builds whichever activity was started. Each
 * screen's first ListView is found by a depth-first walk of the window's decor view. Its rows are
 * made by asking the adapter directly, so every row is printed whether or not it would be laid out
 * on screen.
 */
package com.zennotor.secretphonecodes_mobilecodes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * Starts the app the way its host does: the manifest's launcher activity, then the activity it
 * opens. Prints the home list; with -Dbrand=NAME it taps that brand and prints its codes.
 * Run with: mvn -q test -Dtest=RunApp [-Dbrand=Sony]
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws Exception {
        // setPackage limits the launcher query to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // The resolved intent has no component yet, and start() reads the class name from
        // getComponent, so it must be set here. A manifest with no launcher activity makes get(0)
        // throw.
        main.setClassName(main.getPackage(), launchers.get(0).activityInfo.name);
        Activity splash = start(main);
        // idleFor runs every main-looper task due within 1525 ms. If the splash posts its start
        // any later, getNextStartedActivity returns null and start() fails on the missing
        // component.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1525));
        Activity home = start(shadowOf(splash).getNextStartedActivity());

        System.out.println("== " + home.getClass().getSimpleName());
        ListView brands = firstList(home.getWindow().getDecorView());
        String brand = System.getProperty("brand", "");
        View tapped = null;
        for (int i = 0; i < brands.getAdapter().getCount(); i++) {
            // Passing null as the recycled view makes the adapter build a fresh row each time,
            // independent of what the ListView has laid out.
            View row = brands.getAdapter().getView(i, null, brands);
            String name = text(row, R.id.mobile_brands);
            System.out.println(name);
            // Spaces are stripped and case is ignored, so -Dbrand=lg would match a row reading "L
            // G". If several rows match, the last one wins because the loop keeps overwriting
            // tapped.
            if (name.replace(" ", "").equalsIgnoreCase(brand.replace(" ", ""))) {
                tapped = row;
            }
        }
        // The whole list is printed before this check, so a run without -Dbrand still shows every
        // brand.
        if (brand.isEmpty()) {
            return;
        }
        if (tapped == null) {
            throw new AssertionError("no brand " + brand + " on the home list");
        }
        // performClick only fires a listener set on the row view itself. If it starts nothing,
        // getNextStartedActivity gives null and start() throws.
        tapped.performClick();
        Activity screen = start(shadowOf(home).getNextStartedActivity());
        System.out.println("== " + screen.getClass().getSimpleName());
        ListView codes = firstList(screen.getWindow().getDecorView());
        ListAdapter adapter = codes.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, codes);
            System.out.println(text(row, R.id.titleTxt) + "  " + text(row, R.id.topbar_code));
        }
    }

    /**
     * Needs an intent with an explicit component, and builds that class through setup (create,
     * start, resume, visible).
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View row, int id) {
        // If the row has no view with this id, findViewById gives null and getText throws
        // NullPointerException.
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    /**
     * Searches depth-first in child order and returns the first ListView met. It returns null when
     * there is none, and then the caller's getAdapter call throws.
     */
    private static ListView firstList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
