package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Xiaomi;

import android.Manifest;
import android.annotation.SuppressLint;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.dialog.xiaomi.XiaomiCallListener;
import app.dialog.xiaomi.XiaomiDismissListener;

import com.zennotor.secretphonecodes_mobilecodes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import text.helpers.TextHelpers;

/**
 * Screen listing Xiaomi secret codes. Row i is built from index i of every String array set in
 * onCreate, so all arrays must keep the same order and have at least as many entries as titles.
 */
public class Xiaomi extends AppCompatActivity {
    /**
     * Declaring variables of data types String Array and the views of the screen
     */
    public String[] titles, codes, descriptions1,
            descriptions2, descriptions3,
            descriptions4, descriptions5,
            descriptions6, descriptions7,
            descriptions8, dialerCodes;

    public Toolbar toolbar;
    public ListView list;
    public AdView adView;

    /**
     * Permission Request Code for the Permission Request Dialog
     */
    public int permissionRequestCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the toolbar, xiaomi_list and adView ids looked up below, or the
        // calls made on those views fail with a NullPointerException.
        setContentView(R.layout.xiaomi);

        /* The following code sets the Toolbar as the action bar. */
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        /**
         * Initializing the ListView from id's of the ListView
         */
        list = (ListView) findViewById(R.id.xiaomi_list);

        /**
         * Defining the String array values to be displayed in the different List items
         */
        //String array for displaying the titles in main big text which displays the
        //name of the Secret Codes, example: IMEI Numbers, Calendar Information, ...
        titles = new String[]{
                "IMEI Number",
                "Calender Information",
                "FCM Diagnostics",
                "Engineering Mode (Testing)",
                "Hardware Test",
                "FactoryKit Test",
                "Hardware or FQC Test",
                "VoWiFi Carrier ON /OFF"
        };
        //String array for displaying the Main Secret Codes in the top bar of each row.
        codes = new String[]{
                "*#06#",
                "*#*#225#*#*",
                "*#*#426#*#*",
                "*#*#4636#*#*",
                "*#*#6484#*#*",
                "*#*#6485#*#*",
                "*#*#64663#*#*",
                "*#*#869434#*#*"
        };
        //String Array for 1st Description which is small texts which has some extra information
        //about the Secret Codes.
        descriptions1 = new String[]{
                "IMEI Number (SIM1)",
                "Birthday",
                "Events",
                "Phone Information 1",
                "Version Information",
                "Battery Percentage",
                "Version Information",
                "VoWiFi Carrier enabled"
        };
        //String Array for 2nd Description, if exist.
        descriptions2 = new String[]{
                "IMEI Number (SIM2)",
                "Local",
                "Server Status",
                "Phone Information 2",
                "SIM Detect, GPS",
                "Charging Status",
                "SIM Detect, GPS",
                "VoWiFi Carrier disabled"
        };
        //String Array for 3rd Description, if exist.
        descriptions3 = new String[]{
                "",
                "Email Address",
                "Host Information",
                "Wi-Fi Information",
                "SD Card, OTG",
                "Battery Life, etc",
                "SD Card, OTG",
                ""
        };
        //String Array for 4th description, if exist.
        descriptions4 = new String[]{
                "",
                "",
                "Port Number",
                "",
                "Keypad & Vibrate",
                "",
                "Keypad & Vibrate",
                ""
        };
        //String Array for 5th description, if exist.
        descriptions5 = new String[]{
                "",
                "",
                "Time Connected Status",
                "",
                "Speaker, FmRadio",
                "",
                "Speaker, FmRadio",
                ""
        };
        //String Array for 6th description, if exist.
        descriptions6 = new String[]{
                "",
                "",
                "Signal Level",
                "",
                "Main Mic & Sub Mic",
                "",
                "Main Mic & Sub Mic",
                ""
        };
        //String Array for 7th description, if exist.
        descriptions7 = new String[]{
                "",
                "","",
                "",
                "Battery & Charge",
                "",
                "Battery & Charge",
                ""
        };
        //String Array for 8th description, if exist.
        descriptions8 = new String[]{
                "",
                "","",
                "",
                "Headset, etc",
                "",
                "Headset, etc",
                ""
        };
        //String Array for the padded codes shown in the dialer code field of each row.
        dialerCodes = new String[]{
                "  *#06#  ",
                "  *#*#225#*#*  ",
                "  *#*#426#*#*  ",
                "  *#*#4636#*#*  ",
                "  *#*#6484#*#*  ",
                "  *#*#6485#*#*  ",
                "  *#*#64663#*#*  ",
                "  *#*#869434#*#*  "
        };
        // The number of rows is titles.length, 8 here. An empty string in a description array
        // leaves that line of the row blank. dialerCodes repeats codes with two spaces on each
        // side, e.g. "  *#06#  " is 9 characters against the 5 of "*#06#".
        XiaomiCodeAdapter adapter = new XiaomiCodeAdapter(this, titles, codes,
                descriptions1, descriptions2, descriptions3, descriptions4,
                descriptions5, descriptions6, descriptions7, descriptions8,
                dialerCodes);
        list.setAdapter(adapter);

        //Ad Views
        AdView ads = new AdView(Xiaomi.this);
        ads.setAdSize(AdSize.BANNER);
        ads.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The listener passed here does nothing, and loadAd below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = TextHelpers.createDefault();
        adView.loadAd(adRequest);
    }

    /**
     * Shows a dialog explaining why the call permission is needed when a rationale
     * should be shown, otherwise requests the permission directly.
     */
    public static void requestCallPermission(Xiaomi c) {
        // This is true only after the user has denied the permission once without choosing not to
        // be asked again, so a first request goes straight to the system dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(c, Manifest.permission.CALL_PHONE)) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(c);
            alertBuilder.setTitle("Permission Required");
            alertBuilder.setMessage("Your Permission is required to enable this feature, it will directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");
            alertBuilder.setPositiveButton("Ok", new XiaomiCallListener(c));
            alertBuilder.setNegativeButton("Cancel", new XiaomiDismissListener(c));
            alertBuilder.create().show();
        }
        else {
            // The request code is read from the activity so that onRequestPermissionsResult can
            // match the answer to this request.
            ActivityCompat.requestPermissions(c, new String[]{Manifest.permission.CALL_PHONE}, c.permissionRequestCode);
        }
    }

    /**
     * On Android 5.0 and above the task is finished and removed, then the exit handling runs.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called directly, so below API 21 only the dispatcher's
        // default back handling finishes the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        // finishAndRemoveTask() does not end this method, so this call runs on every back press at
        // any API level.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The home button on the Toolbar finishes and removes the task on Android 5.0 and above.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            }
        }
        // Every item, home included, is also passed to the base class. Below API 21 the home
        // button does not close the screen here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles the result of the request made in {@link #requestCallPermission(Xiaomi)}.
     * Here, {@link Toast} pops up with if permission is granted or not.
     * If permission is denied, the activity is finished.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if(requestCode == permissionRequestCode) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before reading index 0. An empty array counts as a denial and closes the screen.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this,"Permission Granted",Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(this,"Permission Denied",Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Fills each row of the list from the arrays of the activity, using the
     * layout res/layout/row_scodes.xml, and handles the dial, copy and share buttons.
     */
    public class XiaomiCodeAdapter extends ArrayAdapter<String> {

        /**
         * The activity passed to the constructor, used for the clipboard service in copy and
         * share.
         */
        public Context context;
        public XiaomiCodeAdapter(Context context, String[] mainTexts, String[] topBarTexts,
                                  String[] subDesText1, String[] subDesText2, String[] subDesText3,
                                  String[] subDesText4, String[] subDesText5, String[] subDesText6,
                                  String[] subDesText7, String[] subDesText8, String[] subDialerCodes) {

            // The row count comes from mainTexts. getView reads the activity's arrays directly.
            super(context, R.layout.row_scodes, R.id.titleTxt, mainTexts);
            this.context = context;
        }

        /**
         * convertView is ignored and a fresh row is inflated on every call. attachToRoot is false
         * because ListView adds the returned view itself and does not accept addView.
         */
        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            LayoutInflater layoutInflater=(LayoutInflater)getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            /**
             * The row layout is inflated anew for every position.
             */
            @SuppressLint("ViewHolder")
            View view=layoutInflater.inflate(R.layout.row_scodes, parent, false);

            /**
             * Initialization of WidgetRelated variables
             */
            final TextView titleTxt=(TextView)view.findViewById(R.id.titleTxt);
            final TextView codeTxt=(TextView)view.findViewById(R.id.topbar_code);
            final TextView subText1 = (TextView)view.findViewById(R.id.desc_text1);
            final TextView subText2 = (TextView)view.findViewById(R.id.desc_text2);
            final TextView subText3 = (TextView)view.findViewById(R.id.desc_text3);
            final TextView subText4 = (TextView)view.findViewById(R.id.desc_text4);
            final TextView subText5 = (TextView)view.findViewById(R.id.desc_text5);
            final TextView subText6 = (TextView)view.findViewById(R.id.desc_text6);
            final TextView subText7 = (TextView)view.findViewById(R.id.desc_text7);
            final TextView subText8 = (TextView)view.findViewById(R.id.desc_text8);
            final TextView dialerCode=(TextView)view.findViewById(R.id.dialerCode);
            // position indexes every array, so each one needs an entry at every position below
            // titles.length, or this throws ArrayIndexOutOfBoundsException.
            titleTxt.setText(titles[position]);
            codeTxt.setText(codes[position]);
            subText1.setText(descriptions1[position]);
            subText2.setText(descriptions2[position]);
            subText3.setText(descriptions3[position]);
            subText4.setText(descriptions4[position]);
            subText5.setText(descriptions5[position]);
            subText6.setText(descriptions6[position]);
            subText7.setText(descriptions7[position]);
            subText8.setText(descriptions8[position]);
            dialerCode.setText(dialerCodes[position]);

            dialerCode.setText(dialerCodes[position]);
            /**
             * Button Click functionalities and Intents for the dialer, copy button and share
             * button.
             */
            ImageView dialer = view.findViewById(R.id.dialer);
            RelativeLayout copy = view.findViewById(R.id.press_copy);
            ImageView share = view.findViewById(R.id.share);

            dialer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The number dialled is the top-bar text taken from codes, not the padded
                    // dialerCodes entry.
                    final String code = TextHelpers.getTrimmedText(codeTxt);
                    final Intent intent = new Intent(Intent.ACTION_CALL);
                    // The code must be percent-encoded here. In a URI a bare '#' starts the
                    // fragment, which would cut "*#06#" down to "*".
                    TextHelpers.setEncodedUriData(code, TextHelpers.startBuilder("tel:"), intent);
                    // The intent is started only when CALL_PHONE is granted. Otherwise the
                    // permission flow runs, and the user has to tap again after granting.
                    if(ContextCompat.checkSelfPermission(Xiaomi.this, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED)
                        requestCallPermission(Xiaomi.this);
                    else
                        startActivity(intent);
                    // Makes the list redraw, which re-inflates every visible row from the arrays.
                    XiaomiCodeAdapter.this.notifyDataSetChanged();
                }
            });

            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ClipboardManager clipboard = (ClipboardManager)context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the top-bar code, without the padding used in dialerCodes.
                    TextHelpers.copyTextToClipboard(codeTxt, "copy", clipboard);
                    Toast.makeText(Xiaomi.this,
                            "Copied Successfully",Toast.LENGTH_SHORT)
                            .show();
                    XiaomiCodeAdapter.this.notifyDataSetChanged();
                }
            });

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent share;
                    final ClipboardManager shareClipboard = (ClipboardManager)context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    final String codeShare = codeTxt.getText().toString();
                    share = TextHelpers.copyAndCreateIntent("share", codeShare,
                            shareClipboard, Intent.ACTION_SEND, "text/plain",
                            Intent.EXTRA_TEXT, codeShare);
                    // The chooser lets the user pick the target app on each share.
                    startActivity(Intent.createChooser(share, "Share Using"));
                    XiaomiCodeAdapter.this.notifyDataSetChanged();
                }
            });

            return view;
        }

    }

}
