package app.listeners;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Draws in white with an underline. Clicks do nothing.
 */
public final class WhiteUnderlineSpan extends ClickableSpan {

    public void onClick(View view) {
    }

    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(Color.WHITE);
        textPaint.setUnderlineText(true);
    }


}
