/*
 * Works out at construction whether data collection is enabled, and keeps the context and
 * preferences it used. On API 24 and above it reads from device-protected storage. A boolean
 * stored in a preferences file named after persistenceKey takes priority, then the same key in the
 * app manifest's meta-data, and otherwise the result is true. A missing package entry is ignored
 * and also leaves the default of true.
 */
package firebase.common.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import firebase.common.options.AppOptions;

public class DataCollectionConfig {
    private static final String DATA_COLLECTION_DEFAULT_ENABLED = "firebase_data_collection_default_enabled";
    private static final String PREFERENCES_NAME = "com.google.firebase.common.prefs:";
    public final Context context;
    public boolean dataCollectionEnabled;
    public final SharedPreferences preferences;

    public DataCollectionConfig(Context deviceProtectedApplicationContext, String persistenceKey, AppOptions options) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Device-protected storage can be read before the user unlocks the device, so the
            // setting is readable early in boot.
            deviceProtectedApplicationContext = ContextCompat.createDeviceProtectedStorageContext(deviceProtectedApplicationContext);
        }
        this.context = deviceProtectedApplicationContext;
        // The file name joins the prefix and persistenceKey, so each key gets its own preferences
        // file and its own setting.
        this.preferences = deviceProtectedApplicationContext.getSharedPreferences(PREFERENCES_NAME + persistenceKey, Context.MODE_PRIVATE);
        boolean dataCollectionEnabled = true;
        // a stored preference wins over the manifest meta-data
        if (this.preferences.contains(DATA_COLLECTION_DEFAULT_ENABLED)) {
            // The fallback of true is never used here, because contains has already confirmed the
            // key exists.
            dataCollectionEnabled = this.preferences.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED, true);
        } else {
            try {
                PackageManager packageManager = this.context.getPackageManager();
                if (packageManager != null) {
                    // Without GET_META_DATA metaData would be null and the manifest value would
                    // never be read.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                    // The meta-data value is read only when the application info, its metaData
                    // bundle and the key are all present; any missing piece keeps true.
                    if (!(applicationInfo == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED))) {
                        dataCollectionEnabled = applicationInfo.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        this.dataCollectionEnabled = dataCollectionEnabled;
    }
}
