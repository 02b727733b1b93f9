// Stand-in for the Play Billing library (not available here): connection callbacks.
package billing;

public interface SetupListener {
    void onSetupFinished(Response billingResult);

    void onDisconnected();
}
