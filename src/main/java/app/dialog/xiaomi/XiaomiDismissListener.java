/*
 * Dialog button handler that closes whichever dialog delivered the click, for any button index,
 * and starts no permission request.
 */
package app.dialog.xiaomi;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Xiaomi.Xiaomi;

public class XiaomiDismissListener implements DialogInterface.OnClickListener{

        public final Xiaomi phone;

    public XiaomiDismissListener(Xiaomi phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
