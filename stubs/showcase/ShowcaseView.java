// Stand-in for a showcase-hint library (not available here): a plain overlay that shows a title
// and a line of text over the screen, and goes away on a tap. O and P are the library's display
// options; the stand-in keeps them without using them.
package showcase;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ShowcaseView extends FrameLayout {
    public int O;
    public int P;
    public final View target;
    private final TextView title;
    private final TextView content;

    public ShowcaseView(Activity activity, View target) {
        super(activity);
        // The target is only stored and nothing highlights it, unlike the showcase library, which
        // spotlights the target view.
        this.target = target;
        setBackgroundColor(0xCC000000);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setTextSize(22);
        content = new TextView(activity);
        content.setTextColor(Color.WHITE);
        texts.addView(title);
        texts.addView(content);
        addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnTouchListener((view, event) -> {
            ((android.view.ViewGroup) getParent()).removeView(this);
            return true;
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setContentText(String text) {
        content.setText(text);
    }
}
