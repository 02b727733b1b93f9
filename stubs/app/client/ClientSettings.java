// Stand-in for the ads client SDK (not available here): the current settings.
package app.client;

import app.runtime.Flag;
import app.runtime.Flags;

import java.util.HashMap;
import java.util.Map;

public final class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();

    /** Each flag's current value, starting at its default. */
    public final Map<Flag, Object> flags = new HashMap<>();

    private ClientSettings() {
        for (Flag flag : new Flag[]{Flags.MATCH_PATTERN, Flags.NAME_LIST, Flags.NAME_LIST_MIN_SDK, Flags.VIDEO_CONTROLLER_ENABLED}) {
            flags.put(flag, flag.defaultValue);
        }
    }
}
