package app.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Draws with colour -1 and an underline. Clicks do nothing.
 */
public final class WhiteUnderlineSpan extends ClickableSpan {

    public void onClick(View view) {
    }

    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(-1);
        textPaint.setUnderlineText(true);
    }


}
