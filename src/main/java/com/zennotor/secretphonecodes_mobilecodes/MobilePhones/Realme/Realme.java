/*
 * Shows a fixed list of six dialer codes. onCreate fills parallel string arrays, and the inner
 * adapter reads them by list position to build each row. Tapping a row's dial icon either starts a
 * call intent for its code or, without CALL_PHONE, goes through requestCallPermission; the answer
 * comes back in onRequestPermissionsResult, which closes the screen on denial. The copy and share
 * controls hand the row's code text to TextHelpers along with the system clipboard. onCreate also
 * sets up the toolbar and loads a banner into the layout's AdView, and both back and the toolbar's
 * up button end the task on API 21 and above.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Realme;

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

import app.dialog.realme.RealmeCallListener;
import app.dialog.realme.RealmeDismissListener;

import com.zennotor.secretphonecodes_mobilecodes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import text.helpers.TextHelpers;

/**
 * Screen listing the Realme codes. Each row can dial its code, copy it, or share
 * it.
 */
public class Realme extends AppCompatActivity {

    /**
     * Request code sent with the CALL_PHONE request; onRequestPermissionsResult ignores any result
     * whose code differs from this value (1).
     */
    public int permissionRequestCode = 1;
    /**
     * Parallel arrays: index i of each one holds the content of row i, and getView reads all of
     * them at the same position, so every array must be exactly as long as titles (six here) or
     * drawing that row throws ArrayIndexOutOfBoundsException.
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
     * Asks for CALL_PHONE on behalf of the given activity. When the platform says a rationale
     * should be shown, which happens after an earlier denial, it shows a dialog whose Ok and
     * Cancel buttons get the imported call and dismiss listeners; otherwise it fires the system
     * request at once.
     */
    public static void requestCallPermission(Realme realme) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(realme, android.Manifest.permission.CALL_PHONE)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(realme);
            builder.setTitle("Permission Required");
            builder.setMessage("Your Permission is required to enable this feature, it will directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");
            RealmeCallListener realmeCallListener = new RealmeCallListener(realme);
            builder.setPositiveButton("Ok", realmeCallListener);
            RealmeDismissListener realmeDismissListener = new RealmeDismissListener(realme);
            builder.setNegativeButton("Cancel", realmeDismissListener);
            builder.create().show();
        } else {
            // The outcome arrives later in onRequestPermissionsResult, matched by
            // permissionRequestCode, not here.
            ActivityCompat.requestPermissions(realme, new String[]{android.Manifest.permission.CALL_PHONE}, realme.permissionRequestCode);
        }
    }

    @Override
    public void onBackPressed() {
        // finishAndRemoveTask exists only from API 21, hence the guard; on older devices only the
        // dispatcher call below runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold the toolbar, realme_list and adView ids looked up below, or
        // findViewById returns null and the calls on those views fail.
        setContentView(R.layout.realme);

        titles = new String[]{
                "Show IMEI Number",
                "Calender Information",
                "FCM Diagnostics",
                "Feedback",
                "Engineering Mode",
                "Software Information"
        };

        // Codes shown in each row's top bar; this text, not dialerCodes, is what dial, copy and
        // share read back.
        codes = new String[]{
                "*#06#",
                "*#*#225#*#*",
                "*#*#426#*#*",
                "*#800#",
                "*#888#",
                "*#6776#"

        };
        primaryInfo = new String[]{
                "IMEI Number (SIM1)",
                "Holidays",
                "Events",
                "Sensor",
                "PCB Num",
                "Model"

        };

        secondaryInfo = new String[]{
                "IMEI Number (SIM2)",
                "Email Address",
                "Server Status",
                "Wi-Fi",
                "QR Code",
                "Android Version"

        };
        // Blank entries leave that description line empty for rows with fewer details; for example
        // row 0 (*#06#) fills only its first two lines, and extraInfoSix is blank for all six
        // rows.
        extraInfoOne = new String[]{
                "",
                "",
                "Host Information",
                "Bluetooth",
                "",
                "Branch & Branch Ver."

        };

        extraInfoTwo = new String[]{
                "",
                "",
                "Port Number",
                "GPS",
                "",
                "ColorOS Version"

        };

        extraInfoThree = new String[]{
                "",
                "",
                "Time Connected Status",
                "Fingerprint Recognition",
                "",
                "Baseband Version"

        };

        extraInfoFour = new String[]{
                "",
                "",
                "",
                "Audio, Lag",
                "",
                "Kernel"

        };

        extraInfoFive = new String[]{
                "",
                "",
                "Signal Level",
                "Camera, etc",
                "",
                "Master Date, etc"
        };

        extraInfoSix = new String[]{
                "",
                "",
                "",
                "",
                "",
                ""
        };
        // The same codes padded with two spaces on each side, used only for the dialerCode label;
        // for example "*#06#" is displayed as "  *#06#  ".
        dialerCodes = new String[]{
                "  *#06#  ",
                "  *#*#225#*#*  ",
                "  *#*#426#*#*  ",
                "  *#800#  ",
                "  *#888#  ",
                "  *#6776#  "
        };

        toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar below returns this toolbar only after this call; the empty title
        // leaves the bar showing just the up arrow enabled next.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.listView = findViewById(R.id.realme_list);

        // getView reads the arrays straight from this activity's fields, so all of them must be
        // assigned before setAdapter lets the list draw.
        RealmeCodeAdapter realmeCodeAdapter = new RealmeCodeAdapter(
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
        listView.setAdapter(realmeCodeAdapter);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");

        // The completion callback is empty, so the ad request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        // The banner loaded is the one declared in the layout, using the request built by
        // TextHelpers.createDefault.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = TextHelpers.createDefault();
        adView.loadAd(adRequest);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up arrow: on API 21+ the task is finished and removed; the item still goes to super,
        // whose return value is the result for every item.
        if (item.getItemId() == android.R.id.home) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            }

        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, as from an interrupted request, counts as denied.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Granting does not retry the dial; the user taps the dial icon again, which then
                // passes the permission check and starts the call.
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                // Denial closes this whole screen, not just the dial action.
                finish();
            }

        }

    }

    /**
     * Inner class so that getView can read the enclosing activity's arrays and start activities on
     * it; ArrayAdapter supplies the row count while getView builds each row's views and its three
     * click handlers.
     */
    public class RealmeCodeAdapter extends ArrayAdapter<String> {

        public Context context;

        public RealmeCodeAdapter(Context mcontext, String[] titles, String[] codes, String[] primaryInfo, String[] secondaryInfo, String[] extraInfoOne, String[] extraInfoTwo, String[] extraInfoThree, String[] extraInfoFour, String[] extraInfoFive, String[] extraInfoSix, String[] dialerCodes) {
            // Passing titles with R.id.titleTxt makes getCount equal titles.length (6); only
            // titles goes to super, and getView uses the activity's fields of the other names.
            super(mcontext, R.layout.row_scodes, R.id.titleTxt, titles);
            context = mcontext;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call instead of reusing convertView, so each row's
            // listeners capture that row's own TextViews; attachToRoot is false because the
            // ListView adds the row itself.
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
            // All arrays are read at the same position; for example position 2 gives title "FCM
            // Diagnostics", top bar "*#*#426#*#*", then lines "Events", "Server Status", "Host
            // Information", "Port Number", "Time Connected Status", blank, "Signal Level", blank.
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
            dialerCode.setText(dialerCodes[position]);

            ImageView dialer = row.findViewById(R.id.dialer);
            RelativeLayout pressCopy = row.findViewById(R.id.press_copy);
            ImageView share = row.findViewById(R.id.share);

            dialer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The number comes from the top bar text the row shows; the intent gets its
                    // tel: data through TextHelpers before the permission check, so dIntent is
                    // only started once CALL_PHONE is held.
                    String code = TextHelpers.getTrimmedText(topBarCodes);
                    Intent dIntent = new Intent(Intent.ACTION_CALL);
                    StringBuilder androidTelStart = TextHelpers.startBuilder("tel:");
                    TextHelpers.setEncodedUriData(code, androidTelStart, dIntent);
                    // Without the permission, ask for it instead of dialing
                    if (ContextCompat.checkSelfPermission(Realme.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        requestCallPermission(Realme.this);
                    } else {
                        // With CALL_PHONE held, ACTION_CALL places the call directly without
                        // opening the dialer.
                        startActivity(dIntent);

                    }
                    // Redraws the list after the tap; since getView inflates new rows, this
                    // rebuilds every visible row's views and listeners.
                    notifyDataSetChanged();

                }

            });

            pressCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clipboard comes from the context given to the adapter, which is this
                    // activity.
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    TextHelpers.copyTextToClipboard(topBarCodes, "copy", clipboardManager);
                    Toast.makeText(Realme.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();

                }
            });

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                    String inTxt = topBarCodes.getText().toString();
                    // The top bar text is both the helper's input and the EXTRA_TEXT of the
                    // text/plain ACTION_SEND intent; the chooser lets the user pick the receiving
                    // app.
                    Intent sIntent = TextHelpers.copyAndCreateIntent("share", inTxt, clipboardManager, Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, inTxt);
                    startActivity(Intent.createChooser(sIntent, "Share Using"));
                    notifyDataSetChanged();
                }

            });
            return row;
        }

    }


}
