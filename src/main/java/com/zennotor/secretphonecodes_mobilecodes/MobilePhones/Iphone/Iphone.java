/*
 * Lists fourteen dialer codes with a banner ad below them. Each row shows a title, the code, a
 * second copy of the title, seven empty description lines and a padded copy of the code. All row
 * content comes from parallel string arrays indexed by list position, so they must stay aligned
 * with titles and be at least as long. Tapping a row's icons dials, copies or shares its code.
 * Dialing depends on the CALL_PHONE permission, requested through requestCallPermission and
 * answered in onRequestPermissionsResult under permissionRequestCode.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Iphone;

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

import common.dialog.listeners.permission.iphone.CallPermissionListener;
import common.dialog.listeners.permission.iphone.DismissListener;
import text.helpers.TextHelpers;

public class Iphone extends AppCompatActivity {

    public Toolbar toolbar;

    public ListView list;
    public AdView adView;
    /**
     * Value paired with the CALL_PHONE request; only results carrying this code are handled in
     * onRequestPermissionsResult.
     */
    public int permissionRequestCode = 1;

    /**
     * Sets the row count through the adapter; each other array supplies the same row's data at the
     * same index.
     */
    public String[] titles = new String[]{
            "IMEI Number",
            "Call Forwarding Status",
            "Hide Number on Calls",
            "Find Disabled Services",
            "Turn ON Call Waiting",
            "Turn OFF Call Waiting",
            "Check Call Waiting ON / OFF",
            "View No. of Missed Calls",
            "Call Forwarding No.",
            "Know Mobile Account Balance",
            "Prepaid Mobile A/C Balance",
            "Turn ON / OFF EFR",
            "SMS Center Number",
            "Main Menu"
    };

    /**
     * Rows 4, 5 and 6 all hold "*#43#", so dial, copy and share act alike on them and only the
     * titles differ.
     */
    public String[] codes = new String[]{"*#06#", "*#21#", "*#31#", "*#33#", "*#43#", "*#43#", "*#43#", "*#61#", "*#67#", "*#225#", "*#777#", "*3370#", "*#5005*7672#", "*3001#12345#*"};

    /**
     * Same entries as titles; shown in the first description line of each row.
     */
    public String[] altTitles = new String[]{"IMEI Number",
            "Call Forwarding Status",
            "Hide Number on Calls",
            "Find Disabled Services",
            "Turn ON Call Waiting",
            "Turn OFF Call Waiting",
            "Check Call Waiting ON / OFF",
            "View No. of Missed Calls",
            "Call Forwarding No.",
            "Know Mobile Account Balance",
            "Prepaid Mobile A/C Balance",
            "Turn ON / OFF EFR",
            "SMS Center Number",
            "Main Menu"

    };
    /**
     * Every entry is empty, so this description line stays blank in every row, as do the lines fed
     * by descriptions2 to descriptions7.
     */
    public String[] descriptions1 = new String[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""

    };
    public String[] descriptions2 = new String[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };
    public String[] descriptions3 = new String[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };
    public String[] descriptions4 = new String[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };
    public String[] descriptions5 = new String[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };
    public String[] descriptions6 = new String[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };
    public String[] descriptions7 = new String[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };

    /**
     * Spaced copies of codes shown only in the dialer text view; actions read the unpadded code
     * instead, e.g. "  *#21#  " is shown while "*#21#" is dialed.
     */
    public String[] dialerCodes = new String[]{
            "  *#06#  ",
            "  *#21#  ",
            "  *#31#  ",
            "  *#33#  ",
            "  *#43#  ",
            "  *#43#  ",
            "  *#43#  ",
            "  *#61#  ",
            "  *#67#  ",
            "  *#225#  ",
            "  *#777#  ",
            "  *3370#  ",
            "  *#5005*7672#  ",
            "  *3001#12345#*  ",
    };



    // This is a permission callback method for dialer functionality
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any other request code is ignored.
        if (requestCode == permissionRequestCode) {
            // A cancelled prompt returns an empty array, which falls to the denied branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Granting only confirms with a toast; the dial has to be tapped again.
                Toast.makeText(Iphone.this, "Permission Granted", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(Iphone.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                // On denial the activity finishes and this screen closes.
                finish();
            }
        }
    }

    // This method asks user for call permission ...
    public static void requestCallPermission(Iphone iphone) {

        // Asks whether the platform wants an explanation first, which happens after an earlier
        // denial; then a dialog with listeners built from this activity is shown instead of the
        // prompt.
        if (ActivityCompat.shouldShowRequestPermissionRationale(iphone,
                Manifest.permission.CALL_PHONE)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(iphone);
            builder.setTitle("Permission Required");
            builder.setMessage("Your Permission is required to enable this feature, it will directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");
            builder.setPositiveButton("Ok", new CallPermissionListener(iphone));
            builder.setNegativeButton("Cancel", new DismissListener(iphone));
            builder.create().show();
        } else {
            // Direct prompt; its answer comes back through onRequestPermissionsResult with
            // permissionRequestCode.
            ActivityCompat.requestPermissions(iphone,
                    new String[]{Manifest.permission.CALL_PHONE},
                    iphone.permissionRequestCode);
        }

    }

    // Close the task, then pass the back press on
    @Override
    public void onBackPressed() {
        // Guarded because finishAndRemoveTask is available only from API 21.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.iphone);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar returns null unless a toolbar was set first, so this order matters.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // The up arrow is then handled in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        list = (ListView) findViewById(R.id.iphone_list); //Here is list is the name of listview
        // Only titles reaches the base class and fixes the row count at fourteen; getView reads
        // the activity's own fields by position.
        IphoneCodeAdapter adapter = new IphoneCodeAdapter(this, titles, codes, altTitles, descriptions1, descriptions2, descriptions3, descriptions4, descriptions5, descriptions6,descriptions7, dialerCodes);
        list.setAdapter(adapter);

        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");


        // SDK start-up with an empty completion callback; the ad request below is not deferred
        // until it finishes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = (AdView) findViewById(R.id.adView);
        // A shared helper builds the request, which loads into the layout's banner view.
        AdRequest adRequest = TextHelpers.createDefault();
        adView.loadAd(adRequest);

    }

    /**
     * getView builds each row from the outer activity's parallel arrays, so row data lives in the
     * activity rather than in the adapter.
     */
    public class IphoneCodeAdapter extends ArrayAdapter<String> {

        public Context context;


        /**
         * title goes to the base class and sets getCount to its length.
         */
        public IphoneCodeAdapter(Context context, String[] title, String[] subtitle, String[] descriptions, String[] descriptions2, String[] descriptions3, String[] descriptions4, String[] descriptions5, String[] descriptions6, String[] descriptions7, String[] descriptions8, String[] descriptions9) {
            super(context, R.layout.row_scodes, R.id.titleTxt, title);
            this.context = context;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates a new row each time instead of reusing convertView, so every listener below
            // captures this position's text views.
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


            // Every array is indexed by position; one shorter than titles would throw
            // ArrayIndexOutOfBoundsException for the last rows.
            titleTxt.setText(titles[position]);
            codeTxt.setText(codes[position]);
            descTxt.setText(altTitles[position]);
            descTxt2.setText(descriptions1[position]);
            descTx3.setText(descriptions2[position]);
            descTx4.setText(descriptions3[position]);
            descTx5.setText(descriptions4[position]);
            descTx6.setText(descriptions5[position]);
            descTx7.setText(descriptions6[position]);
            descTx8.setText(descriptions7[position]);
            dialerTxt.setText(dialerCodes[position]);
            dialerTxt.setText(dialerCodes[position]);

            // The dial, copy and share controls of this row all act on codeTxt.
            ImageView dialer = row.findViewById(R.id.dialer);
            RelativeLayout pressCopy = row.findViewById(R.id.press_copy);
            ImageView share = row.findViewById(R.id.share);

            dialer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Trims the code from the view, then the helper sets the intent's data from
                    // the code after the "tel:" prefix, e.g. "*#06#" for row 0.
                    String code = TextHelpers.getTrimmedText(codeTxt);

                    Intent intent = new Intent(Intent.ACTION_CALL);
                    TextHelpers.setEncodedUriData(code, TextHelpers.startBuilder("tel:"), intent);

                    // ACTION_CALL requires CALL_PHONE; if it is missing, the request flow runs and
                    // nothing is dialed on this tap.
                    if (ContextCompat.checkSelfPermission(Iphone.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        Iphone.requestCallPermission(Iphone.this);
                    } else {
                        startActivity(intent);
                    }

                    // Triggers a redraw that re-inflates visible rows.
                    notifyDataSetChanged();
                }
            });

            pressCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The clipboard service is looked up through the adapter's context, the
                    // activity given in onCreate.
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);

                    // Copies codeTxt's text under the label "copy"; the toast below always shows.
                    TextHelpers.copyTextToClipboard(codeTxt, "copy",cm);

                    Toast toast = Toast.makeText(Iphone.this, "Copied Successfully", Toast.LENGTH_SHORT);
                    toast.show();
                    notifyDataSetChanged();
                }
            });

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ClipboardManager cm = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                    String text = codeTxt.getText().toString();

                    // Copies the code under the label "share" and gets back an ACTION_SEND intent
                    // with the code as text/plain in EXTRA_TEXT.
                    Intent intent = TextHelpers.copyAndCreateIntent("share", text,cm, Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, text);
                    // Wrapping in a chooser lets the user pick the receiving app each time.
                    startActivity(Intent.createChooser(intent, "Share Using"));

                    notifyDataSetChanged();
                }
            });


            return row;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow removes the task on API 21 and later, and the superclass result is still
        // returned.
        if (item.getItemId() == android.R.id.home) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
