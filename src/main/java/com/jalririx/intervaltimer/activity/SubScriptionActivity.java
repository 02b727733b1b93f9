/*
 * Subscription screen: onCreate binds the price and loading views, fills in the price from stored
 * preferences, and wires four buttons and two link spans to listeners that each receive this
 * activity. Only then does it create the billing Client and start its connection. Those listeners
 * reach back through the public fields and through helpers such as getBinding, hideLoading and
 * showSnackbar. skuId is read from resources before any of them can fire.
 */
package com.jalririx.intervaltimer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.SkuDetails;
import com.google.android.material.snackbar.Snackbar;
import com.jalririx.intervaltimer.R;

import app.listeners.BillingConnectionListener;
import app.listeners.PurchaseClickListener;
import app.listeners.SubscribeClickListener;
import app.listeners.SubscriptionCloseListener;
import app.listeners.SubscriptionHelpListener;
import app.listeners.SubscriptionLinkSpan;
import app.listeners.SubscriptionTermsLinkSpan;
import billing.Client;
import billing.PurchasesUpdatedHandler;

/**
 * Offers the premium subscription: shows its price, subscribes, restores an earlier purchase.
 */
public class SubScriptionActivity extends AppCompatActivity {
    /**
     * Looks up the two views once from the root, so listeners can use them without repeated
     * findViewById calls.
     */
    public static final class Binding {
        public final View root;
        public final TextView txtPrice;
        public final View loadingView;

        Binding(View root) {
            this.root = root;
            this.txtPrice = root.findViewById(R.id.txtPrice);
            this.loadingView = root.findViewById(R.id.loadingView);
        }
    }

    public Client billingClient;
    public String skuId;
    public SkuDetails skuDetails;
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wt_activity_subscription);
        binding = new Binding(findViewById(R.id.root));
        skuId = getString(R.string.premium_sku);
        showPrice();

        findViewById(R.id.btnSubscribe).setOnClickListener(new PurchaseClickListener(this));
        findViewById(R.id.btnRestore).setOnClickListener(new SubscribeClickListener(this));
        findViewById(R.id.btnHelp).setOnClickListener(new SubscriptionHelpListener(this));
        findViewById(R.id.btnClose).setOnClickListener(new SubscriptionCloseListener(this));

        String terms = getString(R.string.terms_of_use);
        String privacy = getString(R.string.privacy_policy);
        // The two labels are joined by a padded bar and each span covers one label: a 5-character
        // terms text and a 7-character privacy text give a string of 17, with spans 0 to 5 and 10
        // to 17.
        SpannableString links = new SpannableString(terms + "  |  " + privacy);
        links.setSpan(new SubscriptionTermsLinkSpan(this), 0, terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        links.setSpan(new SubscriptionLinkSpan(this), links.length() - privacy.length(), links.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView txtLinks = findViewById(R.id.txtLinks);
        txtLinks.setText(links);
        // Without a LinkMovementMethod the TextView does not pass taps on to clickable spans.
        txtLinks.setMovementMethod(LinkMovementMethod.getInstance());

        // The client is built last, after the views and skuId are ready, so connection callbacks
        // that touch them find them set.
        billingClient = new Client(true, this, PurchasesUpdatedHandler.INSTANCE);
        billingClient.startConnection(new BillingConnectionListener(this));
    }

    public Binding getBinding() {
        return binding;
    }

    /** Shows the price stored from the last product details. */
    public void showPrice() {
        // A missing key gives the empty default, so until a price is stored, price_per_month is
        // formatted with an empty price.
        String price = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getString(getString(R.string.premium_price), "");
        binding.txtPrice.setText(getString(R.string.price_per_month, price));
    }

    public void hideLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }

    public void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /** Coming from the splash, closing goes on to the main screen; else it returns. */
    @Override
    public void onBackPressed() {
        // isSplash defaults to false, so any other caller just returns to the previous screen.
        if (getIntent().getBooleanExtra("isSplash", false)) {
            startActivity(new Intent(this, Wt_MainActivity.class));
        }
        finish();
    }
}
