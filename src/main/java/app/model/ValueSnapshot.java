/*
 * AutoValue value type holding count, timeoutMillis and label, created through its generated
 * Builder.
 */
package app.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ValueSnapshot {
  public static ValueSnapshot.Builder builder() {
    ValueSnapshot.Builder builder = new AutoValue_ValueSnapshot.Builder();
    // Presetting timeoutMillis to 0 makes it optional; count and label have no default, so build
    // throws if either is left unset.
    builder.setTimeoutMillis(0L);
    return builder;
  }
  public abstract int count();
  public abstract long timeoutMillis();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract app.model.ValueSnapshot build();
    public abstract ValueSnapshot.Builder setTimeoutMillis(long timeoutMillis);
    public abstract ValueSnapshot.Builder setCount(int count);
    public abstract ValueSnapshot.Builder setLabel(String label);
  }
  public abstract String label();
}
