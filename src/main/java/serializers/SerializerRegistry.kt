/*
 * Maps the Kotlin classes of strings, primitives, primitive arrays and Unit to the matching
 * built-in kotlinx.serialization serializers, and adds a string capitalize helper. Lookups go by
 * exact KClass, so a class missing from the map, such as Array<Int> or List, gets null from get.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.serializer
import java.util.Locale
import kotlin.reflect.KClass

object SerializerRegistry {
    /**
     * Int::class and IntArray::class are separate keys, each with its own serializer. The map is
     * built once, when the object is first accessed.
     */
    val serializers = mapOf<KClass<out Any>, KSerializer<out Any>>(
        String::class to String.serializer(),
        Char::class to Char.serializer(),
        CharArray::class to CharArraySerializer(),
        Double::class to Double.serializer(),
        DoubleArray::class to DoubleArraySerializer(),
        Float::class to Float.serializer(),
        FloatArray::class to FloatArraySerializer(),
        Long::class to Long.serializer(),
        LongArray::class to LongArraySerializer(),
        Int::class to Int.serializer(),
        IntArray::class to IntArraySerializer(),
        Short::class to Short.serializer(),
        ShortArray::class to ShortArraySerializer(),
        Byte::class to Byte.serializer(),
        ByteArray::class to ByteArraySerializer(),
        Boolean::class to Boolean.serializer(),
        BooleanArray::class to BooleanArraySerializer(),
        Unit::class to Unit.serializer(),
    )

    /**
     * This is a member extension, so it can only be called where SerializerRegistry is the
     * receiver in scope. Only the first character changes, titlecased with Locale.ROOT; "abc"
     * becomes "Abc", while "Abc" and "" come back unchanged.
     */
    fun String.capitalize() = replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
    }
}
