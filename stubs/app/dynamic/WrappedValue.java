// Stand-in for the dynamic-wrapper SDK package (not available here): a value passed across a process boundary.
package app.dynamic;

public interface WrappedValue {
}
