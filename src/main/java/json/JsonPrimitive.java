/*
 * Wraps one JSON scalar held in a single field: a boolean, a number or a string. It converts
 * between these on demand. A string read as a number is wrapped in Gson's LazilyParsedNumber, so
 * parsing waits until a numeric accessor is used. Equality works by numeric value rather than Java
 * type, so Integer 1 and Long 1 compare and hash alike.
 */
package json;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

import com.google.gson.internal.LazilyParsedNumber;

public final class JsonPrimitive extends JsonElement {
    /**
     * Each constructor rejects null with requireNonNull.
     */
    public final Serializable value;

    public JsonPrimitive(Boolean value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    public JsonPrimitive(Number value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    public JsonPrimitive(String value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    @Override
    public final String getAsString() {
        if (this.value instanceof Number) {
            return this.getAsNumber().toString();
        }

        if (this.value instanceof Boolean) {
            return ((Boolean) this.value).toString();
        }

        return (String) this.value;
    }

    public final boolean getAsBoolean() {
        if (this.value instanceof Boolean) {
            return (Boolean) this.value;
        }
        // Anything but a Boolean goes through its string form, so only text equal to "true",
        // ignoring case, gives true. Number 1 or the string "yes" gives false.
        return Boolean.parseBoolean(this.getAsString());
    }

    @Override
    public final BigDecimal getAsBigDecimal() {
        // Anything else is rebuilt from its string form, so a non-numeric string, or a boolean,
        // makes BigDecimal throw NumberFormatException.
        return this.value instanceof BigDecimal ? (BigDecimal) this.value : new BigDecimal(this.value.toString());
    }

    public final Number getAsNumber() {
        // For a string this returns a lazy number that parses only when a numeric accessor is
        // called, so a bad string fails there, not here.
        return this.value instanceof String ? new LazilyParsedNumber((String) this.value) : (Number) this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }

        JsonPrimitive other = (JsonPrimitive) obj;

        if (this.value == null) {
            return other.value == null;
        }

        // Integral numbers compare by long value, other numbers by double value
        if (isIntegral(this) && isIntegral(other)) {
            return this.getAsNumber().longValue() == other.getAsNumber().longValue();
        }

        if (this.value instanceof Number && other.value instanceof Number) {
            double a = this.getAsNumber().doubleValue();
            double b = other.getAsNumber().doubleValue();
            // NaN never equals itself in Java, hence the extra check. Integer 1 against Double 1.0
            // reaches this branch and compares equal as 1.0 == 1.0.
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }

        return this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        if (this.value == null) {
            return 31;
        }

        long l;

        // Integral numbers hash by long value and other numbers by their double bits, so Integer 1
        // and Long 1 both fold to 1.
        if (isIntegral(this)) {
            l = this.getAsNumber().longValue();
        } else {
            if (!(this.value instanceof Number)) {
                return this.value.hashCode();
            }
            l = Double.doubleToLongBits(this.getAsNumber().doubleValue());
        }

        return (int) (l ^ (l >>> 32));
    }

    /**
     * True only for BigInteger, Long, Integer, Short and Byte; BigDecimal, Double, Float and
     * lazily parsed numbers fall outside.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }
        return false;
    }


}
