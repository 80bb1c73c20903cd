/*
 * Shows a list of HTC service codes, one row per code, and lets the user dial, copy or share each
 * code. Parallel String arrays hold every line of a row, and the inner CodeRowAdapter reads them
 * by list position to fill a row_scodes layout. Dialing uses ACTION_CALL, so a tap first checks
 * CALL_PHONE and, when it is missing, goes through requestCallPermission. The answer arrives in
 * onRequestPermissionsResult, which closes the screen on denial. onCreate also wires the toolbar's
 * up arrow and loads a banner ad into the layout's adView.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.HTC;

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

import app.ui.dialogs.permission.htc.CallPermissionListener;
import app.ui.dialogs.permission.htc.DismissListener;
import text.helpers.TextHelpers;

public class Htc extends AppCompatActivity {

    public Toolbar toolbar;
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult; both sides
     * must use this same value or the result is skipped.
     */
    public int permission_request_code=1;
    public ListView listView;
    public AdView adView1;

    /**
     * Row labels; this array also sets the row count, because it is the list handed to the
     * ArrayAdapter. Every other array here is indexed by the same position, so each needs at least
     * six entries or getView throws ArrayIndexOutOfBoundsException; an empty string just leaves
     * that line of the row blank.
     */
    public String[] titles = {
            "IMEI Number",
            "Calender Information",
            "FCM Diagnostics",
            "Rlz Debug UI",
            "HTC Function Test",
            "Engineering Mode (Testing)"
    };

    /**
     * The codes that are dialed, copied and shared: the row's topbar_code view shows this entry
     * and all three button handlers read their text from that view, e.g. position 0 gives "*#06#".
     */
    public String[] codes={
            "*#06#",
            "*#*#225#*#*",
            "*#*#426#*#*",
            "*#*#759#*#*",
            "*#*#3424#*#*",
            "*#*#4636#*#*"
    };

    // TEXT DESC
    public String[] sim1DescriptionText={
            "IMEI Number (SIM1)",
            "Birthdays",
            "Events",
            "Unique Device ID",
            "Charger Test",
            "Phone Information"
    };

    public String[] sim2DescriptionText={
            "IMEI Number (SIM2)",
            "Holidays",
            "Server Status",
            "Current Backoff",
            "G-Sensor Test",
            "Usage Statistics"
    };

    public String[] infoDescriptionText={
            "",
            "Email Address",
            "Host Information",
            "OEM Mode (ON/OFF)",
            "Audio Test",
            "Wi-Fi Information"
    };

    public String[] extraDescriptionText1={
            "",
            "",
            "Port Number",
            "Enabled (Gservices):T/F",
            "Light-Sensor Test",
            ""
    };


    public String[] extraDescriptionText2={
            "",
            "",
            "Time Connected Status",
            "RLZs",
            "Vibrator Test",
            ""
    };

    public String[] extraDescriptionText3={
            "",
            "",
            "Signal Level",
            "Pings",
            "Flashlight Test",
            ""
    };

    public String[] extraDescriptionText4={
            "",
            "",
            "",
            "Events",
            "Button Test",
            ""
    };

    public String[] extraDescriptionText5={
            "",
            "",
            "",
            "View Clients IDs",
            "LED Test, etc",
            ""
    };


    //TEXT CODES TO DIAL
    public String[] dialerCodes={
            "  *#06#  ",
            "  *#*#225#*#*  ",
            "  *#*#426#*#*  ",
            "  *#*#759#*#*  ",
            "  *#*#3424#*#*  ",
            "  *#*#4636#*#*  "
    };


    /**
     * On API 21 and above the activity first finishes and drops its task from recents; the
     * dispatcher call still runs the normal back handling afterwards, and below API 21 it is the
     * only step.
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

        setContentView(R.layout.htc);
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null only after setSupportActionBar above, so this order
        // matters. The up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView=findViewById(R.id.htc_list);

        CodeRowAdapter adapter=new CodeRowAdapter(this, titles, codes,sim1DescriptionText,sim2DescriptionText,
                infoDescriptionText,extraDescriptionText1,extraDescriptionText2,extraDescriptionText3,extraDescriptionText4,
                extraDescriptionText5,dialerCodes);
        listView.setAdapter(adapter);

        //------ ADMOB CODES-----


        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);

        mAdView.setAdUnitId("YOUR_AD_UNIT_ID");

        // The completion callback is empty, so the ad load below does not wait for initialization.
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

        // The toolbar's up arrow reports android.R.id.home. On API 21+ it finishes the activity
        // and removes its task; in every case the item still goes to the superclass, whose result
        // is returned.
        if (id==android.R.id.home){

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            }
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Inner, non-static class so it can read the enclosing activity's arrays and call its
     * startActivity and requestCallPermission.
     */
    public class CodeRowAdapter extends ArrayAdapter<String> {
        public Context context;



        public CodeRowAdapter(Context context, String [] titles, String[] codes,
                              String[] sim1desc, String[] sim2desc,String[] infoDesc,
                              String[] extra1,String[] extra2,String[] extra3,String[] extra4,String[] extra5,String[] dialerCode) {

            // Passing titles makes getCount equal titles.length (six here), which bounds the
            // positions getView receives.
            super(context, R.layout.row_scodes, R.id.titleTxt, titles);

            this.context = context;
        }

        /**
         * Each call inflates a fresh row, fills its eleven TextViews from the arrays at this
         * position and attaches three click handlers that close over this row's code view.
         * Position 4, for example, yields title "HTC Function Test", code "*#*#3424#*#*" and
         * description lines starting "Charger Test", "G-Sensor Test".
         */
        @Override
        public View getView(int position,View rootview,ViewGroup parent)
        {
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


            // The local TextView shadows the activity field of the same name, so the array is
            // reached through Htc.this. This padded text is for display only; the buttons read
            // topbar_code instead.
            dialerCodes.setText(Htc.this.dialerCodes[position]);

            dialerCodes.setText(Htc.this.dialerCodes[position]);

            final ImageView dialer=view.findViewById(R.id.dialer);
            RelativeLayout pressClipCopy=view.findViewById(R.id.press_copy);
            final ImageView shareDirct=view.findViewById(R.id.share);



            dialer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The trimmed code is turned into a tel: URI by TextHelpers and set as the
                    // intent's data. ACTION_CALL places the call directly, which is why CALL_PHONE
                    // must be granted first.
                    String input = TextHelpers.getTrimmedText(mycodes);
                    String scheme = "tel:";
                    Intent dialIntent = new Intent(Intent.ACTION_CALL);
                    TextHelpers.setEncodedUriData(input,TextHelpers.startBuilder(scheme),dialIntent);
                    //IMPLEMENTING PERMISSIONS
                    if (ContextCompat.checkSelfPermission(Htc.this,Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                    {
                        //CHECK IF USER ALREADY BLOCKED THE PERMISSION
                        requestCallPermission(Htc.this);
                    }
                    else
                    {
                        // Reached only when CALL_PHONE is already granted; otherwise this tap
                        // places no call, and the user must tap again after granting.
                        startActivity(dialIntent);
                    }
                    notifyDataSetChanged();

                }
            });




            pressClipCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clipboard comes from the adapter's context; the code and the label
                    // "copy" go to TextHelpers before the toast confirms.
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);

                    TextHelpers.copyTextToClipboard(mycodes,"copy",clipboard);
                    Toast.makeText(Htc.this,"Copied Successfully",Toast.LENGTH_SHORT).show();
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

                    // TextHelpers gets the clipboard and the ACTION_SEND, text/plain and
                    // EXTRA_TEXT pieces and returns the intent; the chooser lets the user pick the
                    // receiving app each time.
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
     * Static, taking the activity explicitly. When Android says a rationale should be shown, which
     * it does after an earlier denial, a dialog explains the feature and its buttons go to
     * CallPermissionListener and DismissListener; otherwise the system prompt is requested at once
     * with permission_request_code.
     */
    public static void requestCallPermission(Htc activity) {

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
            ActivityCompat.requestPermissions(activity,new String[] {Manifest.permission.CALL_PHONE},
                    activity.permission_request_code);
        }

    }

    /**
     * An empty grantResults, which Android delivers when the request is interrupted, counts as a
     * denial. Denial shows a toast and finishes the activity; a grant only shows a toast and does
     * not place the pending call.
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
