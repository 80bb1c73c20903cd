/*
 * Dialog button handler that closes whichever dialog delivered the click, for any button index,
 * and starts no permission request.
 */
package app.dialog.realme;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Realme.Realme;

public class RealmeDismissListener implements DialogInterface.OnClickListener{

        public final Realme phone;

    public RealmeDismissListener(Realme phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
