/*
 * Updates the rate dialog's emoji, both messages and the button from the rating bar. Ratings up to
 * 2 get the sad emoji and ratings up to 4 the happy one, both with feedback text; higher ratings
 * get the love emoji and the store text.
 */
package com.jalririx.intervaltimer.utils;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalririx.intervaltimer.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final TextView rateButton;

    public final ImageView emojiView;

    public final TextView message1View;

    public final TextView message2View;

    public RatingChangeListener(TextView rateButton, ImageView emojiView, TextView message1View, TextView message2View) {
        this.rateButton = rateButton;
        this.emojiView = emojiView;
        this.message1View = message1View;
        this.message2View = message2View;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The first change enables the button and gives it its active background; later changes
        // skip this step.
        if (!this.rateButton.isEnabled()) {
            this.rateButton.setBackgroundResource(R.drawable.rate_press_unpress);
            this.rateButton.setEnabled(true);
        }
        // For example, 2.5 misses the sad case and shows the happy emoji with the feedback prompt.
        if (rating <= 4.0D) {
            if (rating <= 2.0D) {
                this.emojiView.setImageResource(R.drawable.rate_ic_sad);
            } else {
                this.emojiView.setImageResource(R.drawable.rate_ic_happy);
            }
            this.message1View.setText("OH, No!");
            this.message2View.setText("Please leave us feedback");
            this.rateButton.setText("LEAVE US SOME FEEDBACK");
        } else {
            this.emojiView.setImageResource(R.drawable.rate_ic_love);
            this.message1View.setText("WE LIKE YOU TOO!");
            this.message2View.setText("Thank you for your feedback");
            this.rateButton.setText("RATE ON GOOGLE PLAY");
        }
    }
}
