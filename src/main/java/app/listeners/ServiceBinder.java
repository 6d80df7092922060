/*
 * ViewBinding whose root is the given ProxyOwner; because getRoot overrides a method that returns
 * View, ProxyOwner must be a View type.
 */
package app.listeners;

import androidx.viewbinding.ViewBinding;

public final class ServiceBinder implements ViewBinding {
  public final ProxyOwner proxyOwner;
  
  public ServiceBinder(ProxyOwner proxyOwner) {
    this.proxyOwner = proxyOwner;
  }

  @Override
  public ProxyOwner getRoot() {
    return proxyOwner;
  }
}
