/*
 * Lists eight dialer and calculator service codes, each row built from the same index across
 * parallel arrays of titles, codes, eight description lines and padded display strings, with a
 * layout-placed banner ad. The inner adapter fills each row from the activity's fields and wires
 * tap handlers to call the code, share it, or copy it. Calling goes through an ACTION_CALL intent
 * that is started only once CALL_PHONE is held. Otherwise ensureCallPermission asks for it, and
 * onRequestPermissionsResult finishes the activity if it is refused. Back and Up finish and remove
 * the task on API 21 and later.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Asus;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.zennotor.secretphonecodes_mobilecodes.R;
import com.google.android.gms.ads.AdView;

import dialog.asus.CallPermissionListener;
import dialog.asus.DismissListener;
import text.helpers.TextHelpers;

/**
 * Owns the row data, the adapter and the permission callbacks, so the list handlers and the static
 * permission helper all use this one activity.
 */
public class Asus extends AppCompatActivity {

    public Toolbar toolbar;
    
    public ListView listView;

  /**
   * Shared by the permission request and its result check; onRequestPermissionsResult ignores
   * replies whose code differs from this value.
   */
  public int requestCode = 1;
    
    /**
     * Eight labels that set the adapter's item count; each array below is indexed by the same
     * position and must hold at least eight entries.
     */
    public String[] titles = {"IMEI Number", "Calender Information", "FCM Diagnostics",
            "Rlz Debug UI", "SMMI Test (Type in Calc.)", "Engineering Mode (Testing)", "GTalk Service Monitor", "Email Debug Info"};
    /**
     * Row codes in title order; row 4 holds .12345+=, which is listed for the calculator but is
     * still placed into a tel: intent if its dial button is tapped.
     */
    public String[] codes = {"*#06#", "*#*#225#*#*", "*#*#426#*#*", "*#*#759#*#*", ".12345+=", "*#*#4636#*#*", "*#*#8255#*#*", "*#*#36245#*#*"};
    /**
     * Eight columns of detail lines. For example, row 2 reads Events, Server Status, Host
     * Information, Port Number, Time Connected Status, Signal Level, then two empty lines.
     */
    public String[] descriptions1 = {"IMEI Number (SIM1)", "Holidays", "Events", "Unique Device ID",
            "Battery Test", "Phone Information", "Send heartbeat to server", "General"};
    public String[] descriptions2 = {"IMEI Number (SIM2)", "Email Address", "Server Status", "Current Backoff",
            "Speaker Test", "Battery Information", "", "Debug"};
    public String[] descriptions3 = {"Serial Number (SN)", "", "Host Information", "OEM Mode (ON/OFF)",
            "Display Test", "Usage Statistics", "", "" + ""};
    public String[] descriptions4 = {"", "", "Port Number", "Enabled (Gservices):T/F",
            "Headset Test", "WLAN Information", "", ""};
    public String[] descriptions5 = {"", "", "Time Connected Status", "RLZs", "SDCard Test", "or Wi-Fi Information",
            "", ""};
    /**
     * Empty strings stand in for unused detail lines so every array stays eight long; row 6 has
     * only one line in descriptions1 and is empty everywhere else.
     */
    public String[] descriptions6 = {"", "", "Signal Level", "Pings", "MultiTouch Test", "", "", ""};
    public String[] descriptions7 = {"", "", "", "Events", "SimCard Test", "", "", ""};
    public String[] descriptions8 = {"", "", "", "View Clients IDs", "Vibrator Test", "" +
            "", "", ""};
    
    /**
     * Display copies of the codes padded with two spaces each side; only the dialerCode view uses
     * them, while dialing, sharing and copying read the unpadded top bar text.
     */
    public String dialerCodes[] = {"  *#06#  ", "  *#*#225#*#*  ", "  *#*#426#*#*  ", "  *#*#759#*#*  ",
            "  .12345+=  ", "  " +
            "*#*#4636#*#*  ", "  *#*#8255#*#*  ", "  *#*#36245#*#*  "};
    
    public AdView adView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.asus);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The ListView whose id the asus layout supplies; the adapter set on it below drives every
        // row.
        listView = (ListView) findViewById(R.id.asus_list);
        
        // Every array is passed in, but only the context and titles reach ArrayAdapter; getView
        // reads the rest from this activity's fields by position.
        CodeListAdapter adapter = new CodeListAdapter(Asus.this, titles, codes,
                descriptions1,
                descriptions2,
                descriptions3,
                descriptions4,
                descriptions5,
                descriptions6,
                descriptions7,
                descriptions8,
                dialerCodes);
        listView.setAdapter(adapter);

        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Initializes the Mobile Ads SDK; the callback is empty and the ad load that follows does
        // not wait for completion.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        // Loads the layout's adView with the AdRequest returned by TextHelpers.createDefault.
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = TextHelpers.createDefault();
        adView.loadAd(adRequest);

    }

    /**
     * Finishes and removes the task on API 21 and later before running the default back dispatch;
     * older versions only get the default dispatch.
     */
    @Override
    public void onBackPressed (){ if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { finishAndRemoveTask(); }
        getOnBackPressedDispatcher().onBackPressed(); }

  /**
   * The Up arrow, enabled in onCreate, arrives as android.R.id.home; on API 21 and later it
   * removes the task, and the item is then passed to the superclass.
   */
  @Override
    public boolean onOptionsItemSelected (MenuItem item){ int id = item.getItemId();
    //noinspection SimplifiableIfStatement
    if (id == android.R.id.home) { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    finishAndRemoveTask(); } }
    return super.onOptionsItemSelected(item); }

    /**
     * Inner, not static, so its handlers can use the activity's arrays, startActivity, Toast
     * context and ensureCallPermission.
     */
    public class CodeListAdapter extends ArrayAdapter<String> {

        public Context context;

        public CodeListAdapter(Context context, String[] titles, String[] codes, String[]
                descriptions1, String[] descriptions2,
                               String[] descriptions3, String[] descriptions4, String[]
                                       descriptions5, String[] descriptions6,
                               String[] descriptions7, String[] descriptions8, String[] dialer) {

            // Gives ArrayAdapter the row layout, the titleTxt view id and titles, which fixes the
            // item count at eight.
            super(context, R.layout.row_scodes, R.id.titleTxt, titles);
            this.context = context;

        }

        /**
         * Each call inflates a fresh row, writes the eleven text views for this position and
         * attaches three handlers that act on that row's top bar code.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater mInflater = (LayoutInflater) getApplicationContext().
                    getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);

            View rowView = mInflater.inflate(R.layout.row_scodes, parent, false);

            TextView titleTxt = (TextView) rowView.findViewById(R.id.titleTxt);
            TextView topbarCode = (TextView) rowView.findViewById(R.id.topbar_code);
            TextView txtDescription1 = (TextView) rowView.findViewById(R.id.desc_text1);
            TextView txtDescription2 = (TextView) rowView.findViewById(R.id.desc_text2);
            TextView txtDescription3 = (TextView) rowView.findViewById(R.id.desc_text3);
            TextView txtDescription4 = (TextView) rowView.findViewById(R.id.desc_text4);
            TextView txtDescription5 = (TextView) rowView.findViewById(R.id.desc_text5);
            TextView txtDescription6 = (TextView) rowView.findViewById(R.id.desc_text6);
            TextView txtDescription7 = (TextView) rowView.findViewById(R.id.desc_text7);
            TextView txtDescription8 = (TextView) rowView.findViewById(R.id.desc_text8);
            TextView dialerCode = (TextView) rowView.findViewById(R.id.dialerCode);


            // Position 6, for example, shows GTalk Service Monitor, *#*#8255#*#*, Send heartbeat
            // to server, seven empty lines and the padded code.
            titleTxt.setText(titles[position]);
            topbarCode.setText(codes[position]);
            txtDescription1.setText(descriptions1[position]);
            txtDescription2.setText(descriptions2[position]);
            txtDescription3.setText(descriptions3[position]);
            txtDescription4.setText(descriptions4[position]);
            txtDescription5.setText(descriptions5[position]);
            txtDescription6.setText(descriptions6[position]);
            txtDescription7.setText(descriptions7[position]);
            txtDescription8.setText(descriptions8[position]);
            dialerCode.setText(dialerCodes[position]);


            ImageView dialButton = (ImageView) rowView.findViewById(R.id.dialer);
            RelativeLayout pressCopy = (RelativeLayout) rowView.findViewById(R.id.press_copy);
            ImageView shareButton = (ImageView) rowView.findViewById(R.id.share);

            dialButton.setOnClickListener
                    (new View
                            .OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Reads the code back from the top bar view through
                            // TextHelpers.getTrimmedText, so what is dialed is the text shown
                            // there.
                            String phoneNo = TextHelpers.getTrimmedText (topbarCode);

                            Intent intentCall = new
                                    Intent(Intent.ACTION_CALL);
                            // The code goes into the intent data after a tel: prefix via
                            // TextHelpers; the intent is started only if CALL_PHONE is already
                            // granted.
                            TextHelpers.setEncodedUriData
                                    (phoneNo, TextHelpers.startBuilder
                                            ("tel:"), intentCall);

                            /** Checking for permissions */

                            if (ContextCompat.checkSelfPermission(Asus.this, Manifest
                                    .permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {

                                // This tap places no call; the user has to tap again after
                                // granting the permission.
                                ensureCallPermission (Asus.this);

                            } else { startActivity(intentCall); }

                            /** permission checking completed */

                            notifyDataSetChanged();
                        }
                    });

          shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The clipboard service is looked up through the adapter's stored context and
                // handed to the TextHelpers call below.
                ClipboardManager clipboard =
                        (ClipboardManager) (CodeListAdapter.this.context).getSystemService
                                (Context.CLIPBOARD_SERVICE);

                // Shares the raw view text, untrimmed, unlike the dial path.
                String shareString = topbarCode.getText().toString();

                // TextHelpers.copyAndCreateIntent receives the share label, the clipboard,
                // ACTION_SEND, text/plain and EXTRA_TEXT, and returns the intent to launch.
                Intent shareIntent =
                        TextHelpers.
                                copyAndCreateIntent
                                        ("share", shareString, clipboard,
                                                Intent.ACTION_SEND, "text/plain",
                                                Intent.EXTRA_TEXT, shareString);

                // Shown through a chooser titled Share Using so the user picks the receiving app.
                startActivity(Intent.createChooser(shareIntent, "Share Using"));
                notifyDataSetChanged(); }
          });

          pressCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              ClipboardManager clipboard =
                      (ClipboardManager) (CodeListAdapter.this.context).getSystemService
                              (Context.CLIPBOARD_SERVICE);

              // Puts the top bar code on the clipboard under the label copy; the toast below
              // confirms it.
              TextHelpers.copyTextToClipboard(topbarCode, "copy", clipboard);

                  Toast.makeText(Asus.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
                  notifyDataSetChanged();
                }

            });

                return rowView;
        }
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) {

        // Replies with another request code fall through untouched.
        if (requestCode == this.requestCode) {
            // An empty grantResults, as from a cancelled prompt, fails this test and is handled as
            // a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show(); }
            else { Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                // A refusal ends this activity with finish(), leaving the code list.
                finish(); } }
    }

    /**
     * Static, taking the activity as a parameter so the dialog, both listeners and
     * requestPermissions all use that instance and its requestCode.
     */
    public static void ensureCallPermission(final Asus iCallActivity) {

        /**  ALERTDIALOG CALL PERMISSION  */

        if (ActivityCompat.shouldShowRequestPermissionRationale
                (iCallActivity,
                        Manifest.permission.CALL_PHONE)) {

            // This branch runs when the platform says a rationale should be shown, for example
            // after an earlier refusal; the dialog explains direct dialing before asking again.
            AlertDialog.Builder alertDialog = new AlertDialog
                    .Builder(iCallActivity);

            alertDialog.setTitle("Permission Required");
            alertDialog.setMessage(
                    "Your Permission is required to enable this feature, it will directly dial " +
                            "the code in just ONE CLICK without copying or going to Phone's Dialer.");
            // Ok hands the activity to CallPermissionListener and Cancel to DismissListener; what
            // happens next is up to those classes.
            alertDialog.setPositiveButton("Ok",
                    new CallPermissionListener(iCallActivity));
            alertDialog.setNegativeButton("Cancel",
                    new DismissListener(iCallActivity));

            alertDialog.create().show();
                    } else {

            // Without a rationale the system prompt appears directly, tagged with requestCode so
            // onRequestPermissionsResult can match the reply.
            ActivityCompat.requestPermissions
                    (iCallActivity, new String[]{
                                    Manifest.permission.CALL_PHONE},
                            iCallActivity.requestCode);
        }
    }
}
