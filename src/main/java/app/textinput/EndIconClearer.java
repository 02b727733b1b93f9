/*
 * Clears a TextInputLayout's end icon on reset by removing its click listener, drawable and
 * content description.
 */
package app.textinput;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconClearer extends EndIconDelegate {


    public EndIconClearer(TextInputLayout layout) {
        super(layout);
    }

    @Override
    public final void reset() {
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }
}
