/*
 * Shows a list of six dial codes, where each row has a title, the code, up to eight description
 * lines and buttons that call, copy or share the code. onCreate fills eleven parallel String
 * arrays, and the inner adapter reads them from the outer activity by row position, so every array
 * must match titles in length. Calling needs CALL_PHONE. Without it, requestCallPermission either
 * shows an explanation dialog or asks the system directly, and onRequestPermissionsResult reports
 * the answer and closes the activity if the permission is refused. After the list is set up, a
 * banner ad is loaded into the layout's AdView.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.NokiaKeypad;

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

import app.dialog.nokia.NokiaKeypadCallListener;
import app.dialog.nokia.NokiaKeypadDismissListener;
import text.helpers.TextHelpers;

import com.zennotor.secretphonecodes_mobilecodes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class NokiaKeypad extends AppCompatActivity {

    // AdapterView
    public ListView listView;

    // Creating an array content
    public String[] titles;
    /**
     * Holds each code as it is placed in the row's top bar view. The call, copy and share buttons
     * all read the code back from that view, not from this array.
     */
    public String[] codes;
    /**
     * descriptions and info1 to info7 fill a row's eight description lines in order, and an empty
     * string leaves that line blank. Row 0, for example, fills descriptions and info1 to info4,
     * and leaves info5 to info7 empty.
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
     * Holds the same six codes padded with two spaces on each side, for display in the dialerCode
     * view. Only the unpadded codes from topbar_code are ever dialled, copied or shared.
     */
    public String[] dialCodes;

    public Toolbar toolbar;

    public AdView adView;

    /**
     * Sent with every CALL_PHONE request and matched again in onRequestPermissionsResult, which
     * ignores any other request code.
     */
    public int permissionRequestCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, or those lookups find nothing.
        setContentView(R.layout.nokia_keypad);

        // Toolbar
        toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar() below returns the bar installed here, so this call must come
        // before the title and up-arrow settings.
        setSupportActionBar(toolbar);

        // Toolbar Back Button
        getSupportActionBar().setTitle("");
        // The up arrow reports android.R.id.home, which onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Index i of every array here describes the same row. For i = 1 the row shows "Show IMEI
        // Number", code "*#06#", description "IMEI Number" and dial text "  *#06#  ".
        titles = new String[]{"Show Model Number", "Show IMEI Number", "Restore Factory Settings", "Reset Settings", "Default Security Code", "Show Life timer"};
        codes = new String[]{"*#0000#", "*#06#", "*#7370#", "*#7780#", "12345", "*#92702689#"};
        descriptions = new String[]{"Model Number", "IMEI Number", "Restore Factory Settings", "Reset Settings", "Default Security Code (Don't Dial it)", "Show life time"};
        info1 = new String[]{"Software Version", "", "", "", "Its for only information", ""};
        info2 = new String[]{"Custom Version", "", "", "", "", ""};
        info3 = new String[]{"Last Update", "", "", "", "", ""};
        info4 = new String[]{"Type, etc", "", "", "", "", ""};
        info5 = new String[]{"", "", "", "", "", ""};
        info6 = new String[]{"", "", "", "", "", ""};
        info7 = new String[]{"", "", "", "", "", ""};

        dialCodes = new String[]{"  *#0000#  ", "  *#06#  ", "  *#7370#  ", "  *#7780#  ", "  12345  ", "  *#92702689#  "};

        listView = findViewById(R.id.nokiakeypad_list);
        // getView reads the activity's own array fields, so any change to the rows has to be made
        // in those fields.
        NokiaCodeAdapter adapter = new NokiaKeypad.NokiaCodeAdapter(this, titles, codes, descriptions, info1, info2, info3, info4, info5, info6, info7, dialCodes);
        listView.setAdapter(adapter);

        //Google Admob
        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");

        // Starts the mobile ads library. The completion callback is empty, so the ad request below
        // does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        // The request comes from TextHelpers.createDefault() and is loaded into the AdView
        // declared in the layout.
        AdRequest adRequest = TextHelpers.createDefault();
        adView.loadAd(adRequest);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // On API 21 and up, the up arrow finishes the activity and removes its task. Below 21
            // nothing extra happens, and in both cases the superclass result is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.finishAndRemoveTask();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The back key follows the same path as the toolbar up arrow in onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        // On API 21 and later the task is removed before the dispatcher's onBackPressed() runs. On
        // older versions only getOnBackPressedDispatcher().onBackPressed() runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.finishAndRemoveTask();
        }

        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * An inner, non-static class, so getView can reach the outer activity's arrays, startActivity
     * and requestCallPermission directly.
     */
    public class NokiaCodeAdapter extends ArrayAdapter<String> {

        public Context context;

        public NokiaCodeAdapter(Context c, String[] title, String[] code, String[] desc, String[] info1, String[] info2, String[] info3,
                                String[] info4, String[] info5, String[] info6, String[] info7, String[] dialcode) {
            // The title array sets getCount(), so positions run from 0 to titles.length - 1. Every
            // array indexed in getView must be at least that long, or an
            // ArrayIndexOutOfBoundsException is thrown.
            super(c, R.layout.row_scodes, R.id.titleTxt, title);
            this.context = c;
        }


        /**
         * Inflates row_scodes afresh for each position, fills its text views from the arrays and
         * wires the three buttons to that row's code.
         */
        @Override
        public View getView(int position, final View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            // Passing parent with attachToRoot false applies the row's layout params but leaves
            // attaching the view to the ListView.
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
            // The listeners below read this view back, so dial, copy and share always act on this
            // row's code.
            topbar_code.setText(codes[position]);
            desc_text1.setText(descriptions[position]);
            desc_text2.setText(info1[position]);
            desc_text3.setText(info2[position]);
            desc_text4.setText(info3[position]);
            desc_text5.setText(info4[position]);
            desc_text6.setText(info5[position]);
            desc_text7.setText(info6[position]);
            desc_text8.setText(info7[position]);
            // For position 4 this shows "  12345  ", while topbar_code shows "12345".
            dialerCode.setText(dialCodes[position]);

            ImageView diallerImg = (ImageView) row.findViewById(R.id.dialer);
            RelativeLayout pressCopy = (RelativeLayout) row.findViewById(R.id.press_copy);
            ImageView shareImg = (ImageView) row.findViewById(R.id.share);

            diallerImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String code = TextHelpers.getTrimmedText(topbar_code);

                    // ACTION_CALL places the call at once, as the permission dialog promises, with
                    // no stop in the dialer.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // The code and a builder started with "tel:" go to TextHelpers to set the
                    // intent data. A raw "#" in a URI would start a fragment, so a code such as
                    // "*#06#" must be encoded to reach the dialler whole.
                    TextHelpers.setEncodedUriData(code, TextHelpers.startBuilder("tel:"), intent);

                    // The intent is built before the check but only started if CALL_PHONE is
                    // granted. Otherwise this tap only asks for the permission, and the user must
                    // tap again once it is given.
                    if (ContextCompat.checkSelfPermission(NokiaKeypad.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                        requestCallPermission(NokiaKeypad.this);

                    }else {
                        startActivity(intent);
                    }
                    // Asks the ListView to rebuild its visible rows through getView. The arrays
                    // have not changed, so the same text comes back.
                    notifyDataSetChanged();
                }
            });

            pressCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The clipboard service comes from the adapter's context, which is the
                    // activity passed in at construction.
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                    String label = "copy";
                    // The clip is labelled "copy", and its text is taken from topbar_code, so the
                    // unpadded code is copied.
                    TextHelpers.copyTextToClipboard(topbar_code, label, clipboard);
                    Toast.makeText(NokiaKeypad.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();

                }
            });

            shareImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                    String label = "share";
                    // The unpadded code is used as both the clip text and the shared text.
                    String text = topbar_code.getText().toString();

                    String action = Intent.ACTION_SEND;
                    String type = "text/plain";
                    String key = Intent.EXTRA_TEXT;

                    // The label, text and clipboard go to TextHelpers along with the ACTION_SEND
                    // action, the text/plain type and the EXTRA_TEXT key, and the intent it
                    // returns is the one shared.
                    Intent shareIntent = TextHelpers.copyAndCreateIntent(label, text, clipboard, action, type, key, text);
                    // Wrapping the intent in createChooser makes the user pick the receiving app
                    // each time, under the title "Share Using".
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
            // An empty grantResults, which the system returns when the request is interrupted, is
            // treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                // Refusing CALL_PHONE closes this activity, so the user leaves the list after a
                // denial.
                finish();
            }
        }
    }

    /**
     * A static helper that takes the activity, so the dialog and its listeners can be built with
     * it. Callers reach it only after finding CALL_PHONE missing.
     */
    public static void requestCallPermission(NokiaKeypad nokiaKeypad) {

        // Explain why the permission is needed before asking again
        if (ActivityCompat.shouldShowRequestPermissionRationale(nokiaKeypad, Manifest.permission.CALL_PHONE)) {

            // The rationale check is true once the user has refused before without choosing not to
            // be asked again. In that case the dialog explains the one-tap call before anything is
            // requested.
            AlertDialog.Builder builder = new AlertDialog.Builder(nokiaKeypad);
            builder.setTitle("Permission Required");
            builder.setMessage("Your Permission is required to enable this feature, it will directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");
            // The Ok and Cancel buttons are handled by listener objects built with this activity.
            NokiaKeypadCallListener listener = new NokiaKeypadCallListener(nokiaKeypad);
            builder.setPositiveButton("Ok", listener);
            NokiaKeypadDismissListener listener2 = new NokiaKeypadDismissListener(nokiaKeypad);
            builder.setNegativeButton("Cancel", listener2);
            builder.create().show();

        } else {
            // When no rationale is due, the system is asked directly, and its answer comes back to
            // onRequestPermissionsResult tagged with permissionRequestCode.
            ActivityCompat.requestPermissions(nokiaKeypad, new String[]{Manifest.permission.CALL_PHONE}, nokiaKeypad.permissionRequestCode);
        }
    }
}
