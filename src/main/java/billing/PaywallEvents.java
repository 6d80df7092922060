package billing;

/**
 * Paywall callbacks keyed by entry point. The module binds this type to the CaltaliaManager
 * singleton.
 */
public interface PaywallEvents {
   void onResult(Object result);

   void onEntry(BillingService.EntryPoint entryPoint);

   String getScreenName(BillingService.EntryPoint entryPoint);

   String getAnalyticsName(BillingService.EntryPoint entryPoint);

   void onDismiss(BillingService.EntryPoint entryPoint);
}
