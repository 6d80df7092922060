package encoding.fields;

import encoding.fields.a_2;
import encoding.fields.g_2;

/**
 * Marker interface that adds no members of its own.
 */
public interface FieldEncoder<T> extends a_2<T, g_2>
{
}
