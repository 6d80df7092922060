/*
 * An ObjectEncoder subtype that declares no members of its own.
 */
package encoding.fields;

import com.google.firebase.encoders.ObjectEncoder;


public interface FieldEncoder<T> extends ObjectEncoder<T>
{
}
