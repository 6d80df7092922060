package di;

import java.util.List;

import app.junk.JunkApk;
import app.junk.JunkCache;
import app.junk.JunkLog;
import app.junk.JunkPackage;
import app.junk.JunkTemp;

import continuations.Continuation2;

import app.core.Unit;

/**
 * Every member except cacheIds takes a continuation as its last argument and returns Object.
 */
public interface ProductRepository {
    Object getBillingProducts(Continuation2<? super List<JunkCache>> continuation2);

    Object getPaywalls(Continuation2<? super List<JunkTemp>> continuation2);

    Object getPromotions(Continuation2<? super List<JunkPackage>> continuation2);

    Object getPurchaseHistory(Continuation2<? super List<JunkApk>> continuation2);

    Object getSubscriptions(Continuation2<? super List<JunkLog>> continuation2);

    /**
     * The sync methods take a list of ids and complete with Unit.
     */
    Object syncHistory(List<String> list, Continuation2<? super Unit> continuation2);

    Object syncPaywalls(List<String> list, Continuation2<? super Unit> continuation2);

    Object syncProducts(List<String> list, Continuation2<? super Unit> continuation2);

    Object syncPromotions(List<String> list, Continuation2<? super Unit> continuation2);

    /**
     * This is the only member that takes no continuation.
     */
    void cacheIds(List<String> list);
}
