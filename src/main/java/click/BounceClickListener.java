/*
 * Abstract click listener that passes every click, with its view, straight on to the subclass's
 * onClicked.
 */
package click;

import android.view.View;

/**
 * Base click listener of the app's buttons; each click is handed to onClicked, where the
 * subclass runs its bounce animation and its action.
 */
public abstract class BounceClickListener implements View.OnClickListener {
    public abstract void onClicked(View view);

    /**
     * onClick is not final, so a subclass may override it and bypass onClicked.
     */
    @Override
    public void onClick(View view) {
        onClicked(view);
    }
}
