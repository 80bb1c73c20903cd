/*
 * Dialog button handler that closes the dialog delivering the click, whatever the button index,
 * without asking for any permission.
 */
package app.dialog.zte;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.ZTE.Zte;

public class ZteDismissListener implements DialogInterface.OnClickListener {

        public final Zte phone;

    public ZteDismissListener(Zte phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
