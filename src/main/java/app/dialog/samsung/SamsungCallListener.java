/*
 * Dialog button handler that asks the system for the phone-call permission on behalf of the
 * activity it holds, from a dialog button press.
 */
package app.dialog.samsung;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Samsung.Samsung;

public class SamsungCallListener implements DialogInterface.OnClickListener{
    /**
     * Acts as the requesting Activity and supplies the request code that its result handler
     * checks.
     */
    public final Samsung phone;

    public SamsungCallListener(Samsung phone) {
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
