/*
 * Builds an alert dialog with the subscription help text from resources and an OK button that
 * dismisses it. The caller must still call show().
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import com.jalririx.intervaltimer.R;

/**
 * Explains how the subscription is billed, renewed and cancelled.
 */
public final class HelpDialog extends AlertDialog {
    public HelpDialog(Activity activity) {
        super(activity);
        setTitle(R.string.help);
        setMessage(activity.getString(R.string.subscription_help));
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }
}
