/*
 * Handles the rate dialog's button by acting on the chosen rating. It sends feedback by e-mail,
 * opens the store listing, or marks the dialog as never to be shown again, then closes the dialog.
 * It reads AppRater.rateCount, which AppRater.checkAndShow loads, and writes through an editor for
 * the same "app_rater" preferences.
 */
package com.jalririx.intervaltimer.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

public final class RateClickListener implements View.OnClickListener {
    public final RatingBar ratingBar;

    public final String email;

    public final Context context;

    public final Dialog dialog;

    public final SharedPreferences.Editor editor;

    public RateClickListener(RatingBar ratingBar, String email, Context context, Dialog dialog, SharedPreferences.Editor editor) {
        this.ratingBar = ratingBar;
        this.email = email;
        this.context = context;
        this.dialog = dialog;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        // Ratings of 1 to 4, which the dialog labels for feedback, send feedback by e-mail; other
        // ratings open the store listing
        if (this.ratingBar.getRating() >= 1.0F && this.ratingBar.getRating() <= 4.0F) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + this.email));
            String chooserTitle = "Chooser Title";
            context.startActivity(Intent.createChooser(intent, chooserTitle));
        } else if (AppRater.rateCount <= 2) {
            if (this.editor != null) {
                this.editor.putInt("rate_count", AppRater.rateCount + 1);
                this.editor.commit();
            }
            Uri uri = Uri.parse("market://details?id=" + this.context.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // When no market app handles the intent, the browser listing opens instead.
            try {
                this.context.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.context.getPackageName())));
                Toast.makeText(this.context, " unable to find market app", Toast.LENGTH_LONG).show();
            }

        } else if (this.editor != null) {
            this.editor.putBoolean("do_not_show_again", true);
            this.editor.commit();
        }

        this.dialog.dismiss();
    }
}
