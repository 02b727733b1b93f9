// Stand-in for the ads client SDK (not available here).
package app.client;

public final class ClientHandle {
}
