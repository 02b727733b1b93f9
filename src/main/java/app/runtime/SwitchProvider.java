/*
 * Factory wrapping a single provider that, by type, builds one of seven objects from it: 0 a
 * ContextHelper, 1 an AppInfoListener, 2 a ContextListener, 3 an EventSourceListener, 4 a
 * ListenerGroup, 5 a CallbackGroup, and any other value a ReporterListener. The provider is cast
 * per branch, so it must match what its type expects.
 */
package app.runtime;

import android.content.Context;

import java.util.Set;

// Builds a new instance on every call; type selects which one.
public final class SwitchProvider implements Factory {
  public final int type;

  public SwitchProvider(Provider factory, int type) {
    this.type = type;
    this.factory = factory;
  }

  public final Provider factory;

  @Override
  public Object get() {

    switch (type) {

      case 0 :
        {
          // Cases 0 and 2 both take a Context, but this one reads it through the provider's
          // context call while case 2 uses plain get.
          Context context = ((ContextProvider) factory).context();
          return new app.util.ContextHelper(context);
        }

      case 1 :
        {
          app.util.AppInfo appConfig = ((AppInfoProvider) factory).get();
          return new AppInfoListener(appConfig);
        }

      case 2 :
        {
          Context context = (Context) factory.get();
          return new ContextListener(context);
        }

      case 3 :
        {
          EventSource yfValue = (EventSource) factory.get();
          return new EventSourceListener(yfValue);
        }

      case 4 :
        {
          Set set = ((SetFactory) factory).get();
          return new ListenerGroup(set);
        }

      case 5 :
        {
          Set set = ((SetFactory) factory).get();
          return new CallbackGroup(set);
        }

      default :
        {
          Reporter fp = (Reporter) factory.get();
          return new ReporterListener(fp);
        }
    }
  }
}
