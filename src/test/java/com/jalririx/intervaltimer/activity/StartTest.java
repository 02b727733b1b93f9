/*
 * Walks the app's entry screens under Robolectric. The splash is set up, and then the test checks
 * that it finishes and which intent it started. That intent can be fed to the next screen to
 * follow a user's route. Client's purchases and the premium_active preference decide the route, so
 * tests set them before building an activity, and the purchases are emptied after each test.
 */
package com.jalririx.intervaltimer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.Ui;
import com.jalririx.intervaltimer.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import billing.Client;

/** The start, the subscription screen, the main screen and the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * setPurchasesForTest is a static call, so its list would outlive a test. Emptying it here
     * keeps the purchases set by premiumGoesStraightToMain and
     * restoreWithPurchaseSetsPremiumAndShowsSuccess out of later tests.
     */
    @After
    public void noPurchases() {
        Client.setPurchasesForTest(Collections.emptyList());
    }

    /** Runs the launcher as Android would, lets the splash run out and returns the screen it opens. */
    private static Intent launch() {
        Activity splash = Robolectric.buildActivity(Wt_SplashActivity.class).setup().get();
        Ui.idleFor(3500);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Reached: " + next.getComponent().getShortClassName());
        return next;
    }

    /**
     * Built with no intent, unlike the screen the splash opens. The tests that use it check the
     * price against Client.PRICE plus " / month" before any tap.
     */
    private static SubScriptionActivity subscriptionScreen() {
        SubScriptionActivity activity = Robolectric.buildActivity(SubScriptionActivity.class).setup().get();
        TextView price = activity.findViewById(R.id.txtPrice);
        Ui.waitFor(() -> price.getText().toString().equals(Client.PRICE + " / month"));
        return activity;
    }

    @Test
    public void freshInstallGoesThroughSubscriptionToMain() {
        Intent next = launch();
        assertEquals(SubScriptionActivity.class.getName(), next.getComponent().getClassName());
        // Built from the splash's intent, unlike subscriptionScreen, so the Close tap below is
        // expected to go on to the main screen.
        SubScriptionActivity subscription = Robolectric.buildActivity(SubScriptionActivity.class, next).setup().get();
        TextView price = subscription.findViewById(R.id.txtPrice);
        Ui.waitFor(() -> price.getText().toString().equals("$4.99 / month"));

        subscription.findViewById(R.id.btnClose).performClick();
        assertTrue(subscription.isFinishing());
        assertEquals(Wt_MainActivity.class.getName(), shadowOf(subscription).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumGoesStraightToMain() {
        // Both the stored flag and an owned purchase are set, and with them the splash must skip
        // the subscription screen.
        PreferenceHelper.setIntPref(RuntimeEnvironment.getApplication(), "premium_active", 1);
        Client.setPurchasesForTest(Collections.singletonList(new Purchase("{}")));
        assertEquals(Wt_MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void closeWithoutSplashOnlyReturns() {
        SubScriptionActivity activity = subscriptionScreen();
        activity.findViewById(R.id.btnClose).performClick();
        assertTrue(activity.isFinishing());
        // In freshInstallGoesThroughSubscriptionToMain the same Close tap starts Wt_MainActivity,
        // so the intent the screen was started with decides whether Close leads anywhere.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void restoreWithoutPurchaseShowsSnackbar() {
        SubScriptionActivity activity = subscriptionScreen();
        activity.findViewById(R.id.btnRestore).performClick();
        Ui.waitFor(() -> Ui.showsText(activity.getWindow().getDecorView(), "Oops, No purchase found."));
        // The default of -1 tells a stored 0 apart from a key never written, so a restore that
        // finds nothing must still write 0.
        assertEquals(0, PreferenceHelper.getIntPref(activity, "premium_active", -1));
    }

    @Test
    public void restoreWithPurchaseSetsPremiumAndShowsSuccess() {
        Client.setPurchasesForTest(Collections.singletonList(new Purchase("{\"productId\":\"premium_monthly\"}")));
        SubScriptionActivity activity = subscriptionScreen();
        activity.findViewById(R.id.btnRestore).performClick();
        Ui.waitFor(activity::isFinishing);
        // Reading with a default of 0 makes the 1 prove that restore stored the flag.
        assertEquals(1, PreferenceHelper.getIntPref(activity, "premium_active", 0));
        assertEquals(SubscribeSuccessfulActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateDialogOnFirstLaunchAndFiveStarsOpenStore() {
        Wt_MainActivity main = Robolectric.buildActivity(Wt_MainActivity.class).setup().get();
        Ui.idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView rate = dialog.findViewById(R.id.rate_now);
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5f);
        // Once the rating bar is at 5 stars the rate button must read this label. Tapping it must
        // then open the app's market link and close the dialog.
        assertEquals("RATE ON GOOGLE PLAY", rate.getText().toString());
        rate.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.jalririx.intervaltimer"), store.getData());
        assertTrue(!dialog.isShowing());
    }
}
