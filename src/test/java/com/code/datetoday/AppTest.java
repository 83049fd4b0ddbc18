/*
 * Drives the app through Robolectric the way a user would: the splash countdown into the main
 * screen, the day-count keypad, the date picker, the drawer and options menus, the privacy page,
 * the app-open ad step and back. Each test gets its freshly built application, reruns the startup
 * initializers, then builds activities with full setup and clicks or reads views by id. Expected
 * dates are computed by shifted from today's date at run time. The ad assertions rely on the stub
 * SDK, whose loads and dismissals complete before the calling method returns.
 */
package com.code.datetoday;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.code.datetoday.Start.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MyApplication app;

    @Before
    public void startApp() throws Exception {
        // Robolectric builds the manifest's application afresh for each test, so its onCreate,
        // with the first ad load, has already run here.
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // Reruns the manifest's startup initializers for this fresh application.
        Start.startProviders();
    }

    private MainActivity main() {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist and the start callbacks have run.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void press(Activity activity, int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
    }

    private static String shifted(int days, String pattern) {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year ends: from 31/01/2024, shifted(1, "dd/MM/yyyy")
        // gives "01/02/2024".
        day.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern).format(day.getTime());
    }

    @Test
    public void splashCountsDownThenOpensMainThroughTheAdStep() throws Exception {
        Activity splash = Start.start(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash instanceof SplashActivity);
        assertTrue(text(splash, R.id.timer).startsWith("App is done loading in: "));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advances the paused main looper's clock by one second, running the splash's delayed
        // tasks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Done.", text(splash, R.id.timer));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("Days to Date", text(Start.start(next), R.id.toolbar_title));

        // A splash destroyed before its second is up starts nothing, so its pending countdown must
        // stop with the activity.
        Activity left = Robolectric.buildActivity(SplashActivity.class).setup().destroy().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void keypadShiftsTheDateForwardAndBack() {
        MainActivity main = main();
        assertEquals(shifted(0, "dd/MM/yyyy"), text(main, R.id.etSelectDate));

        // Digits append to the count, so 1 then 0 gives 10, and each press recomputes date,
        // weekday and result.
        press(main, R.id.tv1, R.id.tv0);
        assertEquals("10", text(main, R.id.tvAddDays));
        assertEquals(shifted(10, "dd/MM/yyyy"), text(main, R.id.tvDate));
        assertEquals(shifted(10, "EEEE"), text(main, R.id.tvDay));
        assertEquals("Date After 10 Days", text(main, R.id.tvResult));

        // Clear empties the count first, so the minus is taken as the leading character and the
        // count becomes -3.
        press(main, R.id.tvClear, R.id.tvMinus, R.id.tv3);
        assertEquals(shifted(-3, "dd/MM/yyyy"), text(main, R.id.tvDate));
        assertEquals("Date Before 3 Days", text(main, R.id.tvResult));
    }

    @Test
    public void savedDateFormatIsThePatternUsed() {
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
                .putString("myDateFormate", "yyyy-MM-dd").commit();
        MainActivity main = main();
        assertEquals(shifted(0, "yyyy-MM-dd"), text(main, R.id.etSelectDate));
        press(main, R.id.tv2);
        assertEquals(shifted(2, "yyyy-MM-dd"), text(main, R.id.tvDate));
    }

    @Test
    public void keypadRules() {
        MainActivity main = main();
        // A lone "-" changes nothing on screen.
        press(main, R.id.tvMinus);
        assertEquals("-", text(main, R.id.tvAddDays));
        assertEquals("Result", text(main, R.id.tvResult));
        assertEquals("", text(main, R.id.tvDate));
        // "-" is only taken first.
        press(main, R.id.tv4, R.id.tvMinus);
        assertEquals("-4", text(main, R.id.tvAddDays));
        // A count past int range leaves the last result on screen.
        press(main, R.id.tvClear, R.id.tv2, R.id.tv1, R.id.tv4, R.id.tv7, R.id.tv4, R.id.tv8,
                R.id.tv3, R.id.tv6, R.id.tv4);
        // 214748364 has nine digits and fits in an int, so it still yields a result.
        assertEquals("Date After 214748364 Days", text(main, R.id.tvResult));
        String date = text(main, R.id.tvDate);
        // Appending 8 gives 2147483648, one more than Integer.MAX_VALUE (2147483647), so the count
        // shows but nothing is recomputed.
        press(main, R.id.tv8);
        assertEquals("2147483648", text(main, R.id.tvAddDays));
        assertEquals("Date After 214748364 Days", text(main, R.id.tvResult));
        assertEquals(date, text(main, R.id.tvDate));
        // Clear resets the result and empties date and weekday.
        press(main, R.id.tvClear);
        assertEquals("", text(main, R.id.tvAddDays));
        assertEquals("Result", text(main, R.id.tvResult));
        assertEquals("", text(main, R.id.tvDate));
        assertEquals("", text(main, R.id.tvDay));
    }

    @Test
    public void pickedDateFillsTheFieldAndTheResultFollows() {
        MainActivity main = main();
        // The 1 is pressed first so there is a count for the picked date to shift.
        press(main, R.id.tv1, R.id.etSelectDate);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), dialog.getDatePicker().getYear());
        assertEquals(today.get(Calendar.MONTH), dialog.getDatePicker().getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), dialog.getDatePicker().getDayOfMonth());

        // Calendar.JANUARY is 0, matching DatePicker's zero-based months; with a count of 1, 31
        // January 2024 becomes 1 February 2024, a Thursday, which crosses a month end.
        dialog.updateDate(2024, Calendar.JANUARY, 31);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's posted dismissal and any other posted work run before the fields are
        // read.
        shadowOf(getMainLooper()).idle();
        assertEquals("31/01/2024", text(main, R.id.etSelectDate));
        assertEquals("01/02/2024", text(main, R.id.tvDate));
        assertEquals("Thursday", text(main, R.id.tvDay));
    }

    @Test
    public void hamburgerOpensTheDrawerAndEachItemDoesItsJob() {
        MainActivity main = main();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation button is an ImageButton child, so clicking every
            // ImageButton reaches it without knowing its id.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The slide ends in computeScroll, which a drawn frame calls; the host here draws none.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        Menu menu = ((NavigationView) main.findViewById(R.id.navmenu)).getMenu();
        // performIdentifierAction runs the item as a tap would, through the navigation view's
        // selection listener.
        menu.performIdentifierAction(R.id.menu_home, 0);
        // getNextStartedActivity removes and returns the oldest unread started intent, so each
        // later call reads the intent of the item just run.
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP makes home return to an existing main screen instead of stacking a new one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        menu.performIdentifierAction(R.id.menu_rate, 0);
        assertRate(shadowOf(main).getNextStartedActivity());
        menu.performIdentifierAction(R.id.menu_share, 0);
        assertShare(shadowOf(main).getNextStartedActivity());
        menu.performIdentifierAction(R.id.menu_privacy, 0);
        assertEquals(Privcacy.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.isFinishing());
        menu.performIdentifierAction(R.id.menu_quit, 0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void optionsMenuRateShareExit() {
        MainActivity main = main();
        // The options menu is read from the toolbar, which holds it when the toolbar serves as the
        // action bar.
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.action_rate, 0);
        assertRate(shadowOf(main).getNextStartedActivity());
        menu.performIdentifierAction(R.id.action_share, 0);
        assertShare(shadowOf(main).getNextStartedActivity());
        menu.performIdentifierAction(R.id.action_exit, 0);
        assertTrue(main.isFinishing());
    }

    private static void assertRate(Intent rate) {
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.code.datetoday",
                rate.getDataString());
    }

    private static void assertShare(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent itself in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.code.datetoday"));
    }

    @Test
    public void privacyPageLoadsTheBundledPolicy() throws Exception {
        Privcacy privacy = Robolectric.buildActivity(Privcacy.class).setup().get();
        String url = shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy-policy.html", url);
        // Reads the asset directly, since the shadow WebView records the URL but renders nothing.
        try (InputStream page = app.getAssets().open("privacy-policy.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8)
                    .contains("Privacy Policy"));
        }
    }

    @Test
    public void returningToTheForegroundShowsTheLoadedAdAndLoadsAnother() {
        MainActivity main = main();
        // onActivityStarted recorded main as the activity an ad would be shown over.
        assertSame(main, app.currentActivity);
        Object loaded = app.appOpenAd;
        // The stub SDK loads synchronously, so the field is already filled.
        assertNotNull(loaded);

        // The process lifecycle is driven directly, standing for a trip to the background and
        // back.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Going to the background neither shows nor drops the ad.
        assertSame(loaded, app.appOpenAd);
        // ON_START shows the loaded ad, and the stub reports dismissal at once. The step therefore
        // ends, clears the ad and loads a new instance before this returns.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertNotNull(app.appOpenAd);
        assertNotSame(loaded, app.appOpenAd);
        assertFalse(app.isShowingAd);

        // With no ad loaded, the ad step still reports completion.
        app.appOpenAd = null;
        boolean[] completed = {false};
        app.showAdIfAvailable(main, () -> completed[0] = true);
        // With no ad the listener runs before the call returns, and the reload refills the field.
        assertTrue(completed[0]);
        assertNotNull(app.appOpenAd);
    }

    @Test
    public void backFinishesMain() {
        MainActivity main = main();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
