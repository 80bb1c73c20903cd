/*
 * Click handler for the Coolpad screen's permission dialog whose only effect is closing it.
 */
package app.dialogs.permission.listeners.coolpad;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Coolpad.Coolpad;

/**
 * Closes the dialog for any button; which is ignored entirely.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {

    public final Coolpad phone;

    public CancelClickListener(Coolpad phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No permission request is made here, so no result callback follows and the screen stays
        // open.
        dialog.dismiss();
    }
}
