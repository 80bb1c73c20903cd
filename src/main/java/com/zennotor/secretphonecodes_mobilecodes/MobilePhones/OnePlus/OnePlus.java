/*
 * Lists thirteen dial codes, where each row shows a title, the code, up to eight description lines
 * and buttons to call, copy or share that code. onCreate fills eleven parallel String arrays, and
 * the inner adapter reads them from the outer activity by row position, so each array must hold
 * thirteen entries in the same order. Calling needs CALL_PHONE. requestCallPermission either
 * explains the need in a dialog or asks the system straight away, and onRequestPermissionsResult
 * shows the outcome and finishes the activity on refusal. Once the list is set, the ads library is
 * started and the layout's AdView loads a banner.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.OnePlus;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.dialog.oneplus.OnePlusCallListener;
import app.dialog.oneplus.OnePlusDismissListener;
import text.helpers.TextHelpers;

import com.zennotor.secretphonecodes_mobilecodes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class OnePlus extends AppCompatActivity {

    // AdapterView
    public ListView listView;

    // Creating an array content
    public String[] titles;
    /**
     * Holds each code as shown in the row's top bar view. Every button action reads the code back
     * from that view, not from this array.
     */
    public String[] codes;
    /**
     * descriptions and info1 to info7 feed the eight description lines of a row in order, and an
     * empty string leaves that line blank.
     */
    public String[] descriptions;
    public String[] info1;
    public String[] info2;
    public String[] info3;
    public String[] info4;
    public String[] info5;
    public String[] info6;
    public String[] info7;
    /**
     * Holds the same codes padded with two spaces on each side, for display only. For example,
     * position 10 shows "  *#*#4636#*#*  " here but dials "*#*#4636#*#*".
     */
    public String[] dialCodes;

    public Toolbar toolbar;
    public AdView adView;

    /**
     * Attached to each CALL_PHONE request so that onRequestPermissionsResult can recognise the
     * answer. Any other code is ignored there.
     */
    public int permissionRequestCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.one_plus);

        // Toolbar
        toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar so that getSupportActionBar() below returns it. The title and
        // up-arrow settings depend on this order.
        setSupportActionBar(toolbar);

        // Toolbar Back Button
        getSupportActionBar().setTitle("");
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Titles can repeat: "FactoryMode" sits at positions 5 and 7 with the codes "*#801#" and
        // "*#808#". Rows must therefore be told apart by index, never by title.
        titles = new String[]{"IMEI Number", "Check and Encrypt IMEI", "Calender Information", "FCM Diagnostics", "Tuner Control Manual App", "FactoryMode", "Auto Aging",
                "FactoryMode", "FactoryMode (PCB & QR Code)", "Software Version", "Testing Menu", "Factory Data Reset", "Factory Reset/Wipe Data"};

        // Each code lines up with the title at the same index. Some use the four-part
        // "*#*#...#*#*" form and others the shorter "*#...#" form.
        codes = new String[]{"*#06#", "*#66#", "*#*#225#*#*", "*#*#426#*#*", "*#*#438#*#*", "*#801#", "*#806#",
                "*#808#", "*#888#", "*#1234#", "*#*#4636#*#*", "*#*#947322243#*#*", "*#*#2947322243#*#*"};

        descriptions = new String[]{"IMEI Number (SIM1)", "MEID Number", "Contacts", "Events", "Project", "Engineer Mode Toggle (ON/OFF)", "Reboot into Aging Mode",
                "Assembly Test Projects", "PCB num", "Software Version", "Phone Information", "Tested in Oneplus 7T", "Reset Phone"};

        // Position 7 is the only row that fills all seven info arrays, from "Device Debugging
        // (menu) :" in info1 to "Media Debugging (menu), etc" in info7. The other rows leave at
        // least info6 and info7 as "".
        info1 = new String[]{"IMEI Number (SIM2)", "IMEI Number", "Holidays", "Server Status", "Project (Debug)", "Serial (ON/OFF)", "Auto Aging Mode One", "Device Debugging (menu) :",
                "PCB Version", "", "Usage Statistics", "", ""};

        info2 = new String[]{"", "SIM2 IMEI", "Email Address", "Host Information", "Project T0", "Full Port Switch, etc", "Auto Aging Mode Two", "GSensor", "QR Code",
                "", "Wi-Fi Information", "", ""};

        info3 = new String[]{"", "Encrypt IMEI", "", "Port Number", "Project T0 (Debug)", "", "Auto Aging Mode Three", "Vibration Test", "",
                "", "", "", ""};

        info4 = new String[]{"", "SIM2 Encrypt IMEI", "", "Time Connected Status", "", "", "Special Test", "Keypad Test", "",
                "", "", "", ""};

        info5 = new String[]{"", "", "", "Signal Level", "", "", "", "LightSensor, etc", "",
                "", "", "", ""};

        info6 = new String[]{"", "", "", "", "", "", "", "Camera (menu)", "",
                "", "", "", ""};

        info7 = new String[]{"", "", "", "", "", "", "", "Media Debugging (menu), etc", "",
                "", "", "", ""};

        dialCodes = new String[]{"  *#06#  ", "  *#66#  ", "  *#*#225#*#*  ", "  *#*#426#*#*  ", "  *#*#438#*#*  ", "  *#801#  ", "  *#806#  ",
                "  *#808#  ", "  *#888#  ", "  *#1234#  ", "  *#*#4636#*#*  ", "  *#*#947322243#*#*  ", "  *#*#2947322243#*#*  "};

        //Adding Codes
        listView = findViewById(R.id.oneplus_list);
        // getView reads the activity's own array fields, so the row contents are changed by
        // editing those fields.
        OnePlus.OnePlusCodeAdapter adapter = new OnePlus.OnePlusCodeAdapter(this, titles, codes, descriptions, info1, info2, info3, info4, info5, info6, info7, dialCodes);
        listView.setAdapter(adapter);

        //Google Admob
        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");

        // Initialises the mobile ads library. The completion callback is empty, so loading the ad
        // below does not wait for initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        // The request is built by TextHelpers.createDefault() and handed to the AdView from the
        // layout.
        AdRequest adRequest = TextHelpers.createDefault();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // On API 21 and up, the up arrow finishes the activity and drops its task. On older
            // versions nothing extra happens. The superclass result is returned either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.finishAndRemoveTask();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The back key takes the same route as the up arrow in onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        // From API 21 the task is removed first, then getOnBackPressedDispatcher().onBackPressed()
        // runs. Earlier versions only run getOnBackPressedDispatcher().onBackPressed().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.finishAndRemoveTask();
        }

        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * A non-static inner class, so it can use the outer activity's arrays, startActivity and
     * requestCallPermission without fields of its own.
     */
    public class OnePlusCodeAdapter extends ArrayAdapter<String> {

        public Context context;

        public OnePlusCodeAdapter(Context c, String[] title, String[] code, String[] desc, String[] info1, String[] info2, String[] info3,
                                  String[] info4, String[] info5, String[] info6, String[] info7, String[] dialcode) {
            // The titles array passed here fixes getCount() at thirteen, so positions 0 to 12
            // index every array in getView. A shorter array would throw
            // ArrayIndexOutOfBoundsException.
            super(c, R.layout.row_scodes, R.id.titleTxt, title);
            this.context = c;
        }


        /**
         * Each call inflates a new row_scodes view for the position, fills it from the arrays and
         * binds the call, copy and share buttons to the code shown in that row.
         */
        @Override
        public View getView(int position, final View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            // With attachToRoot false, the parent only supplies layout params, and the ListView
            // attaches the returned row itself.
            View row = inflater.inflate(R.layout.row_scodes, parent, false);

            // Declaring variables
            final TextView titleTxt = (TextView) row.findViewById(R.id.titleTxt);
            final TextView desc_text1 = (TextView) row.findViewById(R.id.desc_text1);
            final TextView desc_text2 = (TextView) row.findViewById(R.id.desc_text2);
            final TextView desc_text3 = (TextView) row.findViewById(R.id.desc_text3);
            final TextView desc_text4 = (TextView) row.findViewById(R.id.desc_text4);
            final TextView desc_text5 = (TextView) row.findViewById(R.id.desc_text5);
            final TextView desc_text6 = (TextView) row.findViewById(R.id.desc_text6);
            final TextView desc_text7 = (TextView) row.findViewById(R.id.desc_text7);
            final TextView desc_text8 = (TextView) row.findViewById(R.id.desc_text8);
            final TextView topbar_code = (TextView) row.findViewById(R.id.topbar_code);
            final TextView dialerCode = (TextView) row.findViewById(R.id.dialerCode);

            // Assigning values to variables
            titleTxt.setText(titles[position]);
            // The listeners read the code back from this view, so all three actions work on this
            // row's unpadded code.
            topbar_code.setText(codes[position]);
            desc_text1.setText(descriptions[position]);
            desc_text2.setText(info1[position]);
            desc_text3.setText(info2[position]);
            desc_text4.setText(info3[position]);
            desc_text5.setText(info4[position]);
            desc_text6.setText(info5[position]);
            desc_text7.setText(info6[position]);
            desc_text8.setText(info7[position]);
            // For position 0 the padded text "  *#06#  " appears here, while topbar_code holds
            // "*#06#".
            dialerCode.setText(dialCodes[position]);
            dialerCode.setText(dialCodes[position]);

            ImageView diallerImg = (ImageView) row.findViewById(R.id.dialer);
            RelativeLayout pressCopy = (RelativeLayout) row.findViewById(R.id.press_copy);
            ImageView shareImg = (ImageView) row.findViewById(R.id.share);

            diallerImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String code = TextHelpers.getTrimmedText(topbar_code);

                    // ACTION_CALL places the code as a call at once, the factory reset codes at the
                    // end of the list too, as the permission dialog tells the user.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // TextHelpers receives the code and a builder begun with "tel:" and sets the
                    // intent's data. A raw "#" in a URI would begin a fragment, so codes such as
                    // "*#*#4636#*#*" need encoding to arrive complete.
                    TextHelpers.setEncodedUriData(code, TextHelpers.startBuilder("tel:"), intent);

                    // The call starts only when CALL_PHONE is already granted. A tap without it
                    // only triggers the permission request, and a second tap is needed after
                    // granting.
                    if (ContextCompat.checkSelfPermission(OnePlus.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                        requestCallPermission(OnePlus.this);

                        } else {
                            startActivity(intent);
                        }
                        // Makes the ListView redraw its visible rows through getView. Nothing in
                        // the arrays has changed, so the rows come back the same.
                        notifyDataSetChanged();
                    }
                });

                pressCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The clipboard comes from the adapter's context, the activity that built
                        // the adapter.
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                        String label = "copy";
                        // The code from topbar_code is placed on the clipboard under the label
                        // "copy".
                        TextHelpers.copyTextToClipboard(topbar_code, label, clipboard);
                        Toast.makeText(OnePlus.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
                        notifyDataSetChanged();

                    }
                });

                shareImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                        String label = "share";
                        // The unpadded code serves both as the clip text and as the text to share.
                        String text = topbar_code.getText().toString();

                        String action = Intent.ACTION_SEND;
                        String type = "text/plain";
                        String key = Intent.EXTRA_TEXT;

                        // TextHelpers is given the "share" label, the text and the clipboard along
                        // with ACTION_SEND, the text/plain type and the EXTRA_TEXT key, and it
                        // returns the intent that is sent.
                        Intent shareIntent = TextHelpers.copyAndCreateIntent(label, text, clipboard, action, type, key, text);
                        // createChooser asks the user which app should receive the text each time,
                        // under the title "Share Using".
                        startActivity(Intent.createChooser(shareIntent, "Share Using"));
                        notifyDataSetChanged();

                    }
                });

                return row;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == permissionRequestCode) {
                // An empty grantResults, which the system returns when the request is interrupted,
                // falls to the denial branch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    // A refused CALL_PHONE closes the activity, so the user leaves the list.
                    finish();
                }
            }
        }

    /**
     * A static helper that receives the activity so that the dialog and its listeners can be built
     * on it. The dialer click calls it only after finding CALL_PHONE missing.
     */
    public static void requestCallPermission(OnePlus oneplus) {
        // Explain why the permission is needed before asking again
        if (ActivityCompat.shouldShowRequestPermissionRationale(oneplus, Manifest.permission.CALL_PHONE)) {

            // Reached when the user has refused before without choosing not to be asked again. The
            // dialog explains the one-tap call before any new request.
            AlertDialog.Builder builder = new AlertDialog.Builder(oneplus);
            builder.setTitle("Permission Required");
            builder.setMessage("Your Permission is required to enable this feature, it will directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");
            // The Ok and Cancel buttons go to listener objects constructed with this activity.
            OnePlusCallListener listener = new OnePlusCallListener(oneplus);
            builder.setPositiveButton("Ok", listener);
            OnePlusDismissListener listener2 = new OnePlusDismissListener(oneplus);
            builder.setNegativeButton("Cancel", listener2);
            builder.create().show();

        } else {
            // Without a rationale to show, the system is asked directly, and the result returns to
            // onRequestPermissionsResult carrying permissionRequestCode.
            ActivityCompat.requestPermissions(oneplus, new String[]{Manifest.permission.CALL_PHONE}, oneplus.permissionRequestCode);
        }
    }

}
