package app.runtime;

import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.Callable;

// Loads every comma-separated name from the name-list flag once the device
// meets the configured minimum SDK level.
public final class FlagsSupplier implements Callable {
  public static final FlagsSupplier INSTANCE = new FlagsSupplier();

  @Override
  public Object call() {
    HashMap providers = new HashMap<>();
    String leaf = (String) app.client.ClientSettings.INSTANCE.flags.get(Flags.NAME_LIST);
    // The minimum SDK is read from a flag and compared with the running device, so an unset name
    // list skips loading entirely.
    if (leaf != null && !leaf.isEmpty() && Build.VERSION.SDK_INT >= ((Integer) app.client.ClientSettings.INSTANCE.flags.get(Flags.NAME_LIST_MIN_SDK)).intValue()) {
      // A limit of -1 keeps empty names, so "a,,b" gives three entries, one of them "".
      for (String spec : leaf.split(",", -1)) {
        providers.put(spec, app.util.EntryLoader.load(spec));
      }
    }
    return new NamedValues(providers);
  }
}
