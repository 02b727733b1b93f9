package g6;

/**
 * Encoder that does not know how to encode anything. Throws when an object has no encoder
 * specified.
 */
public final class a_2 implements e6.d_2 {
  public static final a_2 a = new a_2();

  @Override
  public final void a(Object value, Object context) {
    throw new e6.b_2(
        "Couldn't find encoder for type " + value.getClass().getCanonicalName());
  }
}
