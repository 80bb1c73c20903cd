/*
 * Click handler for the Alcatel screen's permission dialog whose only effect is closing it.
 */
package dialog.alcatel;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Alcatel.Alcatel;

/**
 * Closes the dialog for any button; which is ignored entirely.
 */
public class DismissListener implements DialogInterface.OnClickListener {

    public final Alcatel phone;

    public DismissListener(Alcatel phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No permission request is made, so no result callback follows and the screen stays open.
        dialog.dismiss();
    }
}
