// Stand-in for the Firebase encoders SDK (not available here): an object encoder, under the name its caller uses.
package e6;

public interface d_2 {
    void a(Object value, Object context);
}
