// Stand-in for the dynamic-wrapper SDK package (not available here): wraps a value to pass it across a process boundary.
package app.dynamic;

public final class ValueWrapper<T> implements WrappedValue {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }

    public static Object unwrap(WrappedValue wrapped) {
        return ((ValueWrapper<?>) wrapped).value;
    }
}
