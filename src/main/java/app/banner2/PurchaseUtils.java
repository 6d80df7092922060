/*
 * Shared helpers for the paywall screens: analytics logging of checkout attempts and purchase
 * results, lookups that turn billing period codes and feature indexes into localized strings, HTML
 * setup for link text views, the privacy policy link, and a two-button dialog. Each logging method
 * picks an event from the billing Response and attaches product, type, source and code parameters
 * before tracking it. setHtmlText relies on withoutLinkUnderline to restyle the links it has just
 * parsed. showBuyDialog wires ActionClickListener and BuyClickListener to its two buttons.
 */
package app.banner2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;
import billing.BillingProduct;
import com.ixlaro.billing.Response;

import fast.safe.guard.vpn.R;

import w4.a0_2;

public final class PurchaseUtils {

    /**
     * Checkout log without the dialog flag; passing null means no from_dialog parameter is added.
     */
    public static void logPurchaseEvent(AnalyticsTracker analyticsTracker, BillingProduct billingProduct, Response response, String source, String valueType) {
        PurchaseUtils.logPurchaseEventWithFlag(analyticsTracker, billingProduct, response, source, valueType, null);
    }

    public static final void logPurchaseEventWithFlag(AnalyticsTracker  analyticsTracker, BillingProduct  billingProduct, Response  response, String  source, String  valueType, Boolean  fromDialog) {
        EventModel  event;
        a0_2.r(analyticsTracker, "<this>");
        a0_2.r(source, "source");
        // Only two outcomes are logged: OK becomes initiatedCheckout and an other-error response
        // becomes billingCheckoutError. Any response that is neither leaves event null, and
        // nothing is tracked.
        if (response.isOk()) {
            event = AnalyticsEvents.initiatedCheckout;
        } else if (response.isOtherError()) {
            event = AnalyticsEvents.billingCheckoutError;
        } else {
            event = null;
        }
        if (event != null) {
            if (fromDialog != null) {
                event.withParam("from_dialog", fromDialog);
            }
            String productId;
            // A missing product or product id is logged as the literal text "null" rather than
            // left out, so product_id is present on every tracked checkout event.
            if (billingProduct == null || (productId = billingProduct.productId) == null) {
                productId = "null";
            }
            event.withParam("product_id", productId);
            event.withParam("type", valueType);
            event.withParam("source", source);
            event.withParam("billing_code", response.getCode());
            analyticsTracker.track(event);
        }
    }

    /** The purchase result log under the name the timeline screen calls it by. */
    public static void logPurchaseResponse(AnalyticsTracker analyticsTracker, Response response, String productId, String valueSource, String type) {
        logPurchaseResultEvent(analyticsTracker, response, productId, valueSource, type);
    }

    public static void logPurchaseResultEvent(AnalyticsTracker analyticsTracker, Response response, String productId, String valueSource, String type) {
        PurchaseUtils.logPurchaseResultEventWithFlag(analyticsTracker, response, productId, valueSource, type, null);
    }

    public static final void logPurchaseResultEventWithFlag(AnalyticsTracker analyticsTracker, Response response, String productId, String valueSource, String type, Boolean fromDialog) {
        EventModel event;
        a0_2.r(analyticsTracker, "<this>");
        a0_2.r(response, "resp");
        a0_2.r(valueSource, "valueSource");
        // Same selection as the checkout log, but with purchaseSuccess and purchaseFailure;
        // responses that are neither OK nor other-error are not tracked.
        if (response.isOk()) {
            event = AnalyticsEvents.purchaseSuccess;
        } else if (response.isOtherError()) {
            event = AnalyticsEvents.purchaseFailure;
        } else {
            event = null;
        }
        if (event != null) {
            if (fromDialog != null) {
                event.withParam("from_dialog", fromDialog);
            }
            // Here the product id arrives as a string, and null is again logged as "null".
            event.withParam("product_id", productId == null ? "null" : productId);
            event.withParam("type", type);
            event.withParam("source", valueSource);
            event.withParam("billing_code", response.getCode());
            analyticsTracker.track(event);
        }
    }

    /**
     * A V shape over 0 to 1: it falls from 1 at x=0 to 0 at x=0.5, then rises back to 1 at x=1.
     * For example, x=0.25 gives 1-0.5=0.5 and x=0.75 gives 2*0.25=0.5. Inputs are not clamped, so
     * x=2 gives 3 and x=-1 gives 3.
     */
    public static final float triangleWave(float x) {
        return x < 0.5f ? 1 - ((float) 2 * x) : (float) 2 * (x - 0.5f);
    }

    public static final String getBilledPeriodName(Context context, String str) {
        a0_2.r(context, "context");
        String string = "-.--";
        if (str != null) {
            // The hashCode comparisons narrow the choice and equals confirms it, so only week,
            // year and month map to a billed string. Null, any other code, or a string that only
            // shares a hash falls back to "-.--".
            int hashCode = str.hashCode();
            if (hashCode != 3645428) {
                if (hashCode != 3704893) {
                    if (hashCode != 104080000 || !str.equals("month")) {
                        return string;
                    }
                    string = context.getString(R.string.billed_monthly);
                    a0_2.q(string, "context.getString(Res.string.billed_monthly)");
                } else if (!str.equals("year")) {
                    return string;
                } else {
                    string = context.getString(R.string.billed_yearly);
                    a0_2.q(string, "context.getString(Res.string.billed_yearly)");
                }
            } else if (!str.equals("week")) {
                return string;
            } else {
                string = context.getString(R.string.billed_weekly);
                a0_2.q(string, "context.getString(Res.string.billed_weekly)");
            }
        }
        return string;
    }

    public static final void setHtmlText(Context context, TextView textView, String str) {
        a0_2.r(str, "input");
        // Html.fromHtml with a flag exists only from API 24, so older devices use the one-argument
        // form. Flag 0 is the legacy mode, which matches the older parsing.
        if (Build.VERSION.SDK_INT < 24) {
            textView.setText(Html.fromHtml(str));
        } else {
            textView.setText(Html.fromHtml(str, 0));
        }
        // LinkMovementMethod makes the parsed links respond to taps; without it the spans are
        // drawn but are not clickable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLinkTextColor(ContextCompat.getColor(context, R.color.white));
        // This must come after setText, because withoutLinkUnderline copies the text view's
        // current text. The result replaces it with the same links drawn without underlines.
        textView.setText(withoutLinkUnderline(textView));
    }

    public static final int moduloFour(int n) {
        // Repeated subtraction gives n mod 4 for n >= 0; for example, 10 becomes 6 and then 2. A
        // negative n fails the test at once and is returned unchanged, so -3 stays -3.
        while (n - 4 >= 0) {
            n -= 4;
        }
        return n;
    }

    public static final String getPeriodName(Context context, String str, Integer num) {
        String string = "-.--";
        // A switch on a String throws NullPointerException when str is null, unlike getPeriodLabel
        // and getBilledPeriodName, which return "-.--" for null. Unknown codes keep "-.--" here
        // too.
        switch (str) {
            case "year":
                string = context.getString(R.string.tv_period_name_year);
                a0_2.q(string, "context.getString(Res.string.tv_period_name_year)");
                break;
            case "month":
                string = context.getString(R.string.tv_period_name_month);
                a0_2.q(string, "context.getString(Res.string.tv_period_name_month)");
                break;
            case "week":
                string = context.getString(R.string.tv_period_name_week);
                a0_2.q(string, "context.getString(Res.string.tv_period_name_week)");
                break;
            case "day":
                // Only day uses a plural resource. num chooses the plural form (for example, 3
                // picks the form for three days), and a null num counts as 1.
                string = context.getResources().getQuantityString(R.plurals.tv_period_name_day, num != null ? num.intValue() : 1);
                a0_2.q(string, "context.resources.getQua\u2026  quantity ?: 1\n        )");
                break;
        }
        return string;
    }

    public static final String getPeriodLabel(Context context, String billingPeriod) {
        String string = "-.--";
        if (billingPeriod != null) {
            int hashCode = billingPeriod.hashCode();
            // Same hash-then-equals matching as getBilledPeriodName, but it returns the short
            // labels; null or unmatched codes give "-.--".
            if (hashCode != 3645428) {
                if (hashCode != 3704893) {
                    if (hashCode != 104080000 || !billingPeriod.equals("month")) {
                        return string;
                    }
                    string = context.getString(R.string.tv_monthly);
                    a0_2.q(string, "context.getString(Res.string.tv_monthly)");
                } else if (!billingPeriod.equals("year")) {
                    return string;
                } else {
                    string = context.getString(R.string.tv_yearly);
                    a0_2.q(string, "context.getString(Res.string.tv_yearly)");
                }
            } else if (!billingPeriod.equals("week")) {
                return string;
            } else {
                string = context.getString(R.string.tv_weekly);
                a0_2.q(string, "context.getString(Res.string.tv_weekly)");
            }
        }
        return string;
    }

    public static final void showPrivacyPolicy(FragmentActivity fragmentActivity) {
        // A null activity does nothing. Otherwise the URL from resources opens in a chooser titled
        // with the settings privacy string, so the user picks the app that views it.
        if (fragmentActivity != null) {
            String string = fragmentActivity.getString(R.string.privacy_policy_url);
            a0_2.q(string, "fragmentActivity.getStri\u2026tring.privacy_policy_url)");
            String string2 = fragmentActivity.getString(R.string.settings_privacy_policy);
            a0_2.q(string2, "fragmentActivity.getStri\u2026.settings_privacy_policy)");
            fragmentActivity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(string)), string2));
        }
    }

    // The paywalls' privacy link.
    public static final void launch(FragmentActivity fragmentActivity) {
        showPrivacyPolicy(fragmentActivity);
    }

    public static final String getFeatureName(Context context, int i) {
        String string;
        // 0, 1 and 2 pick specific features; every other value, including negatives and 3 or more,
        // falls to the smart cleaning label.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    string = context.getString(R.string.tv_smart_cleaning);
                    a0_2.q(string, "context.getString(Res.string.tv_smart_cleaning)");
                } else {
                    string = context.getString(R.string.tv_unlimited_vpn);
                    a0_2.q(string, "context.getString(Res.string.tv_unlimited_vpn)");
                }
            } else {
                string = context.getString(R.string.tv_auto_cleanup);
                a0_2.q(string, "context.getString(Res.string.tv_auto_cleanup)");
            }
        } else {
            string = context.getString(R.string.tv_detect_viruses);
            a0_2.q(string, "context.getString(Res.string.tv_detect_viruses)");
        }
        return string;
    }

    public static final void showBuyDialog(androidx.fragment.app.Fragment fragment, lf.a_2<kotlin.Unit> handleClose, lf.a_2<kotlin.Unit> buy, int positiveButtonText) {
        a0_2.r(fragment, "<this>");
        // Refuse runs handleClose through ActionClickListener in mode 0. The positive button,
        // labelled by the caller's string resource, runs buy.
        AlertDialog create = new AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogTheme).setTitle(R.string.dont_miss_chance).setMessage(R.string.if_you_miss).setNegativeButton(R.string.refuse,  new ActionClickListener(handleClose, 0)).setPositiveButton(positiveButtonText, new BuyClickListener(buy)).create();
        // Touching outside does not dismiss the dialog, so the user has to pick a button.
        // Cancelable stays at its default, so the back key can still close the dialog without
        // running either action.
        create.setCanceledOnTouchOutside(false);
        create.show();
    }

    // The same dialog for the screens' Function0 actions (CardsHideAction, DismissAction, ...).
    public static final void showBuyDialog(androidx.fragment.app.Fragment fragment, kotlin.jvm.functions.Function0<?> handleClose, kotlin.jvm.functions.Function0<?> buy, int positiveButtonText) {
        // Each wrapper calls the given action, drops its result and returns Unit, adapting the
        // Function0 callbacks to the other overload.
        showBuyDialog(fragment, (lf.a_2<kotlin.Unit>) () -> {
            handleClose.invoke();
            return kotlin.Unit.INSTANCE;
        }, (lf.a_2<kotlin.Unit>) () -> {
            buy.invoke();
            return kotlin.Unit.INSTANCE;
        }, positiveButtonText);
    }

    // The text view's text with each link span replaced by one drawn without an underline.
    public static final Spannable withoutLinkUnderline(TextView textView) {
        // A new SpannableString copy, so the text view keeps its old spans until the caller sets
        // the returned text.
        Spannable spannable = new SpannableString(textView.getText());
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            // Start and end are read before removeSpan, because a detached span no longer reports
            // its position and getSpanStart returns -1.
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            // The replacement keeps the same URL and range. Its updateDrawState lets the parent
            // apply the link styling, then turns off only the underline.
            spannable.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setUnderlineText(false);
                }
            }, start, end, 0);
        }
        return spannable;
    }
}
