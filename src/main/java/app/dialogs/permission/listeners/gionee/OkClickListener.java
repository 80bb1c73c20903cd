/*
 * Click handler for the Gionee screen's permission dialog that asks the system for CALL_PHONE on
 * behalf of that screen.
 */
package app.dialogs.permission.listeners.gionee;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Gionee.Gionee;

public class OkClickListener implements DialogInterface.OnClickListener {
    /**
     * The activity that both issues the request and later receives the answer.
     */
    public final Gionee phone;

    public OkClickListener(Gionee phone) {
        this.phone = phone;
    }

    /**
     * Requests CALL_PHONE only; the held activity receives the outcome under
     * permissionRequestCode in onRequestPermissionsResult.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Returns before the user answers, and the result comes back later through the activity's
        // callback.
        ActivityCompat.requestPermissions(phone, new String[]{Manifest.permission.CALL_PHONE}, phone.permissionRequestCode);
    }
}
