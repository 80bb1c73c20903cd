/*
 * Click handler for the Asus screen's permission dialog that asks the system for CALL_PHONE on
 * behalf of that screen.
 */
package dialog.asus;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Asus.Asus;

public class CallPermissionListener implements DialogInterface.OnClickListener {
    /**
     * The activity that issues the request and later receives the answer.
     */
    public final Asus phone;

    public CallPermissionListener(Asus phone) {
        this.phone = phone;
    }

    /**
     * Requests CALL_PHONE only; the held activity receives the outcome under requestCode in
     * onRequestPermissionsResult.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Returns before the user answers, and the result comes back later through the activity's
        // callback.
        ActivityCompat.requestPermissions(phone, new String[]{Manifest.permission.CALL_PHONE}, phone.requestCode);
    }
}
