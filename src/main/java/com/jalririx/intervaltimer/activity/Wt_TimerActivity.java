/*
 * Runs a workout as a list of timed entries passed in by the launching intent, counting each entry
 * down in either a preparation layout or a workout layout. startTimer loads the entry at
 * currentIndex into minutes and seconds and builds a CountdownTimer. Its onTick lowers those
 * values, and its onFinish moves currentIndex on and calls startTimer again until the list runs
 * out and finishWorkout shows the completion screen. The play/pause button, the back key and a
 * registered broadcast receiver pause and resume the countdown. The paused field records whether
 * the activity is in the background, and while it is, each displayed time is also pushed to a
 * notification. Sound, vibration and rest-skipping switches come from preferences read in
 * onCreate, and ads appear only while the premium preference is zero.
 */
package com.jalririx.intervaltimer.activity;

import com.jalririx.intervaltimer.utils.InterstitialAds;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.utils.AdHelper;
import com.jalririx.intervaltimer.utils.AnalyticsHelper;
import com.jalririx.intervaltimer.utils.PreferenceHelper;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;

import app.listeners.TimerAdSetupTask;
import app.listeners.TimerControlReceiver;
import app.listeners.TimerFinishCallback;

import databinding.TimerBinding;

import app.qualenex.AdvancedTimer;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import com.jalririx.intervaltimer.utils.CountdownTimer;

import ads.BannerView;

import click.BounceClickListener;

import com.jalririx.intervaltimer.utils.TimerNotification;

public class Wt_TimerActivity extends AppCompatActivity {

    public TimerBinding binding;
    public TimerNotification timerNotification;
    public MediaPlayer workSound, restSound,pauseSound,resumeSound,endSound,fullyEndSound,tickSound;
    public CountdownTimer countdown;
    /**
     * Entries run in list order. onCreate replaces this list with the intent's timers extra. If
     * the list is empty, startTimer lands in its catch and goes back to the main screen.
     */
    public ArrayList<AdvancedTimer> timers = new ArrayList<>();
    /**
     * Holds a set number for each entry. onCreate copies each one onto the timer at the same
     * index.
     */
    public ArrayList<Integer> allSets = new ArrayList<>();
    /**
     * Index of the running entry. onFinish moves it forward, and restart sets it back to zero.
     */
    public int currentIndex = 0;
    /**
     * True from onPause to onResume, so it means the activity is in the background, not that the
     * countdown is paused. Notification updates in updateTimeText, pauseWorkout and resumeWorkout
     * depend on it.
     */
    public boolean paused = false;
    /**
     * Remaining time of the current entry as shown on screen, lowered by onTick. seconds starts
     * one above the entry's sec.
     */
    public int seconds, minutes;
    /**
     * Starts at the same value as the progress bar's max and drops by one on each tick, so the bar
     * shrinks toward zero.
     */
    public int totalSecondsLeft;
    public TimerControlReceiver receiver;
    /**
     * Used only once minutes go past 59, so that an hours field appears.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH : mm : ss");
    /**
     * May be null; each lifecycle method checks it before pausing, resuming or destroying it.
     */
    public BannerView adController;
    /**
     * These switches are read once in onCreate. beep plays the tick sound in the final seconds.
     * alert plays the work or rest sound and vibrates when each entry starts. vibrate adds a
     * vibration after each automatic advance. skip drops a Rest entry near the end.
     */
    public boolean beepEnabled;
    public boolean alertEnabled;
    public boolean vibrateEnabled;
    public boolean skipEnabled;
    public static final int ZERO_INDEX = 0;

    /**
     * Loads the entry at currentIndex and starts its countdown. Because onFinish calls this method
     * again, a single call runs the rest of the workout. Any exception, such as an index past the
     * end of the list, sends the user to the main screen and closes this activity.
     */
    public final void startTimer() {

        // Keeps the screen on while counting. pauseWorkout, finishWorkout and the exit paths clear
        // this flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        try {
            // Adds one extra second. For min 0 and sec 10, seconds becomes 11, totalSecondsLeft
            // becomes 11 and the countdown lasts 11000 ms.
            seconds = timers.get(currentIndex).sec+1;
            minutes = timers.get(currentIndex).min;
        totalSecondsLeft = minutes * 60 + seconds;

        // The progress maximum matches the starting total, so setProgress in onTick shows the
        // share of time left.
        binding.progressBar.setMax(totalSecondsLeft);

         updateTimeText();
        binding.txtCurrentSet.setText(timers.get(currentIndex).set+"");
        binding.txtTotalSets.setText("/"+ timers.get(currentIndex).totalSet+" Repetitions");

        // A title equal to "rest", ignoring case, plays the rest sound and any other title plays
        // the work sound. On Android M and later the device also vibrates for 100 ms. This depends
        // on alertEnabled, not vibrateEnabled.
        if (alertEnabled) {
            (timers.get(currentIndex).title.equalsIgnoreCase("rest") ? restSound : workSound).start();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                v.vibrate(100);
            }
        }

        // When type is 0 the entry runs as a preparation countdown with its own layout. Any
        // other value uses the workout layout.
        if(timers.get(currentIndex).type==0){
            binding.layoutPrep.setVisibility(View.VISIBLE);
            binding.layoutWorkout.setVisibility(View.GONE);
        }else{
            binding.layoutPrep.setVisibility(View.GONE);
            binding.layoutWorkout.setVisibility(View.VISIBLE);
        }
        // Builds the duration in ms from the adjusted minutes and seconds. The long literals keep
        // the multiplication in long arithmetic.
        countdown = new CountdownTimer((minutes*60L + seconds)*1000L) {
            @Override
            public void onTick() {
                // Counts the display down with a borrow, so 1:00 becomes 0:59. At 0:00 the borrow
                // makes minutes -1, which is clamped back to 0:00, so the display stays at zero on
                // any later ticks.
                if(seconds>=0){
                    // With minutes at 0, the tick sound plays while seconds is 4, 3, 2, 1 or 0,
                    // checked before the decrement.
                    if (seconds<=4 && minutes==0 && beepEnabled) {
                        tickSound.start();
                    }
                    seconds--;
                    if (seconds == -1) {
                        seconds = 59;
                        minutes--;
                        if (minutes == -1) {
                            seconds = 0;
                            minutes = 0;
                        }
                    }
                }
                updateTimeText();
                // Drops on every tick, even when the display is clamped at 0:00.
                totalSecondsLeft--;
                binding.progressBar.setProgress(totalSecondsLeft);

            }

            @Override
            public void onFinish() {
                // With skip on, a Rest entry that lands last or second to last is passed over. For
                // example, with 5 entries [prep, work, rest, work, rest], finishing index 3 gives
                // 4, which is size-1 and titled Rest. That moves to 5, which is past the end, so
                // finishWorkout runs.
                currentIndex++;
                if(skipEnabled && (currentIndex==timers.size()-1 || currentIndex == timers.size()-2)){
                    if(timers.get(currentIndex).title.equalsIgnoreCase("Rest")){
                        currentIndex++;
                    }
                }
                if (currentIndex < timers.size()) {
                    startTimer();
                    // This vibration comes after the next entry has started, so with alert also on
                    // the device vibrates twice at each automatic advance.
                    if (vibrateEnabled)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        {
                            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            v.vibrate(100);
                        }
                } else {
                    // No entries remain, so the completion screen replaces the countdown.
                    finishWorkout(Wt_TimerActivity.this);
                }
            }
        };

        // start: finish at once on an empty duration, else keep the full duration as the remaining time
        CountdownTimer timer = countdown;
        synchronized (timer) {
            long millisInFuture = timer.millisInFuture;
            // An entry whose duration adds up to zero or less, such as min 0 and sec -1, finishes
            // at once, and onFinish goes straight on to the next entry.
            if (millisInFuture <= 0L) {
                timer.onFinish();
            } else {
                // resume counts down from this field. pauseWorkout overwrites it with the time
                // left when pausing.
                timer.pauseTimeRemaining = millisInFuture;
            }
            // The countdown starts here only when runAtStart is set.
            if (timer.runAtStart) {
                timer.resume();
            }
        }

        binding.txtCurrentTime.setVisibility(View.VISIBLE);
        // The same title also chooses the alert sound above and begins the notification text.
        binding.txtCurrentTask.setText(timers.get(currentIndex).title);
        binding.txtExerciseName.setText(timers.get(currentIndex).exerciseName);
        binding.txtWorkoutName.setText(timers.get(currentIndex).workoutName);
        }catch (Exception e){
            e.printStackTrace();
            // The clear-task and new-task flags leave the main screen as the only activity in a
            // fresh task.
            Intent newIntent = new Intent(this, Wt_MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(newIntent);
            finish();
        }

    }

    /**
     * Writes minutes and seconds into the time text of whichever layout is visible. The formatters
     * read the values through a java.sql.Time built with hour 0, and both the build and the format
     * use the same local time zone.
     */
    @SuppressLint("SimpleDateFormat")
    public final void updateTimeText() {
        SimpleDateFormat sdf = new SimpleDateFormat("mm : ss");
        SimpleDateFormat ssf = new SimpleDateFormat("s");
        String timeText;

        // This uses the same type test as startTimer, so the time goes to whichever layout
        // is visible.
        if(timers.get(currentIndex).type==0){
            // Under a minute the preparation layout shows bare seconds, so 0:07 shows as 7. A
            // minute or more shows as, for example, 01 : 30.
            if(minutes == 0){
                timeText = ssf.format(new Time(0, minutes, seconds));
                binding.txtPrepTime.setText(timeText);
            }else{
                timeText = sdf.format(new Time(0, minutes, seconds));
                binding.txtPrepTime.setText(timeText);
            }

            // While the activity is in the background, the text just written is also sent to the
            // notification, so it follows every tick.
            if (paused){
                updateNotification(binding.txtPrepTime.getText().toString());
            }
        }else{
            // The Date constructor carries extra minutes into hours, so minutes 75 and seconds 30
            // show as 01 : 15 : 30.
            if (minutes > 59) {
                timeText = timeFormat.format(new Time(0, minutes, seconds));
                binding.txtCurrentTime.setText(timeText);

            } else {
                timeText = sdf.format(new Time(0, minutes, seconds));
                binding.txtCurrentTime.setText(timeText);

            }

            if (paused){
                updateNotification(binding.txtCurrentTime.getText().toString());
            }
        }

    }

    /**
     * Creates a new TimerNotification on each call and stores it in the field, so pauseWorkout and
     * resumeWorkout update the latest one. The title is the entry title plus the shown time, for
     * example "Work - 00 : 30". countdown must already exist.
     */
    public final void updateNotification(String maxText) {
        timerNotification = new TimerNotification(this);
        String textTitle = timers.get(currentIndex).title+" - "+maxText;
        timerNotification.update(textTitle, countdown.isRunning(),timers.get(currentIndex).workoutName);
    }

    /**
     * Static, so it receives the activity as a parameter. It stops the countdown and hides both
     * timer layouts and both control buttons, leaving only the completion layout. It also lets the
     * screen sleep and posts a completion notification in place of the running one.
     */
    public static void finishWorkout(Wt_TimerActivity activity) {
        activity.endSound.start();
        if (activity.countdown != null) activity.countdown.cancel();

        Toast.makeText(activity.getApplicationContext(),"Workout done!",Toast.LENGTH_SHORT).show();
        activity.binding.layoutWorkout.setVisibility(View.GONE);
        activity.binding.layoutPrep.setVisibility(View.GONE);
        activity.binding.imgPlayPause.setVisibility(View.GONE);
        activity.binding.imgRestart.setVisibility(View.GONE);
        activity.binding.layoutComplete.setVisibility(View.VISIBLE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        InterstitialAds interstitialAds = new InterstitialAds(activity);
        interstitialAds.refresh();

        TimerNotification completedNotification = new TimerNotification(activity);
        activity.timerNotification = completedNotification;
        Notification notification = TimerNotification.builder.build();
        completedNotification.remoteViews.setTextViewText(R.id.txtStatus, "Workout Completed ✔️");
        completedNotification.remoteViews.setTextViewText(R.id.txtName, "Nothing will work unless you do \uD83D\uDCAA");
        completedNotification.remoteViews.setViewVisibility(R.id.imgPlayPause, View.GONE);
        completedNotification.remoteViews.setViewVisibility(R.id.imgCancel, View.GONE);

        // FLAG_NO_CLEAR stops the user's clear-all action from removing the completion
        // notification.
        notification.flags |= Notification.FLAG_NO_CLEAR;

            completedNotification.show();
            // Posted under the fixed id 314. A later notify with the same id replaces this
            // notification instead of adding another.
            TimerNotification.notificationManager.notify(314, notification);



    }

    /**
     * A back press during a running countdown only pauses it. A second press while paused, or any
     * press on the completion screen, leaves. Leaving plays the end sound, cancels the countdown,
     * shows an interstitial to non-premium users and then does the default back handling.
     */
    @Override
    public final void onBackPressed() {

        if((countdown!=null && countdown.isPaused()) || binding.layoutComplete.getVisibility()==View.VISIBLE) {

            endSound.start();
            if (countdown != null && countdown.isRunning())
                countdown.cancel();

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Premium is stored as an int preference. Any nonzero value counts as purchased, and
            // the default 0 means not purchased.
            boolean purchased = PreferenceHelper.getIntPref(getApplicationContext(), getString(R.string.premium_active), 0) != 0;
            if(!purchased){
                AdHelper.showInterstitialAd(this, new TimerFinishCallback(this));
            }
            super.onBackPressed();
        }else{
            pauseWorkout();
        }
    }

    /**
     * Binds the views by hand, loads the sounds and preferences, and reads the workout from the
     * intent. It then starts the first entry and sets up the buttons, the control receiver and the
     * ads.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.wt_activity_timer, null, false);

        // Bind every view of the layout; a missing one ends in the exception below
        int missingId;
        // Each lookup stores its id in missingId before the null test. break missing jumps past
        // all the setup to the throw at the end, which names the first view that is absent.
        missing:
        {
            // Only checked for presence. bottom_container, the four guidelines and txtComplete are
            // not passed to TimerBinding.
            missingId = R.id.bottom_container;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (flAdplaceholder == null) {
                break missing;
            }
            missingId = R.id.guideline_repeat;
            if ((Guideline) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.guideline_workout;
            if ((Guideline) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.guidelinecomplete;
            if ((Guideline) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.guidelineprep;
            if ((Guideline) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.imgPlayPause;
            ImageView imgPlayPause = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgPlayPause == null) {
                break missing;
            }
            missingId = R.id.imgRestart;
            ImageView imgRestart = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imgRestart == null) {
                break missing;
            }
            missingId = R.id.layoutComplete;
            ConstraintLayout layoutComplete = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutComplete == null) {
                break missing;
            }
            missingId = R.id.layoutPrep;
            ConstraintLayout layoutPrep = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutPrep == null) {
                break missing;
            }
            missingId = R.id.layoutWorkout;
            ConstraintLayout layoutWorkout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutWorkout == null) {
                break missing;
            }
            missingId = R.id.ll_ads_container;
            FrameLayout llAdsContainer = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (llAdsContainer == null) {
                break missing;
            }
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, missingId);
            if (progressBar == null) {
                break missing;
            }
            missingId = R.id.tvAds;
            AppCompatTextView tvAds = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (tvAds == null) {
                break missing;
            }
            missingId = R.id.txtBack;
            TextView txtBack = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (txtBack == null) {
                break missing;
            }
            missingId = R.id.txtComplete;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.txtCurrentSet;
            TextView txtCurrentSet = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (txtCurrentSet == null) {
                break missing;
            }
            missingId = R.id.txtCurrentTask;
            AppCompatTextView txtCurrentTask = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (txtCurrentTask == null) {
                break missing;
            }
            missingId = R.id.txtCurrentTime;
            TextView txtCurrentTime = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (txtCurrentTime == null) {
                break missing;
            }
            missingId = R.id.txtExerciseName;
            AppCompatTextView txtExerciseName = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (txtExerciseName == null) {
                break missing;
            }
            missingId = R.id.txtFinish;
            TextView txtFinish = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (txtFinish == null) {
                break missing;
            }
            missingId = R.id.txtPrepTime;
            AppCompatTextView txtPrepTime = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (txtPrepTime == null) {
                break missing;
            }
            missingId = R.id.txtTotalSets;
            TextView txtTotalSets = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (txtTotalSets == null) {
                break missing;
            }
            missingId = R.id.txtWorkoutName;
            AppCompatTextView txtWorkoutName = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (txtWorkoutName == null) {
                break missing;
            }

            // The inflated root must be a ConstraintLayout. It becomes binding.root and is later
            // used to post the ad setup task.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new TimerBinding(root, flAdplaceholder, imgPlayPause, imgRestart,
                    layoutComplete, layoutPrep, layoutWorkout, llAdsContainer, progressBar,
                    tvAds, txtBack, txtCurrentSet, txtCurrentTask, txtCurrentTime,
                    txtExerciseName, txtFinish, txtPrepTime, txtTotalSets, txtWorkoutName);
            setContentView(root);


            // Creates one MediaPlayer for each cue on the application context. onDestroy releases
            // all of them.
            workSound = MediaPlayer.create(getApplicationContext(), R.raw.work);
            restSound = MediaPlayer.create(getApplicationContext(), R.raw.rest);
            pauseSound = MediaPlayer.create(getApplicationContext(), R.raw.pause);
            resumeSound = MediaPlayer.create(getApplicationContext(), R.raw.resume);
            endSound = MediaPlayer.create(getApplicationContext(), R.raw.end);
            fullyEndSound = MediaPlayer.create(getApplicationContext(), R.raw.fullyend);
            tickSound = MediaPlayer.create(getApplicationContext(), R.raw.tick);

            // Defaults apply when nothing is stored: beep and alert on, vibrate and skip off.
            beepEnabled = PreferenceHelper.getBooleanPref(getApplicationContext(), "beep", true);
            alertEnabled = PreferenceHelper.getBooleanPref(getApplicationContext(), "alert", true);
            vibrateEnabled = PreferenceHelper.getBooleanPref(getApplicationContext(), "vibrate", false);
            skipEnabled = PreferenceHelper.getBooleanPref(getApplicationContext(), "skip", false);

            // Get timers from intent
            if (getIntent().hasExtra("timers")) {
                // Without this extra, timers stays empty and the first startTimer goes to its
                // catch.
                timers = (ArrayList<AdvancedTimer>) getIntent().getSerializableExtra("timers");
            }

            // Get allSets and totalSets from intent
            if (getIntent().hasExtra("allSets")) {
                allSets = (ArrayList<Integer>) getIntent().getSerializableExtra("allSets");
                getIntent().getIntExtra("totalSets", 1);

                // allSets needs at least as many items as timers. A shorter list throws here,
                // outside startTimer's try.
                for (int i = ZERO_INDEX; i < timers.size(); i++) {
                    timers.get(i).set = allSets.get(i);
                }
            }

            // The first entry starts before any button listener or the receiver is set up.
            startTimer();


            // After the shrink animation ends, restart hides the completion screen, restores the
            // pause icon and runs the workout again from the first entry.
            binding.imgRestart.setOnClickListener(new BounceClickListener() {
                @Override
                public void onClicked(View v) {
                    ClickAnimator animator = new ClickAnimator(v);
                    animator.scaleX = 0.8f;
                    animator.scaleY = 0.8f;
                    animator.duration = 300;
                    animator.listener = new AnimationEndListener() {
                                @Override
                                public void onAnimationEnd() {
                                    binding.imgPlayPause.setVisibility(View.VISIBLE);
                                    binding.imgRestart.setVisibility(View.GONE);
                                    binding.imgPlayPause.setImageResource(R.drawable.ic_pause);
                                    binding.layoutComplete.setVisibility(View.GONE);
                                    currentIndex = ZERO_INDEX;
                                    startTimer();
                                }
                            };
                    animator.start();

                }
            });

            binding.imgPlayPause.setOnClickListener(new BounceClickListener() {
                @Override
                public void onClicked(View v) {
                    ClickAnimator animator = new ClickAnimator(v);
                    animator.scaleX = 0.8f;
                    animator.scaleY = 0.8f;
                    animator.duration = 300;
                    animator.listener = new AnimationEndListener() {
                                @Override
                                public void onAnimationEnd() {
                    // Chooses the action from the countdown's own paused state, not from the
                    // activity's paused field.
                    if (countdown.isPaused()) {
                        resumeWorkout();
                    } else {
                        pauseWorkout();
                    }
                                }
                            };
                    animator.start();
                }
            });


            binding.imgRestart.setOnClickListener(new BounceClickListener() {
                @Override
                public void onClicked(View v) {
                    ClickAnimator animator = new ClickAnimator(v);
                    animator.scaleX = 0.8f;
                    animator.scaleY = 0.8f;
                    animator.duration = 300;
                    animator.listener = new AnimationEndListener() {
                                @Override
                                public void onAnimationEnd() {
                                    binding.imgPlayPause.setVisibility(View.VISIBLE);
                                    binding.imgRestart.setVisibility(View.GONE);
                                    binding.imgPlayPause.setImageResource(R.drawable.ic_pause);
                                    binding.layoutComplete.setVisibility(View.GONE);
                                    currentIndex = 0;
                                    startTimer();
                                }
                            };
                    animator.start();

                }
            });

            // Leaves the workout for the main screen after playing the final sound. Non-premium
            // users see an interstitial first and are only sent on from its callback.
            binding.txtBack.setOnClickListener(new BounceClickListener() {
                @Override
                public void onClicked(View v) {
                    ClickAnimator animator = new ClickAnimator(v);
                    animator.scaleX = 0.8f;
                    animator.scaleY = 0.8f;
                    animator.duration = 300;
                    animator.listener = new AnimationEndListener() {
                                @Override
                                public void onAnimationEnd() {
                                    fullyEndSound.start();
                                    boolean purchased = PreferenceHelper.getIntPref(getApplicationContext(), getString(R.string.premium_active), 0) != 0;

                                    if(!purchased) {
                                        AdHelper.showInterstitialAd(Wt_TimerActivity.this, new AdHelper.AdShowCallback() {
                                            @Override
                                            public void onFinished() {
                                                Intent newIntent = new Intent(getApplicationContext(), Wt_MainActivity.class)
                                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(newIntent);
                                                finishAffinity();
                                            }
                                        });
                                        // Returning here skips the direct navigation below, so the
                                        // main screen opens once, from the callback.
                                        return;
                                    }
                                    Intent newIntent = new Intent(getApplicationContext(), Wt_MainActivity.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(newIntent);
                                    // finishAffinity also closes the activities below this one in
                                    // the task that share its affinity.
                                    finishAffinity();
                                }
                            };
                    animator.start();

                }
            });
            // Register the BroadcastReceiver
             receiver = new TimerControlReceiver(this);
            // The receiver handles the PLAY_PAUSE and STOP_TIMER actions.
            IntentFilter filter = new IntentFilter();
            filter.addAction("PLAY_PAUSE");
            filter.addAction("STOP_TIMER");
            // On Android 13 and later it is registered as not exported, so broadcasts sent by
            // other apps are not delivered to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            else registerReceiver(receiver, filter);

            // With premium at 0, the ad container is shown, an interstitial is loaded for later,
            // and ad setup is posted to the main thread to run after onCreate returns. Premium
            // users get INVISIBLE, which still keeps the container's space in the layout.
            if (PreferenceHelper.getIntPref(getApplicationContext(), getString(R.string.premium_active), 0) == 0) {
                binding.llAdsContainer.setVisibility(View.VISIBLE);
                AdHelper.loadInterstitialAd();
                binding.root.post(new TimerAdSetupTask(this));
            }else{
                binding.llAdsContainer.setVisibility(View.INVISIBLE);
            }

            AnalyticsHelper.logScreenView(this);
            // This return skips the throw below, which is reached only through break missing.
            return;
        }
        // getResourceName puts the package-qualified id name into the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void pauseWorkout() {
        // The pause sound plays even when no countdown is running.
        pauseSound.start();
        if (countdown != null && countdown.isRunning()) {
            // pause: keep the remaining time, then stop the ticks
            if (countdown.isRunning()) {
                // Saves the remaining ms before cancelling, so resume continues from here rather
                // than from the full duration.
                countdown.pauseTimeRemaining = countdown.timeLeft();
                countdown.cancel();
            }
        }
        binding.imgPlayPause.setImageResource(R.drawable.ic_play);
        // The restart button shows only while paused. resumeWorkout and the restart action hide it
        // again.
        binding.imgRestart.setVisibility(View.VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Updates the notification's running state only while the activity is in the background.
        if(timerNotification!=null && paused){
            timerNotification.update(null, countdown.isRunning(),null);
        }
    }

    public final void resumeWorkout() {
        resumeSound.start();
        if (countdown != null && countdown.isPaused()) {
            // Continues from the pauseTimeRemaining that pauseWorkout saved.
            countdown.resume();
        }
        binding.imgRestart.setVisibility(View.GONE);
        binding.imgPlayPause.setImageResource(R.drawable.ic_pause);
        // Keeps the screen on again while the countdown runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if(timerNotification!=null && paused){
            timerNotification.update(null, countdown.isRunning(),null);
        }
    }

    @Override
    public final void onDestroy() {
        // Cancelling here means no later tick touches the views or starts another entry.
        if (countdown != null && countdown.isRunning()) {
            countdown.cancel();
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        InterstitialAds interstitialAds = new InterstitialAds(this);
        interstitialAds.refresh();
        // All of these steps share one try. An exception, such as unregisterReceiver on a receiver
        // that was never registered, skips the rest of the block and is swallowed, so
        // super.onDestroy still runs.
        try {
            unregisterReceiver(receiver);// don't forget to unregister
            if(adController!=null)
                adController.destroy();
            // A sound still playing, such as the end sound on the way out, is released when it ends.
            for (MediaPlayer sound : new MediaPlayer[]{workSound, restSound, pauseSound, resumeSound, endSound, fullyEndSound, tickSound}) {
                // A sound that is still playing, such as the final sound on the way out, is
                // released when it completes. The others are released at once.
                if (sound.isPlaying()) sound.setOnCompletionListener(MediaPlayer::release);
                else sound.release();
            }
        } catch (Exception e){

        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Marks the activity as backgrounded. From here on, updateTimeText sends each time change
        // to the notification.
        paused = true;
        if(adController!=null)
            adController.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Back in the foreground, time changes update only the screen again.
        paused = false;
        // A new InterstitialAds is refreshed on every resume, just as in onDestroy and
        // finishWorkout.
        InterstitialAds interstitialAds = new InterstitialAds(this);
        interstitialAds.refresh();
        if(adController!=null)
            adController.resume();
    }




}
