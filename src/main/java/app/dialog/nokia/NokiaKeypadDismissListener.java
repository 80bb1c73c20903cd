/*
 * Dialog button handler that closes whichever dialog delivered the click, whatever button index
 * arrives; unlike the matching call listener, it starts no permission request.
 */
package app.dialog.nokia;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.NokiaKeypad.NokiaKeypad;

public class NokiaKeypadDismissListener implements DialogInterface.OnClickListener {
    public final NokiaKeypad keypad;

    public NokiaKeypadDismissListener(NokiaKeypad keypad) {
        this.keypad = keypad;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
