/*
 * Dialog button handler that closes the dialog delivering the click, whatever the button index,
 * without asking for any permission.
 */
package app.dialog.sony;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Sony.Sony;

public class SonyDismissListener implements DialogInterface.OnClickListener {

    public final Sony phone;

    public SonyDismissListener(Sony phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
