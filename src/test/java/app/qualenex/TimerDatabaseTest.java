/*
 * Exercises the app's Room database end to end on Robolectric. Timers and workouts are written,
 * read back field by field and deleted, and the JSON column that stores a workout's exercises is
 * shown to reject malformed text. openDatabase resets TimerDatabaseHolder before each test, so
 * every test works on a freshly built database for its own application.
 */
package app.qualenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonSyntaxException;
import com.jalririx.intervaltimer.db.Wt_AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.Exercise;

@RunWith(RobolectricTestRunner.class)
public class TimerDatabaseTest {
    private Wt_AppDatabase database;

    @Before
    public void openDatabase() {
        // Clearing the cached instance forces getInstance to build a new database instead of
        // reusing one from an earlier test.
        TimerDatabaseHolder.instance = null;
        database = TimerDatabaseHolder.getInstance(RuntimeEnvironment.getApplication()).database;
    }

    /** Room refuses the main thread, so each call runs on a worker as the app's tasks do. */
    private static <T> T inBackground(Callable<T> call) throws Exception {
        try {
            // Uses a new single-thread executor per call. get() blocks until the worker finishes,
            // and the cause is unwrapped from ExecutionException so assertThrows sees the real
            // exception type.
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    /**
     * Only id, title, min and sec vary. Every other field gets a fixed value, so the round trip
     * can be checked against known numbers.
     */
    private static AdvancedTimer timer(int id, String title, int min, int sec) {
        AdvancedTimer timer = new AdvancedTimer();
        timer.id = id;
        timer.workoutName = "Legs";
        timer.exerciseName = "Squat";
        timer.title = title;
        timer.min = min;
        timer.sec = sec;
        timer.totalMin = 6;
        timer.totalSec = 15;
        timer.set = 1;
        timer.totalSet = 3;
        timer.type = 1;
        timer.color = 2;
        timer.duplicate = true;
        return timer;
    }

    @Test
    public void timersAndWorkoutsRoundTripAndDelete() throws Exception {
        AdvancedTimerDao timers = database.getSimpleTimerDao();
        WorkOutDao workouts = database.getWorkoutDao();
        WorkOut workOut = new WorkOut();
        workOut.id = -4;
        workOut.exercises.add(new Exercise("Squat", 3, 0, 40, 0, 20, 0, 30));
        // Read back below as sets 2, work 1:00, rest 0:15 and cool-down 0:10. This fixes the
        // constructor order: name, sets, then minutes and seconds for work, rest and cool-down.
        workOut.exercises.add(new Exercise("Lunge", 2, 1, 0, 0, 15, 0, 10));
        inBackground(() -> {
            timers.insert(timer(4, "Exercise", 0, 40));
            timers.insert(timer(4, "Rest", 0, 20));
            timers.insert(timer(5, "Prepare", 0, 5));
            workouts.insert(workOut);
            return null;
        });

        // Only the two rows with id 4 come back, in insertion order. The Prepare row with id 5 is
        // excluded.
        List<AdvancedTimer> read = inBackground(() -> timers.getById(4));
        assertEquals(2, read.size());
        AdvancedTimer first = read.get(0);
        // timer() never sets uniqueId, so a positive value shows that the database assigned it on
        // insert.
        assertTrue(first.uniqueId > 0);
        assertEquals(4, first.id);
        assertEquals("Legs", first.workoutName);
        assertEquals("Squat", first.exerciseName);
        assertEquals("Exercise", first.title);
        assertEquals(0, first.min);
        assertEquals(40, first.sec);
        assertEquals(6, first.totalMin);
        assertEquals(15, first.totalSec);
        assertEquals(1, first.set);
        assertEquals(3, first.totalSet);
        assertEquals(1, first.type);
        assertEquals(2, first.color);
        assertTrue(first.duplicate);
        assertEquals("Rest", read.get(1).title);

        List<WorkOut> blocks = inBackground(() -> workouts.getById(-4));
        assertEquals(1, blocks.size());
        ArrayList<Exercise> exercises = blocks.get(0).exercises;
        assertEquals(2, exercises.size());
        Exercise lunge = exercises.get(1);
        assertEquals("Lunge", lunge.name);
        assertEquals(2, lunge.sets);
        assertEquals(1, lunge.workMinutes);
        assertEquals(0, lunge.workSeconds);
        assertEquals(0, lunge.restMinutes);
        assertEquals(15, lunge.restSeconds);
        assertEquals(0, lunge.coolDownMinutes);
        assertEquals(10, lunge.coolDownSeconds);

        inBackground(() -> {
            // Deleting this entity removes only its own row: the Rest row shares id 4 and remains.
            timers.delete(first);
            return null;
        });
        assertEquals("Rest", inBackground(() -> timers.getById(4)).get(0).title);
        inBackground(() -> {
            // deleteById removes every row with that id, while the id 5 row stays, as checked
            // below.
            timers.deleteById(4);
            workouts.delete(blocks.get(0));
            return null;
        });
        assertTrue(inBackground(() -> timers.getById(4)).isEmpty());
        assertEquals(1, inBackground(() -> timers.getById(5)).size());
        assertTrue(inBackground(() -> workouts.getById(-4)).isEmpty());
    }

    @Test
    public void malformedOrTrailingExerciseJsonFailsAndEmptyReadsAsNull() throws Exception {
        inBackground(() -> {
            // Written with raw SQL so the truncated JSON bypasses the converter and only the read
            // path parses it.
            database.getOpenHelper().getWritableDatabase()
                    .execSQL("INSERT INTO Wt_WorkOut (id, exercises) VALUES (?, ?)", new Object[]{7, "[{\"name\": "});
            return null;
        });
        // The parse error surfaces from the DAO read, unwrapped by inBackground.
        assertThrows(JsonSyntaxException.class, () -> inBackground(() -> database.getWorkoutDao().getById(7)));

        ExerciseListConverter converter = new ExerciseListConverter();
        // Trailing content after a complete array is also an error, while an empty string and null
        // both read as null rather than an empty list.
        assertThrows(JsonSyntaxException.class, () -> converter.fromJson("[] []"));
        assertNull(converter.fromJson(""));
        assertNull(converter.fromJson(null));
    }
}
