/*
 * Dialog button handler that closes the dialog delivering the click, whatever the button index,
 * without asking for any permission.
 */
package app.dialog.vivo;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Vivo.Vivo;

public class VivoDismissListener  implements DialogInterface.OnClickListener{

        public final Vivo phone;

    public VivoDismissListener(Vivo phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
