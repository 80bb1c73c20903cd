package app.dialog.nokia;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.NokiaKeypad.NokiaKeypad;

public class NokiaKeypadCallListener implements DialogInterface.OnClickListener{

    public final NokiaKeypad keypad;

    public NokiaKeypadCallListener(NokiaKeypad keypad) {
        this.keypad = keypad;
    }

    /**
     * Only requests CALL_PHONE; the result comes back to the keypad activity's
     * onRequestPermissionsResult tagged with permissionRequestCode.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions( keypad,new String[]{Manifest.permission.CALL_PHONE},keypad.permissionRequestCode);

    }
}
