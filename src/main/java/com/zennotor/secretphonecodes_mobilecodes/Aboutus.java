/*
 * Shows one fixed layout and does nothing else: there are no listeners, and no state is kept
 * beyond what the base class keeps.
 */
package com.zennotor.secretphonecodes_mobilecodes;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

/**
 * Says what the app is; opened from the drawer's About.
 */
public class Aboutus extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutus);
    }
}
