/*
 * Click handler for the Nokia screen's permission dialog whose only effect is closing it.
 */
package app.ui.dialog.listeners.nokia;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Nokia.Nokia;

/**
 * Closes the dialog for any button; which is ignored entirely.
 */
public class DismissListener implements DialogInterface.OnClickListener {

    public final Nokia phone;

    public DismissListener(Nokia phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No permission request is made, so no result callback follows and the screen stays open.
        dialog.dismiss();
    }
}
