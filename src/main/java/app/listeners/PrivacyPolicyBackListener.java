/*
 * Forwards a click on its view to the privacy-policy activity's onBackPressed, so the button
 * behaves the same as the system back key.
 */
package app.listeners;

import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_PrivacyPolicyActivity;

public final class PrivacyPolicyBackListener implements View.OnClickListener {
    public final Wt_PrivacyPolicyActivity activity;

    public PrivacyPolicyBackListener(Wt_PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
