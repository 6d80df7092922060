package app.listeners;

import binding.ViewPairSource;

/**
 * Holds only the ProxyOwner and declares no members of its own.
 */
public final class ServiceBinder implements ViewPairSource {
  public final ProxyOwner proxyOwner;
  
  public ServiceBinder(ProxyOwner proxyOwner) {
    this.proxyOwner = proxyOwner;
  }
}
