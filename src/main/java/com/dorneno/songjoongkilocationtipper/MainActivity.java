/*
 * Shows one shared location string stored under the "location" key of a Firebase Realtime
 * Database, and lets the user overwrite it with one of eight fixed mall names. onCreate inflates
 * the layout, loads a banner ad and looks up the views. onStart attaches a value listener that
 * copies each new value into the text view, and wires every button to write its name to the same
 * reference. onStop detaches that listener. A button press updates the displayed text because the
 * listener also reports this device's own writes.
 */
package com.dorneno.songjoongkilocationtipper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class MainActivity extends AppCompatActivity {

    TextView mLocationTextView;
    Button mButtonTimesSquare;
    Button mButtonCoex;
    Button mButtonCC;
    Button mButtonLM;
    Button mButtonGarden5;
    Button mButtonDCube;
    Button mButtonIFC;
    Button mButtonMecenatpolis;

    DatabaseReference mRootRef = FirebaseDatabase.getInstance().getReference();
    /**
     * The listener and all eight button writes use this one reference, so renaming the key moves
     * both reading and writing together.
     */
    DatabaseReference mlocationRef = mRootRef.child("location");
    /**
     * Kept so that onStop can remove the exact listener object that onStart registered; it is
     * replaced on every onStart.
     */
    ValueEventListener mLocationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which would otherwise find no views and
        // return null.
        setContentView(R.layout.activity_main);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);


        mLocationTextView = findViewById(R.id.textView);
        mButtonTimesSquare = findViewById(R.id.btnTimesSquare);
        mButtonCoex = findViewById(R.id.btnCoex);
        mButtonCC = findViewById(R.id.btnCC);
        mButtonLM = findViewById(R.id.btnLM);
        mButtonGarden5 = findViewById(R.id.btnGarden5);
        mButtonDCube = findViewById(R.id.btnDCC);
        mButtonIFC = findViewById(R.id.btnIFC);
        mButtonMecenatpolis = findViewById(R.id.btnMecenatpolis);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Firebase delivers the current value once and then again on each change, until the
        // listener is removed in onStop, so the text updates only while the activity is started.
        mLocationListener = mlocationRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                // This is null when the node holds no value, and the view then shows empty text.
                String location = snapshot.getValue(String.class);
                mLocationTextView.setText(location);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        //button actions
        mButtonTimesSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the whole value at "location"; if several writes arrive, the latest one
                // is what every listener sees.
                mlocationRef.setValue("Times Square mall");
            }
        });

        mButtonCoex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlocationRef.setValue("COEX mall");
            }
        });

        mButtonCC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlocationRef.setValue("Central City mall");
            }
        });

        mButtonLM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlocationRef.setValue("Lotte Mall");
            }
        });

        mButtonGarden5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlocationRef.setValue("Garden 5 mall");
            }
        });

        mButtonDCube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlocationRef.setValue("D-Cube City mall");
            }
        });

        mButtonIFC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlocationRef.setValue("IFC Mall");
            }
        });

        mButtonMecenatpolis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlocationRef.setValue("Mecenatpolis mall");
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so repeated start and stop cycles never leave
        // extra listeners attached.
        mlocationRef.removeEventListener(mLocationListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning false keeps the options menu from being displayed, even though it was inflated
        // above.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is reported as not handled, and nothing else happens for it.
            return false;
        }

        return super.onOptionsItemSelected(item);
    }
}
