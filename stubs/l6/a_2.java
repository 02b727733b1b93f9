// Stand-in for the Firebase components SDK (not available here): a lazy provider, under the name its caller uses.
package l6;

public interface a_2<T> {
    T get();
}
