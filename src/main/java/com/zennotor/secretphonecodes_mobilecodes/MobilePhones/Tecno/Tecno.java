/*
 * Shows five dialer codes on a toolbar screen with a banner ad. Each row has a title, the code, up
 * to eight description lines and a padded copy of the code, all read by position from parallel
 * arrays. onCreate sets up the toolbar, binds CodeAdapter to the list and loads the banner
 * declared in the layout. A row's dial button places an ACTION_CALL for the shown code when
 * CALL_PHONE is held; otherwise it goes through requestCallPermission, whose answer arrives in
 * onRequestPermissionsResult under requestCode. The copy and share buttons pass the same code text
 * to TextHelpers, and the up arrow and back key both finish the activity.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Tecno;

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

import text.helpers.TextHelpers;
import app.dialog.tecno.TecnoCallListener;
import app.dialog.tecno.TecnoDismissListener;

import com.zennotor.secretphonecodes_mobilecodes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Tecno extends AppCompatActivity {


    /**
     * Tag for the CALL_PHONE request. onRequestPermissionsResult only acts on results that carry
     * this same value, so the request and the check must stay in step.
     */
    public int requestCode = 1;

    public AdView adView;

    public Toolbar toolbar;

    public ListView listView;

    //Codes Text //

    public String[] titles = {
            "IMEI Number",
            "Calender Information",
            "FCM Diagnostics",
            "Rlz Debug UI",
            "Engineering mode (Testing)",

    };

    /**
     * Index i of titles, codes, each descriptionN and paddedCodes together describes row i. Every
     * array needs at least as many entries as titles (five here), or getView throws
     * ArrayIndexOutOfBoundsException, and an empty string leaves that description line blank. Row
     * 2, for example, is FCM Diagnostics with *#*#426#*#*, then Events, Server Status, Host
     * Information, Port Number, Time Connected Status, Signal Level and two blanks.
     */
    public String[] codes = {
            "*#06#",
            "*##*225#*#*",
            "*#*#426#*#*",
            "*#*#759#*#*",
            "*#*#4636#*#*"
    };

    public String[] description1 = {
            "IMEI Number (SIM1)",
            "Holidays",
            "Events",
            "Unique Device ID",
            "Phone Information"

    };

    public String[] description2 = {
            "IMEI Number (SIM2)",
            "PC Sync",
            "Server Status",
            "Current Backoff",
            "Battery Information",

    };

    public String[] description3 = {
            "",
            "Email Address",
            "Host Information",
            "OEM Mode (ON/OFF)",
            "Usage Statistics"
    };

    public String[] description4 = {
            "",
            "",
            "Port Number",
            "Enabled (Gservices):T/F",
            "Wi-Fi Information"
    };

    public String[] description5 = {
            "",
            "",
            "Time Connected Status",
            "RLZs",
            "",
    };

    public String[] description6 = {
            "",
            "",
            "Signal Level",
            "Pings",
            ""
    };
    public String[] description7 = {
            "",
            "",
            "",
            "Events",
            ""
    };

    public String[] description8 = {
            "",
            "",
            "",
            "View Clients IDs",
            ""
    };


    // Dialer Code //

    public String[] paddedCodes = {
            "  *#06#  ",
            "  *##*225#*#*  ",
            "  *#*#426#*#*  ",
            "  *#*#759#*#*  ",
            "  *#*#4636#*#*  "

    };


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.tecno);
        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run before getSupportActionBar so that the latter returns this
        // toolbar. The empty title leaves only the up arrow, whose taps reach
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView = (ListView) findViewById(R.id.tecno_list);
        // Only titles reaches ArrayAdapter and sets the row count. getView reads the other arrays
        // straight from the activity's fields, not from these arguments.
        CodeAdapter adapter = new CodeAdapter(this, titles, codes, description1,description2,description3,description4, description5, description6, description7, description8,paddedCodes);
        listView.setAdapter(adapter);

        AdView mAdview = new AdView(this);
        mAdview.setAdSize(AdSize.BANNER);
        mAdview.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The completion callback is empty, so the ad request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The banner that loads is the one declared in the layout and looked up here.
        adView = (AdView)findViewById(R.id.adView);

        AdRequest adRequest = TextHelpers.createDefault();
        adView.loadAd(adRequest);




    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled, and every item, handled or not, still falls through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // finishAndRemoveTask needs API 21, so on older releases the up arrow only reaches
                // the superclass.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAndRemoveTask();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // On API 21 and above the activity finishes and leaves recents. The dispatcher call then
        // runs the default back handling on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Static and given the activity, so the adapter's dial listener can call it with Tecno.this.
     * When shouldShowRequestPermissionRationale is true, which happens after an earlier denial
     * that did not block further prompts, an explanation dialog with Ok and Cancel listeners comes
     * first. Otherwise the system prompt is requested at once with requestCode, and its answer
     * arrives in onRequestPermissionsResult.
     */
    public static void requestCallPermission(Tecno mainActivity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, Manifest.permission.CALL_PHONE)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);

            builder.setTitle("Permission Required");
            builder.setMessage("Your Permission is required to enable this feature, it will " +
                    "directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");

            TecnoCallListener clickListener = new TecnoCallListener(mainActivity);
            builder.setPositiveButton("Ok", clickListener);

            TecnoDismissListener cancelListener = new TecnoDismissListener(mainActivity);

            builder.setNegativeButton("Cancel", cancelListener);

            builder.create().show();

        } else {
            ActivityCompat.requestPermissions(mainActivity,
                    new String[]{Manifest.permission.CALL_PHONE},
                    mainActivity.requestCode);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Results for other request codes are ignored. A grant only shows a toast, so the user
        // must tap dial again to call, while a denial closes the activity.
        if (requestCode == this.requestCode) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();

            } else {

                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();

                finish();
            }
        }

    }


    /**
     * Builds every row from the enclosing activity's arrays by position. As an inner class it
     * reaches those arrays, startActivity and the permission helper through Tecno.this.
     */
    public class CodeAdapter extends ArrayAdapter<String> {

        /**
         * Context passed at construction, used by the copy and share listeners to reach the
         * clipboard service.
         */
        public Context context;
        public CodeAdapter(Context c, String[] title, String[] code, String[] description1, String[] description2, String[] description3, String[] description4, String[] description5, String[] description6, String[] description7, String[] description8, String[] paddedCodes){
            super(c, R.layout.row_scodes, R.id.titleTxt, title);
            this.context = c;

        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is never reused, so each
            // notifyDataSetChanged rebuilds every visible row along with its listeners.
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.row_scodes, parent, false);
            TextView title= row.findViewById(R.id.titleTxt);
            TextView codes = row.findViewById(R.id.topbar_code);
            TextView desc_text1 = row.findViewById(R.id.desc_text1);
            TextView desc_text2 = row.findViewById(R.id.desc_text2);
            TextView desc_text3 = row.findViewById(R.id.desc_text3);
            TextView desc_text4 = row.findViewById(R.id.desc_text4);
            final TextView desc_text5 = row.findViewById(R.id.desc_text5);
            final TextView desc_text6 = row.findViewById(R.id.desc_text6);
            final TextView desc_text7 = row.findViewById(R.id.desc_text7);
            final TextView desc_text8 = row.findViewById(R.id.desc_text8);
            TextView dialerCode = row.findViewById(R.id.dialerCode);

            // Final reference to the code view so the click listeners below can capture it. Each
            // listener reads the code from this view's text at click time.
            final TextView final_codes = codes;

            title.setText(titles[position]);
            // Tecno.this is needed because the local TextView named codes shadows the activity's
            // array.
            codes.setText(Tecno.this.codes[position]);
            desc_text1.setText(description1[position]);
            desc_text2.setText(description2[position]);
            desc_text3.setText(description3[position]);
            desc_text4.setText(description4[position]);
            desc_text5.setText(description5[position]);
            desc_text6.setText(description6[position]);
            desc_text7.setText(description7[position]);
            desc_text8.setText(description8[position]);
            // paddedCodes only feeds this display view, while dialing, copying and sharing read
            // the unpadded code view.
            dialerCode.setText(paddedCodes[position]);
            dialerCode.setText(paddedCodes[position]);

            // Dailer Option
            ImageView dailerBtn = row.findViewById(R.id.dialer);
            RelativeLayout copyBtn = row.findViewById(R.id.press_copy);
            ImageView shareBtn = row.findViewById(R.id.share);

            //Dial Action

            dailerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The shown code text, a builder started with tel: and the ACTION_CALL intent
                    // are handed to the helpers, which set the intent's data.
                    String phonecode = TextHelpers.getTrimmedText(final_codes);
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    StringBuilder newStr = TextHelpers.startBuilder("tel:");

                    TextHelpers.setEncodedUriData(phonecode, newStr, intent);

                    int permissionCheck = ContextCompat.checkSelfPermission(Tecno.this, Manifest.permission.CALL_PHONE);

                    // Without CALL_PHONE the built intent is dropped and the permission flow
                    // starts instead. A later grant does not replay this call.
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

                        requestCallPermission(Tecno.this);

                    } else {

                        startActivity(intent);

                    }

                    // Runs after either branch, so the list redraws whether the call started or
                    // the prompt appeared.
                    notifyDataSetChanged();

                }
            });

            //Copy Action

            copyBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // CLIPBOARD_SERVICE is the Context constant inherited by the activity, and the
                    // lookup goes through the adapter's stored context.
                    ClipboardManager myClipboard = (ClipboardManager)context.getSystemService(CLIPBOARD_SERVICE);
                    TextHelpers.copyTextToClipboard(final_codes,"copy",myClipboard);
                    Toast.makeText(Tecno.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();
                }
            });

            //Share Action

            shareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ClipboardManager myClipboard = (ClipboardManager)context.getSystemService(CLIPBOARD_SERVICE);
                    String myClip = final_codes.getText().toString();


                    // The code text is passed twice, together with the label share, the clipboard,
                    // ACTION_SEND, text/plain and the EXTRA_TEXT key. The returned intent is
                    // wrapped in a chooser titled Share Using.
                    Intent intent = TextHelpers.copyAndCreateIntent("share",myClip,myClipboard,Intent.ACTION_SEND,"text/plain",
                            Intent.EXTRA_TEXT,myClip);
                    startActivity(Intent.createChooser(intent, "Share Using") );
                    notifyDataSetChanged();
                }
            });



            return row;

        }

    }
}
