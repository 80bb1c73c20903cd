/*
 * Dialog button handler that closes the dialog delivering the click, whatever the button index,
 * without asking for any permission.
 */
package app.dialog.tecno;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Tecno.Tecno;

public class TecnoDismissListener  implements DialogInterface.OnClickListener{

        public final Tecno phone;

    public TecnoDismissListener(Tecno phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
