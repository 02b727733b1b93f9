/*
 * A white, underlined link span that opens an InfoDialog over the subscription screen when tapped.
 */
package app.listeners;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalririx.intervaltimer.activity.SubScriptionActivity;

import dialogs.InfoDialog;

public final class SubscriptionLinkSpan extends ClickableSpan {

    public final SubScriptionActivity activity;

    public SubscriptionLinkSpan(SubScriptionActivity subScriptionActivity) {
        this.activity = subScriptionActivity;
    }

    public void onClick(View widget) {
        // A fresh dialog is built and shown on every tap.
        new InfoDialog(activity).show();


    }

    /**
     * White replaces the default link colour, and the underline is kept so the text still reads as
     * a link.
     */
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(Color.WHITE);
        textPaint.setUnderlineText(true);
    }


}
