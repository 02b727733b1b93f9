// Stand-in for the Play Billing library (not available here): the result of a billing call.
package billing;

public final class Response {
    public static final Response OK = new Response(0, "");
    public static final Response USER_CANCELED = new Response(1, "Nothing was bought: billing is a stand-in.");
    public static final Response DEVELOPER_ERROR = new Response(5, "Invalid arguments.");
    public static final Response SERVICE_TIMEOUT = new Response(-3, "Timed out.");
    public static final Response SERVICE_DISCONNECTED = new Response(-1, "Not connected.");

    public final int responseCode;
    public final String debugMessage;

    public Response(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
