/*
 * Bundles final references to the Quick Timer screen's views, in groups: number pickers, section
 * layouts, labels, the toolbar and the ad containers. The screen code reaches them through these
 * fields instead of repeated lookups. The class does no work of its own, and each field is set
 * once by the constructor and never changes.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * The views of the Quick Timer screen, looked up once in its onCreate.
 */
public final class QuickTimerLayoutBinding {
    public final ConstraintLayout root;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout adPlaceholder;
    public final NumberPicker hourPicker;
    public final ImageView startTimerImage;
    public final Toolbar toolbar;
    public final RelativeLayout hourLayout;
    public final RelativeLayout opacityLayout;
    public final LinearLayout prepLayout;
    public final LinearLayout restLayout;
    public final LinearLayout setsLayout;
    public final LinearLayout workLayout;
    public final FrameLayout adsContainer;
    public final NumberPicker minPicker;
    public final NumberPicker secPicker;
    public final NumberPicker setsPicker;
    public final AppCompatTextView adsText;
    public final TextView prepText;
    public final TextView repDoneText;
    public final TextView restText;
    public final TextView setsText;
    public final TextView titleText;
    public final TextView totalTimeText;
    public final TextView workText;
    public final TextView workRestDoneText;

    /**
     * Arguments are stored by position, and many share a type: four NumberPickers, four
     * LinearLayouts, two RelativeLayouts, two FrameLayouts and eight TextViews. Passing two of
     * them in the wrong order still compiles and silently binds the wrong views. hourPicker sits
     * apart from minPicker and secPicker in this order, so callers must follow the parameter list,
     * not the grouping. No argument is checked for null.
     */
    public QuickTimerLayoutBinding(ConstraintLayout root, CoordinatorLayout coordinatorLayout, FrameLayout adPlaceholder,
                                   NumberPicker hourPicker, ImageView startTimerImage, Toolbar toolbar,
                                   RelativeLayout hourLayout, RelativeLayout opacityLayout, LinearLayout prepLayout,
                                   LinearLayout restLayout, LinearLayout setsLayout, LinearLayout workLayout,
                                   FrameLayout adsContainer, NumberPicker minPicker, NumberPicker secPicker,
                                   NumberPicker setsPicker, AppCompatTextView adsText, TextView prepText,
                                   TextView repDoneText, TextView restText, TextView setsText, TextView titleText,
                                   TextView totalTimeText, TextView workText, TextView workRestDoneText) {
        this.root = root;
        this.coordinatorLayout = coordinatorLayout;
        this.adPlaceholder = adPlaceholder;
        this.hourPicker = hourPicker;
        this.startTimerImage = startTimerImage;
        this.toolbar = toolbar;
        this.hourLayout = hourLayout;
        this.opacityLayout = opacityLayout;
        this.prepLayout = prepLayout;
        this.restLayout = restLayout;
        this.setsLayout = setsLayout;
        this.workLayout = workLayout;
        this.adsContainer = adsContainer;
        this.minPicker = minPicker;
        this.secPicker = secPicker;
        this.setsPicker = setsPicker;
        this.adsText = adsText;
        this.prepText = prepText;
        this.repDoneText = repDoneText;
        this.restText = restText;
        this.setsText = setsText;
        this.titleText = titleText;
        this.totalTimeText = totalTimeText;
        this.workText = workText;
        this.workRestDoneText = workRestDoneText;
    }
}
