/*
 * The home screen lists phone brands, filters that list as the user types in a search box, and
 * offers a side drawer. onCreate finds the views, builds one BrandItem per brand name with the
 * icon at the same index, and gives the list to BrandAdapter, whose filter method each search-text
 * change calls. The back key closes an open drawer or asks before leaving, with an option to rate
 * the app. The about and contact handlers take a View argument, the signature Android needs for
 * layout click handlers.
 */
package com.zennotor.secretphonecodes_mobilecodes;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import phone.brands.BrandAdapter;
import phone.brands.BrandItem;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

/**
 * Every field is assigned in onCreate, so the back-press, navigation and click handlers must only
 * run after onCreate has finished.
 */
public class Home_sCodes extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener  {
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public SearchView searchView;
    public ListView mobileList;
    // define an adapter
    public BrandAdapter adapter;

    // define string array to contain the mobile brand names
    public String[] brandNames;
    // define integer array to contain the mobile brand images
    public int[] brandIcons ;
    // define the ArrayList containing type variable.
    public ArrayList<BrandItem> brands = new ArrayList<BrandItem>();



    @Override
    public void onBackPressed() {
        // An open drawer is closed, and that is all this press does.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }


        // This is reached only when the drawer was already closed.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Are you sure to exit now ?");
        // Back and taps outside the dialog do not dismiss it, so one of its three buttons must be
        // pressed.
        builder.setCancelable(false);
        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // NEW_TASK is set because the home launcher runs in its own task; finishing this
                // activity after launching it removes the home list from the back stack.
                Intent a= new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);
                finish();
            }
        });
        builder.setNegativeButton("no", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Cancelling only dismisses the dialog, so the user stays on the list.
                dialog.cancel();
            }
        });


        // The neutral button is added to the built dialog rather than the builder, so it must be
        // set before show is called.
        AlertDialog alert = builder.create();
        // The market: link opens a store app, and if no app
        // handles that scheme the web URL is used instead.
        alert.setButton(DialogInterface.BUTTON_NEUTRAL, "rate us", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                try {
                    // getPackageName puts this app's own package id in the store link.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));}
                catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });



        alert.setMessage("Good bye ! and have a nice day");
        alert.setIcon(R.mipmap.ic_launcher);

        alert.show();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer's one item is this screen: choosing it only closes the drawer.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    public void aboutapp_press(View v)
    {
        Intent t= new Intent(Home_sCodes.this,Aboutus.class);
        startActivity(t);
    }

    /**
     * ACTION_SEND with the message/rfc822 type targets mail apps. The chooser makes the user pick
     * an app each time instead of using a remembered default.
     */
    public void contactus_press(View v)
    {

        Intent c = new Intent(Intent.ACTION_SEND);
        c.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
        c.setType("message/rfc822");
        startActivity(Intent.createChooser(c, "Select any mail app to contact"));

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_scodes);


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is cleared so the toolbar shows no app name next to the custom menu icon.
        getSupportActionBar().setTitle("");
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_Layout);
        navigationView=findViewById(R.id.navigation_view);
        // The home entry is marked as checked, which is why selecting it in
        // onNavigationItemSelected only closes the drawer.
        navigationView.setCheckedItem(R.id.nav_home_sCodes);

        searchView=findViewById(R.id.searchbar_clk);

        mobileList=findViewById(R.id.vMobile_list);

        // define string array to contain the mobile brand names
        brandNames = new String[] { "Samsung", "Samsung Keypad","Huawei","Oppo",
                "iPhone", "Xiaomi", "Vivo", "OnePlus","Realme", "Motorola",
                "Lenovo", "Asus", "Nokia", "Nokia Keypad", "LG","HTC", "Infinix",
                "Sony", "Alcatel", "Tecno", "ZTE" , "Coolpad" ,"Gionee"};

        // define integer array to contain the mobile brand images
        brandIcons = new int[] {
                R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,
                R.drawable.ic_a2z_scodes, R.drawable.ic_a2z_scodes,   R.drawable.ic_a2z_scodes,
                R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,
                R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,
                R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,
                R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,
                R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,
                R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes,  R.drawable.ic_a2z_scodes};


        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this, only the search icon expands the field; clicking anywhere on the
                // view now opens it for typing.
                searchView.setIconified(false);
            }
        });

        //bringing navigation view to front
        navigationView.bringToFront();

        ActionBarDrawerToggle toggle= new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.open_sCodes,R.string.close_sCodes);
        // register the toggle as a drawer listener
        drawerLayout.addDrawerListener(toggle);
        navigationView.setNavigationItemSelectedListener(this);

        //changing the drawable
        toggle.setHomeAsUpIndicator(R.drawable.ic_menu_scodes);
        // With the default drawer indicator turned off, the toggle no longer opens the drawer on
        // its own, so the navigation click listener below opens it.
        toggle.setDrawerIndicatorEnabled(false);





        //for toggle indicator click listener
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });


        // The loop runs over brandNames.length and reads brandIcons at the same index, so
        // brandIcons needs at least as many entries; for example, 23 names read icons 0 through
        // 22.
        for(int i=0;i<brandNames.length;i++){

            BrandItem item = new BrandItem(brandNames[i], brandIcons[i]);
            brands.add(item);
        }

        adapter=new BrandAdapter(this,brands);

        mobileList.setAdapter(adapter);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                // Returning false leaves submit handling to the SearchView, because the list is
                // already filtered while typing.
                return false;
            }
            @Override
            public boolean onQueryTextChange(final String newText) {
                // The filter runs on every keystroke with trimmed text, so " sam " filters the
                // same as "sam".
                adapter.filter(newText.trim());
                return false;
            }
        });


    }



}
