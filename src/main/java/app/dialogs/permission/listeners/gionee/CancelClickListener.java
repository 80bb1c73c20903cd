/*
 * Click handler for the Gionee screen's permission dialog whose only effect is closing it.
 */
package app.dialogs.permission.listeners.gionee;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Gionee.Gionee;

/**
 * Closes the dialog for any button; which is ignored entirely.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {

    public final Gionee phone;

    public CancelClickListener(Gionee phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No permission request is made here, so no result callback follows and the screen stays
        // open.
        dialog.dismiss();
    }
}
