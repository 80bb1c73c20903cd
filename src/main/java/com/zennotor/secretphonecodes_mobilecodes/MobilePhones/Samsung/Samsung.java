/*
 * Lists sixteen dialer codes. onCreate fills eleven parallel string arrays, and the inner
 * adapter's getView reads all of them at one list position to fill a row's title, top bar, eight
 * description lines and padded dialer label. Each row's dial icon starts an ACTION_CALL intent
 * when CALL_PHONE is held and otherwise calls requestCallPermission, whose result is handled in
 * onRequestPermissionsResult, where denial finishes the activity. The copy and share controls work
 * on the row's top bar text through TextHelpers. Toolbar setup and a banner load from the layout
 * also run in onCreate.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Samsung;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.dialog.samsung.SamsungCallListener;
import app.dialog.samsung.SamsungDismissListener;

import com.zennotor.secretphonecodes_mobilecodes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import text.helpers.TextHelpers;

/**
 * Screen listing the Samsung codes. Each row can dial its code, copy it, or share
 * it.
 */
public class Samsung extends AppCompatActivity {


    /**
     * Identifies this screen's CALL_PHONE request (value 1), both when sending it and when
     * matching the result.
     */
    public int permissionRequestCode = 1;
    /**
     * Row data in parallel arrays: row i takes element i of each, so all eleven arrays must keep
     * sixteen entries in the same order; adding a code means adding one entry to every array at
     * the same index.
     */
    public String[] titles;
    public String[] codes;
    public String[] primaryInfo;
    public String[] secondaryInfo;
    public String[] extraInfoOne;
    public String[] extraInfoTwo;
    public String[] extraInfoThree;
    public String[] extraInfoFour;
    public String[] extraInfoFive;
    public String[] extraInfoSix;
    public String[] dialerCodes;
    public Toolbar toolbar;
    public ListView listView;
    public AdView adView;

    /**
     * Entry point for gaining CALL_PHONE. If shouldShowRequestPermissionRationale is true, which
     * happens after an earlier denial, a dialog explains the need and its buttons carry the
     * imported call and dismiss listeners; otherwise the system prompt is shown directly.
     */
    public static void requestCallPermission(Samsung samsung) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(samsung, android.Manifest.permission.CALL_PHONE)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(samsung);
            builder.setTitle("Permission Required");
            builder.setMessage("Your Permission is required to enable this feature, it will directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");
            SamsungCallListener samsungCallListener = new SamsungCallListener(samsung);
            builder.setPositiveButton("Ok", samsungCallListener);
            SamsungDismissListener samsungDismissListener = new SamsungDismissListener(samsung);
            builder.setNegativeButton("Cancel", samsungDismissListener);
            builder.create().show();
        } else {
            // The request is asynchronous; the answer is delivered to onRequestPermissionsResult
            // with the same request code.
            ActivityCompat.requestPermissions(samsung, new String[]{android.Manifest.permission.CALL_PHONE}, samsung.permissionRequestCode);
        }
    }

    @Override
    public void onBackPressed() {
        // The guard avoids calling finishAndRemoveTask below API 21, where it does not exist; the
        // dispatcher still handles back on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the toolbar, samsung_list and adView ids used below, or those
        // lookups return null and the calls on them fail.
        setContentView(R.layout.samsung);

        titles = new String[]{
                "View Main Version",
                "General Test Mode",
                "IMEI(MEID) & Serial Number",
                "View 2G & LTE Info",
                "Get Battery Status",
                "USB Settings",
                "Check FTA SW Version",
                "Flash Files Firmware Ver.",
                "Check FTA HW Version",
                "Know Firmware Version",
                "Check Sensors etc",
                "Open up Service Mode",
                "Enter System Dump Mode",
                "Camera Firmware Info",
                "Reset Total Call Time",
                "More Camera Firmware Info"
        };

        // Top bar codes; dial, copy and share all read this text back from the row's TextView, so
        // editing an entry here changes what gets dialed.
        codes = new String[]{
                "*#12580*369#",
                "*#0*#",
                "*#06#",
                "*#0011#",
                "*#0228#",
                "*#0808#",
                "*#1111#",
                "*#1234#",
                "*#2222#",
                "*#2663#",
                "*#7353#",
                "*#9090#",
                "*#9900*#",
                "*#7412365*",
                "*#22558463#",
                "*#34971539#"
        };
        // Description lines; several entries are blank so rows with less detail leave those lines
        // empty, for example row 6 ("Check FTA SW Version") fills only its first line.
        primaryInfo = new String[]{
                "BL Information",
                "Receiver Test",
                "IMEI Number (SIM1)",
                "STACK 1 :",
                "Network & Strength",
                "Choose One :",
                "Know FTA SW Version",
                "AP Information",
                "Know FTA HW Version",
                "Phone's TSP FW Ver.",
                "Vibration",
                "DIAG CONTROL :",
                "RUN DUMPSTATE/LOGCAT",
                "Phone/CAM FW Ver Check",
                "Reset Total Call Time",
                "Phone/CAM FW Ver Check"

        };

        secondaryInfo = new String[]{
                "AP Information",
                "Vibration Test",
                "IMEI Number (SIM1)",
                "Know IMEI Status",
                "Current Value:",
                "MTP or",
                "",
                "CP Information",
                "",
                "TSP Threshold etc",
                "Dimming, Speaker",
                "RAMDUMP (ON/OFF)",
                "DELETE DUMPSTATE/LOGCAT",
                "FW Write Count",
                "",
                "FW Write Count"
        };
        // For example position 1 ("General Test Mode", *#0*#) has every line filled: "Receiver
        // Test", "Vibration Test", "Mega Cam Test", "Sensors Test", "Touch Front Cam Test",
        // "Speaker Test", "Sub Key Test", "Hall IC Test".
        extraInfoOne = new String[]{
                "CP Information",
                "Mega Cam Test",
                "Serial Number",
                "STACK 2:",
                "Voltage",
                "RNDIS + ACM + DM",
                "",
                "CSC Information",
                "",
                "TSP FW Update",
                "Bluetooth",
                "DM TRACE ITEM SEL",
                "RUN CP BASED LOG",
                "",
                "",
                "CAM FW Cal Check"

        };

        extraInfoTwo = new String[]{
                "CSC Information",
                "Sensors Test",
                "",
                "2G-BASIC Info :",
                "ADC",
                "",
                "",
                "Model Number",
                "",
                "WIFI Version :",
                "Camera, VT Camera",
                "ATI PATH Change",
                "CP RAM LOGGING, etc",
                "",
                "",
                "AF Cal Data Check"
        };

        extraInfoThree = new String[]{
                "RF Cal",
                "Touch Front Cam Test",
                "",
                "Reg Status, MCC",
                "Level, Level Block",
                "",
                "",
                "",
                "",
                "Info & Refresh WIFI Ver.",
                "TSP Dot Mode",
                "AP, CP Interface",
                "",
                "",
                "",
                "Tilt Cal Data Check"
        };

        extraInfoFour = new String[]{
                "Hardware Rev",
                "Speaker Test",
                "",
                "RAT, Cell Id",
                "Current Chg ADC",
                "",
                "",
                "",
                "",
                "Bluetooth Version",
                "TSP Grid Mode",
                "RmPC Log (ON/OFF)",
                "",
                "",
                "",
                ""
        };

        extraInfoFive = new String[]{
                "",
                "Sub Key Test",
                "",
                "Freq Hopping Status",
                "Average Value:",
                "",
                "",
                "",
                "",
                "EFS Proximity or",
                "Accelerometer Sensor",
                "DSP Log Setting",
                "",
                "",
                "",
                ""
        };

        // Last description line; only rows 1, 3, 4, 9, 10 and 11 have text here.
        extraInfoSix = new String[]{
                "",
                "Hall IC Test",
                "",
                "IMEI Status, etc",
                "Vol & Chging Type",
                "",
                "",
                "",
                "",
                "Light Table Version",
                "Proximity Sensor, etc",
                "VoLTE Weakcell Setting",
                "",
                "",
                "",
                ""
        };

        // Display copies of codes with two spaces on each side, for example "*#9900*#" becomes "
        // *#9900*#  "; they fill only the dialerCode label and are never dialed. The trailing
        // comma adds no element, so the length stays sixteen.
        dialerCodes = new String[]{
                "  *#12580*369#  ",
                "  *#0*#  ",
                "  *#06#  ",
                "  *#0011#  ",
                "  *#0228#  ",
                "  *#0808#  ",
                "  *#1111#  ",
                "  *#1234#  ",
                "  *#2222#  ",
                "  *#2663#  ",
                "  *#7353#  ",
                "  *#9090#  ",
                "  *#9900*#  ",
                "  *#7412365*  ",
                "  *#22558463#  ",
                "  *#34971539#  ",


        };


        toolbar = findViewById(R.id.toolbar);
        // After this call getSupportActionBar returns the toolbar; the empty title leaves only the
        // up arrow enabled below.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.listView = findViewById(R.id.samsung_list);

        // getView reads the arrays from this activity's fields, so they are all assigned above
        // before the adapter is attached.
        SamsungCodeAdapter samsungCodeAdapter = new SamsungCodeAdapter(
                this,
                titles,
                codes,
                primaryInfo,
                secondaryInfo,
                extraInfoOne,
                extraInfoTwo,
                extraInfoThree,
                extraInfoFour,
                extraInfoFive,
                extraInfoSix,
                dialerCodes

        );
        listView.setAdapter(samsungCodeAdapter);

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");

        // The callback does nothing, so the banner request below goes out without waiting for the
        // SDK to finish starting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        // The banner that loads is the one inflated from the layout, using the request built by
        // TextHelpers.createDefault.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = TextHelpers.createDefault();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar up arrow: finishes and removes the task on API 21 and above; on older versions
        // only the super call below handles the item.
        if (item.getItemId() == android.R.id.home) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            }

        }
        // Every item, including home, falls through to super, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored. An empty grantResults array, as from an
        // interrupted request, is treated as a denial.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The pending dial is not resumed; the next tap on the dial icon finds the
                // permission granted and starts the call.
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                // Denial ends the activity, returning the user to the previous screen.
                finish();
            }

        }

    }

    /**
     * Inner class, so getView can read the activity's arrays and use its startActivity and
     * requestCallPermission; ArrayAdapter handles the row count and getView builds the row and its
     * three click handlers.
     */
    public class SamsungCodeAdapter extends ArrayAdapter<String> {

        public Context context;

        public SamsungCodeAdapter(Context mcontext, String[] titles, String[] codes, String[] primaryInfo, String[] secondaryInfo, String[] extraInfoOne, String[] extraInfoTwo, String[] extraInfoThree, String[] extraInfoFour, String[] extraInfoFive, String[] extraInfoSix, String[] dialerCodes) {
            // Only titles reaches super, so getCount is titles.length (16) and every other array
            // must be at least that long; R.id.titleTxt tells ArrayAdapter which TextView holds
            // the item.
            super(mcontext, R.layout.row_scodes, R.id.titleTxt, titles);
            context = mcontext;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused, so each row's
            // listeners below refer only to that row's TextViews; attachToRoot is false because
            // the ListView attaches the row.
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);

            View row = inflater.inflate(R.layout.row_scodes, parent, false);
            TextView myTitle = row.findViewById(R.id.titleTxt);
            TextView topBarCodes = row.findViewById(R.id.topbar_code);
            TextView description_1 = row.findViewById(R.id.desc_text1);
            TextView description_2 = row.findViewById(R.id.desc_text2);
            TextView description_3 = row.findViewById(R.id.desc_text3);
            TextView description_4 = row.findViewById(R.id.desc_text4);
            TextView description_5 = row.findViewById(R.id.desc_text5);
            TextView description_6 = row.findViewById(R.id.desc_text6);
            TextView description_7 = row.findViewById(R.id.desc_text7);
            TextView description_8 = row.findViewById(R.id.desc_text8);
            TextView dialerCode = row.findViewById(R.id.dialerCode);
            // All arrays are indexed by the same position; for example position 13 shows "Camera
            // Firmware Info" with top bar "*#7412365*", lines "Phone/CAM FW Ver Check" and "FW
            // Write Count", and label "  *#7412365*  ".
            myTitle.setText(titles[position]);
            topBarCodes.setText(codes[position]);
            description_1.setText(primaryInfo[position]);
            description_2.setText(secondaryInfo[position]);
            description_3.setText(extraInfoOne[position]);
            description_4.setText(extraInfoTwo[position]);
            description_5.setText(extraInfoThree[position]);
            description_6.setText(extraInfoFour[position]);
            description_7.setText(extraInfoFive[position]);
            description_8.setText(extraInfoSix[position]);
            dialerCode.setText(dialerCodes[position]);


            ImageView dialer = row.findViewById(R.id.dialer);
            RelativeLayout pressCopy = row.findViewById(R.id.press_copy);
            ImageView share = row.findViewById(R.id.share);

            dialer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The code is read from the row's top bar, not the padded label, and goes with
                    // a builder started at "tel:" to TextHelpers.setEncodedUriData together with
                    // dIntent; the intent is built before the check but only started when
                    // CALL_PHONE is held.
                    String code = TextHelpers.getTrimmedText(topBarCodes);
                    Intent dIntent = new Intent(Intent.ACTION_CALL);
                    StringBuilder androidTelStart = TextHelpers.startBuilder("tel:");
                    TextHelpers.setEncodedUriData(code, androidTelStart, dIntent);
                    // Without the permission, ask for it instead of dialing
                    if (ContextCompat.checkSelfPermission(Samsung.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // The tap that triggers the request does not dial; the call needs another
                        // tap after permission is granted.
                        requestCallPermission(Samsung.this);
                    } else {
                        // ACTION_CALL with the permission held dials straight away without showing
                        // the dialer.
                        startActivity(dIntent);

                    }
                    // Refreshes the list after each tap; with rows inflated fresh each time, every
                    // visible row gets new views and listeners.
                    notifyDataSetChanged();

                }

            });

            pressCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clipboard service comes from the adapter's context, this activity.
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // TextHelpers receives the top bar view with the clip label "copy"; the toast
                    // follows regardless of what the helper does.
                    TextHelpers.copyTextToClipboard(topBarCodes, "copy", clipboardManager);
                    Toast.makeText(Samsung.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();

                }
            });

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                    String inTxt = topBarCodes.getText().toString();
                    // The top bar text goes to the helper as both its input and the EXTRA_TEXT
                    // value of a text/plain ACTION_SEND intent, with the clipboard manager and the
                    // label "share".
                    Intent sIntent = TextHelpers.copyAndCreateIntent("share", inTxt, clipboardManager, Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, inTxt);
                    // Wrapping in a chooser titled "Share Using" lets the user pick the app that
                    // receives the code.
                    startActivity(Intent.createChooser(sIntent, "Share Using"));
                    notifyDataSetChanged();
                }

            });
            return row;
        }

    }


}
