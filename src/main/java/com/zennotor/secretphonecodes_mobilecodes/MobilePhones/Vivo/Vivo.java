/*
 * Shows eight dialer codes on a toolbar screen with a banner ad. Each row combines a title, the
 * code, up to eight description lines and a padded copy of the code, all taken by index from
 * parallel arrays. onCreate installs the toolbar, attaches CodeAdapter to the list and loads the
 * layout's banner. Tapping a row's dial icon calls the shown code directly when CALL_PHONE is
 * granted, and otherwise starts requestCallPermission, whose outcome is handled in
 * onRequestPermissionsResult under requestCode. Copy and share pass the same code text to
 * TextHelpers, and both the up arrow and the back key finish the activity.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Vivo;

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

import text.helpers.TextHelpers;
import app.dialog.vivo.VivoCallListener;
import app.dialog.vivo.VivoDismissListener;

import com.zennotor.secretphonecodes_mobilecodes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Vivo extends AppCompatActivity {

    /**
     * Sent with the CALL_PHONE request and compared against in onRequestPermissionsResult, so
     * changing one side without the other makes results go unhandled.
     */
    public int requestCode = 1;

    public Toolbar toolbar;

    public ListView listView;

    public AdView adView;
    //Codes Text //

    public String[] titles = {
            "IMEI Number",
            "Device Info (Popup)",
            "Device Information",
            "Calender Informations",
            "FCM Dignostics",
            "Factory Test",
            "Battery Informations",
            "Engineering Mode (Testing)",

    };

    /**
     * Entry i of titles, codes, each descriptionN and paddedCodes belongs to row i, so every array
     * must hold at least eight entries to match titles, or getView throws
     * ArrayIndexOutOfBoundsException. Empty strings leave lines blank. Row 5, for example, is
     * Factory Test with *#558#, then Engineering Test, Quality Verfi. Test, Query IMEI, Reset to
     * factory Settings, Software Information and three blank lines.
     */
    public String[] codes = {
            "*#06#",
            "*#0000#",
            "*#*#0000#*#*",
            "*#*#225#*#*",
            "*#*#426#*#*",
            "*#558#",
            "*#*#4636#*#*",
            "*#*#4838#*#*"
    };

    public String[] description1 = {
            "IMEI Number (SIM1)",
            "Mobile Model",
            "Meta Version",
            "Birthday",
            "Events",
            "Engineering Test",
            "Battery Information",
            "Phone Information"

    };

    public String[] description2 = {
            "IMEI Number (SIM2)",
            "Hardware Version",
            "Software Version",
            "Local Calender",
            "Server Status",
            "Quality Verfi. Test",
            "Battery Volt",
            "Usage Statistics",

    };

    public String[] description3 = {
            "",
            "Software Version",
            "Android Version",
            "Email Address",
            "Host Information",
            "Query IMEI",

            "Battery Temperature",
            "Wi-Fi Information"
    };

    public String[] description4 = {
            "",
            "Operating System Info",
            "PRL Version",
            "",
            "Port Number",
            "Reset to factory Settings",
            "Charge State",
            ""
    };

    public String[] description5 = {
            "",
            "PRL Version , etc",
            "Baseband Version",
            "",
            "Time Connected Info",
            "Software Information",
            "Charger Voltage",
            ""
    };

    public String[] description6 = {
            "",
            "",
            "Model Number",
            "",
            "Signal Level",
            "",
            "Charger Type",
            ""
    };
    public String[] description7 = {
            "",
            "",
            "MEID",
            "",
            "",
            "",
            "Current",
            ""
    };

    public String[] description8 = {
            "",
            "",
            "Hardware Version, etc",
            "",
            "",
            "",
            "Battery Type, etc",
            ""
    };


    // Dialer Code //

    public String[] paddedCodes = {
            "  *#06#  ",
            "   *#0000#  ",
            "  *#*#0000#*#*  ",
            "  *#*#225#*#*  ",
            "  *#*#426#*#*  ",
            "  *#558#  ",
            "  *#*#4636#*#*  ",
            "  *#*#4838#*#*  "
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.vivo);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be installed as the action bar before getSupportActionBar is used.
        // With an empty title only the up arrow shows, and its taps come back as
        // android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView = (ListView) findViewById(R.id.vivo_list);
        // The row count comes from titles alone. getView takes the codes and descriptions from the
        // activity's own fields rather than from these parameters.
        CodeAdapter adapter = new CodeAdapter(this, titles, codes, description1,description2,description3,description4, description5, description6, description7, description8,paddedCodes);
        listView.setAdapter(adapter);
        AdView mAdview = new AdView(this);
        mAdview.setAdSize(AdSize.BANNER);
        mAdview.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // No work is done on completion, and the ad request below is sent without waiting for this
        // callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The banner that actually loads is the layout's AdView found here.
        adView = (AdView)findViewById(R.id.adView);

        AdRequest adRequest = TextHelpers.createDefault();
        adView.loadAd(adRequest);



    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow gets extra handling, and every selection is still passed to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // finishAndRemoveTask exists from API 21, so below that the up arrow does nothing
                // beyond the superclass call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAndRemoveTask();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // From API 21 the activity finishes and is dropped from recents. The dispatcher call then
        // applies the default back behaviour on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Static and given the activity so the dial listener can pass Vivo.this. If the system says a
     * rationale should be shown, which follows an earlier denial without a permanent block, a
     * dialog explains the need first, with Ok and Cancel wired to the Vivo listeners. Otherwise
     * the system prompt is requested directly with requestCode, and the result comes back through
     * onRequestPermissionsResult.
     */
    public static void requestCallPermission(Vivo mainActivity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, Manifest.permission.CALL_PHONE)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);

            builder.setTitle("Permission Required");
            builder.setMessage("Your Permission is required to enable this feature, it will " +
                    "directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");

            VivoCallListener clickListener = new VivoCallListener(mainActivity);
            builder.setPositiveButton("Ok", clickListener);

            VivoDismissListener cancelListener = new VivoDismissListener(mainActivity);

            builder.setNegativeButton("Cancel", cancelListener);

            builder.create().show();

        } else {
            ActivityCompat.requestPermissions(mainActivity,
                    new String[]{Manifest.permission.CALL_PHONE},
                    mainActivity.requestCode);
        }

    }

    /**
     * Checks the incoming code against the activity's requestCode, so results from any other
     * request pass through untouched.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // A grant only shows a toast, and the user must tap dial again to place the call. A
        // denial, or a cancelled request with empty arrays, closes this activity.
        if (requestCode == this.requestCode) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();

            } else {

                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();

                finish();
            }
        }

    }

    /**
     * Fills each row by position from the outer activity's arrays. Being an inner class, it calls
     * startActivity and requestCallPermission through Vivo.this.
     */
    public class CodeAdapter extends ArrayAdapter<String> {

        /**
         * The construction context, used by the copy and share listeners to obtain the clipboard
         * service.
         */
        public Context context;
        public CodeAdapter(Context c, String[] title, String[] code, String[] description1, String[] description2, String[] description3, String[] description4, String[] description5, String[] description6, String[] description7, String[] description8, String[] paddedCodes){
            super(c, R.layout.row_scodes, R.id.titleTxt, title);
            this.context = c;

        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Every call inflates a fresh row and ignores convertView, so each
            // notifyDataSetChanged re-creates all visible rows and attaches new listeners.
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.row_scodes, parent, false);
            TextView title= row.findViewById(R.id.titleTxt);
            TextView codes = row.findViewById(R.id.topbar_code);
            TextView desc_text1 = row.findViewById(R.id.desc_text1);
            TextView desc_text2 = row.findViewById(R.id.desc_text2);
            TextView desc_text3 = row.findViewById(R.id.desc_text3);
            TextView desc_text4 = row.findViewById(R.id.desc_text4);
            final TextView desc_text5 = row.findViewById(R.id.desc_text5);
            final TextView desc_text6 = row.findViewById(R.id.desc_text6);
            final TextView desc_text7 = row.findViewById(R.id.desc_text7);
            final TextView desc_text8 = row.findViewById(R.id.desc_text8);
            TextView dialerCode = row.findViewById(R.id.dialerCode);

            // Final alias of the code view so the anonymous listeners can capture it. They read
            // its text only when clicked.
            final TextView final_codes = codes;


            title.setText(titles[position]);
            // Vivo.this is required because the local TextView named codes hides the activity's
            // array of the same name.
            codes.setText(Vivo.this.codes[position]);
            desc_text1.setText(description1[position]);
            desc_text2.setText(description2[position]);
            desc_text3.setText(description3[position]);
            desc_text4.setText(description4[position]);
            desc_text5.setText(description5[position]);
            desc_text6.setText(description6[position]);
            desc_text7.setText(description7[position]);
            desc_text8.setText(description8[position]);
            // paddedCodes only sets this display view, and its padding varies (row 1 has three
            // leading spaces). Dialing, copying and sharing use the unpadded code view.
            dialerCode.setText(paddedCodes[position]);
            dialerCode.setText(paddedCodes[position]);

            // Dailer Option
            ImageView dailerBtn = row.findViewById(R.id.dialer);
            RelativeLayout copyBtn = row.findViewById(R.id.press_copy);
            ImageView shareBtn = row.findViewById(R.id.share);



            //Dial Action

            dailerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The helpers receive the shown code text, a builder begun with tel: and the
                    // ACTION_CALL intent, and they fill in the intent's data.
                    String phonecode = TextHelpers.getTrimmedText(final_codes);
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    StringBuilder newStr = TextHelpers.startBuilder("tel:");

                    TextHelpers.setEncodedUriData(phonecode, newStr, intent);

                    int permissionCheck = ContextCompat.checkSelfPermission(Vivo.this, Manifest.permission.CALL_PHONE);

                    // If CALL_PHONE is missing, the prepared intent is discarded and only the
                    // permission flow runs, so the user must tap dial again after granting.
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

                        requestCallPermission(Vivo.this);

                    } else {

                        startActivity(intent);

                    }

                    // Called after both branches, so the list redraws whether the call started or
                    // the prompt appeared.
                    notifyDataSetChanged();

                }
            });

            //Copy Action

            copyBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // CLIPBOARD_SERVICE is the inherited Context constant, resolved through the
                    // adapter's stored context.
                    ClipboardManager myClipboard = (ClipboardManager)context.getSystemService(CLIPBOARD_SERVICE);
                    TextHelpers.copyTextToClipboard(final_codes,"copy",myClipboard);
                    Toast.makeText(Vivo.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();
                }
            });

            //Share Action

            shareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ClipboardManager myClipboard = (ClipboardManager)context.getSystemService(CLIPBOARD_SERVICE);
                    String myClip = final_codes.getText().toString();


                    // The code text goes in twice, alongside the label share, the clipboard,
                    // ACTION_SEND, text/plain and EXTRA_TEXT. The intent that comes back is shown
                    // in a chooser titled Share Using.
                    Intent intent = TextHelpers.copyAndCreateIntent("share",myClip,myClipboard,Intent.ACTION_SEND,"text/plain",
                            Intent.EXTRA_TEXT,myClip);
                    startActivity(Intent.createChooser(intent, "Share Using") );
                    notifyDataSetChanged();
                }
            });

            return row;

        }

    }
}
