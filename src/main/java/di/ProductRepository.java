package di;

import java.util.List;

import app.junk.JunkApk;
import app.junk.JunkCache;
import app.junk.JunkLog;
import app.junk.JunkPackage;
import app.junk.JunkTemp;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Every member except cacheIds takes a continuation as its last argument and returns Object.
 */
public interface ProductRepository {
    Object getBillingProducts(Continuation<? super List<JunkCache>> continuation2);

    Object getPaywalls(Continuation<? super List<JunkTemp>> continuation2);

    Object getPromotions(Continuation<? super List<JunkPackage>> continuation2);

    Object getPurchaseHistory(Continuation<? super List<JunkApk>> continuation2);

    Object getSubscriptions(Continuation<? super List<JunkLog>> continuation2);

    /**
     * The sync methods take a list of ids and complete with Unit.
     */
    Object syncHistory(List<String> list, Continuation<? super Unit> continuation2);

    Object syncPaywalls(List<String> list, Continuation<? super Unit> continuation2);

    Object syncProducts(List<String> list, Continuation<? super Unit> continuation2);

    Object syncPromotions(List<String> list, Continuation<? super Unit> continuation2);

    /**
     * This is the only member that takes no continuation.
     */
    void cacheIds(List<String> list);
}
