/*
 * Main activity with a navigation drawer. The static currentScreen string decides which fragment
 * showFragment puts into headlines_fragment: "words1" gives MenuFragment, "words2" gives
 * WordsFragment and any other value gives TtsFragment. Drawer items either set the screen and show
 * its fragment or start other activities and external intents. Back presses go to the drawer check
 * first and then to handleBack.
 */
package com.mitator.star;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

public class MainActivity extends android.support.v7.app.AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static and public, so every instance and any other class share the value, and it outlives
     * the activity within the process.
     */
    public static String currentScreen = "main";

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();


        if (id == R.id.nav_camera) {

            currentScreen = "words1";
            showFragment();

        } else if (id == R.id.setingapp) {
            Intent i = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(i);

        } else if (id == R.id.nav_slideshow) {
            Intent i = new Intent(MainActivity.this, InfoDialog.class);
            startActivity(i);

        } else if (id == R.id.nav_manage) {
            // If no installed app can handle this intent, startActivity throws, and a toast with
            // the nomarket string is shown instead.
            try {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("bazaar://collection?slug=by_author&aid=sample_author"));
                intent.setPackage("com.farsitel.bazaar");
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(MainActivity.this, getString(R.string.nomarket), Toast.LENGTH_LONG).show();

            }

        } else if (id == R.id.nav_share) {
            try {
                // Builds an SMS compose intent with the body prefilled from the adsms string; any
                // failure is ignored.
                Uri uri = Uri.parse("smsto:");
                Intent sharingIntent = new Intent(Intent.ACTION_SENDTO, uri);
                sharingIntent.putExtra("sms_body", getString(R.string.adsms));
                startActivity(sharingIntent);
            } catch (Exception e) {
            }

        } else if (id == R.id.nav_send) {
            try {
                Intent intent = new Intent(Intent.ACTION_EDIT);
                intent.setData(Uri.parse("bazaar://details?id=com.example.star"));
                intent.setPackage("com.farsitel.bazaar");
                startActivity(intent);

            } catch (Exception e) {
                Toast.makeText(MainActivity.this, getString(R.string.nomarket), Toast.LENGTH_LONG).show();

            }

        }

        // drawer.e(START) runs after every branch, including the ones that start another activity.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.e(GravityCompat.START);
        return true;
    }

    /**
     * Handle Back-Presses in the MainActivity
     */
   public void handleBack() {
        // The check uses contains, not equals, so any value containing main passes to the default
        // back handling. Otherwise currentScreen is left as it is and its fragment is shown again.
        if (currentScreen.contains("main")) {
            // Allow the back button to work
            super.onBackPressed();
        } else {
            showFragment();
        }

    }

    public void showFragment(){
        // TtsFragment is the fallback for every value not matched below, including main.
        Fragment hfr = new TtsFragment();

        // determine the fragment to load
        switch (this.currentScreen ) {
            case "words1":
                hfr = new MenuFragment();
                break;

            case "words2":
                hfr = new WordsFragment();
                break;

        }

        // Start a fragment transaction
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        transaction.replace(R.id.headlines_fragment , hfr);

        transaction.commit();
    }

    @Override
    public void onBackPressed() {
         DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // When drawer.f(START) is true, only drawer.e(START) runs and handleBack is skipped.
        if (drawer.f(GravityCompat.START)) {
            drawer.e(GravityCompat.START);
        } else {
            handleBack();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.drawable.toolbar_color);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle is registered as the drawer listener before toggle.a() runs.
        drawer.setDrawerListener(toggle);
        toggle.a();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


    }

    }
