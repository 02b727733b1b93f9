// Stand-in for the Firebase encoders SDK (not available here): the encoding exception, under the name its caller uses.
package e6;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
