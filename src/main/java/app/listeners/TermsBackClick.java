/*
 * A click handler that forwards a tap to the terms activity's onBackPressed, the same path as the
 * system back key.
 */
package app.listeners;

import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_TermsConditionActivity;

public final class TermsBackClick implements View.OnClickListener {


    public final Wt_TermsConditionActivity activity;

    public TermsBackClick(Wt_TermsConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
