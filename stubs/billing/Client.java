// Stand-in for the Play Billing library (not available here). It connects at once, offers each
// requested subscription at a fixed price and answers unpaid: it holds no purchase, and a billing
// flow buys nothing. Only a test's own call to setPurchasesForTest makes it hold purchases.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class Client {
    public static final String PRICE = "$4.99";
    private static List<Purchase> heldPurchases = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final PurchasesUpdatedHandler purchasesUpdated;
    private boolean connected;

    public Client(boolean enablePendingPurchases, Context context, PurchasesUpdatedHandler purchasesUpdated) {
        this.purchasesUpdated = purchasesUpdated;
    }

    /** For tests only: the purchases this stand-in reports from now on. */
    public static void setPurchasesForTest(List<Purchase> purchases) {
        heldPurchases = new ArrayList<>(purchases);
    }

    public void startConnection(SetupListener listener) {
        // Sets the ready flag at once and always reports OK, never calling onDisconnected; the
        // Play Billing client becomes ready only after it binds to the Play service.
        connected = true;
        handler.post(() -> listener.onSetupFinished(Response.OK));
    }

    public boolean isReady() {
        return connected;
    }

    public Handler getHandler() {
        return handler;
    }

    /** The result to report when an asynchronous call could not be started. */
    public Response getConnectionResult() {
        return connected ? Response.OK : Response.SERVICE_DISCONNECTED;
    }

    public void queryPurchases(PurchaseQuery query, PurchasesListener listener) {
        if (!connected) {
            handler.post(() -> listener.onPurchases(Response.SERVICE_DISCONNECTED, new ArrayList<>()));
            return;
        }
        List<Purchase> found = new ArrayList<>(heldPurchases);
        handler.post(() -> listener.onPurchases(Response.OK, found));
    }

    public Response launchBillingFlow(Activity activity, FlowParams params) {
        // No purchase screen is shown here; the Play Billing library would open Play's purchase
        // flow for the product in params.
        handler.post(() -> purchasesUpdated.onPurchasesUpdated(Response.USER_CANCELED, null));
        return Response.USER_CANCELED;
    }

    /** Runs the call on a worker; if it has not finished within the timeout, runs onTimeout on the handler. */
    public Future<?> executeAsync(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        if (!connected) {
            return null;
        }
        Future<?> future = executor.submit(call);
        callbackHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }
}
