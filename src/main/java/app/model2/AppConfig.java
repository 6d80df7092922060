/*
 * Immutable set of application settings: a debug flag, version name, version code and application
 * id fixed to constants by the constructor, plus keys, ad unit ids, a publisher id, a user id and
 * default purchase ids supplied by the caller. equals, hashCode and toString each cover every
 * field in declaration order, so two instances built from equal arguments compare equal and hash
 * alike.
 */
package app.model2;

import java.util.List;

import w4.a0_2;

public final class AppConfig {

    /**
     * Always false: the only constructor sets it, and it is final.
     */
    public final boolean isDebug;
    public final String appVersionName;
    public final int appVersionCode;
    public final String applicationId;
    public final String encodedRsaPublicKey;
    public final String amplitudeKey;
    public final String yandexKey;
    public final String caltaliaApiKey;
    public final String selnodexApiKey;
    public final String applovinKey;
    public final String publisherId;
    public final String admobInterSplashId;
    public final String admobInterId;
    public final String admobNativeId;
    public final String userId;
    /**
     * Stored as the reference passed in, not a copy, so later changes to that list alter equals
     * and hashCode results.
     */
    public final List<String> defaultPurchaseIds;

    /**
     * Standard 31-multiplier fold over the fields in declaration order; int arithmetic wraps on
     * overflow. The debug flag starts the fold as 1 or 0 and is multiplied by 31 fifteen more
     * times, so true adds 31^15 (wrapped) to the result. Each nullable string adds 0 when null,
     * while userId and defaultPurchaseIds are dereferenced directly and so must be non-null here.
     */
    public final int hashCode() {
        boolean z = this.isDebug;
        int i = 0;
        if (z) {
            i = 1;
        }
        int i2 = i * 31;
        String str = this.appVersionName;
        // The version code is added as is, not hashed, since it is already an int.
        int hashCode = (((i2 + (str == null ? 0 : str.hashCode())) * 31) + this.appVersionCode) * 31;
        String str2 = this.applicationId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.encodedRsaPublicKey;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.amplitudeKey;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.yandexKey;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.caltaliaApiKey;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.selnodexApiKey;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.applovinKey;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.publisherId;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.admobInterSplashId;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.admobInterId;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.admobNativeId;
        // defaultPurchaseIds contributes List.hashCode, which depends on element order, so the
        // same ids in another order give a different hash.
        return ((((hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31) + this.userId.hashCode()) * 31) + this.defaultPurchaseIds.hashCode();
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch: primitives by
     * value, references through a0_2.f. A null or non-AppConfig argument fails the instanceof
     * test.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) obj;
        if (this.isDebug != appConfig.isDebug) {
            return false;
        }
        if (!a0_2.f(this.appVersionName, appConfig.appVersionName)) {
            return false;
        }
        if (this.appVersionCode != appConfig.appVersionCode) {
            return false;
        }
        if (!a0_2.f(this.applicationId, appConfig.applicationId)) {
            return false;
        }
        if (!a0_2.f(this.encodedRsaPublicKey, appConfig.encodedRsaPublicKey)) {
            return false;
        }
        if (!a0_2.f(this.amplitudeKey, appConfig.amplitudeKey)) {
            return false;
        }
        if (!a0_2.f(this.yandexKey, appConfig.yandexKey)) {
            return false;
        }
        if (!a0_2.f(this.caltaliaApiKey, appConfig.caltaliaApiKey)) {
            return false;
        }
        if (!a0_2.f(this.selnodexApiKey, appConfig.selnodexApiKey)) {
            return false;
        }
        if (!a0_2.f(this.applovinKey, appConfig.applovinKey)) {
            return false;
        }
        if (!a0_2.f(this.publisherId, appConfig.publisherId)) {
            return false;
        }
        if (!a0_2.f(this.admobInterSplashId, appConfig.admobInterSplashId)) {
            return false;
        }
        if (!a0_2.f(this.admobInterId, appConfig.admobInterId)) {
            return false;
        }
        if (!a0_2.f(this.admobNativeId, appConfig.admobNativeId) || !a0_2.f(this.userId, appConfig.userId) || !a0_2.f(this.defaultPurchaseIds, appConfig.defaultPurchaseIds)) {
            return false;
        }
        return true;
    }

    /**
     * Prints every field, keys included, as name=value pairs in declaration order and closes with
     * ')'.
     */
    public final String toString() {
        StringBuilder d = android.support.v4.media.a_2.d("AppConfig(isDebug=");
        d.append(this.isDebug);
        d.append(", appVersionName=");
        d.append(this.appVersionName);
        d.append(", appVersionCode=");
        d.append(this.appVersionCode);
        d.append(", applicationId=");
        d.append(this.applicationId);
        d.append(", encodedRsaPublicKey=");
        d.append(this.encodedRsaPublicKey);
        d.append(", amplitudeKey=");
        d.append(this.amplitudeKey);
        d.append(", yandexKey=");
        d.append(this.yandexKey);
        d.append(", caltaliaApiKey=");
        d.append(this.caltaliaApiKey);
        d.append(", selnodexApiKey=");
        d.append(this.selnodexApiKey);
        d.append(", applovinKey=");
        d.append(this.applovinKey);
        d.append(", publisherId=");
        d.append(this.publisherId);
        d.append(", admobInterSplashId=");
        d.append(this.admobInterSplashId);
        d.append(", admobInterId=");
        d.append(this.admobInterId);
        d.append(", admobNativeId=");
        d.append(this.admobNativeId);
        d.append(", userId=");
        d.append(this.userId);
        d.append(", defaultPurchaseIds=");
        d.append(this.defaultPurchaseIds);
        d.append(')');
        return d.toString();
    }

    /**
     * The caller supplies everything except the four constant fields; userId is passed to a0_2.r
     * before any field is assigned, and the other arguments are stored as given.
     */
    public AppConfig(String encodedRsaPublicKey, String amplitudeKey, String yandexKey, String caltaliaApiKey, String selnodexApiKey, String applovinKey, String publisherId, String admobInterSplashId, String admobInterId, String admobNativeId, String userId, List defaultPurchaseIds) {
        a0_2.r(userId, "userId");
        // These four values are the same in every instance, so they never tell two configs apart
        // in equals, yet they still feed hashCode and toString.
        isDebug = false;
        appVersionName = "1.36.2";
        appVersionCode = 234;
        applicationId = "fast.safe.guard.vpn";
        this.encodedRsaPublicKey = encodedRsaPublicKey;
        this.amplitudeKey = amplitudeKey;
        this.yandexKey = yandexKey;
        this.caltaliaApiKey = caltaliaApiKey;
        this.selnodexApiKey = selnodexApiKey;
        this.applovinKey = applovinKey;
        this.publisherId = publisherId;
        this.admobInterSplashId = admobInterSplashId;
        this.admobInterId = admobInterId;
        this.admobNativeId = admobNativeId;
        this.userId = userId;
        this.defaultPurchaseIds = defaultPurchaseIds;
    }
}
