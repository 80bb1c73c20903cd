/*
 * Shows a list of Huawei service codes and lets the user dial, copy or share any of them from its
 * row. Eight-entry parallel String arrays describe the rows, and the inner CodeRowAdapter pulls
 * each array's entry at the row position into a row_scodes layout. A dial tap needs CALL_PHONE
 * because it uses ACTION_CALL; without it requestCallPermission asks, and
 * onRequestPermissionsResult reports the answer and finishes the screen on denial. onCreate also
 * sets up the toolbar's up arrow and loads a banner ad into the layout's adView.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Huawei;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import app.ui.dialogs.permission.huawei.CallPermissionListener;
import app.ui.dialogs.permission.huawei.DismissListener;
import text.helpers.TextHelpers;

public class Huawei extends AppCompatActivity {

    public Toolbar toolbar;
    /**
     * Same value is given to requestPermissions and checked in onRequestPermissionsResult;
     * changing one side alone makes results go unhandled.
     */
    public int permission_request_code=1;
    public ListView listView;
    public AdView adView1;



    /**
     * Row labels, and the array given to the ArrayAdapter, so its length (eight) is the row count.
     * getView indexes every other array with the same position, so each must keep at least eight
     * entries in the same order or a row throws ArrayIndexOutOfBoundsException; empty strings
     * leave lines blank.
     */
    public String[] titles = {

            "About Phone",
            "About Phone (also)",
            "Know IMEI Number",
            "Calender Information",
            "FCM Diagnostics",
            "Rlz Debug UI",
            "Phone Info (Testing)",
            "Open Project Menu"
    };

    /**
     * Entries shown in each row's topbar_code view, which is what the dial, copy and share
     * handlers read; position 0 maps to "*#0000#" and position 7 to "*#*#2846579#*#*".
     */
    public String[] codes={
            "*#0000#",
            "*#*#0000#*#*",
            "*#06#",
            "*#*#225#*#*",
            "*#*#426#*#*",
            "*#*#759#*#*",
            "*#*#6130#*#*",
            "*#*#2846579#*#*"

    };



        // TEXT DESC


    public String[] sim1DescriptionText={

            "Model",
            "Model",
            "IMEI Number (SIM1)",
            "Birthday Calender",
            "Events",
            "Unique Device ID",
            "Phone Information",
            "Background Settings"
    };

    public String[] sim2DescriptionText={

            "Build Number",
            "IMEI Number 1",
            "IMEI Number (SIM2)",
            "Contacts",
            "Server Status",
            "Current Backoff",
            "Usage Statistics or",
            "Veneer Informations"
    };

    public String[] infoDescriptionText={
            "Hardware Version",
            "IMEI Number 2",
            "Serial Number (SN)",
            "Holidays",
            "Host Information",
            "OEM Mode (ON/OFF)",
            "Battery Information",
            "Network Information Query"
    };

    public String[] extraDescriptionText1={
            "IMEI1",
            "Build Number",
            "",
            "Phone",
            "Port Number",
            "Enabled (Gservices):T/F",
            "Wi-Fi Information",
            "Software Upgrade"
    };


    public String[] extraDescriptionText2={
            "IMEI2",
            "PRL Version",
            "",
            "Email Address",
            "Time Connected Status",
            "RLZs",
            "",
            "Restore Factory"
    };

    public String[] extraDescriptionText3={
            "MSPL Version",
            "Hardware Version",
            "",
            "",
            "Signal Level",
            "Pings",
            "",
            "Battery Charge"
    };

    public String[] extraDescriptionText4={
            "MLPL Version",
            "SID",
            "",
            "",
            "",
            "Events",
            "",
            ""
    };

    public String[] extraDescriptionText5={
            "ICCID, etc",
            "ICCID, etc",
            "",
            "",
            "",
            "View Clients IDs",
            "",
            ""
    };


    //TEXT CODES TO DIAL
    public String[] dialerCodes={
            "  *#0000#  ",
            "  *#*#0000#*#*  ",
            "  *#06#  ",
            "  *#*#225#*#*  ",
            "  *#*#426#*#*  ",
            "  *#*#759#*#*  ",
            "  *#*#6130#*#*  ",
            "  *#*#2846579#*#*  "
    };







    /**
     * From API 21 the activity finishes and its task leaves recents before the dispatcher runs the
     * usual back handling; on older versions only the dispatcher step happens.
     */
    @Override
    public void onBackPressed() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.huawei);
        toolbar=findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // Valid only because setSupportActionBar ran just above; otherwise getSupportActionBar
        // would return null here. The up arrow it enables is handled in onOptionsItemSelected.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView=findViewById(R.id.huawei_list);

        CodeRowAdapter adapter=new CodeRowAdapter(this, titles, codes,sim1DescriptionText,sim2DescriptionText,
                infoDescriptionText,extraDescriptionText1,extraDescriptionText2,extraDescriptionText3,extraDescriptionText4,
                extraDescriptionText5,dialerCodes);

        listView.setAdapter(adapter);

        //------ ADMOB CODES-----


        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);

        mAdView.setAdUnitId("YOUR_AD_UNIT_ID");

        // Nothing happens on completion, so the banner load below proceeds without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        adView1 = findViewById(R.id.adView);
        AdRequest adRequest = TextHelpers.createDefault();
        adView1.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow arrives as android.R.id.home; on API 21+ this finishes the activity and
        // removes its task, and the item is then always passed to the superclass, whose answer is
        // returned.
        if (id==android.R.id.home){

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            }
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Non-static inner class, which lets it read the activity's arrays and call startActivity and
     * requestCallPermission on the enclosing Huawei instance.
     */
    public class CodeRowAdapter extends ArrayAdapter<String> {
        public Context context;


        public CodeRowAdapter(Context context, String [] titles, String[] codes,
                              String[] sim1desc, String[] sim2desc,String[] infoDesc,
                              String[] extra1,String[] extra2,String[] extra3,String[] extra4,String[] extra5,String[] dialerCode) {

            // The superclass holds titles, so getCount is titles.length and getView only ever sees
            // positions 0 to 7.
            super(context, R.layout.row_scodes, R.id.titleTxt, titles);

            this.context = context;

        }

        /**
         * Every call inflates a new row, sets its eleven TextViews from the arrays at this
         * position and installs three click handlers bound to this row's code view. Position 3,
         * for example, shows "Calender Information" with code "*#*#225#*#*" and lines "Birthday
         * Calender", "Contacts", "Holidays", "Phone", "Email Address".
         */
        @Override
        public View getView(int position,View rootview,ViewGroup parent) {

            LayoutInflater inflater=(LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view=inflater.inflate(R.layout.row_scodes, parent, false);




            TextView myTitle = view.findViewById(R.id.titleTxt);
            TextView mycodes = view.findViewById(R.id.topbar_code);


            TextView sim1DescText = view.findViewById(R.id.desc_text1);
            TextView sim2DescText = view.findViewById(R.id.desc_text2);
            TextView infoDescText=view.findViewById(R.id.desc_text3);
            TextView extraDesc1=view.findViewById(R.id.desc_text4);
            TextView extraDesc2=view.findViewById(R.id.desc_text5);
            TextView extraDesc3=view.findViewById(R.id.desc_text6);
            TextView extraDesc4=view.findViewById(R.id.desc_text7);
            TextView extraDesc5=view.findViewById(R.id.desc_text8);

            TextView dialerCodes=view.findViewById(R.id.dialerCode);

            myTitle.setText(titles[position]);
            mycodes.setText(codes[position]);

            sim1DescText.setText(sim1DescriptionText[position]);
            sim2DescText.setText(sim2DescriptionText[position]);
            infoDescText.setText(infoDescriptionText[position]);
            extraDesc1.setText(extraDescriptionText1[position]);
            extraDesc2.setText(extraDescriptionText2[position]);
            extraDesc3.setText(extraDescriptionText3[position]);
            extraDesc4.setText(extraDescriptionText4[position]);
            extraDesc5.setText(extraDescriptionText5[position]);


            // The local TextView named dialerCodes hides the field, so the array is reached via
            // Huawei.this. The two spaces around each entry only pad the display; dialing, copying
            // and sharing all use topbar_code.
            dialerCodes.setText(Huawei.this.dialerCodes[position]);

            final ImageView dialer=view.findViewById(R.id.dialer);
            RelativeLayout pressClipCopy=view.findViewById(R.id.press_copy);
            final ImageView shareDirct=view.findViewById(R.id.share);



            dialer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The code is trimmed and handed to TextHelpers with a builder started from
                    // "tel:", which sets the intent's data. ACTION_CALL dials immediately, so
                    // CALL_PHONE must be held before startActivity.
                    String input = TextHelpers.getTrimmedText(mycodes);
                    String scheme = "tel:";
                    Intent dialIntent = new Intent(Intent.ACTION_CALL);
                    TextHelpers.setEncodedUriData(input,TextHelpers.startBuilder(scheme),dialIntent);
                    //IMPLEMENTING PERMISSIONS
                    if (ContextCompat.checkSelfPermission(Huawei.this,Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                    {
                        //CHECK IF USER ALREADY BLOCKED THE PERMISSION
                        requestCallPermission(Huawei.this);
                    }
                    else
                    {
                        // Runs only with CALL_PHONE already granted; if the permission flow runs
                        // instead, no call is placed for this tap and a second tap is needed once
                        // granted.
                        startActivity(dialIntent);
                    }
                    notifyDataSetChanged();

                }
            });




            pressClipCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clipboard service comes from the adapter's context; the row's code goes
                    // to TextHelpers under the label "copy", then the toast confirms.
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);

                    TextHelpers.copyTextToClipboard(mycodes,"copy",clipboard);
                    Toast.makeText(Huawei.this,"Copied Successfully",Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();
                }
            });


            shareDirct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);

                    String label="share";
                    String mTargetText=mycodes.getText().toString();
                    String action=Intent.ACTION_SEND;
                    String type="text/plain";
                    String extra_text=Intent.EXTRA_TEXT;

                    // TextHelpers receives the clipboard plus ACTION_SEND, text/plain and the
                    // EXTRA_TEXT key with the code, and returns the send intent; wrapping it in a
                    // chooser makes the user pick a target app each time.
                    Intent mSharedIntent= TextHelpers.copyAndCreateIntent
                            (label,mTargetText,clipboard,action,type,extra_text,mTargetText);
                    startActivity(Intent.createChooser(mSharedIntent,"Share Using"));

                    notifyDataSetChanged();

                }
            });

            return view;


        }



    }

    /**
     * Static with the activity passed in. If Android reports a rationale should be shown, which
     * happens after an earlier denial, a dialog explains direct dialing and wires Ok and Cancel to
     * CallPermissionListener and DismissListener; otherwise the system permission prompt opens
     * directly with permission_request_code.
     */
    public static void requestCallPermission(Huawei activity) {

        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,Manifest.permission.CALL_PHONE))
        {
            //----ALERT DIALOG CODES---
            AlertDialog.Builder builder =new AlertDialog.Builder(activity);
            builder.setTitle("Permission Required");
            builder.setMessage("Your Permission is required to enable this feature, it will directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");

            CallPermissionListener listener=new CallPermissionListener(activity);
            builder.setPositiveButton("Ok",
                    listener);

            DismissListener dismissListener=new DismissListener(activity);
            builder.setNegativeButton("Cancel",
                    dismissListener);

            builder.create().show();

        }

        else
        {
            ActivityCompat.requestPermissions(activity,new String[] {Manifest.permission.CALL_PHONE},activity.permission_request_code);
        }

    }

    /**
     * Other request codes are left alone. An empty grantResults, as Android sends when the request
     * is interrupted, falls into the denial branch, which shows a toast and finishes the activity;
     * a grant shows a toast only and does not redial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions, int[] grantResults) {
        if (requestCode == permission_request_code) {

                if (grantResults.length > 0
                        && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    }
