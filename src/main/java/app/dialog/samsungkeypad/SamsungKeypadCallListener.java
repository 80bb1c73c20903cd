package app.dialog.samsungkeypad;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.SamsungKeypad.SamsungKeypad;

public class SamsungKeypadCallListener implements DialogInterface.OnClickListener  {

    public final SamsungKeypad keypad;

    public SamsungKeypadCallListener(SamsungKeypad keypad) {
        this.keypad = keypad;
    }
    /**
     * Only requests CALL_PHONE; the result comes back to the keypad activity's
     * onRequestPermissionsResult tagged with requestCode.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions( keypad,new String[]{Manifest.permission.CALL_PHONE},keypad.requestCode);

    }
}
