/*
 * Dialog button handler that closes whichever dialog delivered the click, for any button index,
 * and starts no permission request.
 */
package app.dialog.oneplus;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.OnePlus.OnePlus;

public class OnePlusDismissListener implements DialogInterface.OnClickListener{

        public final OnePlus phone;

    public OnePlusDismissListener(OnePlus phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
