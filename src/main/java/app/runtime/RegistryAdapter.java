/*
 * Both constructors behave the same; the EmptyModule argument is accepted but not used.
 */
package app.runtime;

// Builder over the default RegistryData instance.
public final class RegistryAdapter extends MessageBuilder implements MessageOrBuilder {
  public RegistryAdapter() {
    super(RegistryData.defaultInstance());
  }

  public RegistryAdapter(EmptyModule bridge) {
    super(RegistryData.defaultInstance());
  }
}
