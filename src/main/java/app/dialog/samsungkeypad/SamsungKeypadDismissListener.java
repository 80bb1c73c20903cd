/*
 * Dialog button handler that closes whichever dialog delivered the click, whatever button index
 * arrives; unlike the matching call listener, it starts no permission request.
 */
package app.dialog.samsungkeypad;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.SamsungKeypad.SamsungKeypad;

public class SamsungKeypadDismissListener  implements DialogInterface.OnClickListener{

   public final SamsungKeypad keypad;

    public SamsungKeypadDismissListener(SamsungKeypad keypad) {
        this.keypad = keypad;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
