/*
 * Checks where the data-collection flag comes from: with nothing set it is on, and a boolean under
 * KEY in the app's manifest meta-data overrides that. A value stored in device-protected shared
 * preferences overrides the manifest in turn. Each case builds a fresh DataCollectionConfig for
 * app name "app" and reads its dataCollectionEnabled field.
 */
package firebase.common.datacollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionConfigTest {
    private static final String KEY = "firebase_data_collection_default_enabled";
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Replaces the whole meta-data bundle of the package info Robolectric holds, so it must run
     * before the config is constructed.
     */
    private void setManifestValue(boolean enabled) {
        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, enabled);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
    }

    @Test
    public void defaultsToEnabled() {
        assertTrue(new DataCollectionConfig(context, "app", null).dataCollectionEnabled);
    }

    @Test
    public void manifestValueIsRead() {
        setManifestValue(false);
        assertFalse(new DataCollectionConfig(context, "app", null).dataCollectionEnabled);
    }

    @Test
    public void storedPreferenceWinsOverManifest() {
        setManifestValue(true);
        // The preference file name ends in the same app name, "app", that is passed to the config
        // below.
        ContextCompat.createDeviceProtectedStorageContext(context)
                .getSharedPreferences("com.google.firebase.common.prefs:app", 0)
                .edit().putBoolean(KEY, false).commit();
        assertFalse(new DataCollectionConfig(context, "app", null).dataCollectionEnabled);
    }
}
