/*
 * Click handler for the HTC screen's permission dialog whose only effect is closing it.
 */
package app.ui.dialogs.permission.htc;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.HTC.Htc;

/**
 * Closes the dialog for any button; which is ignored entirely.
 */
public class DismissListener implements DialogInterface.OnClickListener {

    public final Htc phone;

    public DismissListener(Htc phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No permission request is made, so no result callback follows and the screen stays open.
        dialog.dismiss();
    }
}
