// Stand-in for the Firebase platform-info SDK (not available here): the user-agent publisher, under the name its caller uses.
package t6;

public interface h_2 {
    String getUserAgent();
}
