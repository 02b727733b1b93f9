/*
 * Bundles final references to the timer screen's views: the play/pause and restart buttons, the
 * progress bar, the texts for the current set, task, time and names, the layouts for the
 * preparation, workout and completion states, and the ad containers. It holds no logic, and each
 * reference is set once by the constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the timer screen, looked up once in its onCreate.
 */
public final class TimerBinding {
    public final ConstraintLayout root;
    public final FrameLayout flAdplaceholder;
    public final ImageView imgPlayPause;
    public final ImageView imgRestart;
    public final ConstraintLayout layoutComplete;
    public final ConstraintLayout layoutPrep;
    public final ConstraintLayout layoutWorkout;
    public final FrameLayout llAdsContainer;
    public final ProgressBar progressBar;
    public final AppCompatTextView tvAds;
    public final TextView txtBack;
    public final TextView txtCurrentSet;
    public final AppCompatTextView txtCurrentTask;
    public final TextView txtCurrentTime;
    public final AppCompatTextView txtExerciseName;
    public final TextView txtFinish;
    public final AppCompatTextView txtPrepTime;
    public final TextView txtTotalSets;
    public final AppCompatTextView txtWorkoutName;

    /**
     * Arguments are stored by position, and several share a type: three ConstraintLayouts besides
     * root, five TextViews and five AppCompatTextViews. AppCompatTextView is itself a TextView, so
     * it fits those slots too. A swapped pair therefore compiles and silently binds the wrong
     * view. Nothing is checked for null.
     */
    public TimerBinding(ConstraintLayout root, FrameLayout flAdplaceholder, ImageView imgPlayPause, ImageView imgRestart,
                        ConstraintLayout layoutComplete, ConstraintLayout layoutPrep, ConstraintLayout layoutWorkout,
                        FrameLayout llAdsContainer, ProgressBar progressBar, AppCompatTextView tvAds, TextView txtBack,
                        TextView txtCurrentSet, AppCompatTextView txtCurrentTask, TextView txtCurrentTime,
                        AppCompatTextView txtExerciseName, TextView txtFinish, AppCompatTextView txtPrepTime,
                        TextView txtTotalSets, AppCompatTextView txtWorkoutName) {
        this.root = root;
        this.flAdplaceholder = flAdplaceholder;
        this.imgPlayPause = imgPlayPause;
        this.imgRestart = imgRestart;
        this.layoutComplete = layoutComplete;
        this.layoutPrep = layoutPrep;
        this.layoutWorkout = layoutWorkout;
        this.llAdsContainer = llAdsContainer;
        this.progressBar = progressBar;
        this.tvAds = tvAds;
        this.txtBack = txtBack;
        this.txtCurrentSet = txtCurrentSet;
        this.txtCurrentTask = txtCurrentTask;
        this.txtCurrentTime = txtCurrentTime;
        this.txtExerciseName = txtExerciseName;
        this.txtFinish = txtFinish;
        this.txtPrepTime = txtPrepTime;
        this.txtTotalSets = txtTotalSets;
        this.txtWorkoutName = txtWorkoutName;
    }
}
