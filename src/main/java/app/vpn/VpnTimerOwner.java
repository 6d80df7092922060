/*
 * Exposes a connection state plus a settable Job slot for the running timer.
 */
package app.vpn;

import app.vpn.model.ConnectionState;

import kotlinx.coroutines.Job;

public abstract interface VpnTimerOwner {
  public abstract Job getTimerState();
  
  public abstract ConnectionState getConnection();
  
  public abstract void setTimerState(Job paramTimerState);
}
