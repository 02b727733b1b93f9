/*
 * Shows the saved workouts and reloads them each time the screen returns to the front. onCreate
 * inflates the layout, connects the adapter, the search listeners and the back button, and then
 * either schedules the banner or hides its frame for premium users. onResume calls refreshList,
 * which starts one MyWorkoutsLoadTask per stored id. Those tasks, the adapter and the search
 * listeners all reach back into this activity's public fields, so binding, adapter, allWorkouts
 * and groupCount are state shared with them.
 */
package com.jalririx.intervaltimer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.utils.PreferenceHelper;

import java.util.ArrayList;

import ads.BannerView;
import app.listeners.MyWorkoutsAdLoader;
import app.listeners.MyWorkoutsBackListener;
import app.listeners.MyWorkoutsLoadTask;
import app.listeners.MyWorkoutsSearchActionListener;
import app.listeners.MyWorkoutsSearchWatcher;
import app.qualenex.AdvancedTimer;
import app.workout.WorkoutAdapter;

/**
 * Lists the saved workouts, newest first, with search, start, edit and delete.
 */
public class Wt_MyWorkoutsActivity extends AppCompatActivity {
    /** The screen's views. */
    public static final class Binding {
        public final View root;
        public final EditText searchInput;
        public final View emptyView;
        public final RecyclerView workoutList;
        public final View adFrame;
        public final View adLoadingView;
        public final android.widget.FrameLayout adContainer;
        public final View sheetBackground;
        public final View btnConfirmDelete;
        public final View btnCancelDelete;

        /**
         * Looks up every view under root. An id missing from the layout leaves that field null
         * instead of failing here.
         */
        Binding(View root) {
            this.root = root;
            searchInput = root.findViewById(R.id.searchInput);
            emptyView = root.findViewById(R.id.emptyView);
            workoutList = root.findViewById(R.id.workoutList);
            adFrame = root.findViewById(R.id.adFrame);
            adLoadingView = root.findViewById(R.id.adLoadingView);
            adContainer = root.findViewById(R.id.adContainer);
            sheetBackground = root.findViewById(R.id.sheetBackground);
            btnConfirmDelete = root.findViewById(R.id.btnConfirmDelete);
            btnCancelDelete = root.findViewById(R.id.btnCancelDelete);
        }
    }

    public Binding binding;
    public WorkoutAdapter adapter;
    /** Every saved workout, one list of timers each; the search filters from it. */
    public ArrayList<ArrayList<AdvancedTimer>> allWorkouts = new ArrayList<>();
    /** The next workout id; the saved workouts have the ids below it. */
    public int groupCount;
    public BottomSheetBehavior deleteBottomSheet;
    public BannerView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wt_activity_my_workouts);
        // Must come after setContentView, because the root and the views the Binding looks up
        // exist only once the layout is inflated.
        binding = new Binding(findViewById(R.id.root));
        Toolbar toolbar = findViewById(R.id.layoutActionBar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new MyWorkoutsBackListener(this));
        // BottomSheetBehavior.from throws unless the delete layout is a direct child of a
        // CoordinatorLayout and carries a bottom sheet behavior.
        deleteBottomSheet = BottomSheetBehavior.from(findViewById(R.id.layoutDelete));
        adapter = new WorkoutAdapter(this);
        binding.workoutList.setLayoutManager(new LinearLayoutManager(this));
        binding.workoutList.setAdapter(adapter);
        binding.searchInput.addTextChangedListener(new MyWorkoutsSearchWatcher(this));
        binding.searchInput.setOnEditorActionListener(new MyWorkoutsSearchActionListener(this));
        // A stored premium value of 0, which is also the default when nothing is stored, means no
        // subscription. Posting the loader to root defers it until the layout work already queued
        // has run.
        if (PreferenceHelper.getIntPref(getApplicationContext(), getString(R.string.premium_active), 0) == 0) {
            binding.root.post(new MyWorkoutsAdLoader(this));
        } else {
            binding.adFrame.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after returning from another screen, so the list picks up workouts
        // saved or changed there.
        refreshList();
    }

    /** Loads every saved workout again, one task per id; the last task fills the list. */
    public void refreshList() {
        // Cleared first so that repeated resumes do not append the same workouts a second time.
        allWorkouts.clear();
        // With the default of 1 and nothing saved, the loop runs once, for id 0. With 3 stored, it
        // loads ids 0, 1 and 2.
        groupCount = PreferenceHelper.getIntPref(getApplicationContext(), "id", 1);
        for (int id = 0; id < groupCount; id++) {
            new MyWorkoutsLoadTask(this, id).execute();
        }
    }

    @Override
    protected void onDestroy() {
        // adView is only set once a banner exists, and the loader is never posted for premium
        // users, hence the null check.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
