/*
 * Maps a billing entry point to an int that each implementation decides.
 */
package app.banner2;

import billing.BillingService;

public interface ValueProvider {
    int provide(BillingService.EntryPoint entryPoint);
}
