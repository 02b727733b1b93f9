// Stand-in for the Activity Result API internals (not available here): turns an input into an Intent and a result back into an output.
package intent.result;

import android.content.Intent;

public abstract class ResultContract {
    public abstract Intent createIntent(Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
