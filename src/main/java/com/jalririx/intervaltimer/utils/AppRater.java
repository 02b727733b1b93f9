/*
 * Decides at launch whether to show a rate-this-app dialog and builds that dialog. checkAndShow
 * reads counters and timestamps from the "app_rater" preferences and increments them. It calls
 * showRateDialog on the first launch or once a day has passed since the stored launch time, but
 * only while the stored launch count is at most five. The dialog's button hands off to
 * RateClickListener, which reads rateCount and writes rate_count or do_not_show_again back to the
 * same preferences.
 */
package com.jalririx.intervaltimer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalririx.intervaltimer.R;

public final class AppRater {

    public static int dailyLaunchCount = 1;

    public static int totalLaunchCount = 0;

    /**
     * Loaded by checkAndShow, so RateClickListener sees the count as of the last check.
     */
    public static int rateCount = 0;

    public static Long launchDateTime;

    public static Context context;

    public static void checkAndShow(Context mContext, String feedbackEmailAddress) {
        context = mContext;
        SharedPreferences preference = context.getSharedPreferences("app_rater", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();

        totalLaunchCount = preference.getInt("total_launch_count", 1);
        preference.getInt("never_count", 1);
        rateCount = preference.getInt("rate_count", 1);
        boolean doNotShowAgain = preference.getBoolean("do_not_show_again", false);

        // Once RateClickListener sets this flag, nothing is updated or shown.
        if (doNotShowAgain) {
            return;
        }
        if (preference.getLong("first_launch_date_time", 0L) == 0L) {
            editor.putLong("first_launch_date_time", System.currentTimeMillis());
        }
        launchDateTime = preference.getLong("launch_date_time", 0);
        // 86400000 ms is one day
        if (System.currentTimeMillis() >= (launchDateTime + 86400000L)) {
            // This counter is static and held in memory only, so it starts at 1 in each process
            // and the launch time moves forward at most five times in one process.
            if (dailyLaunchCount <= 5) {
                editor.putLong("launch_date_time", System.currentTimeMillis());
                dailyLaunchCount = dailyLaunchCount + 1;
            }
        }
        // A missing count reads as 1 and is stored plus one, so only launches that read 1 to 5 can
        // show the dialog.
        if (totalLaunchCount <= 5) {
            if (editor != null) {
                editor.putInt("total_launch_count", totalLaunchCount + 1);
                editor.commit();
            }
            // Both checks use the values read above, not the ones just put; on a first install the
            // count is 1 and launchDateTime is 0, so either side alone shows the dialog.
            if ((totalLaunchCount == 1) || (System.currentTimeMillis() >= (launchDateTime + 86400000L))) {
                showRateDialog(context, feedbackEmailAddress);
            }
        }
        editor.commit();
    }

    /**
     * mContext must be an Activity, since it is cast to get the layout inflater.
     */
    public static void showRateDialog(final Context mContext, String emailAddress) {
        final TextView tvMessage1;
        final TextView tvMessage2;

        final SharedPreferences.Editor editor = mContext.getSharedPreferences("app_rater", Context.MODE_PRIVATE).edit();

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View rateDialogView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_rate_us, null);
        TextView rateButton = rateDialogView.findViewById(R.id.rate_now);
        tvMessage1 = rateDialogView.findViewById(R.id.tvMessage1);
        tvMessage2 = rateDialogView.findViewById(R.id.tvMessage2);
        final ImageView ivEmoji = rateDialogView.findViewById(R.id.ivEmoji);
        final RatingBar ratingBar = rateDialogView.findViewById(R.id.rating_bar);
        rateDialogView.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The button stays disabled until the first rating change, so a click can only follow a
        // chosen rating.
        rateButton.setEnabled(false);
        rateButton.setBackgroundResource(R.drawable.rate_disable);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (!rateButton.isEnabled()) {
                    rateButton.setBackgroundResource(R.drawable.rate_press_unpress);
                    rateButton.setEnabled(true);
                }
                // For example, 3.5 passes the first check but not the second, giving the happy
                // emoji and the feedback prompt, while 4.5 gets the love emoji and the store text.
                if (rating <= 4.0d) {
                    if (rating <= 2.0d) {
                        ivEmoji.setImageResource(R.drawable.rate_ic_sad);
                    } else {
                        ivEmoji.setImageResource(R.drawable.rate_ic_happy);
                    }
                    tvMessage1.setText("OH, No!");
                    tvMessage2.setText("Please leave us feedback");
                    rateButton.setText("LEAVE US SOME FEEDBACK");
                    return;
                }
                ivEmoji.setImageResource(R.drawable.rate_ic_love);
                tvMessage1.setText("WE LIKE YOU TOO!");
                tvMessage2.setText("Thank you for your feedback");
                rateButton.setText("RATE ON GOOGLE PLAY");
            }
        });
        rateButton.setOnClickListener(new RateClickListener(ratingBar, emailAddress, mContext, dialog, editor));
        dialog.setContentView(rateDialogView);
        dialog.show();
    }
}
