/*
 * Click handler for the Motorola screen's permission dialog whose only effect is closing it.
 */
package app.ui.dialog.listeners.motorola;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Motorola.Motorola;

/**
 * Closes the dialog for any button; which is ignored entirely.
 */
public class DismissListener implements DialogInterface.OnClickListener {

    public final Motorola phone;

    public DismissListener(Motorola phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No permission request is made here, so no result callback follows and the screen stays
        // open.
        dialog.dismiss();
    }
}
