package app.version;

import java.util.ArrayDeque;
import java.util.HashSet;

public final class ContainerHolder {
  public static volatile ContainerHolder instance;
  public Object store;

  // Kind 1 holds a queue, kind 2 holds nothing, any other kind holds a set.
  public ContainerHolder(int kind) {
    // Kind 2 leaves store null, so code that casts or locks it must avoid that kind.
    if (kind != 1) {
      if (kind != 2) {
        store = new HashSet<>();
        return;
      }
      return;
    }
    store = new ArrayDeque<>();
  }
}
