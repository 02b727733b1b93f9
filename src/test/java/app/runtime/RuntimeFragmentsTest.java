/*
 * Checks small runtime pieces in isolation, each test building its own inputs. RegexMatcher reads
 * its pattern from the shared ClientSettings flags, so the tests that change that flag rely on the
 * reset run after each test. DispatchTask is driven in three ways: with a media forwarder, with a
 * measurement ServiceClient, or with an asset-pack notifier. Only the notifier path posts to the
 * main looper, so only that test has to drain it. The box-parsing and builder tests check
 * positions and wiring without reading any real media or network.
 */
package app.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.jalririx.intervaltimer.Ui;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.assetpacks.PackStateNotifier;
import app.assetpacks.PackStorage;
import app.assetpacks.PackTaskRunner;
import app.client.ClientSettings;
import app.measurement.AppMetadata;
import app.measurement.MeasurementHost;
import app.measurement.ServiceClient;

/** The rules of the runtime fragments. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeFragmentsTest {
    /**
     * ClientSettings.INSTANCE outlives a single test, so a pattern left behind here would change
     * what RegexMatcher does in later tests.
     */
    @After
    public void resetPattern() {
        ClientSettings.INSTANCE.flags.put(Flags.MATCH_PATTERN, Flags.MATCH_PATTERN.defaultValue);
    }

    @Test
    public void regexMatcherFindsTheFirstMatchOfThePatternFlag() {
        // The pattern needs one or more digits, so "ab12cd345" gives "12": the first match wins,
        // not the longer "345".
        ClientSettings.INSTANCE.flags.put(Flags.MATCH_PATTERN, "[0-9]+");
        RegexMatcher matcher = new RegexMatcher();
        assertEquals("12", matcher.find("ab12cd345"));
        assertNull(matcher.find("abc"));
        assertNull(matcher.find(null));
        // "[" is not a valid regex, and find returns null for it instead of throwing.
        ClientSettings.INSTANCE.flags.put(Flags.MATCH_PATTERN, "[");
        assertNull(new RegexMatcher().find("[1"));
    }

    @Test
    public void seekPointFactoriesSetTypeAndPositions() {
        // ofStart keeps UNSET's start position and only sets the end position, here 7.
        SeekPoint start = SeekPoint.ofStart(7);
        assertEquals(0, start.type);
        assertEquals(SeekPoint.UNSET.startPosition, start.startPosition);
        assertEquals(7, start.endPosition);
        SeekPoint end = SeekPoint.ofEnd(3, 9);
        // The type codes run 0 for start, -1 for range, -2 for end and -3 for UNSET.
        assertEquals(-2, end.type);
        assertEquals(3, end.startPosition);
        assertEquals(9, end.endPosition);
        assertEquals(-1, SeekPoint.ofRange(1, 2).type);
        assertEquals(-3, SeekPoint.UNSET.type);
    }

    @Test
    public void dispatchTaskKindZeroHandsTheLoadToEveryListener() {
        EventCollector collector = new EventCollector();
        List<Object> seen = new ArrayList<>();
        collector.listeners.add((DownstreamListener) (time, data) -> {
            seen.add(time.windowIndex);
            seen.add(data);
        });
        MediaEventForwarder.Owner owner = new MediaEventForwarder.Owner();
        owner.eventSink = collector;
        LoadData data = new LoadData();
        // Kind 0 takes a Pair of window index and period id. Window index 2 and the same LoadData
        // object must reach the listener in that order.
        new DispatchTask(new MediaEventForwarder(owner), Pair.create(2, new PeriodId("p")), data, 0).run();
        assertEquals(List.of(2, data), seen);
    }

    @Test
    public void dispatchTaskKindOneSendsParametersOnlyToABoundService() {
        ServiceClient client = new ServiceClient(new MeasurementHost());
        Bundle parameters = new Bundle();
        AppMetadata metadata = new AppMetadata("app");
        // No service is bound yet, so this run must not fail, and it sends nothing that the later
        // list could record.
        new DispatchTask(client, metadata, parameters).run();
        List<Object> sent = new ArrayList<>();
        client.service = (bundle, appMetadata) -> {
            sent.add(bundle);
            sent.add(appMetadata);
        };
        new DispatchTask(client, metadata, parameters).run();
        assertEquals(List.of(parameters, metadata), sent);
        // With a service bound, a null metadata makes the run throw NullPointerException instead
        // of passing the null on.
        assertThrows(NullPointerException.class, () -> new DispatchTask(client, null, parameters).run());
    }

    @Test
    public void dispatchTaskOtherKindsNotifyOnlyWhenTheStorageTaskSucceeds() {
        PackTaskRunner runner = new PackTaskRunner();
        PackStateNotifier notifier = new PackStateNotifier(new PackStorage(), new Handler(Looper.getMainLooper()), () -> runner);
        AssetPackState state = new AssetPackState("pack", 4);
        // The notifier's handler runs on the main looper, so Ui.idle must drain it before checking
        // delivered. An empty Bundle carries no status, so nothing is delivered.
        new DispatchTask(notifier, new Bundle(), state, 2).run();
        Ui.idle();
        assertTrue(notifier.delivered.isEmpty());
        Bundle states = new Bundle();
        states.putInt("status", 4);
        // With status 4 in the bundle, the state is delivered exactly once, and the runner records
        // one change.
        new DispatchTask(notifier, states, state, 2).run();
        Ui.idle();
        assertEquals(List.of(state), notifier.delivered);
        assertEquals(1, runner.changes);
    }

    @Test
    public void movieBoxParseRecordsWhereItsContentLiesAndSkipsIt() {
        // The source starts at byte 100. A 40-byte box therefore spans 100 to 140.
        long[] position = {100};
        DataSource source = new DataSource() {
            @Override
            public long position() {
                return position[0];
            }

            @Override
            public void seek(long to) {
                position[0] = to;
            }
        };
        BoxParser parser = new BoxParser() {
        };
        MovieBox box = new MovieBox();
        // The source ends at 140, which shows parse seeks past the box's content instead of
        // reading it. It also keeps the source and parser for later use.
        box.parse(source, ByteBuffer.allocate(8), 40, parser);
        assertEquals("moov", box.getType());
        assertEquals(100, box.startPosition);
        assertEquals(140, box.endPosition);
        assertEquals(140, position[0]);
        assertSame(source, box.dataSource);
        assertSame(parser, box.parser);
    }

    @Test
    public void componentBuilderRefusesAMissingModuleAndDefaultsTheClock() {
        ComponentBuilderImpl builder = new ComponentBuilderImpl(new ParentComponent());
        builder.networkModule = new NetworkModule();
        builder.authModule = new AuthModule();
        builder.cacheModule = new CacheModule();
        builder.appModule = new AppModule();
        builder.schedulerModule = new IndexedTask(null, null, 0);
        // Every module except storage is set here, so build fails, and the message names the class
        // that is missing.
        IllegalStateException missing = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("app.runtime.StorageModule must be set", missing.getMessage());
        builder.storageModule = new StorageModule();
        DefaultAppComponent component = (DefaultAppComponent) builder.build();
        // The clock module was never set on the builder, so build must supply a default one.
        assertTrue(component.clockModule != null);
        assertSame(builder.storageModule, component.storageModule);
    }
}
