/*
 * Opens a HelpDialog over the subscription screen on every tap; a new dialog is built each time,
 * so repeated taps create separate dialogs.
 */
package app.listeners;

import android.view.View;

import com.jalririx.intervaltimer.activity.SubScriptionActivity;

import dialogs.HelpDialog;

public final class SubscriptionHelpListener implements View.OnClickListener {

    public final SubScriptionActivity activity;

    public SubscriptionHelpListener(SubScriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        HelpDialog builder = new HelpDialog(activity);
        builder.show();
    }
}
