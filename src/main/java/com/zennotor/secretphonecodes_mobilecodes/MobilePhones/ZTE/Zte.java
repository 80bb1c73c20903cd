package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.ZTE;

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

import app.dialog.zte.ZteCallListener;
import app.dialog.zte.ZteDismissListener;

import com.zennotor.secretphonecodes_mobilecodes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import text.helpers.TextHelpers;

/**
 * Screen listing ZTE secret codes. Row i takes index i of every String array set in onCreate, so
 * the arrays must stay aligned and none may be shorter than titles.
 */
public class Zte extends AppCompatActivity {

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
        // The layout must provide the toolbar, zte_list and adView ids, or the calls on the views
        // looked up below fail with a NullPointerException.
        setContentView(R.layout.zte);

        /* The following code sets the Toolbar as the action bar. */
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        /**
         * Initializing the ListView from id's of the ListView
         */
        list = (ListView) findViewById(R.id.zte_list);

        /**
         * Defining the String array values to be displayed in the different List items
         */
        //String array for displaying the titles in main big text which displays the
        //name of the Secret Codes, example: IMEI Numbers, Calendar Information, ...
        titles = new String[]{
                "IMEI Number",
                "Calender Information",
                "FCM Diagnostics",
                "RLZ Debug UI",
                "Engineering Mode",
                "Testing Menu"
        };
        //String array for displaying the Main Secret Codes in the top bar of each row.
        codes = new String[]{
                "*#06#",
                "*#*#225#*#*",
                "*#*#426#*#*",
                "*#*#759#*#*",
                "*#*#2486#*#*",
                "*#*#4636#*#*"
        };
        //String Array for 1st Description which is small texts which has some extra information
        //about the Secret Codes.
        descriptions1 = new String[]{
                "Show IMEI Number",
                "Contact",
                "Events",
                "Unique Device ID",
                "Phone Information",
                "Phone Information"
        };
        //String Array for 2nd Description, if exist.
        descriptions2 = new String[]{
                "",
                "Holidays",
                "Server Status",
                "Current Backoff",
                "Battery Information",
                "Usage Statistics"
        };
        //String Array for 3rd Description, if exist.
        descriptions3 = new String[]{
                "",
                "My Calender",
                "Host Information",
                "OEM Mode (ON/OFF)",
                "Wi-Fi Information",
                ""
        };
        //String Array for 4th description, if exist.
        descriptions4 = new String[]{
                "",
                "PC Sync",
                "Port Number",
                "Enabled (Gservices):T/F",
                "Wi-Fi Information",
                ""
        };
        //String Array for 5th description, if exist.
        descriptions5 = new String[]{
                "",
                "Email  Address",
                "Time Connected Status",
                "RLZs",
                "",
                ""
        };
        //String Array for 6th description, if exist.
        descriptions6 = new String[]{
                "",
                "",
                "Signal Level",
                "Pings",
                "",
                ""
        };
        //String Array for 7th description, if exist.
        descriptions7 = new String[]{
                "",
                "","",
                "Events",
                "",
                ""
        };
        //String Array for 8th description, if exist.
        descriptions8 = new String[]{
                "",
                "","",
                "View Clients IDs",
                "",
                ""
        };
        //String Array for the padded codes shown in the dialer code field of each row.
        dialerCodes = new String[]{
                "  *#06#  ",
                "  *#*#225#*#*  ",
                "  *#*#426#*#*  ",
                "  *#*#759#*#*  ",
                "  *#*#2486#*#*  ",
                "  *#*#4636#*#*  "
        };
        // The adapter shows titles.length rows, 6 here, one for each entry of the other arrays.
        // Empty strings leave a description line blank. Each dialerCodes entry has two spaces on
        // each side of its code, e.g. "  *#*#759#*#*  " is 15 characters for 11.
        ZteCodeAdapter adapter = new ZteCodeAdapter(this, titles, codes,
                descriptions1, descriptions2, descriptions3, descriptions4,
                descriptions5, descriptions6, descriptions7, descriptions8,
                dialerCodes);
        list.setAdapter(adapter);

        //Ad Views
        AdView ads = new AdView(Zte.this);
        ads.setAdSize(AdSize.BANNER);
        ads.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The listener given here is empty, and the ad below is requested without waiting for it.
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
    public static void requestCallPermission(Zte c) {
        // Returns true only after an earlier denial where the user did not choose to stop being
        // asked, so the first request shows the system dialog directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(c, Manifest.permission.CALL_PHONE)) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(c);
            alertBuilder.setTitle("Permission Required");
            alertBuilder.setMessage("Your Permission is required to enable this feature, it will directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");
            alertBuilder.setPositiveButton("Ok", new ZteCallListener(c));
            alertBuilder.setNegativeButton("Cancel", new ZteDismissListener(c));
            alertBuilder.create().show();
        }
        else {
            // Uses the activity's request code so the answer can be recognised in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(c, new String[]{Manifest.permission.CALL_PHONE}, c.permissionRequestCode);
        }
    }

    /**
     * On Android 5.0 and above the task is finished and removed, then the exit handling runs.
     */
    @Override
    public void onBackPressed() {
        // The base back handling is reached only through the dispatcher, so below API 21 only the
        // dispatcher finishes the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        // finishAndRemoveTask() returns normally, so this still runs after it on every back press.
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
        // All items reach the base class as well. Below API 21 a home tap does not close the
        // screen here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles the result of the request made in {@link #requestCallPermission(Zte)}.
     * Here, {@link Toast} pops up with if permission is granted or not.
     * If permission is denied, the activity is finished.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers carrying another request code are ignored.
        if(requestCode == permissionRequestCode) {
            // An interrupted request can deliver an empty grantResults. The length check keeps
            // index 0 in range, and an empty result is treated as a denial that finishes the
            // screen.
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
    public class ZteCodeAdapter extends ArrayAdapter<String> {

        /**
         * The activity given to the constructor, used to reach the clipboard service.
         */
        public Context context;
        public ZteCodeAdapter(Context context, String[] mainTexts, String[] topBarTexts,
                                  String[] subDesText1, String[] subDesText2, String[] subDesText3,
                                  String[] subDesText4, String[] subDesText5, String[] subDesText6,
                                  String[] subDesText7, String[] subDesText8, String[] subDialerCodes) {

            // Only mainTexts sets the row count. getView reads the activity's arrays instead of
            // the other parameters.
            super(context, R.layout.row_scodes, R.id.titleTxt, mainTexts);
            this.context = context;
        }

        /**
         * A new row is inflated for every position, since convertView is not reused. attachToRoot
         * must stay false because ListView attaches the row itself and rejects addView.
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
            // Each array is indexed by position, so any array with fewer entries than titles
            // throws ArrayIndexOutOfBoundsException here.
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
                    // The dialled code comes from the top-bar text, which holds the unpadded entry
                    // from codes.
                    final String code = TextHelpers.getTrimmedText(codeTxt);
                    final Intent intent = new Intent(Intent.ACTION_CALL);
                    // '*' and '#' must reach the dialer intact. An unencoded '#' in a URI begins
                    // the fragment and would drop the rest of the code.
                    TextHelpers.setEncodedUriData(code, TextHelpers.startBuilder("tel:"), intent);
                    // The dial intent runs only once CALL_PHONE is granted. Until then the tap
                    // only starts the permission flow and must be repeated.
                    if(ContextCompat.checkSelfPermission(Zte.this, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED)
                        requestCallPermission(Zte.this);
                    else
                        startActivity(intent);
                    // Triggers a redraw that inflates each visible row again.
                    ZteCodeAdapter.this.notifyDataSetChanged();
                }
            });

            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ClipboardManager clipboard = (ClipboardManager)context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copied text is the top-bar code, not the padded dialerCodes value.
                    TextHelpers.copyTextToClipboard(codeTxt, "copy", clipboard);
                    Toast.makeText(Zte.this,
                            "Copied Successfully",Toast.LENGTH_SHORT)
                            .show();
                    ZteCodeAdapter.this.notifyDataSetChanged();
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
                    // A chooser is shown each time, so no default app is fixed for sharing.
                    startActivity(Intent.createChooser(share, "Share Using"));
                    ZteCodeAdapter.this.notifyDataSetChanged();
                }
            });

            return view;
        }

    }

}
