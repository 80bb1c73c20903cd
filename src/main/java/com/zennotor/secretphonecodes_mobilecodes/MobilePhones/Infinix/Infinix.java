/*
 * Shows a list of five dialer codes for one phone brand, with a banner ad below it. Each row has a
 * title, the code, up to eight description lines and a padded copy of the code. Row content comes
 * from parallel string arrays read by list position, so every array must keep the same order as
 * titles and be at least as long. Each row can dial, copy or share its code. Dialing needs
 * CALL_PHONE: requestCallPermission asks for it and onRequestPermissionsResult handles the answer,
 * matched by permissionRequestCode.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Infinix;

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

import common.dialog.listeners.permission.infinix.CallPermissionListener;
import common.dialog.listeners.permission.infinix.DismissListener;
import text.helpers.TextHelpers;

public class Infinix extends AppCompatActivity {

    public Toolbar toolbar;

    public ListView list;
    public AdView adView;
    /**
     * Request code sent with the CALL_PHONE request; onRequestPermissionsResult acts only when the
     * returned code equals this value.
     */
    public int permissionRequestCode = 1 ;

    /**
     * One entry per list row; the adapter takes its row count from this array, and every other
     * array below is read with the same index.
     */
    public String[] titles = new String[]{
            "IMEI Number",
            "Calender Information",
            "FCM Diagnostics",
            "Rlz Debug UI",
            "Engineering Mode (Testing)"

    };
    public String[] codes = new String[]{
            "*#06#",
            "*#*#225#*#*",
            "*#*#426#*#*",
            "*#*#759#*#*",
            "*#*#4636#*#*"
    };
    /**
     * First description line per row, aligned by index with titles and codes, e.g. index 0 pairs
     * "IMEI Number" with "*#06#" and "IMEI Number (SIM1)".
     */
    public String[] sim1Descriptions = new String[]{
            "IMEI Number (SIM1)",
            "Holidays",
            "Events",
            "Unique Device ID",
            "Phone Information"
    };
    public String[] sim2Descriptions = new String[]{
            "IMEI Number (SIM2)",
            "Contacts",
            "Server Status",
            "Current Backoff",
            "Usage Statistics"
    };
    /**
     * Empty strings leave that description line blank for rows with fewer details.
     */
    public String[] descriptions3 = new String[]{
            "",
            "Email Address",
            "Host Information",
            "OEM Mode (ON/OFF)",
            "Wi-Fi Information"
    };
    public String[] descriptions4 = new String[]{
            "",
            "",
            "Port Number",
            "Enabled (Gservices):T/F",
            ""
    };
    public String[] descriptions5 = new String[]{
            "",
            "",
            "Time Connected Status",
            "RLZs",
            ""
    };
    public String[] descriptions6 = new String[]{
            "",
            "",
            "Signal Level",
            "Pings",
            ""
    };
    public String[] descriptions7 = new String[]{
            "",
            "",
            "",
            "Events",
            ""
    };
    public String[] descriptions8 = new String[]{
            "",
            "",
            "",
            "View Clients IDs",
            ""
    };
    /**
     * Display copies of codes with surrounding spaces; only the dialer text view shows them, while
     * dial, copy and share read the unpadded codes entry.
     */
    public String[] dialerCodes = new String[]{
            "  *#06#  ",
            "  *#*#225#*#*  ",
            "  *#*#426#*#*  ",
            "  *#*#759#*#*  ",
            "  *#*#4636#*#* ",
    };


    // This is a permission callback method for dialer functionality
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == permissionRequestCode) {
            // An empty grantResults array, as when the prompt is interrupted, counts as denied.
            if(grantResults.length >0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                // Granting only shows a toast; the call is not placed, so the user taps the dial
                // icon again.
                Toast.makeText(Infinix.this, "Permission Granted", Toast.LENGTH_SHORT).show();

            }else{
                Toast.makeText(Infinix.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                // Denial closes this screen.
                finish();
            }
        }
    }
    // This method asks user for call permission ...
    public static void requestCallPermission(Infinix infinix) {

        // True after an earlier denial that still allows prompting; a dialog then explains the
        // need, and its buttons are handled by listeners built from this activity.
        if (ActivityCompat.shouldShowRequestPermissionRationale(infinix,
                Manifest.permission.CALL_PHONE)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(infinix);
            builder.setTitle("Permission Required");
            builder.setMessage("Your Permission is required to enable this feature, it will directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");
            builder.setPositiveButton("Ok", new CallPermissionListener(infinix));
            builder.setNegativeButton("Cancel", new DismissListener(infinix));
            builder.create().show();
        } else {
            // Otherwise the system prompt appears at once and its answer arrives in
            // onRequestPermissionsResult under permissionRequestCode.
            ActivityCompat.requestPermissions(infinix,
                    new String[]{Manifest.permission.CALL_PHONE},
                    infinix.permissionRequestCode);
        }

    }
    // Close the task, then pass the back press on
    @Override
    public void onBackPressed() {
        // finishAndRemoveTask exists only from API 21; on older versions just the dispatcher call
        // runs.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            finishAndRemoveTask();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.infinix);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Must precede getSupportActionBar, which returns null until a toolbar is set.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // The up arrow reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        list = (ListView) findViewById(R.id.infinix_list); //Here is list is the name of listview

        // Built from titles, so the list shows titles.length rows, five here.
        InfinixCodeAdapter adapter = new InfinixCodeAdapter(this, titles, codes);
        list.setAdapter(adapter);

        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView. setAdUnitId("ca-app-pub-3940256099942544/6300978111");

        // Starts the Mobile Ads SDK; the completion callback is empty, so the load below does not
        // wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = (AdView) findViewById(R.id.adView);
        // The request comes from a shared helper and goes to the banner declared in the layout.
        AdRequest adRequest = TextHelpers.createDefault();
        adView.loadAd(adRequest);

    }

    /**
     * getCount comes from the title array given to the base class; getView fills each row from the
     * enclosing activity's arrays.
     */
    public class InfinixCodeAdapter extends ArrayAdapter<String> {

        public Context context;


        public InfinixCodeAdapter(Context context, String[] title, String[] subtitle) {
            super(context, R.layout.row_scodes, R.id.titleTxt, title);
            this.context = context;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call, not reused from convertView, so each row's
            // listeners always use that row's own views.
            @SuppressLint("ViewHolder") View row = ((LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_scodes, parent, false);
            TextView titleTxt = (TextView) row.findViewById(R.id.titleTxt);
            final TextView codeTxt = (TextView) row.findViewById(R.id.topbar_code);
            TextView descTxt = (TextView) row.findViewById(R.id.desc_text1);
            TextView descTxt2 = (TextView) row.findViewById(R.id.desc_text2);
            TextView descTx3 = (TextView) row.findViewById(R.id.desc_text3);
            TextView descTx4 = (TextView) row.findViewById(R.id.desc_text4);
            TextView descTx5 = (TextView) row.findViewById(R.id.desc_text5);
            TextView descTx6 = (TextView) row.findViewById(R.id.desc_text6);
            TextView descTx7 = (TextView) row.findViewById(R.id.desc_text7);
            TextView descTx8 = (TextView) row.findViewById(R.id.desc_text8);
            final TextView dialerTxt = (TextView) row.findViewById(R.id.dialerCode);




            // Reads every array at the same position; an array shorter than titles would throw
            // ArrayIndexOutOfBoundsException here.
            titleTxt.setText(titles[position]);
            codeTxt.setText(codes[position]);
            descTxt.setText(sim1Descriptions[position]);
            descTxt2.setText(sim2Descriptions[position]);
            descTx3.setText(descriptions3[position]);
            descTx4.setText(descriptions4[position]);
            descTx5.setText(descriptions5[position]);
            descTx6.setText(descriptions6[position]);
            descTx7.setText(descriptions7[position]);
            descTx8.setText(descriptions8[position]);
            dialerTxt.setText(dialerCodes[position]);
            dialerTxt.setText(dialerCodes[position]);

            // The dial icon, copy area and share icon each get a listener tied to this row's
            // codeTxt.
            ImageView dialer = row.findViewById(R.id.dialer);
            RelativeLayout pressCopy = row.findViewById(R.id.press_copy);
            ImageView share = row.findViewById(R.id.share);



            dialer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Reads the code back from the view and trims it, e.g. "*#06#" for row 0; the
                    // helper then sets it as the intent's data after the "tel:" prefix.
                    String code = TextHelpers.getTrimmedText(codeTxt);

                    Intent intent = new Intent(Intent.ACTION_CALL);
                    TextHelpers.setEncodedUriData(code, TextHelpers.startBuilder("tel:"), intent);

                    // ACTION_CALL needs CALL_PHONE, so without it the permission flow runs and
                    // this tap places no call.
                    if(ContextCompat.checkSelfPermission(Infinix.this, Manifest.permission.CALL_PHONE) !=PackageManager.PERMISSION_GRANTED){
                        Infinix.requestCallPermission(Infinix.this);
                    }
                    else{
                        startActivity(intent);
                    }

                    // Redraws the list, re-inflating the visible rows.
                    notifyDataSetChanged();
                }
            });

            pressCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The clipboard comes from the adapter's context, which is this activity as
                    // passed in onCreate.
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);

                    // The helper gets the code view, the label "copy" and the clipboard; the toast
                    // shows without checking any result.
                    TextHelpers.copyTextToClipboard(codeTxt, "copy",cm);
                    Toast toast = Toast.makeText(Infinix.this, "Copied Successfully", Toast.LENGTH_SHORT);
                    toast.show();
                    notifyDataSetChanged();
                    }
            });

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ClipboardManager cm = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                    String text = codeTxt.getText().toString();

                    // One helper copies the text under the label "share" and returns an
                    // ACTION_SEND intent carrying it as text/plain in EXTRA_TEXT.
                    Intent intent = TextHelpers.copyAndCreateIntent("share", text,cm, Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, text);
                    // The chooser lets the user pick which app receives the code.
                    startActivity(Intent.createChooser(intent, "Share Using"));

                    notifyDataSetChanged();
                }
            });


            return row;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow removes the task on API 21 and later; the superclass result is
        // still returned.
        if (item.getItemId() == android.R.id.home) {
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                finishAndRemoveTask();
            }
        }
        return super.onOptionsItemSelected(item);
    }


}
