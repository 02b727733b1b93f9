/*
 * Builds an alert dialog with the subscription terms text from resources and an OK button that
 * dismisses it. It appears only after the caller calls show().
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import com.jalririx.intervaltimer.R;

/**
 * Shows the terms that apply to the subscription.
 */
public final class InfoDialog extends AlertDialog {
    public InfoDialog(Activity activity) {
        super(activity);
        setTitle(R.string.terms_of_use);
        setMessage(activity.getString(R.string.subscription_info));
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }
}
