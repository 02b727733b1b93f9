/*
 * Screen for setting up a quick interval workout (number of sets plus prepare, exercise and rest
 * durations) and launching it in Wt_TimerActivity. onCreate inflates and checks the layout, builds
 * the binding, shows a one-time hint, shows or hides the ad area based on the premium preference,
 * and wires each summary row to open a bottom sheet once a scale animation ends. The prepare,
 * exercise and rest rows share one sheet and one set of pickers, so each open resets the title,
 * hour column, picker floors and listeners for its own row. The public duration fields are shared
 * state that seeds the pickers, feeds updateTotalTime's label and is read when the start button
 * builds the ordered list of timers.
 */
package com.jalririx.intervaltimer.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.shawnlin.numberpicker.NumberPicker;
import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.utils.AdHelper;
import com.jalririx.intervaltimer.utils.NativeAdViewRenderer;
import com.jalririx.intervaltimer.utils.AnalyticsHelper;
import com.jalririx.intervaltimer.utils.PreferenceHelper;

import app.listeners.QuickTimerClickHandler;
import app.listeners.QuickTimerHourPickerListener;
import app.listeners.QuickTimerMinutePickerListener;
import app.listeners.QuickTimerSheetCallback;
import app.listeners.QuickTimerStartClickListener;
import app.listeners.QuickTimerHourPickerAltListener;
import app.listeners.QuickTimerMinutePickerAltListener;
import app.listeners.QuickTimerSheetVisibilityCallback;
import app.listeners.QuickTimerTimeClick;
import app.listeners.QuickTimerBackClick;
import app.listeners.QuickTimerSetsSheetCallback;
import app.listeners.QuickTimerDurationClick;
import app.listeners.QuickTimerPickerListener;
import app.listeners.QuickTimerPrepSheetCallback;

import app.qualenex.AdvancedTimer;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;

import databinding.QuickTimerLayoutBinding;

import click.BounceClickListener;

import showcase.ShowcaseView;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class Wt_QuickTimerActivity extends AppCompatActivity {

    /**
     * Binding built by hand in onCreate; it stays null until then, so nothing may read it before
     * onCreate runs.
     */
    public QuickTimerLayoutBinding views;

    public static final int defaultIndex = 0;
    /**
     * Defaults shown on first display: 3 sets, 0:05 prepare, 1:30 exercise and 0:10 rest, which
     * updateTotalTime sums to 305 s and shows as "05 : 05".
     */
    public int totalSets = 3;
    public int prepMinutes = 0;
    public int prepSeconds = 5;
    public int workMinutes = 1;
    public int workSeconds = 30;
    public int restMinutes = 0;
    public int restSeconds = 10;
    public int pendingHours;
    public int pendingSeconds;

    /**
     * Both behaviors stay null until their row is first tapped and are reassigned on every open,
     * which is why onBackPressed checks them for null.
     */
    public BottomSheetBehavior setsSheet;
    public BottomSheetBehavior workRestSheet;

    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH : mm : ss");
    /**
     * Loaded at the end of onCreate, after the listeners are attached; this works because the
     * listeners only read them later, inside click callbacks.
     */
    public Typeface semiboldTypeface;
    public Typeface regularTypeface;

    @Override
    public final void onBackPressed() {
        // The shared work/rest sheet is checked before the sets sheet, and back only hides a sheet
        // that is fully expanded; in any other state the default back handling runs.
        if (workRestSheet != null && workRestSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            workRestSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (setsSheet != null && setsSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            setsSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    // Finds a required child view; a missing one fails the same way generated view binding code does.
    private static View requireView(View rootView, int id) {
        View found = ViewBindings.findChildViewById(rootView, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the same root becomes the content view once
        // the binding is built.
        View rootView = getLayoutInflater().inflate(R.layout.wt_activity_quick_timer, null, false);
        // Views whose results are discarded are still looked up, so a layout that lacks any of
        // them fails here, at creation, instead of later.
        requireView(rootView, R.id.Actiontitle);
        requireView(rootView, R.id.constraint_sets1);
        requireView(rootView, R.id.constraint_sets2);
        requireView(rootView, R.id.constraint_totaltime);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) requireView(rootView, R.id.coordinator_layout);
        FrameLayout adPlaceholder = (FrameLayout) requireView(rootView, R.id.fl_adplaceholder);
        requireView(rootView, R.id.guideline2);
        requireView(rootView, R.id.guideline3);
        NumberPicker hourPicker = (NumberPicker) requireView(rootView, R.id.hourNumberPicker);
        ImageView startTimerImage = (ImageView) requireView(rootView, R.id.imgStartTimer);
        Toolbar toolbar = (Toolbar) requireView(rootView, R.id.layoutActionBar);
        RelativeLayout hourLayout = (RelativeLayout) requireView(rootView, R.id.layoutHour);
        RelativeLayout opacityLayout = (RelativeLayout) requireView(rootView, R.id.layoutOpacity);
        LinearLayout prepLayout = (LinearLayout) requireView(rootView, R.id.layoutPrep);
        LinearLayout restLayout = (LinearLayout) requireView(rootView, R.id.layoutRest);
        LinearLayout setsLayout = (LinearLayout) requireView(rootView, R.id.layoutSets);
        requireView(rootView, R.id.layoutSetsBottomSheet);
        LinearLayout workLayout = (LinearLayout) requireView(rootView, R.id.layoutWork);
        requireView(rootView, R.id.layoutWorkRest);
        FrameLayout adsContainer = (FrameLayout) requireView(rootView, R.id.ll_ads_container);
        NumberPicker minPicker = (NumberPicker) requireView(rootView, R.id.minNumberPicker);
        NumberPicker secPicker = (NumberPicker) requireView(rootView, R.id.secNumberPicker);
        NumberPicker setsPicker = (NumberPicker) requireView(rootView, R.id.setsNumberPicker);
        AppCompatTextView adsText = (AppCompatTextView) requireView(rootView, R.id.tvAds);
        requireView(rootView, R.id.txtHour);
        requireView(rootView, R.id.txtMin);
        TextView prepText = (TextView) requireView(rootView, R.id.txtPrep);
        TextView repDoneText = (TextView) requireView(rootView, R.id.txtRepDone);
        TextView restText = (TextView) requireView(rootView, R.id.txtRest);
        requireView(rootView, R.id.txtSec);
        TextView setsText = (TextView) requireView(rootView, R.id.txtSets);
        TextView titleText = (TextView) requireView(rootView, R.id.txtTitle);
        TextView totalTimeText = (TextView) requireView(rootView, R.id.txtTotalTime);
        TextView workText = (TextView) requireView(rootView, R.id.txtWork);
        TextView workRestDoneText = (TextView) requireView(rootView, R.id.txtWorkRestDone);
        // Arguments go in positional order and must match the binding constructor's parameters;
        // the cast requires the layout's root to be a ConstraintLayout.
        views = new QuickTimerLayoutBinding((ConstraintLayout) rootView, coordinatorLayout, adPlaceholder, hourPicker,
                startTimerImage, toolbar, hourLayout, opacityLayout,
                prepLayout, restLayout, setsLayout, workLayout,
                adsContainer, minPicker, secPicker, setsPicker,
                adsText, prepText, repDoneText, restText, setsText,
                titleText, totalTimeText, workText, workRestDoneText);
        // The inflated root becomes the content view, so the binding's views are the ones on
        // screen.
        setContentView(rootView);

        // The "first" flag defaults to true when absent and is set to false at the end of this
        // block, so the hint appears only until that preference has been written once.
        if (PreferenceHelper.getBooleanPref(getApplicationContext(), "first", true)) {
            ShowcaseView durationHint = new ShowcaseView(this, views.workLayout);
            durationHint.O = 1;
            durationHint.P = 1;
            float dp = getResources().getDisplayMetrics().density;

            durationHint.setTitle("Timer Duration");
            durationHint.setContentText("You can modify timer duration by tapping here");
            durationHint.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            durationHint.setClickable(false);
            // The hint is added to the window's decor view, so with MATCH_PARENT params it covers
            // the whole window, toolbar included, and not just the content layout.
            ViewGroup mainView = ((ViewGroup) ((Activity) durationHint.getContext()).getWindow().getDecorView());
            mainView.addView(durationHint);
            // Fades in from transparent to opaque over 400 ms; fillAfter keeps it fully opaque
            // once the animation finishes.
            AlphaAnimation animation = new AlphaAnimation(0.0f, 1f);
            animation.setDuration(400);
            animation.setFillAfter(true);
            durationHint.startAnimation(animation);
            PreferenceHelper.setBooleanPref(getApplicationContext(), "first", false);
        }
        setSupportActionBar(views.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_back));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        views.toolbar.setNavigationOnClickListener(new QuickTimerBackClick(this));

        // The premium flag is stored as an int under a key taken from a string resource; 0, also
        // the default when the key is absent, means ads are shown.
        if (PreferenceHelper.getIntPref(getApplicationContext(), getString(R.string.premium_active), 0) == 0) {
            views.adsContainer.setVisibility(View.VISIBLE);
            // On success only the placeholder "ads" text is hidden so the rendered ad shows; on
            // failure the whole container is hidden.
            AdHelper.requestNativeAd(this, new NativeAdViewRenderer(this, false, R.layout.admanager_small_template,
                    views.adPlaceholder, this, new AdHelper.NativeAdCallback() {
                @Override
                public void onAdReady() {
                    views.adsText.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAdFailed() {
                    views.adsContainer.setVisibility(View.INVISIBLE);
                }
            }));
        } else {
            // INVISIBLE rather than GONE, so the container still takes up its space in the layout.
            views.adsContainer.setVisibility(View.INVISIBLE);
        }
        // Every row follows the same pattern: shrink to 0.8 scale over 300 ms, and only when that
        // animation ends open the sheet, so the sheet never appears mid-animation.
        views.setsLayout.setOnClickListener(new BounceClickListener() {
            @Override
            public void onClicked(View view) {
                ClickAnimator animator = new ClickAnimator(view);
                animator.scaleX = 0.8f;
                animator.scaleY = 0.8f;
                animator.duration = 300;
                animator.listener = new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        // BottomSheetBehavior.from needs the view's parent to be a
                        // CoordinatorLayout with a bottom sheet behavior set, and throws
                        // IllegalArgumentException otherwise.
                        View bottomSheet = views.root.findViewById(R.id.layoutSetsBottomSheet);
                        bottomSheet.setVisibility(View.VISIBLE);
                        setsSheet = BottomSheetBehavior.from(bottomSheet);
                        setsSheet.setSkipCollapsed(true);
                        // The overlay shows behind the open sheet; with the EmptyClickListener set
                        // at the end of onCreate it swallows taps meant for the rows underneath.
                        views.opacityLayout.setVisibility(View.VISIBLE);
                        views.setsPicker.setTypeface(regularTypeface);
                        views.setsPicker.setSelectedTypeface(semiboldTypeface);
                        setsSheet.addBottomSheetCallback(new QuickTimerSetsSheetCallback(Wt_QuickTimerActivity.this));
                        views.repDoneText.setOnClickListener(new QuickTimerDurationClick(Wt_QuickTimerActivity.this));
                        // Hideable together with skipCollapsed lets the sheet go straight from
                        // expanded to hidden, the transition onBackPressed relies on.
                        setsSheet.setHideable(true);
                        setsSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                };
                animator.start();
            }
        });

        views.prepLayout.setOnClickListener(new BounceClickListener() {
            @Override
            public void onClicked(View view) {
                ClickAnimator animator = new ClickAnimator(view);
                animator.scaleX = 0.8f;
                animator.scaleY = 0.8f;
                animator.duration = 300;
                animator.listener = new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        // Prepare uses the same sheet and pickers as exercise and rest, so the
                        // title and the hour column have to be set again on every open.
                        View bottomSheet1 = views.root.findViewById(R.id.layoutWorkRest);
                        bottomSheet1.setVisibility(View.VISIBLE);
                        views.titleText.setText("Set Prepare Time");
                        workRestSheet = BottomSheetBehavior.from(bottomSheet1);
                        workRestSheet.setSkipCollapsed(true);
                        views.opacityLayout.setVisibility(View.VISIBLE);
                        views.hourLayout.setVisibility(View.GONE);
                        views.minPicker.setTypeface(regularTypeface);
                        views.minPicker.setSelectedTypeface(semiboldTypeface);
                        views.secPicker.setTypeface(regularTypeface);
                        views.secPicker.setSelectedTypeface(semiboldTypeface);
                        // Prepare values go to the pickers as stored, without the Time carry used
                        // by the other rows, and the hour column stays hidden.
                        // The floor that another row left is lifted first, so that a stored 0 is
                        // neither clamped nor wrapped.
                        views.secPicker.setMinValue(0);
                        views.minPicker.setValue(prepMinutes);
                        views.secPicker.setValue(prepSeconds);
                        // A 5 second floor applies only when the minute column is 0, so prepare
                        // can't go below 0:05; at 1 minute or more seconds may be 0 to 59.
                        if (views.minPicker.getValue() == 0) {
                            views.secPicker.setMinValue(5);
                        } else {
                            views.secPicker.setMinValue(0);
                        }
                        // setOnValueChangedListener replaces the previous listener, so this one
                        // takes over from whichever row opened the sheet last; the hidden hour
                        // picker is not rebound here.
                        views.minPicker.setOnValueChangedListener(new QuickTimerPickerListener(Wt_QuickTimerActivity.this));
                        workRestSheet.addBottomSheetCallback(new QuickTimerPrepSheetCallback(Wt_QuickTimerActivity.this));
                        // setOnClickListener likewise replaces the done button's handler, so the
                        // button acts for whichever row opened the sheet most recently.
                        views.workRestDoneText.setOnClickListener(new QuickTimerClickHandler(Wt_QuickTimerActivity.this));
                        workRestSheet.setHideable(true);
                        workRestSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                };
                animator.start();
            }
        });

        views.restLayout.setOnClickListener(new BounceClickListener() {
            @Override
            public void onClicked(View view) {
                ClickAnimator animator = new ClickAnimator(view);
                animator.scaleX = 0.8f;
                animator.scaleY = 0.8f;
                animator.duration = 300;
                animator.listener = new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        // Rest hides the hour column and starts it at 0 before the stored values
                        // are loaded.
                        views.hourLayout.setVisibility(View.GONE);
                        views.hourPicker.setValue(0);
                        View bottomSheet = views.root.findViewById(R.id.layoutWorkRest);
                        bottomSheet.setVisibility(View.VISIBLE);
                        views.titleText.setText("Set Rest Time");
                        workRestSheet = BottomSheetBehavior.from(bottomSheet);
                        workRestSheet.setSkipCollapsed(true);
                        views.opacityLayout.setVisibility(View.VISIBLE);
                        views.minPicker.setTypeface(regularTypeface);
                        views.minPicker.setSelectedTypeface(semiboldTypeface);
                        views.secPicker.setTypeface(regularTypeface);
                        views.secPicker.setSelectedTypeface(semiboldTypeface);
                        views.secPicker.setTypeface(regularTypeface);
                        views.secPicker.setSelectedTypeface(semiboldTypeface);
                        // java.sql.Time goes through the lenient Date constructor, so overflowing
                        // fields carry: 75 minutes and 90 seconds become 01:16:30, giving 1, 16
                        // and 30 for the three pickers.
                        Date time = new Time(0, restMinutes, restSeconds);
                        // The floor left by an earlier open is lifted before the values are set,
                        // so a stored 0 seconds is not clamped.
                        views.secPicker.setMinValue(0);
                        views.hourPicker.setValue(time.getHours());
                        views.minPicker.setValue(time.getMinutes());
                        views.secPicker.setValue(time.getSeconds());
                        // The 5 second floor applies only when hours and minutes are both 0; for
                        // example 0:10 keeps 5 as its minimum, but 1:00 allows 0 seconds.
                        if (views.hourPicker.getValue() == 0 && views.minPicker.getValue() == 0) {
                            views.secPicker.setMinValue(5);
                        } else {
                            views.secPicker.setMinValue(0);
                        }
                        // Both pickers get rest-specific listeners that replace the ones left by
                        // whichever row opened the sheet before.
                        views.minPicker.setOnValueChangedListener(new QuickTimerHourPickerListener(Wt_QuickTimerActivity.this));
                        views.hourPicker.setOnValueChangedListener(new QuickTimerMinutePickerListener(Wt_QuickTimerActivity.this));
                        workRestSheet.addBottomSheetCallback(new QuickTimerSheetCallback(Wt_QuickTimerActivity.this));
                        views.workRestDoneText.setOnClickListener(new QuickTimerTimeClick(Wt_QuickTimerActivity.this));
                        workRestSheet.setHideable(true);
                        workRestSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                };
                animator.start();
            }
        });

        views.workLayout.setOnClickListener(new BounceClickListener() {
            @Override
            public void onClicked(View view) {
                ClickAnimator animator = new ClickAnimator(view);
                animator.scaleX = 0.8f;
                animator.scaleY = 0.8f;
                animator.duration = 300;
                animator.listener = new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        // Exercise is the only row that shows the hour column, so its value can be
                        // set at an hour or longer.
                        views.hourLayout.setVisibility(View.VISIBLE);
                        View bottomSheet = views.root.findViewById(R.id.layoutWorkRest);
                        bottomSheet.setVisibility(View.VISIBLE);
                        views.titleText.setText("Set Exercise Time");
                        workRestSheet = BottomSheetBehavior.from(bottomSheet);
                        views.opacityLayout.setVisibility(View.VISIBLE);
                        workRestSheet.setSkipCollapsed(true);
                        views.opacityLayout.setVisibility(View.VISIBLE);
                        views.minPicker.setTypeface(regularTypeface);
                        views.minPicker.setSelectedTypeface(semiboldTypeface);
                        views.secPicker.setTypeface(regularTypeface);
                        views.secPicker.setSelectedTypeface(semiboldTypeface);
                        views.hourPicker.setTypeface(regularTypeface);
                        views.hourPicker.setSelectedTypeface(semiboldTypeface);
                        // Same lenient carry as rest; the default 1 minute 30 seconds gives
                        // pickers of 0, 1 and 30, so the floor drops to 0 because minutes are
                        // nonzero.
                        Date time = new Time(0, workMinutes, workSeconds);
                        views.secPicker.setMinValue(0);
                        views.hourPicker.setValue(time.getHours());
                        views.minPicker.setValue(time.getMinutes());
                        views.secPicker.setValue(time.getSeconds());
                        if (views.hourPicker.getValue() == 0 && views.minPicker.getValue() == 0) {
                            views.secPicker.setMinValue(5);
                        } else {
                            views.secPicker.setMinValue(0);
                        }
                        views.minPicker.setOnValueChangedListener(new QuickTimerMinutePickerAltListener(Wt_QuickTimerActivity.this));
                        views.hourPicker.setOnValueChangedListener(new QuickTimerHourPickerAltListener(Wt_QuickTimerActivity.this));
                        workRestSheet.addBottomSheetCallback(new QuickTimerSheetVisibilityCallback(Wt_QuickTimerActivity.this));
                        views.workRestDoneText.setOnClickListener(new QuickTimerStartClickListener(Wt_QuickTimerActivity.this));
                        workRestSheet.setHideable(true);
                        workRestSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                };
                animator.start();
            }
        });

        // The start button builds the whole run only after its press animation ends, reading the
        // duration fields as they stand at that moment.
        views.startTimerImage.setOnClickListener(new BounceClickListener() {
            @Override
            public void onClicked(View view) {
                ClickAnimator animator = new ClickAnimator(view);
                animator.scaleX = 0.8f;
                animator.scaleY = 0.8f;
                animator.duration = 300;
                animator.listener = new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        ArrayList<Integer> setList = new ArrayList<>();
                        ArrayList<AdvancedTimer> timeList = new ArrayList<>();
                        ArrayList<AdvancedTimer> exerciseList = new ArrayList<>();

                        // Prepare runs once before the rounds and has type 0. Exercise and
                        // Rest both get 1.
                        AdvancedTimer prepareSetTimer = new AdvancedTimer();
                        int setNumber = 1;
                        setList.add(setNumber);
                        prepareSetTimer.totalSet = 1;
                        prepareSetTimer.sec = prepSeconds;
                        prepareSetTimer.min = prepMinutes;
                        prepareSetTimer.title = "Prepare";
                        int isExercising = 0;
                        prepareSetTimer.type = isExercising;
                        int firstSet = 1;
                        prepareSetTimer.set = firstSet;
                        // This assignment overrides the 1 set two lines earlier, so the prepare
                        // entry carries the full set count.
                        prepareSetTimer.totalSet = totalSets;
                        prepareSetTimer.workoutName = "Quick Exercise";
                        timeList.add(prepareSetTimer);
                        isExercising = 1;
                        AdvancedTimer exerciseTimer = new AdvancedTimer();
                        exerciseTimer.totalSet = 1;
                        exerciseTimer.sec = workSeconds;
                        exerciseTimer.min = workMinutes;
                        exerciseTimer.title = "Exercise";
                        exerciseTimer.type = isExercising;
                        // The exercise and rest templates start with the total as their set
                        // number; each copy gets its own set number in the loop below.
                        exerciseTimer.set = totalSets;
                        exerciseTimer.totalSet = totalSets;
                        exerciseTimer.workoutName = "Quick Exercise";
                        exerciseList.add(exerciseTimer);

                        AdvancedTimer restSetTimer = new AdvancedTimer();
                        restSetTimer.totalSet = 1;
                        restSetTimer.sec = restSeconds;
                        restSetTimer.min = restMinutes;
                        restSetTimer.title = "Rest";
                        restSetTimer.type = isExercising;
                        restSetTimer.set = totalSets;
                        restSetTimer.totalSet = totalSets;
                        restSetTimer.workoutName = "Quick Exercise";
                        exerciseList.add(restSetTimer);
                        // The list comes out as prepare followed by one exercise and one rest per
                        // set; with 3 sets, timeList is Prepare, Ex, Rest, Ex, Rest, Ex, Rest and
                        // setList is 1,1,1,2,2,3,3. With 0 sets only Prepare remains.
                        for (int i = 0; i < totalSets; i++) {
                            for (int j = 0; j < exerciseList.size(); j++) {
                                // One entry per template per set; setList gets a matching element
                                // each time, so the two lists keep the same length and order.
                                AdvancedTimer advancedTimer = exerciseList.get(j).copy();
                                advancedTimer.set = firstSet;
                                timeList.add(advancedTimer);
                                setList.add(firstSet);
                            }
                            firstSet += 1;
                        }
                        // Writes each entry's set from setList by index; this depends on the two
                        // lists growing together, one element at a time, in the loops above.
                        for (int i = 0; i < timeList.size(); i++) {
                            AdvancedTimer advancedTimer = timeList.get(i);
                            advancedTimer.set = setList.get(i);
                        }
                        // The ArrayLists go in as Serializable extras, so their elements must be
                        // serializable; the extra keys must match what the timer screen reads.
                        Intent workoutIntent = new Intent(getApplicationContext(), Wt_TimerActivity.class);
                        workoutIntent.putExtra("timers", timeList);
                        workoutIntent.putExtra("allSets", setList);
                        workoutIntent.putExtra("totalSets", totalSets);

                        // This screen stays on the back stack, so returning from the timer shows
                        // it again with its fields unchanged.
                        startActivity(workoutIntent);
                    }
                };
                animator.start();

            }
        });

        // Any click listener makes the overlay consume taps, so rows beneath the dimmed area do
        // not react while a sheet is open.
        views.opacityLayout.setOnClickListener(new EmptyClickListener());

        // Fonts load after the listeners are attached, which is safe only because the listeners
        // read them later, inside click callbacks.
        semiboldTypeface = ResourcesCompat.getFont(this, R.font.b_semibold);
        regularTypeface = ResourcesCompat.getFont(this, R.font.b_regular);

        // Fills the total label once from the default fields; the label changes only when this
        // method is called again.
        updateTotalTime();

        AnalyticsHelper.logScreenView(this);
    }

    /**
     * Total seconds are sets × (work + rest) plus prepare; minutes and seconds are summed
     * separately, then converted to milliseconds so TimeUnit can split them for display.
     */
    public final void updateTotalTime() {
        // Defaults: (1 + 0) × 3 + 0 = 3 minutes = 180 s, plus (30 + 10) × 3 + 5 = 125 s, giving
        // 305 s.
        long intervaltime = (((workMinutes + restMinutes) * totalSets) + prepMinutes) * 60L + ((workSeconds + restSeconds) * totalSets) + prepSeconds;
        intervaltime = intervaltime * 1000L;
        String timerString = "";
        // From one hour up the label shows hours: 10 sets of 6:00 work and 0:30 rest with 0:05
        // prepare make 3905 s, shown as "01 : 05 : 05".
        if (intervaltime >= 3600000) {
            timerString = String.format(
                    "%02d : %02d : %02d",
                    TimeUnit.MILLISECONDS.toHours(intervaltime),
                    TimeUnit.MILLISECONDS.toMinutes(intervaltime) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(intervaltime)),
                    TimeUnit.MILLISECONDS.toSeconds(intervaltime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(intervaltime))
            );
        } else {
            // Under an hour the hour part is 0, so subtracting it changes nothing; 305 s shows as
            // "05 : 05".
            timerString = String.format(
                    "%02d : %02d",
                    TimeUnit.MILLISECONDS.toMinutes(intervaltime) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(intervaltime)),
                    TimeUnit.MILLISECONDS.toSeconds(intervaltime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(intervaltime))
            );
        }
        // The label reflects the fields only as of this call, so whatever changes a duration or
        // the set count has to call this method again.
        views.totalTimeText.setText(timerString);
    }

}
