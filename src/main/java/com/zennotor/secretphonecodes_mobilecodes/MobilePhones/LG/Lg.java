/*
 * Shows a list of LG service codes with buttons to dial, copy or share each one. Each row has a
 * title, the code, up to eight description lines and a padded copy of the code. onCreate binds the
 * toolbar and list, hands the parallel arrays to the inner CodeAdapter, then loads a banner ad.
 * Each row reads the same index from every array, so all arrays must stay aligned and at least as
 * long as titles. Dialing needs CALL_PHONE: requestCallPermission asks for it under requestCode,
 * and onRequestPermissionsResult matches that code to report the outcome.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.LG;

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

public class Lg extends AppCompatActivity {
    public Toolbar toolbar;
    public ListView listView;
    public AdView adView;
    /**
     * Request code shared by requestCallPermission and onRequestPermissionsResult; callbacks
     * carrying any other code are ignored.
     */
    public int requestCode=1;
    /**
     * The adapter's row count comes from this array, so every array below needs an entry for each
     * of its six indexes.
     */
    public String[] titles = {"IMEI Number","Calender Information","FCM Diagnostics" ,"Rlz Debug UI" , "Engineering Mode" , "Hidden Menu"};
    /**
     * Header codes, the ones that are dialed, copied and shared; dialing trims them, so the
     * leading space in " *#*#4636#*#*" never reaches the tel: URI.
     */
    public String[] dialCodes = {"*#06#","*#*#225#*#*","*#*#426#*#*" , "*#*#759#*#*"  , " *#*#4636#*#*", "*#546368#*CODE#"};

    /**
     * Description lines one to eight per row, indexed like titles; an empty string leaves that
     * line blank, and only index 3 fills all eight.
     */
    public String[] description1 = {"IMEI Number","Contacts" ,"Ping","Unique Device ID","Phone Information", "Device Test"};
    public String[] description2 = {"","Email Address","Connect","Current Backoff","Usage Statistics", "ELT Test"};
    public String[] description3 = {"","Calender Information ","Disconnect","OEM Mode (ON/OFF)","Battery Information", "SVC Menu"};
    public String[] description4 = {"","","Events","Enabled (Gservices):T/F","Wi-Fi Information", "Field Test"};
    public String[] description5 = {"","","","RLZs","", ""};
    public String[] description6 = {"","","","Pings","", ""};
    public String[] description7 = {"","","","Events","", ""};
    public String[] description8 = {"","","","View Clients IDs","", ""};
    public String[] dialerCodes = {"  *#06#  ","  *#*#225#*#*  ","  *#*#426#*#*  ","   *#*#759#*#*  "  ,"   *#*#4636#*#*  ", "   *#546368#*Code#  "};

    @Override
    public void onBackPressed() {
        // finishAndRemoveTask exists only from API 21, so older devices rely on
        // super.onBackPressed alone, while newer ones also drop the task from recents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lg);
        toolbar =  findViewById(R.id.toolbar);
        // setSupportActionBar must come before getSupportActionBar, which would otherwise return
        // null; the up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView = findViewById(R.id.lg_list);

        CodeAdapter adapter = new CodeAdapter(Lg.this, titles, dialCodes,description1,description2,description3,description4,description5,description6,description7,description8,dialerCodes);
        listView.setAdapter(adapter);
        //AdView AdMob Initialization And Load Ads
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
        MobileAds.initialize(this, new OnInitializationCompleteListener() { @Override public void onInitializationComplete(InitializationStatus initializationStatus) {}});
        // The field now refers to the AdView declared in the layout, and the request built next
        // loads into that banner.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen and its task on API 21 and later; other items and older
        // devices get the default handling.
        if(item.getItemId() == android.R.id.home) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            }
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Being an inner class, the adapter's getView reads dialCodes, the description arrays and
     * dialerCodes from the enclosing Lg instance by position.
     */
    public class CodeAdapter extends ArrayAdapter<String> {
        public Context context;
        public CodeAdapter(Context context, String[] titles, String[] codes,String[] description1,String[] description2,String[] description3,String[] description4,String[] description5,String[] description6,String[] description7,String[] description8,String[] dialerCodes) {
            super(context, R.layout.row_scodes, R.id.titleTxt, titles);
            this.context = context;
        }
        /**
         * Inflates a fresh row_scodes view on every call rather than reusing convertView, fills it
         * from index position of each array, and wires three buttons that read the code back from
         * topbarCode.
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

                // The code is read from the view and trimmed; Uri.encode escapes '#' as %23, so
                // "*#06#" becomes "tel:*%2306%23", because a raw '#' would start a URI fragment
                // and cut the number short.
                String code = topbarCode.getText().toString().trim();

                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + Uri.encode(code)));
                // When permission is missing, the result callback only shows a toast, so the call
                // starts on a later tap.
                if(ContextCompat.checkSelfPermission(Lg.this, permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                    requestCallPermission(Lg.this);
                else
                    startActivity(intent);
                // Redraws the list, which inflates every visible row again through getView.
                CodeAdapter.this.notifyDataSetChanged();
            });

            //Copy Code Button
            copyClip.setOnClickListener(v -> {

                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("copy", topbarCode.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(Lg.this,"Copied Successfully",Toast.LENGTH_SHORT).show();
                CodeAdapter.this.notifyDataSetChanged();
            });
            //Share Code Button
            shareCode.setOnClickListener(v ->{
                // Sharing also replaces the clipboard contents, then sends the code as plain text
                // through a chooser so the user picks the receiving app.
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
     * If the user denied once before, the rationale check is true and a dialog explains first: Ok
     * sends the request, Cancel sends nothing and nothing is dialed. Otherwise the system prompt
     * appears at once.
     */
    public static void requestCallPermission(Lg activity){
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
            // An empty grantResults means the request was cancelled and counts as a denial; a
            // denial shows a toast and finishes this screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted",Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission Denied",Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
