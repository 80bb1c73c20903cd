/*
 * Click handler for the Infinix screen's permission dialog whose only effect is closing it.
 */
package common.dialog.listeners.permission.infinix;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Infinix.Infinix;

/**
 * Closes the dialog for any button; which is ignored entirely.
 */
public class DismissListener implements DialogInterface.OnClickListener {

    public final Infinix phone;

    public DismissListener(Infinix phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No permission request is made here, so no result callback follows and the screen stays
        // open.
        dialog.dismiss();
    }
}
