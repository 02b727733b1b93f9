/*
 * Passes the input straight through as the launch Intent, so the input must be an Intent, and
 * wraps the result code and the returned Intent in an ActivityResult.
 */
package intent.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class IntentResultContract extends ResultContract {
    @Override
    public final Intent createIntent(Object input) {
        return (Intent) input;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
