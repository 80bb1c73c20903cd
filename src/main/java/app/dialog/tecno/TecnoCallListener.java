/*
 * Dialog button handler that asks for the phone-call permission on behalf of the activity it
 * holds, from a dialog button press.
 */
package app.dialog.tecno;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Tecno.Tecno;

public class TecnoCallListener  implements DialogInterface.OnClickListener{

    /**
     * Must be an Activity; it issues the request and owns the requestCode its result handler
     * matches.
     */
    public final Tecno phone;

    public TecnoCallListener(Tecno phone) {
        this.phone = phone;
    }

    /**
     * Only requests CALL_PHONE; the result reaches the held activity's onRequestPermissionsResult
     * tagged with requestCode.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions( phone,new String[]{Manifest.permission.CALL_PHONE},phone.requestCode);

    }
}
