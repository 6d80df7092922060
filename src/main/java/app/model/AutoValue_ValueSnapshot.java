/*
 * Immutable value class for ValueSnapshot with field-by-field equality and hashing; instances come
 * only through Builder.build, which checks that every property was set before calling the private
 * constructor.
 */
package app.model;

/**
 * What AutoValue generates for ValueSnapshot, written out by hand (the build runs no annotation
 * processors). build() fails while any property is unset.
 */
final class AutoValue_ValueSnapshot extends ValueSnapshot {
  private final int count;
  private final long timeoutMillis;
  private final String label;

  private AutoValue_ValueSnapshot(int count, long timeoutMillis, String label) {
    this.count = count;
    this.timeoutMillis = timeoutMillis;
    this.label = label;
  }

  @Override
  public int count() {
    return count;
  }

  @Override
  public long timeoutMillis() {
    return timeoutMillis;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String toString() {
    return "ValueSnapshot{" + "count=" + count + ", " + "timeoutMillis=" + timeoutMillis + ", "
        + "label=" + label + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValueSnapshot) {
      ValueSnapshot that = (ValueSnapshot) o;
      // Compares through the accessors, so any ValueSnapshot with equal count, timeout and label
      // is equal; label is non-null here because build refuses an unset label.
      return count == that.count() && timeoutMillis == that.timeoutMillis()
          && label.equals(that.label());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one property; the long is folded to an int
    // by XORing its high and low 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= count;
    h *= 1000003;
    h ^= (int) ((timeoutMillis >>> 32) ^ timeoutMillis);
    h *= 1000003;
    h ^= label.hashCode();
    return h;
  }

  static final class Builder extends ValueSnapshot.Builder {
    /**
     * Boxed so that null marks a property not yet set.
     */
    private Integer count;
    private Long timeoutMillis;
    private String label;

    Builder() {
    }

    @Override
    public ValueSnapshot.Builder setTimeoutMillis(long timeoutMillis) {
      this.timeoutMillis = timeoutMillis;
      return this;
    }

    @Override
    public ValueSnapshot.Builder setCount(int count) {
      this.count = count;
      return this;
    }

    @Override
    public ValueSnapshot.Builder setLabel(String label) {
      this.label = label;
      return this;
    }

    @Override
    public ValueSnapshot build() {
      // Names of unset properties are appended in order; example: with only label set, the message
      // is "Missing required properties: count timeoutMillis".
      String missing = "";
      if (count == null) {
        missing += " count";
      }
      if (timeoutMillis == null) {
        missing += " timeoutMillis";
      }
      if (label == null) {
        missing += " label";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ValueSnapshot(count, timeoutMillis, label);
    }
  }
}
