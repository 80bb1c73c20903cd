/*
 * Click handler for the Infinix screen's permission dialog that asks the system for CALL_PHONE on
 * behalf of that screen.
 */
package common.dialog.listeners.permission.infinix;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Infinix.Infinix;

public class CallPermissionListener implements DialogInterface.OnClickListener {
    /**
     * The activity that both issues the request and later receives the answer.
     */
    public final Infinix phone;

    public CallPermissionListener(Infinix phone) {
        this.phone = phone;
    }

    /**
     * Requests CALL_PHONE only; the held activity receives the outcome under permissionRequestCode in
     * onRequestPermissionsResult.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Returns before the user answers, and the result comes back later through the activity's
        // own callback.
        ActivityCompat.requestPermissions(phone, new String[]{Manifest.permission.CALL_PHONE}, phone.permissionRequestCode);
    }
}
