/*
 * Shows a scrollable list of phone dialer codes and lets the user dial, copy or share each one
 * from its row. onCreate sets up the toolbar, binds the inner CodeRowAdapter to the list and loads
 * a banner ad. The adapter builds each row from the activity's parallel string arrays, all read at
 * the same list position. Dialing needs the CALL_PHONE permission: a row's dial button either
 * starts the call or goes through checkCallPermission, and the answer comes back in
 * onRequestPermissionsResult, which closes the activity on denial.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Oppo;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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

import app.dialog.oppo.OppoCallListener;
import app.dialog.oppo.OppoDismissListener;

import com.zennotor.secretphonecodes_mobilecodes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import text.helpers.TextHelpers;

public class Oppo extends AppCompatActivity {

    /**
     * Assigned in onCreate; it stays null until then.
     */
    public ListView listView;

    // Row texts, indexed by list position.
    public String titles[] = {
            "Device Information", "Know IMEI Number", "Maximum SAR Level", "Know IMEI Number (also)", "Screen always ON Enabled",
            "Calender Information", "FCM Diagnostics", "Rlz Debug UI", "LogKit", "Switch Test Mode", "TTFF GPS Test Mode",
            "Wifi Test Mode", "Auto Disconnect Test Mode", "Bluetooth Test Mode", "Aging Test Mode", "Engineering Test Mode",
            "Manual Hardware Test", "Echo Test Mode", "Hardware PCB Version", "Photograph RGB Test", "ColorOS Version",
            "Touch Screen Test", "Ram Version", "Phone Info (Testing)", "Software Information", "Factory Reset", "Factory Reset (also)"
            ,"Check if Phone is Regd. or not", "Engineering Mode"
    };

    /**
     * Parallel to titles: entry i is the code shown in row i, and the dial, copy and share buttons
     * all act on it. Changing the order here without changing every other array would mismatch row
     * texts.
     */
    public String codes[] = {
            "*#*#0000#*#*", "*#06#", "*#07#", "*#66#", "*#99#", "*#*#225#*#*",
            "*#*#426#*#*", "*#*#759#*#*", "*#800#", "*#801#", "*#802#", "*#803#", "*#804#", "*#805#", "*#806#", "*#807#", "*#808#",
            "*#809#", "*#888#", "*#900#", "*#1234#", "*#*#2664#*#*", "*#*#3264#*#*", "*#*#4636#*#*", "*#6776#", "*#*#8255#*#*",
            "*#8778#", "#12345#", "*#36446337#"
    };

    /**
     * Holds one more entry than titles, but only indices below titles.length are ever read,
     * because the row count comes from titles.
     */
    public String descriptions[] = {
            "Device Info", "IMEI Number (SIM1)", "SAR Level", "Show IMEI Number", "Screen ON Always has been Enabled",
            "Birthday", "Events", "Unique Device ID", "LogKit", "Switch Test", "TTFF GPS Test", "Wi-Fi Settings",
            "Auto Disconnect Test", "Enter Test Mode", "Aging Test", "Engineering Test", "Assembly Test Projects", "MAIN MIC",
            "PCB Number &", "Photograph RGB Test", "ColorOS Version", "Touch Screen Test", "Show Ram Version", "Phone Information",
            "Model", "Format Internal Storage and", "Format Internal Storage and", "Phone Activition Service-", "Automatic Aging", "Hardware Test"
    };

    /**
     * An empty string leaves that row's second description line blank; the same holds for the
     * arrays that follow.
     */
    public String SIMDes[] = {
            "", "IMEI Number (SIM2)", "", "", "Screen ON Always has been Disabled",
            "Email Address", "Server Status", "Current Backoff", "", "", "", "",
            "", "Search Audio Device", "", "", "Device Debugging (menu) :", "VICE MIC", "QR Code",
            "", "", "", "", "Battery Information", "Android Version", "Restore Factory Settings",
            "Restore Factory Settings", "Check if your phone", "Fill SMS & Contacts"
    };

    public String hostDes[] = {
            "", "", "", "", "",
            "", "Host Information", "OEM Mode (ON/OFF)", "", "",
            "", "", "", "Bluetooth Settings", "", "", "GSensor", "",
            "", "", "", "", "", "Usage Statistics", "Baseband Version",
            "(Means Reset Phone)", "(Means Reset Phone)", "is registered or not", "USB Preloader Switch, etc"
    };

    public String portDes[] = {
            "", "", "", "", "", "",
            "Port Number", "Enabled (Gservices):T/F", "", "", "", "", "",
            "Bluetooth Address, etc", "", "", "Vibration Test", "", "", "", "", "",
            "", "Wi-Fi Information", "Kernel", "", "", "", ""
    };

    public String statusDes[] = {
            "", "", "", "", "", "",
            "Time Connected Status", "RLZs", "", "", "", "", "",
            "", "", "", "Keypad Test", "", "", "", "", "",
            "", "", "Master Date", "", "", "", ""
    };

    public String signDes[] = {
            "", "", "", "", "", "",
            "Signal Level", "Pings", "", "", "", "", "",
            "", "", "", "LightSensor, etc", "", "", "", "", "",
            "", "", "ColorOS Version", "", "", "", ""
    };

    public String eventDes[] = {
            "", "", "", "", "", "",
            "", "Events", "", "", "", "", "",
            "", "", "", "Camera (menu)", "", "", "", "", "",
            "", "", "Branch Version", "", "", "", ""
    };

    public String clientDes[] = {
            "", "", "", "", "", "",
            "", "View Clients IDs", "", "", "", "", "",
            "", "", "", "Media Debugging (menu), etc", "", "", "", "", "",
            "", "", "Version, etc", "", "", "", ""
    };

    //Dialer Code.
    public String dialerCode[] = {
            "  *#*#0000#*#*  ", "  *#06#  ", "  *#07#  ", "  *#66#  ", "  *#99#  ", "  *#*#225#*#*  ",
            "  *#*#426#*#*  ", "  *#*#759#*#*  ", "  *#800#  ", "  *#801#  ", "  *#802#  ", "  *#803#  ", "  *#804#  ", "  *#805#  ", "  *#806#  ", "  *#807#  ", "  *#808#  ",
            "  *#809#  ", "  *#888#  ", "  *#900#  ", "  *#1234#  ", "  *#*#2664#*#*  ", "  *#*#3264#*#*  ", "  *#*#4636#*#*  ", "  *#6776#  ", "  *#*#8255#*#*  ",
            "  *#8778#  ", "  #12345#  ", "  *#36446337#  "
    };
    
    public Toolbar toolbar;
    public AdView adView;

    /**
     * Request code shared by requestPermissions in checkCallPermission and the match in
     * onRequestPermissionsResult, so both always see the same value.
     */
    public int permissionRequestCode = 1;


    @Override
    public void onBackPressed() {
        // finishAndRemoveTask exists only from API 21. getOnBackPressedDispatcher().onBackPressed()
        // runs on every version, and super.onBackPressed() is not called directly, so these two
        // calls are all the back handling there is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        getOnBackPressedDispatcher().onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oppo);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // An empty title keeps the toolbar from showing the app label, while the up arrow enabled
        // below stays visible.
        getSupportActionBar().setTitle("");

        // Toolbar and ListView References 
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView = (ListView) findViewById(R.id.oppo_list);

        // Getting the ArrayAdapter Set up
        Oppo.CodeRowAdapter adapter = new Oppo.CodeRowAdapter(Oppo.this, titles, codes, descriptions, SIMDes, hostDes, portDes, statusDes, signDes, eventDes, clientDes, dialerCode);
        listView.setAdapter(adapter);

        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // The completion callback is empty, and the ad request below is issued straight away
        // rather than after initialization finishes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner that actually loads is the AdView declared in the layout.
        adView = findViewById(R.id.adView);

        // The request comes from a helper, so any targeting or extras are set there, not here.
        AdRequest adRequest = TextHelpers.createDefault();

        adView.loadAd(adRequest);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home id is the toolbar's up arrow enabled in onCreate. On API 21 and above it
        // finishes the activity and removes its task. In every case the result of super is
        // returned, so the item is never reported as consumed here.
        if (item.getItemId() == android.R.id.home) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    //Checking permissions.
    public static void checkCallPermission(final Oppo oppo) {

        if (ActivityCompat.shouldShowRequestPermissionRationale(oppo, Manifest.permission.CALL_PHONE)) {
            // Show an explanation to the user before requesting the permission.

            AlertDialog.Builder builder = new AlertDialog.Builder(oppo);
            builder.setTitle("Permission Required");              //Permission Required Dialog Title
            builder.setMessage("Your Permission is required to enable this feature, it will directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");
            // What the Ok and Cancel buttons do is up to these two listeners, which both receive
            // the activity.
            OppoCallListener callListener = new OppoCallListener(oppo);
            builder.setPositiveButton("Ok", callListener);
            OppoDismissListener dismissListener = new OppoDismissListener(oppo);
            builder.setNegativeButton("Cancel", dismissListener);
            builder.create().show();


        } else {

            // No explanation needed, we can request the permission.
            ActivityCompat.requestPermissions(oppo,
                    new String[]{Manifest.permission.CALL_PHONE},
                    oppo.permissionRequestCode);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == permissionRequestCode) {

            // If request is cancelled, the result arrays are empty. 
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();


            } else {

                // permission denied. 
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                // A denial closes the whole activity, not just the pending dial.
                finish();
            }
        }
    }

    /**
     * Non-static inner class, so getView can read the outer arrays and call outer methods such as
     * startActivity.
     */
    public class CodeRowAdapter extends ArrayAdapter<String> {

        /**
         * Only used to get the clipboard service in the click handlers.
         */
        public Context context;

        public CodeRowAdapter(Context c, String titles[], String codes[], String desc[], String SIMDes[], String hostDes[], String portDes[],
                       String statusDes[], String signDes[], String eventDes[], String clientDes[], String dialerCode[]) {

            // titleTxt is the view ArrayAdapter would fill by default, but getView below overrides
            // that and fills every view itself.
            super(c, R.layout.row_scodes, R.id.titleTxt, titles);
            this.context = c;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // convertView is never reused, so each call inflates a new row. notifyDataSetChanged
            // in the click handlers therefore rebuilds every visible row from scratch.
            final LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View row = layoutInflater.inflate(R.layout.row_scodes, parent, false);

            TextView title = (TextView) row.findViewById(R.id.titleTxt);
            final TextView code = (TextView) row.findViewById(R.id.topbar_code);
            TextView description = (TextView) row.findViewById(R.id.desc_text1);
            TextView description2 = (TextView) row.findViewById(R.id.desc_text2);
            TextView description3 = (TextView) row.findViewById(R.id.desc_text3);
            TextView description4 = (TextView) row.findViewById(R.id.desc_text4);
            TextView description5 = (TextView) row.findViewById(R.id.desc_text5);
            TextView description6 = (TextView) row.findViewById(R.id.desc_text6);
            TextView description7 = (TextView) row.findViewById(R.id.desc_text7);
            TextView description8 = (TextView) row.findViewById(R.id.desc_text8);

            TextView dialerTxt = (TextView) row.findViewById(R.id.dialerCode);
            // Each array is indexed by position. An array shorter than titles would throw
            // ArrayIndexOutOfBoundsException when that row is drawn.
            title.setText(titles[position]);
            code.setText(codes[position]);
            description.setText(descriptions[position]);
            description2.setText(SIMDes[position]);
            description3.setText(hostDes[position]);
            description4.setText(portDes[position]);
            description5.setText(statusDes[position]);
            description6.setText(signDes[position]);
            description7.setText(eventDes[position]);
            description8.setText(clientDes[position]);
            dialerTxt.setText(dialerCode[position]);
            dialerTxt.setText(dialerCode[position]);

            ImageView dialer = (ImageView) row.findViewById(R.id.dialer);
            RelativeLayout copy = (RelativeLayout) row.findViewById(R.id.press_copy);
            ImageView share = (ImageView) row.findViewById(R.id.share);

            dialer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the code view, which holds codes[position] without the dialerCode
                    // padding, and passes it through the trimming helper.
                    String callCode = TextHelpers.getTrimmedText(code);

                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // The tel: prefix starts the builder. The helper then receives the code, the
                    // builder and the intent, and sets the intent's data from them.
                    StringBuilder builder = TextHelpers.startBuilder("tel:");
                    TextHelpers.setEncodedUriData(callCode, builder, callIntent);


                    // Permission is checked at click time. Without it the prepared intent is
                    // dropped and only the permission flow runs, so after granting, the user must
                    // tap dial again.
                    if (ContextCompat.checkSelfPermission(Oppo.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        checkCallPermission(Oppo.this);
                    } else {
                        startActivity(callIntent);
                    }
                    notifyDataSetChanged();

                }
            });

            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The copied text comes from the code view under the label "copy". The toast
                    // is shown whatever the helper does.
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    String label = "copy";
                    TextHelpers.copyTextToClipboard(code, label, clipboard);

                    Toast.makeText(Oppo.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();

                }
            });

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The clipboard is passed along because the helper takes it together with the
                    // label "share".
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                    String copyLabel = "share";

                    String copytext = code.getText().toString();

                    String intentActionText = Intent.ACTION_SEND;
                    String intentType = "text/plain";
                    String intentExtra = Intent.EXTRA_TEXT;

                    // The same code text is passed twice, once with the clipboard label and once
                    // for the EXTRA_TEXT key. The helper builds an ACTION_SEND intent of type
                    // text/plain from them.
                    Intent sendIntent = TextHelpers.copyAndCreateIntent(copyLabel, copytext, clipboard, intentActionText, intentType, intentExtra, copytext);

                    // Wrapping the intent in a chooser titled "Share Using" makes the system ask
                    // which app to share with each time.
                    startActivity(Intent.createChooser(sendIntent, "Share Using"));

                    notifyDataSetChanged();

                }
            });
            return row;
        }

    }

}
