/*
 * Runnable that holds three captured objects and an integer kind, and on run performs one of three
 * jobs chosen by kind: forwarding a downstream media load event, sending default event parameters
 * to a measurement service, or updating asset pack storage and notifying listeners. The fields are
 * untyped and cast in run according to kind, so the constructor arguments must match that kind's
 * expected types or run throws ClassCastException.
 */
package app.runtime;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Objects;

// Runs one of several captured tasks, chosen by kind.
public final class DispatchTask implements Runnable {
  public final Object second;
  public final Object third;
  public final Object first;
  public final int kind;

  /**
   * Sets kind 1 and stores the client in first, the metadata in second and the bundle in third,
   * which is the layout case 1 reads.
   */
  public DispatchTask(app.measurement.ServiceClient client, app.measurement.AppMetadata metadata, Bundle bundle) {
    this.kind = 1;
    this.first = client;
    this.second = metadata;
    this.third = bundle;
  }

  public DispatchTask(Object second, Object third, Object first, int kind) {
    this.kind = kind;
    this.second = second;
    this.third = third;
    this.first = first;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        MediaEventForwarder response = (MediaEventForwarder) this.second;
        Pair metadata = (Pair) this.third;
        LoadData status = (LoadData) this.first;
        EventSink result = response.owner.eventSink;
        // The pair holds the window index first and the period id second; together they select the
        // event time used for the dispatch.
        int windowIndex = (Integer) metadata.first;
        PeriodId periodId = (PeriodId) metadata.second;
        EventCollector controller = (EventCollector) result;
        EventTime handler = controller.eventTimeFor(windowIndex, periodId);
        // The same event time is passed both to dispatch and into the DownstreamEvent, together
        // with the captured load data, under code 1004.
        controller.dispatch(handler, 1004, new DownstreamEvent(handler, status));
        return;
      }
      case 1: {
        app.measurement.ServiceClient listener = (app.measurement.ServiceClient) this.first;
        app.measurement.MeasurementService response;
        // With no service connected, the failure is logged without a cause and nothing is sent or
        // retried.
        if ((response = listener.service) != null) {
          try {
            if (false) {
              throw (RemoteException) null;
            }
            // The metadata is checked before the call, so a null metadata fails here instead of
            // inside the service.
            app.common.Checks.checkNotNull((app.measurement.AppMetadata) this.second);
            response.setDefaultEventParameters((Bundle) this.third, (app.measurement.AppMetadata) this.second);
          } catch (RemoteException e) {
            ((app.measurement.MeasurementHost) ((app.measurement.ServiceClient) this.first).host).getLog().error.logWithCause("Failed to send default event parameters to service", e);
          }
          return;
        }
        ((app.measurement.MeasurementHost) listener.host).getLog().error.log("Failed to send default event parameters to service");
        return;
      }
      default: {
        app.assetpacks.PackStateNotifier result = (app.assetpacks.PackStateNotifier) this.second;
        Bundle bundle = (Bundle) this.third;
        AssetPackState status = (AssetPackState) this.first;
        app.assetpacks.PackStorage storage = result.storage;
        Objects.requireNonNull(storage);
        // Listeners are notified only when the storage task returns true; the change runnable is
        // posted to the handler, while the task runner is told synchronously on this thread.
        if ((Boolean) storage.runTask(new IndexedTask(storage, bundle, 16))) {
          result.handler.post(new app.client.IndexedRunnable(result, status, 11));
          ((app.assetpacks.PackTaskRunner) result.taskRunner.get()).notifyChanged();
        }
        return;
      }
    }
  }
}
