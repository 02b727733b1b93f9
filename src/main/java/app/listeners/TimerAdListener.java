package app.listeners;

import com.jalririx.intervaltimer.activity.Wt_TimerActivity;

public final class TimerAdListener extends l2.c_2 {
    public final Wt_TimerActivity activity;

    public TimerAdListener(Wt_TimerActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Visibility 4 is INVISIBLE: the loading view disappears but keeps its space, so the layout
     * does not shift.
     */
    @Override
    public final void b(l2.j_2 error) {
        this.activity.binding.loadingView.setVisibility(4);
    }

    /**
     * The placeholder is also hidden with INVISIBLE, not GONE.
     */
    @Override
    public final void d() {
        this.activity.binding.placeholderView.setVisibility(4);
    }
}
