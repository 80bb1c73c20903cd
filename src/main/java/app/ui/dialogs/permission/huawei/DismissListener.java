/*
 * Click handler for the Huawei screen's permission dialog whose only effect is closing it.
 */
package app.ui.dialogs.permission.huawei;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Huawei.Huawei;

/**
 * Closes the dialog for any button; which is ignored entirely.
 */
public class DismissListener implements DialogInterface.OnClickListener {

    public final Huawei phone;

    public DismissListener(Huawei phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No permission request is made here, so no result callback follows and the screen stays
        // open.
        dialog.dismiss();
    }
}
