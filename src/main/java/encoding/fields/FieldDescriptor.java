/*
 * A value type that pairs a field name with a map of properties keyed by Class; create gives a
 * descriptor with an empty property map.
 */
package encoding.fields;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor
{
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties)
    {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor create(String name)
    {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        if (!(other instanceof FieldDescriptor))
        {
            return false;
        }

        FieldDescriptor that = (FieldDescriptor) other;
        // Two descriptors are equal only when both the name and the whole property map are equal.
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    public int hashCode()
    {
        // The hash matches equals: for name "a" (hash 97) with an empty map (hash 0), the result
        // is 97 * 31 + 0 = 3007.
        return this.name.hashCode() * 31 + this.properties.hashCode();
    }

    public String toString()
    {
        StringBuilder builder = android.support.v4.media.a_2.d("FieldDescriptor{name=");
        builder.append(this.name);
        builder.append(", properties=");
        // Only the map values are printed, not their Class keys.
        builder.append(this.properties.values());
        builder.append("}");
        return builder.toString();
    }
}
