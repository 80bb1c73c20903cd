/*
 * Shows a list of Motorola service codes and lets the user dial, copy or share each one, with
 * every row built from parallel arrays read at the same index. onCreate sets up the toolbar with
 * an up arrow, binds MotorolaCodeAdapter to the list and loads a banner into the layout's adView.
 * Dialing needs CALL_PHONE: a tap without that permission calls askCallPermission, which either
 * shows an explanation dialog or asks the system directly. The system's answer comes back to
 * onRequestPermissionsResult under requestCode. Back and the toolbar arrow both end the activity,
 * and on Lollipop and later they also remove its task.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Motorola;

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

import com.zennotor.secretphonecodes_mobilecodes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ui.dialog.listeners.motorola.CallPermissionListener;
import app.ui.dialog.listeners.motorola.DismissListener;
import text.helpers.TextHelpers;

public class Motorola extends AppCompatActivity {

    public Toolbar toolbar;
    public ListView codeList;

    public AdView adView;
    
    /**
     * Request code handed to requestPermissions; onRequestPermissionsResult only reacts to results
     * carrying this same value, so the two uses must stay in step.
     */
    public int requestCode =1;

    /**
     * Row titles, and the only array passed on to ArrayAdapter, so its length (7) sets the row
     * count; every other array below must hold at least 7 entries or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    public String serviceNames[] = {"CQA Test (service menu)", "IMEI Number", "Calender Information", "FCM Diagnostics", "Rlz Debug UI",
            "CQA Test/Audio", "Engineering Mode (Testing)"};

    /**
     * Code shown in each row's header view; the dial, copy and share handlers read the code back
     * from that view rather than from this array.
     */
    public String dialCodes[] = {"*#0*#", "*#06#", "*#*#225#*#*", "*#*#426#*#*", "*#*#759#*#*", "*#*#2486#*#*", "*#*#4636#*#*"};

    /**
     * Description lines are stored column-wise: descriptionsN[i] is line N of row i, and an empty
     * string leaves that line blank. For example, row 1 (*#06#) gets "IMEI Number (SIM1)" and
     * "IMEI Number (SIM2)" followed by six blank lines.
     */
    public String descriptions1[] = {"CQA Menu Mode", "IMEI Number (SIM1)", "Birthdays", "Events", "Unique Device ID", "Ear Speaker", "Phone Information"};
    public String descriptions2[] = {"Sequence Mode", "IMEI Number (SIM2)", "Holidays", "Server Status", "Current Backoff", "Loudspeaker", "Usage Statistics"};
    public String descriptions3[] = {"Model Assembly Mode", "", "Email Address", "Host Information", "OEM Mode (ON/OFF)", "Mic loopback", "Wi-Fi Information"};
    public String descriptions4[] = {"MMI Test", "", "", "Port Number", "Enabled (Gservices):T/F", "", "Cmas Test Alerts"};
    public String descriptions5[] = {"", "", "", "SignalLevel", "RLZs", "", "NFC Settings"};
    public String descriptions6[] = {"", "", "", "", "Pings", "", ""};
    public String descriptions7[] = {"", "", "", "", "Events", "", ""};
    public String descriptions8[] = {"", "", "", "", "View Clients IDs", "", ""};

    // Defining Data array values to show in ListView
    public String dialerCodes[] = {
            "  *#0*#  ", "  *#06#  "
            , "  *#*#225#*#*  "
            , "  *#*#426#*#* ", "  *#*#759#*#*  "
            , "  *#*#2486#*#*  "
            , "  *#*#4636#*#*  "
    };

    
    /**
     * Static and given the activity explicitly, so the adapter's click handler can call it. The
     * rationale check is true after the user has refused once without choosing "don't ask again".
     * In that case a dialog explains the request first; otherwise the system prompt is requested
     * at once.
     */
    public static void askCallPermission(Motorola motorola) {
         if (ActivityCompat.shouldShowRequestPermissionRationale(motorola, android.Manifest.permission.CALL_PHONE)) {
             AlertDialog.Builder builder = new AlertDialog.Builder(motorola);
              builder.setTitle("Permission Required");
              builder.setMessage("Your Permission is required to enable this feature, it will directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");
              //set listener on the alertDialog
              CallPermissionListener c_ppd_listener = new CallPermissionListener(motorola);
              builder.setPositiveButton("Ok", c_ppd_listener); //CallPermissionListener instance to confirm call permission.
              //Dismisses the dialog
              DismissListener d_ppd_listener = new DismissListener(motorola);
              builder.setNegativeButton("Cancel", d_ppd_listener);
              //show the alert dialog
              builder.create().show();
         } else {
             // The answer arrives later in onRequestPermissionsResult with this request code; no
             // call is placed from here.
             ActivityCompat.requestPermissions(motorola,
                     new String[]{
                             Manifest.permission.CALL_PHONE
                     }, motorola.requestCode);
         }

    }

     @Override
     public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        // Results for any other request code are ignored.
        if ( requestCode == this.requestCode)
         {
            // An empty grantResults array, which is what an interrupted request returns, is
            // treated like a refusal, so the activity closes either way.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        }
    }


    /**
     * finishAndRemoveTask exists only from Lollipop (API 21) onward, hence the version check.
     * super.onBackPressed still runs on every version, and on older ones it is what finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        super.onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home id is the up arrow enabled in onCreate; below Lollipop nothing here ends the
        // activity, and handling is left to super.
        if (item.getItemId() == android.R.id.home) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The layout must provide the toolbar, motorola_list and adView ids; if one is missing,
        // findViewById returns null and a later call throws a NullPointerException.
        setContentView(R.layout.motorola);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // To display back arrow button on toolbar

        getSupportActionBar().setTitle("");
        // getSupportActionBar is non-null only because setSupportActionBar ran above; the empty
        // title leaves just the back arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        codeList = (ListView) findViewById(R.id.motorola_list);

        // Only serviceNames reaches ArrayAdapter. The other arguments are accepted, but getView
        // reads the activity's fields with the same names.
        MotorolaCodeAdapter mCodeAdapter = new MotorolaCodeAdapter(Motorola.this, serviceNames, dialCodes,
                descriptions1, descriptions2, descriptions3, descriptions4, descriptions5, descriptions6, descriptions7, descriptions8, dialerCodes);
        codeList.setAdapter(mCodeAdapter);

        /** Banner Ad  **/
        AdView banner_ad = new AdView(this);

        banner_ad.setAdSize(AdSize.BANNER);
        banner_ad.setAdUnitId("ca-app-pub-3940256099942544/6300978111");

        // The completion callback is empty, so nothing waits for initialization before the ad
        // request below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // The ad that loads is the adView declared in the layout, and TextHelpers.createDefault
        // supplies its request.
        this.adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = TextHelpers.createDefault();
        adView.loadAd(adRequest);


    }

    /**
     * Non-static inner class, so getView can reach the activity's arrays, startActivity and
     * askCallPermission through Motorola.this.
     */
    public class
    MotorolaCodeAdapter extends ArrayAdapter<String> {

        public Context context;


        public MotorolaCodeAdapter( Context context, String[] serviceNames, String[] dialCodes, String[] descriptions1,
                                              String[] descriptions2, String[] descriptions3, String[] descriptions4, String[] descriptions5, String[] descriptions6,
                                              String[] descriptions7, String[] descriptions8, String[] dialerCodes) {
            // The row count comes from serviceNames; row_scodes and titleTxt are the defaults, but
            // getView below builds its own row.
            super(context, R.layout.row_scodes, R.id.titleTxt, serviceNames);
            this.context = context;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Every call inflates a fresh row and ignores convertView, so each set of listeners is
            // bound to that row's own views.
            LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.row_scodes, parent, false);
            TextView titleTV = (TextView) row.findViewById(R.id.titleTxt);
            TextView topbar_codeTV = (TextView) row.findViewById(R.id.topbar_code);
            TextView desc_text1TV = (TextView) row.findViewById(R.id.desc_text1);
            TextView desc_text2TV = (TextView) row.findViewById(R.id.desc_text2);
            TextView desc_text3TV = (TextView) row.findViewById(R.id.desc_text3);
            TextView desc_text4TV = (TextView) row.findViewById(R.id.desc_text4);
            TextView desc_text5TV = (TextView) row.findViewById(R.id.desc_text5);
            TextView desc_text6TV = (TextView) row.findViewById(R.id.desc_text6);
            TextView desc_text7TV = (TextView) row.findViewById(R.id.desc_text7);
            TextView desc_text8TV = (TextView) row.findViewById(R.id.desc_text8);
            TextView dialerCodeTV = (TextView) row.findViewById(R.id.dialerCode);


            // position runs from 0 to 6 here, one row per serviceNames entry.
            titleTV.setText(serviceNames[position]);
            topbar_codeTV.setText(dialCodes[position]);

            desc_text1TV.setText(descriptions1[position]);
            desc_text2TV.setText(descriptions2[position]);
            desc_text3TV.setText(descriptions3[position]);
            desc_text4TV.setText(descriptions4[position]);
            desc_text5TV.setText(descriptions5[position]);
            desc_text6TV.setText(descriptions6[position]);
            desc_text7TV.setText(descriptions7[position]);
            desc_text8TV.setText(descriptions8[position]);

            dialerCodeTV.setText(dialerCodes[position]);
            dialerCodeTV.setText(dialerCodes[position]);

            // Button initialization for ALL the rows
            ImageView dialer_imgButton = (ImageView) row.findViewById(R.id.dialer);

            RelativeLayout press_copy_textview = (RelativeLayout) row.findViewById(R.id.press_copy);
            ImageView share = (ImageView) row.findViewById(R.id.share);


            // The listener captures this row's topbar_codeTV, so it dials whatever code that
            // header shows.
            dialer_imgButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)  {

                    String phoneNumber = TextHelpers.getTrimmedText(topbar_codeTV);
                    Intent callintent = new Intent(Intent.ACTION_CALL);
                    // The intent data is "tel:" followed by the code, built and set through
                    // TextHelpers.
                    TextHelpers.setEncodedUriData(phoneNumber, TextHelpers.startBuilder("tel:"), callintent);
                     // Without permission, this tap only starts the request and nothing is dialed;
                     // the user has to tap again once permission is granted.
                     if (ContextCompat.checkSelfPermission(Motorola.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                         askCallPermission(Motorola.this);
                     } else {
                         startActivity(callintent);}
                    // Asks the list to redraw, which calls getView again for the visible rows.
                    notifyDataSetChanged();

                }
            });


            press_copy_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The clipboard service is looked up on the adapter's context, which is this
                    // activity.
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                     TextHelpers.copyTextToClipboard(topbar_codeTV, "copy", clipboard);
                    Toast.makeText(Motorola.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();
                }
            });

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    String code = topbar_codeTV.getText().toString();
                    // TextHelpers receives the code together with the clipboard and the
                    // ACTION_SEND, text/plain and EXTRA_TEXT values, and returns the intent to
                    // share.
                    Intent shareIntent = TextHelpers.copyAndCreateIntent("share", code,
                            clipboard,  Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, code);
                    // The chooser lets the user pick a target app on every share.
                    startActivity(Intent.createChooser(shareIntent, "Share Using"));
                    notifyDataSetChanged();

                }
            });
            return row;
        }

    }
}
