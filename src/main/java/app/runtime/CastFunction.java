/*
 * Shared stateless transform that casts its input to Payload; any other type throws
 * ClassCastException.
 */
package app.runtime;

public final class CastFunction implements Transform {
  public static final CastFunction INSTANCE = new CastFunction();

  @Override
  public Object apply(final Object target) {
    return (Payload) target;
  }
}
