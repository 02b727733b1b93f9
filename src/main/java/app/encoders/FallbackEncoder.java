/*
 * Catch-all ObjectEncoder for the Firebase encoders library that accepts any type and always fails
 * with an EncodingException naming the value's class.
 */
package app.encoders;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder that does not know how to encode anything. Throws when an object has no encoder
 * specified.
 */
public final class FallbackEncoder implements ObjectEncoder<Object> {
  public static final FallbackEncoder INSTANCE = new FallbackEncoder();

  @Override
  public final void encode(Object value, ObjectEncoderContext context) {
    // A null value fails earlier with a NullPointerException from getClass, and an anonymous or
    // local class prints null as its canonical name.
    throw new EncodingException(
        "Couldn't find encoder for type " + value.getClass().getCanonicalName());
  }
}
