package encoding.fields;

import com.google.firebase.encoders.Encoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Marker interface that adds no members of its own.
 */
public interface FieldEncoder<T> extends Encoder<T, ObjectEncoderContext>
{
}
