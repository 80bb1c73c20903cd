/*
 * Lists Lenovo service codes in a toolbar screen, one row per code, with dial, copy and share
 * actions. The arrays titles, dialCodes, description1 to description8 and dialerCodes run in
 * parallel over 18 entries. onCreate passes them to CodeAdapter, whose getView fills one inflated
 * row per index. A banner ad is loaded after the list is set up. Direct dialing depends on
 * CALL_PHONE, which requestCallPermission requests using requestCode and
 * onRequestPermissionsResult checks, closing the screen if it is refused.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Lenovo;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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

import com.zennotor.secretphonecodes_mobilecodes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Lenovo extends AppCompatActivity {
    public Toolbar toolbar;
    public ListView listView;

    public AdView adView;
    /**
     * Value 1, sent with each CALL_PHONE request and compared in onRequestPermissionsResult so
     * that only this request's result is handled.
     */
    public int requestCode=1;

    //Titles , Code & Description shown in the Listview
    public String[] titles = {"Query Software Version","External Version Informations","IMEI Number","Network Time Synchronization","Calender Information","FCM Diagnostics" , "Rlz Debug UI","Unicom Network Lock Feature", "Network Status Informations" ,"Engineering Mode","Serial Number (SN)","LenovoLogger","Phone Restart","Testing Menu","Internal Version","Factory Reset","Other Version Information","Network Lock Feature"};
    /**
     * Eighteen codes aligned with titles; index i here must describe the same entry as titles[i],
     * or rows show mismatched code and title.
     */
    public String[] dialCodes = {"*#0000#","####0000#","*#06#","####11#","*#*#225#*#*","*#*#426#*#*","*#*#759#*#*","####1001#","####1040#","####1111#","####2222#","####3333#","####4444#","*#*#4636#*#*","####5993#","####7777#","####8375#","####10086#"};

    /**
     * Rows use as many description lines as they need; index 6 fills all eight, several fill only
     * the first, and empty strings show as blank lines.
     */
    public String[] description1 = {"Check Software Version","Version","IMEI Number (SIM1)","Network Time Synchronization","Contacts" ,"Events","Unique Device ID","Unicom Network Lock Feature","Network Status Informations" ,"Manual Test :","Serial Number","Main Log","Phone Reboot","Phone Information","Version Information","Wipe User Data" ,"Kernel Version","Mobile Network Lock Feature"};
    public String[] description2 = {"","","IMEI Number (SIM2)","","Holidays","Server Status","Current Backoff","","","LCD Test","PN","Log size Limit (MB)","","Usage Statistics","","","Hardware Version",""};
    public String[] description3 = {"","","","","Local Calender","Host Information","OEM Mode (ON/OFF)","","","LED Test, Flash Light","","TCP, Radio, & Other","","Wi-Fi Information","","","Baseband Version",""};
    public String[] description4 = {"","","","","Email Address","Port Number","Enabled (Gservices):T/F","","","SYS INFO, etc","","Ramdump Enable","","","","","Branch Name, etc",""};
    public String[] description5 = {"","","","","","Time Connected Status","RLZs","","","Auto Test","","Kernel Log","","","","","",""};
    public String[] description6 = {"","","","","","Signal Level","Pings","","","Audio Auto Test","","","","","","","",""};
    public String[] description7 = {"","","","","","","Events","","","Test Results, etc","","","","","","","",""};
    public String[] description8 = {"","","","","","","View Clients IDs","","","","","","","","","","",""};

    /**
     * Space-padded copies of dialCodes used only for display in the dialerCode view; the action
     * buttons never read them.
     */
    public String[] dialerCodes = {"  *#0000#  ","  ####0000#  ","  *#06#  ","  ####11#  ","  *#*#225#*#*  ","  *#*#426#*#*  ","  *#*#759#*#*  ","  ####1001#  ","  ####1040#  ","  ####1111#  ","  ####2222#  ","  ####3333#  ","  ####4444#  ","  *#*#4636#*#*  ","  ####5993#  ","  ####7777#  ","  ####8375#  ","  ####10086#  "};

    @Override
    public void onBackPressed() {
        // On API 21 and later the task is also removed from recents before the normal back
        // handling runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
       super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the toolbar, list and ad view lookups
        // return null.
        setContentView(R.layout.lenovo);
        toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // Turns on the up arrow, whose clicks arrive in onOptionsItemSelected with the id
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView = findViewById(R.id.lenovo_list);

        // Only the context and titles go to the ArrayAdapter superclass, so getCount equals
        // titles.length, which is 18 here.
        CodeAdapter adapter = new CodeAdapter(Lenovo.this, titles, dialCodes,description1,description2,description3,description4,description5,description6,description7,description8,dialerCodes);
        listView.setAdapter(adapter);
        //AdView AdMob Initialization And Load Ads
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
        // Starts the ads SDK with a completion listener that does nothing; the ad request below is
        // not made to wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() { @Override public void onInitializationComplete(InitializationStatus initializationStatus) {}});
        // Rebinds the field to the layout's banner view, which then receives the ad request.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here, and only on API 21 and later; every item still falls
        // through to the superclass.
        if(item.getItemId() == android.R.id.home) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            }
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Inner adapter that builds rows by hand, reading the code and description arrays from the
     * enclosing Lenovo activity at each position.
     */
    public class CodeAdapter extends ArrayAdapter<String> {
        public Context context;
        public CodeAdapter(Context context, String[] titles, String[] codes,String[] description1,String[] description2,String[] description3,String[] description4,String[] description5,String[] description6,String[] description7,String[] description8,String[] dialerCodes) {
            super(context, R.layout.row_scodes, R.id.titleTxt, titles);
            this.context = context;
        }
        /**
         * Each call inflates a new row instead of reusing convertView, then copies entry position
         * from all twelve arrays into the row's text views and attaches the button listeners.
         */
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("ViewHolder") View row = layoutInflater.inflate(R.layout.row_scodes, parent, false);
            TextView titleText = row.findViewById(R.id.titleTxt);
            TextView topbarCode = row.findViewById(R.id.topbar_code);
            TextView descText1 = row.findViewById(R.id.desc_text1);
            TextView descText2 = row.findViewById(R.id.desc_text2);
            TextView descText3 = row.findViewById(R.id.desc_text3);
            TextView descText4 = row.findViewById(R.id.desc_text4);
            TextView descText5 = row.findViewById(R.id.desc_text5);
            TextView descText6 = row.findViewById(R.id.desc_text6);
            TextView descText7 = row.findViewById(R.id.desc_text7);
            TextView descText8 = row.findViewById(R.id.desc_text8);

            TextView dialerCodeText = row.findViewById(R.id.dialerCode);

            titleText.setText(titles[position]);
            topbarCode.setText(dialCodes[position]);

            descText1.setText(description1[position]);
            descText2.setText(description2[position]);
            descText3.setText(description3[position]);
            descText4.setText(description4[position]);
            descText5.setText(description5[position]);
            descText6.setText(description6[position]);
            descText7.setText(description7[position]);
            descText8.setText(description8[position]);

            dialerCodeText.setText(dialerCodes[position]);
            dialerCodeText.setText(dialerCodes[position]);
            ImageView dialPhone = row.findViewById(R.id.dialer);
            RelativeLayout copyClip = row.findViewById(R.id.press_copy);
            ImageView shareCode = row.findViewById(R.id.share);

            //Dial Code Button
            dialPhone.setOnClickListener(v -> {

                // Trimmed before encoding; Uri.encode turns "####1111#" into
                // "%23%23%23%231111%23", keeping '#' from being read as a URI fragment separator.
                String code = topbarCode.getText().toString().trim();

                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + Uri.encode(code)));
                // Without CALL_PHONE the tap only starts the permission request and nothing is
                // dialed. A second tap after granting dials the code.
                if(ContextCompat.checkSelfPermission(Lenovo.this, permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                    requestCallPermission(Lenovo.this);
                else
                    startActivity(intent);
                // Rebuilds the visible rows through getView after the action.
                CodeAdapter.this.notifyDataSetChanged();
            });

            //Copy Code Button
            copyClip.setOnClickListener(v -> {

                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                // Copies the header code exactly as displayed, without trimming, unlike the dial
                // action.
                ClipData clip = ClipData.newPlainText("copy", topbarCode.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(Lenovo.this,"Copied Successfully",Toast.LENGTH_SHORT).show();
                CodeAdapter.this.notifyDataSetChanged();
            });
            //Share Code Button
            shareCode.setOnClickListener(v ->{
                // The code is written to the clipboard as well as shared; createChooser makes the
                // system show an app picker for the ACTION_SEND text.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                String code = topbarCode.getText().toString();
                ClipData clip = ClipData.newPlainText("share", code);
                clipboard.setPrimaryClip(clip);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, code);
                startActivity(Intent.createChooser(intent , "Share Using"));
                CodeAdapter.this.notifyDataSetChanged();
            }) ;
            return row;
        }
    }

    /**
     * Takes the activity explicitly because it is static. When the rationale check is true, which
     * happens after an earlier denial, the user confirms in a dialog before the system prompt;
     * Cancel leaves the permission ungranted.
     */
    public static void requestCallPermission(Lenovo activity){
        // Permission has not been granted and must be requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.CALL_PHONE)) {
            new AlertDialog.Builder(activity)
                    .setTitle("Permission Required")
                    .setMessage("Your Permission is required to enable this feature, it will directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.")
                    .setPositiveButton("Ok", (dialog, id) -> ActivityCompat.requestPermissions(activity,new String[]{permission.CALL_PHONE},activity.requestCode))
                    .setNegativeButton("Cancel", (dialog, which) -> {
                        // do nothing
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission.CALL_PHONE},activity.requestCode);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == this.requestCode) {
            // Cancelled requests arrive with an empty grantResults and take the else branch; a
            // refusal shows a toast and finishes the activity.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted",Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission Denied",Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
