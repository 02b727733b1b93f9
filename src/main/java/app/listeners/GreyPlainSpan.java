/*
 * A grey, non-underlined clickable span whose click handler does nothing; it is styled the same as
 * the other grey span.
 */
package app.listeners;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class GreyPlainSpan extends ClickableSpan {

    /**
     * Overrides ClickableSpan's default link colour and underline for this text.
     */
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(Color.parseColor("#888888"));
        textPaint.setUnderlineText(false);
    }

    @Override
    public final void onClick(View widget) {

    }
}
