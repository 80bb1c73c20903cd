/*
 * Dialog button handler that starts the phone-call permission request for the activity it holds
 * once a dialog button is pressed.
 */
package app.dialog.realme;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Realme.Realme;

public class RealmeCallListener implements DialogInterface.OnClickListener{

    /**
     * Must be an Activity; it issues the request and owns the request code its result handler
     * matches on.
     */
    public final Realme phone;

    public RealmeCallListener(Realme phone) {
        this.phone = phone;
    }

    /**
     * Only requests CALL_PHONE; the result reaches the held activity's onRequestPermissionsResult
     * tagged with permissionRequestCode.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions( phone,new String[]{Manifest.permission.CALL_PHONE},phone.permissionRequestCode);

    }
}
