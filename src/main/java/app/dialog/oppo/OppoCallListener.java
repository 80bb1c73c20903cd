/*
 * Dialog button handler that starts a phone-call permission request for the activity it holds when
 * a dialog button is pressed.
 */
package app.dialog.oppo;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Oppo.Oppo;

public class OppoCallListener implements DialogInterface.OnClickListener{

    /**
     * Serves as the requesting Activity and supplies the request code its result handler compares
     * against.
     */
    public final Oppo phone;

    public OppoCallListener(Oppo phone) {
        this.phone = phone;
    }

    /**
     * Requests CALL_PHONE only; the held activity receives the outcome under permissionRequestCode
     * in onRequestPermissionsResult.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions( phone,new String[]{Manifest.permission.CALL_PHONE},phone.permissionRequestCode);

    }
}
