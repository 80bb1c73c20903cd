/*
 * Lists six phone codes in a ListView, one row for each index of the parallel string arrays, and
 * loads a banner ad under it. CodeListAdapter fills every row from the activity's arrays and gives
 * each row dial, copy and share buttons. Dial builds an ACTION_CALL tel: intent from the shown
 * code and starts it only when CALL_PHONE is held; otherwise requestCallPermission shows a
 * rationale dialog or the system prompt. onRequestPermissionsResult shows a toast for the answer
 * and finishes the activity on refusal. Back and the toolbar up arrow end the task on API 21 and
 * above.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Gionee;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.dialogs.permission.listeners.gionee.CancelClickListener;
import app.dialogs.permission.listeners.gionee.OkClickListener;

import com.zennotor.secretphonecodes_mobilecodes.R;
import com.google.android.gms.ads.AdView;

import text.helpers.TextHelpers;

public class Gionee extends AppCompatActivity {

    /**
     * Request code sent with the CALL_PHONE request. onRequestPermissionsResult reacts only to
     * results tagged with this value.
     */
    public int permissionRequestCode = 1;


    /**
     * Row titles. ArrayAdapter counts rows from this array alone, giving six rows. getView reads
     * every other array at the same index, so each needs at least six entries to avoid
     * ArrayIndexOutOfBoundsException.
     */
    public String titles[] = {
            "IMEI Number",
            "Calender Information",
            "FCM Diagnostics",
            "Rlz Debug UI",
            "Engineering Mode (Testing)",
            "Engineering Mode (also)"
    };

    /**
     * Code displayed in topbar_code for each row. The row actions take their text from that view
     * rather than from this array.
     */
    public String codes[] = {
            "*#06#",
            "*#*#225#*#*",
            "*#*#426#*#*",
            "*#*#759#*#*",
            "*#*#4636#*#*#",
            "*#*#3646633#*#*"
    };

    /**
     * descriptions1 through descriptions8 feed a row's eight description lines by position, and an
     * empty string blanks that line. Row 4, for example, shows Phone Information, Usage Statistics
     * and Wi-Fi Information with five blank lines, while row 5 fills all eight.
     */
    public String descriptions1[] = {
            "IMEI Number (SIM1)",
            "Contacts",
            "Events",
            "Unique Device ID",
            "Phone Information",
            "Telephony :"
    };
    public String descriptions2[] = {
            "IMEI Number (SIM2)",
            "Holidays",
            "Server Status",
            "Current Backoff",
            "Usage Statistics",
            "Antenna Test"
    };
    public String descriptions3[] = {
            "",
            "PC Sync",
            "Host Information",
            "OEM Mode (ON/OFF)",
            "Wi-Fi Information",
            "BandMode, etc"
    };
    public String descriptions4[] = {
            "",
            "Email Address",
            "Port Number",
            "Enabled (Gservices):T/F",
            "",
            "Connectivity :"
    };
    public String descriptions5[] = {
            "",
            "",
            "Time Connected Status",
            "RLZs",
            "",
            "Wi-Fi Display"
    };
    public String descriptions6[] = {
            "",
            "",
            "Signal Level",
            "Pings",
            "",
            "CDS Information,etc"
    };
    public String descriptions7[] = {
            "",
            "",
            "",
            "Events",
            "",
            "Hardware Testing"
    };
    public String descriptions8[] = {
            "",
            "",
            "",
            "View Clients IDs",
            "",
            "Location, etc"
    };

    /**
     * The entries from codes, each padded with two spaces per side. They appear only in the row's
     * dialerCode view and are never read back by the actions.
     */
    public String dialerCodes[] = {
            "  *#06#  ",
            "  *#*#225#*#*  ",
            "  *#*#426#*#*  ",
            "  *#*#759#*#*  ",
            "  *#*#4636#*#*#  ",
            "  *#*#3646633#*#*  "
    };



    public Toolbar toolbar;
    public ListView listView;

    /**
     * Banner view from the layout, which receives the ad request at the end of onCreate.
     */
    public AdView adView;

    @Override
    public void onBackPressed () {

        // On API 21 and above this finishes the activity and removes its task. The dispatcher then
        // performs the default back handling on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {finishAndRemoveTask();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Ad unit id given to bannerView in onCreate.
     */
    private static final String AD_UNIT_ID   = "ca-app-pub-3940256099942544/6300978111";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call. getSupportActionBar refers to this
        // toolbar only once setSupportActionBar has run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gionee);
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");
        // Enabling the up arrow routes its taps to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView = findViewById(R.id.gionee_list);

        // The adapter is an inner class, so it reaches the activity's arrays directly; this
        // activity also serves as its context.
        CodeListAdapter adapter = new CodeListAdapter(this, titles, codes, descriptions1,descriptions2,descriptions3,descriptions4,descriptions5,descriptions6,descriptions7,descriptions8,dialerCodes);
        listView.setAdapter(adapter);



/* ------------------------------------------- A D M O B L I T E --------------------------------------------------------*/

        // Create an ad.
        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId(AD_UNIT_ID);

        // Initializes the ads SDK with an empty completion callback. The ad load below is issued
        // immediately without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adView = findViewById(R.id.adView);

        AdRequest adRequest = TextHelpers.createDefault();

        adView.loadAd(adRequest);
    }

    //Toolbar Functions Starts Here

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only home gets extra work, ending the task on API 21 and above. All items, home
        // included, still reach the superclass.
        if (item.getItemId() == android.R.id.home){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {finishAndRemoveTask();}

        }return super.onOptionsItemSelected(item);
    }

    //Toolbar Functions Ends Here


    //Calling Function starts here

    public static void requestCallPermission (Gionee activity) {
        // The rationale check is typically true once the user has declined before. In that case a
        // dialog explains the need, and its buttons go to OkClickListener and CancelClickListener
        // for this activity; otherwise the system prompt is shown directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.CALL_PHONE)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Permission Required");
            builder.setMessage("Your Permission is required to enable this feature, it will directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");
            builder.setPositiveButton("Ok",
                    new OkClickListener(activity));
            builder.setNegativeButton("Cancel",
                    new CancelClickListener(activity));

            builder.create().show();
        } else {
            // The system reports the answer to onRequestPermissionsResult with
            // permissionRequestCode.
            ActivityCompat.requestPermissions(activity, new String[] { android.Manifest.permission.CALL_PHONE }, activity.permissionRequestCode);
        }}

    @Override
    public void onRequestPermissionsResult (int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            // If the request is interrupted, grantResults is empty and the denied branch runs.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(Gionee.this, "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(Gionee.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                // Refusing closes the screen. Granting only shows a toast; the pending call is not
                // placed until dial is tapped again.
                finish();  //finish current activity

            }}}

    //Calling Functions Ends Here


    //Custom List View Starts Here

    public class CodeListAdapter extends ArrayAdapter<String> {
        /**
         * Held only to look up the clipboard service in the copy and share handlers.
         */
        public Context context;


        public CodeListAdapter(Context context, String titles[],String codes[],String descriptions1[],String descriptions2[],String descriptions3[],String descriptions4[],String descriptions5[],String descriptions6[],String descriptions7[],String descriptions8[],String dialerCodes[]) {
            // ArrayAdapter takes its count from titles; the remaining arguments
            // are not stored.
            super(context, R.layout.row_scodes, R.id.titleTxt, titles);
            this.context = context;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call, so every view found below belongs to this
            // position. attachToRoot is false because the ListView attaches the row.
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = layoutInflater.inflate(R.layout.row_scodes, parent, false);
            TextView title =  rowView.findViewById(R.id.titleTxt);
            TextView topbar_code =  rowView.findViewById(R.id.topbar_code);
            TextView description1 =  rowView.findViewById(R.id.desc_text1);
            TextView description2 =  rowView.findViewById(R.id.desc_text2);
            TextView description3 =  rowView.findViewById(R.id.desc_text3);
            TextView description4 =  rowView.findViewById(R.id.desc_text4);
            TextView description5 =  rowView.findViewById(R.id.desc_text5);
            TextView description6 =  rowView.findViewById(R.id.desc_text6);
            TextView description7 =  rowView.findViewById(R.id.desc_text7);
            TextView description8 =  rowView.findViewById(R.id.desc_text8);
            TextView dialerCode =  rowView.findViewById(R.id.dialerCode);

            // These arrays resolve to the activity's fields, since the constructor stores none of
            // its array arguments. For example, position 1 yields Calender Information,
            // *#*#225#*#*, Contacts, Holidays, PC Sync, Email Address and four blank lines.
            title.setText(titles[position]);
            topbar_code.setText(codes[position]);
            description1.setText(descriptions1[position]);
            description2.setText(descriptions2[position]);
            description3.setText(descriptions3[position]);
            description4.setText(descriptions4[position]);
            description5.setText(descriptions5[position]);
            description6.setText(descriptions6[position]);
            description7.setText(descriptions7[position]);
            description8.setText(descriptions8[position]);
            dialerCode.setText(dialerCodes[position]);
            dialerCode.setText(dialerCodes[position]);


            ImageView dialerImage =  rowView.findViewById(R.id.dialer);
            RelativeLayout copyImage =  rowView.findViewById(R.id.press_copy);
            ImageView shareImage =  rowView.findViewById(R.id.share);

            //=================================Dial Starts Here=======================================================

            dialerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dialing reads the trimmed text of topbar_code (for example *#*#4636#*#*# for
                    // row 4), not the padded dialerCodes value.
                    String code = TextHelpers.getTrimmedText(topbar_code);
                    Intent intent = new Intent(Intent.ACTION_CALL);


                    // TextHelpers takes the code and a builder begun with tel:, and sets the call
                    // intent's data from them.
                    TextHelpers.setEncodedUriData(code, TextHelpers.startBuilder("tel:"), intent);

                    // ACTION_CALL throws a SecurityException when CALL_PHONE is not held. In that
                    // case this tap only asks for the permission and no call starts.
                    if (ContextCompat.checkSelfPermission(Gionee.this
                            ,android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        requestCallPermission(Gionee.this);

                    }else {
                        startActivity(intent);
                    }
                    // Forces the ListView to rebuild its visible rows via getView.
                    notifyDataSetChanged();
                }
            });

            //=================================Dial Ends Here=========================================================



            //=================================Copy Starts Here=======================================================

            copyImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clipboard is fetched through the adapter's context, which is this
                    // activity.
                    ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                    // Puts the text of topbar_code on the clipboard with the label "copy".
                    TextHelpers.copyTextToClipboard(topbar_code, "copy", myClipboard);

                    Toast.makeText(Gionee.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();
                }
            });



            //=================================Copy Ends Here=========================================================

            //=================================Share Starts Here=====================================================

            shareImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    String topbarCode = topbar_code.getText().toString();
                    // The code is passed twice: once with the clipboard and label "share", and
                    // once as EXTRA_TEXT for a text/plain ACTION_SEND. The chooser launches the
                    // intent the helper returns.
                    Intent intent = TextHelpers.copyAndCreateIntent("share", topbarCode, myClipboard,
                            Intent.ACTION_SEND,"text/plain",Intent.EXTRA_TEXT,topbarCode);


                    // A chooser titled "Share Using" asks the user for the target app on each
                    // share.
                    startActivity(Intent.createChooser(intent, "Share Using"));

                    notifyDataSetChanged();
                }
            });



            //=================================Share Ends Here==========================================================


            return rowView;
        }
    }

}
