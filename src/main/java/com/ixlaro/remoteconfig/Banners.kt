/*
 * Holds the product id lists for each banner style, filled by Gson from JSON, where SerializedName
 * maps some JSON keys to differently named fields. Every parameter defaults to an empty list, so
 * Kotlin generates a no-arg constructor and a missing key leaves an empty list rather than
 * failing. allProductIds merges every list for callers that need all ids at once, and
 * getProductIds returns the single list for one style.
 */
package com.ixlaro.remoteconfig

import androidx.annotation.Keep
import remoteconfig.RemoteConfigSettings
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from renaming or removing the fields, which Gson reads by reflection to
 * match the JSON keys.
 */
@Keep
data class Banners(
    private val toggler: List<String> = listOf(),
    private val radio: List<String> = listOf(),
    private val cards3: List<String> = listOf(),
    private val reviews: List<String> = listOf(),
    @SerializedName("cards_reviews_bg") private val reviewBg: List<String> = listOf(),
    private val bullets: List<String> = listOf(),
    @SerializedName("cards_bullets_bg") private val bulletsBg: List<String> = listOf(),
    private val timeline: List<String> = listOf(),
    private val double: List<String> = listOf(),
    private val scale: List<String> = listOf(),
    private val long_scroll: List<String> = listOf(),
    @SerializedName("unlock_content_v2") private val unlock_content: List<String> = listOf(),
    val settings: List<String> = listOf(),
    val alvaNo: List<String> = listOf(),
    val vpn: List<String> = listOf(),
    val vpnAlvaNo: List<String> = listOf(),
    @SerializedName("cards_reviews_bg_white") val cardsReviewBgWhite: List<String> = listOf(),
) {

    /**
     * Builds a new list on each read, so changing the result does not affect this object.
     * Duplicates are kept. For example, settings ["a"] and toggler ["a","b"] give ["a","a","b"].
     * The order follows the addAll calls below, not the constructor.
     */
    val allProductIds: List<String>
        get() {
            val ids = mutableListOf<String>()
            ids.addAll(settings)
            ids.addAll(alvaNo)
            ids.addAll(toggler)
            ids.addAll(radio)
            ids.addAll(cards3)
            ids.addAll(reviews)
            ids.addAll(bullets)
            ids.addAll(timeline)
            ids.addAll(double)
            ids.addAll(scale)
            ids.addAll(long_scroll)
            ids.addAll(vpn)
            ids.addAll(vpnAlvaNo)
            ids.addAll(bulletsBg)
            ids.addAll(reviewBg)
            ids.addAll(unlock_content)
            ids.addAll(cardsReviewBgWhite)
            return ids
        }

    /**
     * The when has no else, so a new BannerStyle value fails to compile until it is mapped here.
     * settings, alvaNo, vpn and vpnAlvaNo have no style and are reached only through
     * their public properties or allProductIds.
     */
    fun getProductIds(type: RemoteConfigSettings.BannerStyle): List<String> {
        // Returns the field's own list unchanged. CARDS_REVIEWS_BG reads the "cards_reviews_bg"
        // key and UNLOCK_CONTENT_V2 reads "unlock_content_v2", both through their SerializedName
        // fields.
        return when (type) {
            RemoteConfigSettings.BannerStyle.TOGGLER -> toggler
            RemoteConfigSettings.BannerStyle.RADIO -> radio
            RemoteConfigSettings.BannerStyle.CARDS_REVIEWS -> reviews
            RemoteConfigSettings.BannerStyle.CARDS3 -> cards3
            RemoteConfigSettings.BannerStyle.CARDS_BULLETS -> bullets
            RemoteConfigSettings.BannerStyle.TIMELINE -> timeline
            RemoteConfigSettings.BannerStyle.CARDS_DOUBLE -> double
            RemoteConfigSettings.BannerStyle.PRICE_SCALE -> scale
            RemoteConfigSettings.BannerStyle.LONG_SCROLL -> long_scroll
            RemoteConfigSettings.BannerStyle.UNLOCK_CONTENT_V2 -> unlock_content
            RemoteConfigSettings.BannerStyle.CARDS_BULLETS_BG -> bulletsBg
            RemoteConfigSettings.BannerStyle.CARDS_REVIEWS_BG -> reviewBg
            RemoteConfigSettings.BannerStyle.CARDS_REVIEWS_BG_WHITE -> cardsReviewBgWhite
        }
    }

}
