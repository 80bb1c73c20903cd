/*
 * Dialog button handler that closes whichever dialog delivered the click, for any button index,
 * and starts no permission request.
 */
package app.dialog.samsung;

import android.content.DialogInterface;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Samsung.Samsung;

public class SamsungDismissListener implements DialogInterface.OnClickListener {

    public final Samsung phone;

    public SamsungDismissListener(Samsung phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
