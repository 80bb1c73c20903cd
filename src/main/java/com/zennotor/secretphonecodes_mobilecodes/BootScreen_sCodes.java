package com.zennotor.secretphonecodes_mobilecodes;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class BootScreen_sCodes extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bootscreen_scodes);
        // The handler is tied to this thread's looper, so the Runnable runs on the main thread
        // after 1525 ms. Calling finish keeps Back on the home screen from returning to this
        // splash.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity
                Intent i = new Intent(BootScreen_sCodes.this, Home_sCodes.class);
                startActivity(i);

                // close this activity
                finish();
            }
        }, 1525);

    }
}
