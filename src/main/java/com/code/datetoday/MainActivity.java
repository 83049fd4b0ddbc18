/*
 * Lets the user pick a start date and type a signed day count on an on-screen digit pad, then
 * shows the date that many days later or earlier, its weekday and a caption. The date pattern
 * comes from the "myPrefs" shared preferences. A single SimpleDateFormat built from that pattern
 * both writes dates into etSelectDate and parses them back out, so the displayed text is the
 * stored start date. Every change to tvAddDays re-reads etSelectDate and calls updateDisplay, and
 * choosing a date in the picker dialog calls it as well. onCreate also starts ads and wires up the
 * toolbar, the navigation drawer and the options menu.
 */
package com.code.datetoday;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MainActivity extends AppCompatActivity {


    /**
     * Id passed to showDialog and matched in onCreateDialog to build the date picker.
     */
    static final int DATE_DIALOG_ID1 = 0;
    SharedPreferences myPrefs;
    ActionBarDrawerToggle toggle;
    DrawerLayout drawerLayout;
    NavigationView nav;
    AdView mAdView;
    Dialog dialog = null;
    EditText etSelectDate;

    TextView tvAddDays;
    TextView tvDay;
    TextView tvDate;
    TextView tvResult;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    TextView tv0;
    TextView tvMinus;
    TextView tvClear;

    /**
     * Replaced in onCreate by the stored preference; "dd/MM/yyyy" is used when none is saved.
     */
    String myDateFormate = "dd/MM/yyyy";
    /**
     * Built once in onCreate; every listener formats and parses with it, so it must exist before
     * any of them fire.
     */
    SimpleDateFormat dateFormat;
    int selectedradiogroupno = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Show the app open ad if one is available.
        ((MyApplication) getApplication()).showAdIfAvailable(this, new MyApplication.OnShowAdCompleteListener() {
            @Override
            public void onShowAdComplete() {
            }
        });

        mAdView = findViewById(R.id.adView);

        // declare ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is built with default settings and loaded once per onCreate.
        mAdView.loadAd(adRequest);

        etSelectDate = findViewById(R.id.etSelectDate);
        tvAddDays = findViewById(R.id.tvAddDays);
        tvDay = findViewById(R.id.tvDay);
        tvDate = findViewById(R.id.tvDate);
        tvResult = findViewById(R.id.tvResult);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        tv7 = findViewById(R.id.tv7);
        tv8 = findViewById(R.id.tv8);
        tv9 = findViewById(R.id.tv9);
        tv0 = findViewById(R.id.tv0);
        tvMinus = findViewById(R.id.tvMinus);
        tvClear = findViewById(R.id.tvClear);


        myPrefs = this.getSharedPreferences("myPrefs", MODE_PRIVATE);
        myDateFormate = myPrefs.getString("myDateFormate", "dd/MM/yyyy");
        selectedradiogroupno = myPrefs.getInt("selectedradiogroupno", 0);

        // Created only after myDateFormate is read, so the saved pattern takes effect for both
        // display and parsing.
        dateFormat = new SimpleDateFormat(myDateFormate);

        // Seeds mYear1, mMonth1 and mDay1 with today so the picker first opens on today; the month
        // is zero-based, as Calendar.MONTH returns and DatePickerDialog expects.
        final Calendar c = Calendar.getInstance();
        mYear1 = c.get(Calendar.YEAR);
        mMonth1 = c.get(Calendar.MONTH);
        mDay1 = c.get(Calendar.DAY_OF_MONTH);
        Date pdate = new Date();
        // The start date shown is today, and this text is what onTextChanged later parses back
        // into a Date.
        etSelectDate.setText(dateFormat.format(pdate));


        etSelectDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A managed dialog: the activity obtains it through onCreateDialog for this id.
                showDialog(DATE_DIALOG_ID1);

            }
        });

        tvAddDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // An empty or blank count clears the result views and restores the placeholder
                // caption instead of trying to parse.
                if (tvAddDays.getText().toString().trim().equals("")) {
                    tvDate.setText("");
                    tvDay.setText("");
                    tvResult.setText("Result");
                } else {
                    try {
                        // Reads the start date back from the field with the same formatter that
                        // wrote it, then recomputes from the new count.
                        Date ddate = dateFormat.parse(etSelectDate.getText().toString());
                        updateDisplay(ddate);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Each digit key appends its digit to tvAddDays, which fires onTextChanged and recomputes;
        // for example, pressing 1 then 5 gives "15", meaning fifteen days ahead.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAddDays.setText(tvAddDays.getText().toString() + "1");
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAddDays.setText(tvAddDays.getText().toString() + "2");
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAddDays.setText(tvAddDays.getText().toString() + "3");
            }
        });


        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAddDays.setText(tvAddDays.getText().toString() + "4");
            }
        });


        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAddDays.setText(tvAddDays.getText().toString() + "5");
            }
        });

        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAddDays.setText(tvAddDays.getText().toString() + "6");
            }
        });


        tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAddDays.setText(tvAddDays.getText().toString() + "7");
            }
        });

        // toolbar implementation
        Toolbar toolbar=findViewById(R.id.toolbar);
        TextView title=toolbar.findViewById(R.id.toolbar_title);
        nav=findViewById(R.id.navmenu);
        // A null tint list makes the drawer icons draw in their own colours instead of a single
        // tint.
        nav.setItemIconTintList(null);
        drawerLayout = findViewById(R.id.drawer);
        setSupportActionBar(toolbar);
        title.setText("Days to Date");
        // The default title is hidden because the custom toolbar_title view shows the heading.
        getSupportActionBar().setDisplayShowTitleEnabled(false); // remove default title appname

        // The toggle links drawer open and close to the toolbar's home button; syncState sets the
        // icon to match the drawer's current state.
        toggle=new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.open,R.string.close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // custom hamburger icon
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline);

        nav.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()){
                    // Finishes the activity and closes the drawer; finish does not stop the rest
                    // of this handler from running.
                    case R.id.menu_quit:

                        finish();
                        drawerLayout.closeDrawer(GravityCompat.START);
                        break;


                    case R.id.menu_rate:

                        // Opens the app's store listing, built from this package's name.
                        Intent ratefly = new Intent(Intent.ACTION_VIEW, Uri
                                .parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(ratefly);
                        drawerLayout.closeDrawer(GravityCompat.START);
                        break;

                    case R.id.menu_home:
                        Intent homeFly=new Intent(getApplicationContext(),MainActivity.class);
                        // CLEAR_TOP clears any activities that sit above an existing MainActivity
                        // in the task before it is shown again.
                        homeFly.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(homeFly);
                        drawerLayout.closeDrawer(GravityCompat.START);
                        break;

                    case R.id.menu_privacy:
                        Intent i = new Intent(MainActivity.this, Privcacy.class);
                        startActivity(i);
                        drawerLayout.closeDrawer(GravityCompat.START);
                        break;


                    case R.id.menu_share:
                        // Share text carries the store link for this package, and a chooser lets
                        // the user pick the target app.
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        String shareBody = getString(R.string.app_name)+" 5.0";
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                        sendIntent.putExtra(Intent.EXTRA_TEXT,
                                "Day to Date Calculator, get it on google play: https://play.google.com/store/apps/details?id="
                                        + getPackageName());
                        startActivity(Intent.createChooser(sendIntent, "Sending App Link To"));
                        drawerLayout.closeDrawer(GravityCompat.START);
                        break;
                }


                // Returning true marks the tapped item as handled, including any item id the
                // switch does not match.
                return  true;
            }
        });

        // Same append pattern as the other digit keys, for 8, 9 and 0.
        tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAddDays.setText(tvAddDays.getText().toString() + "8");
            }
        });

        tv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAddDays.setText(tvAddDays.getText().toString() + "9");
            }
        });

        tv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAddDays.setText(tvAddDays.getText().toString() + "0");
            }
        });

        // Combined with the digit keys, a leading "-" gives a negative count; for example, "-7"
        // moves the date seven days back.
        tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A minus sign is only allowed as the first character
                if (tvAddDays.getText().toString().length() <= 0) {
                    tvAddDays.setText("-");
                }
            }
        });

        // Setting the text to "" fires the watcher's empty branch, which also clears the date and
        // weekday.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAddDays.setText("");
                tvResult.setText("Result");
            }
        });

    }


    /**
     * Stores the picked date so that the next time the dialog opens it starts on that date, then
     * shows the picked date and recomputes.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener1 = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            mYear1 = year;
            mMonth1 = monthOfYear;
            mDay1 = dayOfMonth;

            try {
                Calendar gc = Calendar.getInstance();

                // set changes only the year, month and day, so gc keeps the current time of day.
                gc.set(mYear1, mMonth1, mDay1);

                // Formatting and then parsing cuts the value to the pattern's precision; with
                // "dd/MM/yyyy" this drops the time of day, so pDate matches the text shown in
                // etSelectDate.
                Date pDate = dateFormat.parse(dateFormat.format(gc.getTime()));
                etSelectDate.setText(dateFormat.format(pDate));

                updateDisplay(pDate);
            } catch (Exception e) {
            }
        }
    };
    /**
     * The last date chosen in the picker, with a zero-based month; it is seeded with today in
     * onCreate.
     */
    private int mYear1;
    private int mMonth1;
    private int mDay1;

    /*
     * Creates the date picker dialog, preset to the last selected date.
     */
    @Override
    protected Dialog onCreateDialog(int id) {

        // Only DATE_DIALOG_ID1 builds a dialog; any other id returns null.
        switch (id) {
            case DATE_DIALOG_ID1:
                // Date picker dialog - will show the current date as default

                return new DatePickerDialog(this, mDateSetListener1, mYear1,
                        mMonth1, mDay1);

        }
        return null;
    }

    /*
     * Shows the given date moved by the entered number of days.
     */

    private void updateDisplay(Date date) {

        // If parseInt rejects the count, for example a lone "-" or digits beyond int range, the
        // exception is thrown before any view is set, so the previous output stays on screen.
        try {
            Calendar gc = Calendar.getInstance();

            gc.setTime(date);
            // Adding to DAY_OF_MONTH carries into the month and year; for example, 10 days after
            // the 25th of a 30-day month lands on the 5th of the next month.
            gc.add(Calendar.DAY_OF_MONTH,Integer.parseInt(tvAddDays.getText().toString()));
            
            Date pDate = gc.getTime();
            tvDate.setText(dateFormat.format(pDate));
            // The pattern "EEEE" gives the full weekday name in the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
            String strDay = sdf.format(pDate);
            tvDay.setText( strDay);

            // A count of zero or more reads "Date After N Days"; a negative count uses its
            // absolute value, so "-7" gives "Date Before 7 Days".
            if (Integer.parseInt(tvAddDays.getText().toString()) >= 0) {
                tvResult.setText("Date After "+tvAddDays.getText().toString()+" Days");
            } else {
                tvResult.setText("Date Before "+   Math.abs(Integer.parseInt(tvAddDays.getText().toString())) + " Days");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The toolbar menu offers rate, share and exit, the same actions the drawer offers.
        getMenuInflater().inflate(R.menu.home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private Menu menu;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The rate and share branches build the same intents as the drawer; only the share text
        // differs.
        if (item.getItemId() == R.id.action_rate) {
            Intent ratefly = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(ratefly);
        } else if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            String shareBody = getString(R.string.app_name)+" 5.0";
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "Add Days to Date, get it on google play: https://play.google.com/store/apps/details?id="
                            + getPackageName());
            startActivity(Intent.createChooser(sendIntent, "Sending App Link To"));

        } else if (item.getItemId() == R.id.action_exit) {
         finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
