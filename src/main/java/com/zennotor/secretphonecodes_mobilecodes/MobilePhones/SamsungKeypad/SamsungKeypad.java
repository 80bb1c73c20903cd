/*
 * Lists Samsung keypad codes, one row per index of the parallel string arrays, and lets the user
 * dial, copy or share each code. onCreate sets up the toolbar, binds SamsungCodeAdapter to the
 * list and loads a banner ad. The dial button needs CALL_PHONE. Without it, ensureCallPermission
 * either asks the system or shows a rationale dialog. onRequestPermissionsResult, matched through
 * the shared requestCode, closes the activity if the permission is denied. Back and the toolbar up
 * arrow both finish and remove the task on API 21 and later.
 */
package com.zennotor.secretphonecodes_mobilecodes.MobilePhones.SamsungKeypad;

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

import app.dialog.samsungkeypad.SamsungKeypadCallListener;
import app.dialog.samsungkeypad.SamsungKeypadDismissListener;
import text.helpers.TextHelpers;

import com.zennotor.secretphonecodes_mobilecodes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SamsungKeypad extends AppCompatActivity {

    /**
     * Request code shared by ensureCallPermission and onRequestPermissionsResult. A result is
     * handled only when the two match, so changing the value on one side alone would leave
     * permission results unhandled.
     */
    public int requestCode = 1;
    public ListView listView;

    public AdView adView;

    /**
     * Parallel arrays: index i of titles, codes, detail1 to detail8 and dialerCodes together
     * describe row i. Only titles sets the row count, because it is the array handed to the
     * ArrayAdapter superclass. getView indexes every other array by the same position, so each
     * must hold at least as many entries as titles, four here.
     */
    public String[] titles = {"Test Mode","Know IMEI Number","Full Reset", "Full Reset (also)"};
    public String[] codes = {"*#0*#", "*#06#", "*2767*2878#", "*2767*3855#"};
    /**
     * The trailing comma is legal in a Java array initializer and adds no element, so this array
     * still has four entries.
     */
    public String[] detail1 = {"Vibration", "IMEI Number", "EEP Full Reset", "EEP Full Reset",};
    public String[] detail2 = {"Video", "", "Wait for 1 min after Power ON", "Wait for 1 min after Power ON"};
    public String[] detail3 = {"Dimming","","It works in emergency call also","It works in emergency call also"};
    public String[] detail4 = {"Melody","","",""};
    public String[] detail5 = {"Camera &","","",""};
    public String[] detail6 = {"Torch Light","","",""};
    public String[] detail7 = {"Green, etc","","",""};
    public String[] detail8 = {"","","",""};
    /**
     * The same codes as in codes, padded with two spaces on each side for display in the row's
     * dialerCode view. Dialing, copying and sharing never read these.
     */
    public String[] dialerCodes = {"  *#0*#  ", "  *#06#  ", "  *2767*2878#  ", "  *2767*3855#  "};

    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        // finishAndRemoveTask exists only from API 21. super.onBackPressed is not called directly,
        // so on older versions only the dispatcher's default back handling finishes the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow enabled in onCreate arrives here as android.R.id.home. The super call still
        // runs afterwards, and its return value is passed back in every case.
        if (menuItem.getItemId() == android.R.id.home && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.samsung_keypad);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // An empty title blanks the action bar's text. The up arrow enabled on the next line is
        // handled in onOptionsItemSelected.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView = findViewById(R.id.samsungphone_list);
        // SamsungCodeAdapter is an inner class, so its getView reads this activity's array fields
        // directly. Of the arrays passed here, only titles is used, to give the list its row
        // count.
        SamsungCodeAdapter adapter = new SamsungCodeAdapter(this, titles, codes, detail1, detail2, detail3, detail4, detail5, detail6, detail7, detail8, dialerCodes);
        listView.setAdapter(adapter);

        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Initialization finishes asynchronously and its callback is empty. The ad below is
        // requested right away without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner on screen is the AdView declared in the samsung_keypad layout. It loads the
        // request built by TextHelpers.createDefault.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = TextHelpers.createDefault();
        adView.loadAd(adRequest);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results carrying any other request code are ignored. An empty grantResults array, as
        // when the request is interrupted, counts as a denial.
        if (requestCode == this.requestCode)
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
            else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                // A denial closes this whole screen, not just the dial feature.
                finish();
            }
    }

    /**
     * ArrayAdapter over titles using the row_scodes layout. titleTxt is the view the superclass
     * would fill, but getView sets every view in the row itself.
     */
    public class SamsungCodeAdapter extends ArrayAdapter<String> {

        public Context context;

        public SamsungCodeAdapter(Context context,
                           String[] titles,
                           String[] codes,
                           String[] detail1,
                           String[] detail2,
                           String[] detail3,
                           String[] detail4,
                           String[] detail5,
                           String[] detail6,
                           String[] detail7,
                           String[] detail8,
                           String[] dialerCodes
        ) {
            super(context, R.layout.row_scodes, R.id.titleTxt, titles);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row, so the listeners below capture this row's own views
            // and its position. For position 2 the row shows "Full Reset", "*2767*2878#" and three
            // detail lines, and desc_text4 to desc_text8 stay empty.
            View row = ((LayoutInflater) SamsungKeypad.this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_scodes, parent, false);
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
            TextView dialerTxt = row.findViewById(R.id.dialerCode);

            titleText.setText(titles[position]);
            topbarCode.setText(codes[position]);
            descText1.setText(detail1[position]);
            descText2.setText(detail2[position]);
            descText3.setText(detail3[position]);
            descText4.setText(detail4[position]);
            descText5.setText(detail5[position]);
            descText6.setText(detail6[position]);
            descText7.setText(detail7[position]);
            descText8.setText(detail8[position]);
            dialerTxt.setText(dialerCodes[position]);

            ImageView dialer = row.findViewById(R.id.dialer);
            RelativeLayout pressCopy = row.findViewById(R.id.press_copy);
            ImageView share = row.findViewById(R.id.share);

            dialer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads codes[position] back from the row rather than the padded dialerCodes entry.
                    String txt = TextHelpers.getTrimmedText(topbarCode);
                    // ACTION_CALL places the call directly rather than opening the dialer, which
                    // is why CALL_PHONE must be held before startActivity. Its data is a tel: URI
                    // that TextHelpers builds from the trimmed code.
                    Intent dialerIntent = new Intent(Intent.ACTION_CALL);
                    TextHelpers.setEncodedUriData(txt, TextHelpers.startBuilder("tel:"), dialerIntent);

                    // Without the permission, the intent built above is dropped, so after granting
                    // it the user has to tap again to dial.
                    if (ContextCompat.checkSelfPermission(SamsungKeypad.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ensureCallPermission(SamsungKeypad.this);
                    } else {
                        startActivity(dialerIntent);
                    }
                    // Redraws the list, which runs getView again for the visible rows.
                    notifyDataSetChanged();
                }
            });

            pressCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the code shown in topbar_code, with the label "copy", through
                    // TextHelpers.
                    TextHelpers.copyTextToClipboard(topbarCode, "copy", clipboard);
                    Toast.makeText(SamsungKeypad.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();
                }
            });

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    String text = topbarCode.getText().toString();
                    // The helper receives the clipboard and the label "share", along with the
                    // ACTION_SEND action, the text/plain type and an EXTRA_TEXT extra holding the
                    // code. The chooser then lets the user pick the app that receives it.
                    Intent intent = TextHelpers.copyAndCreateIntent("share", text, clipboard, Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, text);
                    Intent chooser = Intent.createChooser(intent, "Share Using");
                    startActivity(chooser);
                    notifyDataSetChanged();
                }
            });
            return row;
        }
    }

    // Shows a rationale dialog if one is due, otherwise asks for the CALL_PHONE permission.
    public static void ensureCallPermission(SamsungKeypad activity) {
        // The rationale check returns false both before the first request and after the user has
        // chosen not to be asked again. In that second case the system denies at once, the result
        // reaches onRequestPermissionsResult, and the activity finishes.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, activity.requestCode);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Permission Required");
            builder.setMessage("Your Permission is required to enable this feature, it will directly dial the code in just ONE CLICK without copying or going to Phone's Dialer.");
            builder.setPositiveButton("Ok", new SamsungKeypadCallListener(activity));
            builder.setNegativeButton("Cancel", new SamsungKeypadDismissListener(activity));
            builder.create().show();
        }
    }
}
