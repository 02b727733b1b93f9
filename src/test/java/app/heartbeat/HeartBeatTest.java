/*
 * Checks two parts of the heartbeat code under Robolectric. First, a HeartBeatController reports
 * code 3 on its first query and 1 on the next, and builds a header that begins with the supplied
 * user agent. Second, HeartBeatResult equals any HeartBeatInfo with the same agent and dates, and
 * its hash follows a fixed formula.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.gms.tasks.Task;
import com.jalririx.intervaltimer.Ui;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The heartbeat fragment's rules. */
@RunWith(RobolectricTestRunner.class)
public class HeartBeatTest {
    @Test
    public void heartBeatCodeIsThreeOnceADayThenOne() throws Exception {
        HeartBeatController controller = new HeartBeatController(RuntimeEnvironment.getApplication(), "app",
                Collections.singleton(new HeartBeatConsumer() {
                }), () -> () -> "agent/1");
        assertEquals(3, controller.getHeartBeatCode());
        assertEquals(1, controller.getHeartBeatCode());
        Task<String> header = controller.getHeartBeatHeader();
        // The header task completes asynchronously, so the test waits for it before reading a
        // result that starts with the agent followed by a space.
        Ui.waitFor(header::isComplete);
        assertEquals(true, header.getResult().startsWith("agent/1 "));
    }

    @Test
    public void heartBeatResultEqualsAnyInfoWithTheSameContent() {
        HeartBeatResult result = new HeartBeatResult("agent", List.of("2026-12-15"));
        HeartBeatInfo other = new HeartBeatInfo() {
            @Override
            public List<String> getUsedDates() {
                return List.of("2026-12-15");
            }

            @Override
            public String getUserAgent() {
                return "agent";
            }
        };
        assertEquals(result, other);
        assertNotEquals(result, new HeartBeatResult("agent", List.of()));
        assertEquals(new HeartBeatResult("agent", List.of("2026-12-15")).hashCode(), result.hashCode());
        // The hash is ("agent" hash XOR 1000003) times 1000003, XOR the hash of the date list, so
        // equal agents and equal date lists give equal hashes.
        assertEquals((("agent".hashCode() ^ 1000003) * 1000003) ^ List.of("2026-12-15").hashCode(), result.hashCode());
    }
}
