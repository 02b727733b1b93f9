/*
 * A span that draws its text grey without the usual link underline; tapping it does nothing.
 */
package app.listeners;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class GreyClickableSpan extends ClickableSpan {

    public void onClick(View widget) {
    }

    /**
     * Replaces the link colour and underline that ClickableSpan applies by default.
     */
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(Color.parseColor("#888888"));
        textPaint.setUnderlineText(false);
    }

}
