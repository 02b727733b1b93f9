package app.runtime;

// Passes the captured value to the listener it is applied to.
public final class FloatApplier implements ValueCallback {
  public final float amount;

  public FloatApplier(float amount) {
    this.amount = amount;
  }

  /**
   * Only the captured amount reaches the listener; each call sends the same value.
   */
  @Override
  public final void accept(final Object target) {
    FloatListener behavior = (FloatListener) target;
    float size = amount;
    int index = MediaEngine.DEFAULT_INDEX;
    behavior.onValue(size);
  }
}
