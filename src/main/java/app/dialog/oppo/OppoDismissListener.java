/*
 * Dialog button handler that closes the dialog delivering the click, whatever the button index,
 * without asking for any permission.
 */
package app.dialog.oppo;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Oppo.Oppo;

public class OppoDismissListener implements DialogInterface.OnClickListener{

        public final Oppo phone;

    public OppoDismissListener(Oppo phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
