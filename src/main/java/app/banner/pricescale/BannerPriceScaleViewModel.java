/*
 * Backs a price-scale paywall screen. The current offer is one immutable ViewState holding three
 * billing products and a selection; purchases start through BillingService; screen, purchase and
 * result events go to analytics. The constructor connects billing, observes its state stream and
 * registers a result listener, and onCleared removes both registrations. Outcomes the screen must
 * act on are sent as singleton ViewEvent values on eventLiveData. Product ids are looked up in the
 * remote-config banner list by position.
 */
package app.banner.pricescale;

import achievements.presentation.ObserverDispatcher;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;

import app.banner2.PurchaseUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.settings.PreferenceStore;

import billing.BillingProduct;
import billing.BillingService;
import billing.BillingState;

import kotlin.collections.CollectionsKt;

import com.ixlaro.billing.Response;
import com.ixlaro.remoteconfig.Banners;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import mapping.ActionStateMapper;

import remoteconfig.RemoteConfigSettings;

import kotlin.jvm.internal.Intrinsics;

public final class BannerPriceScaleViewModel extends ViewModel {
  public final BillingService billing;
  public final AnalyticsTracker analytics;
  public final RemoteConfigSettings remoteConfig;
  public final String valueParamSource;
  public final PreferenceStore commonPrefs;
  /**
   * Observes billing.getStates() from construction until onCleared; its handling of each state
   * lives in ObserverDispatcher.
   */
  public final ObserverDispatcher statusObserver;
  /**
   * Receives every purchase result with its sku, including flows not started by buy, and logs them
   * under the "price_scale" type.
   */
  public final Function2 responseListener;
  /**
   * The only state buy reads; it is replaced as a whole and never mutated.
   */
  public ViewState viewState;
  /**
   * Holds the initial state only; setState changes viewState but does not push a new value here.
   */
  public final MutableLiveData viewStateLiveData;
  /**
   * Carries one-shot ViewEvent singletons; setValue must run on the main thread, so buy and
   * onDismiss must too.
   */
  public final MutableLiveData<ViewEvent> eventLiveData;

  public BannerPriceScaleViewModel(
      BillingService billing,
      AnalyticsTracker analytics,
      RemoteConfigSettings remoteConfig,
      String valueParamSource,
      PreferenceStore commonPrefs
  ) {
    super();
    Intrinsics.checkNotNullParameter(billing, "billing");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
    Intrinsics.checkNotNullParameter(valueParamSource, "valueParamSource");
    Intrinsics.checkNotNullParameter(commonPrefs, "commonPrefs");
    this.billing = billing;
    this.analytics = analytics;
    this.remoteConfig = remoteConfig;
    this.valueParamSource = valueParamSource;
    this.commonPrefs = commonPrefs;
    this.statusObserver = new ObserverDispatcher(this, 14);
    // Logs the result of every purchase flow reported by the billing service.
    final class PurchaseResultLogger extends Lambda implements Function2 {

      PurchaseResultLogger() {
        super(2);
      }

      @Override
      public final Object invoke(Object first, Object second) {
        Response resp = (Response) first;
        String sku = (String) second;
        Intrinsics.checkNotNullParameter(resp, "resp");
        BannerPriceScaleViewModel viewModel = BannerPriceScaleViewModel.this;
        PurchaseUtils.logPurchaseResultEvent(viewModel.analytics, resp, sku, viewModel.valueParamSource, "price_scale");
        return Unit.INSTANCE;
      }
    }
    this.responseListener = new PurchaseResultLogger();
    // The default-arguments constructor ignores these values and yields three null products with
    // selectSku 2.
    this.viewState = new ViewState(null, null, null, 0, 15, null);
    MutableLiveData stateData = new MutableLiveData<>();
    // Seeding the LiveData before any billing call means observers start from the empty state, not
    // from nothing.
    stateData.setValue(this.viewState);
    this.viewStateLiveData = stateData;
    this.eventLiveData = new MutableLiveData<>();
    // Connecting and registering here means the billing observers are active for the ViewModel's
    // whole life.
    billing.connect();
    billing.getStates().observeForever(this.statusObserver);
    billing.addListener(this.responseListener);
    AnalyticsEvents events = AnalyticsEvents.INSTANCE;
    EventModel event = AnalyticsEvents.purchaseScreenShown;
    event.withParam("type", "price_scale");
    event.withParam("source", valueParamSource);
    // The states stream may not have a value yet, so is_not_logged is sent as null rather than
    // guessed.
    BillingState state = (BillingState) billing.getStates().getValue();
    event.withParam("is_not_logged", state != null ? Boolean.valueOf(state.isNotLoggedIn()) : null);
    analytics.track(event);
  }

  /**
   * Picks the product, starts the purchase and always logs the attempt, even when no product was
   * available.
   */
  public final void buy(Activity activity, boolean isMonthly) {
    BillingProduct product;
    // The monthly path ignores the selection and always buys the premium product.
    if (isMonthly) {
      product = this.viewState.skuPremium;
    } else {
      // selectSku ordinal: 0 is the left product, 1 the premium one, 2 the right one.
      switch (ActionStateMapper.map(this.viewState.selectSku)) {
        case 0:
          product = this.viewState.skuLeft;
          break;
        case 1:
          product = this.viewState.skuPremium;
          break;
        case 2:
          product = this.viewState.skuRight;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }

    Response resp;
    // Products are still null until billing has loaded them, so this reconnects and reports an
    // error instead of purchasing.
    if (product == null) {
      this.billing.connect();
      this.eventLiveData.setValue(ViewEvent.ErrorOccurred.INSTANCE);
      // This local response is never sent to billing; it exists so the purchase log below records
      // why nothing was bought.
      resp = new Response(99, "product=null when click buy");
    } else {
      // A not-logged result asks the screen for login; other errors show an error; success is left
      // to responseListener and the state observer.
      resp = this.billing.purchase(activity, product, null);
      if (resp.isNotLogged()) {
        this.eventLiveData.setValue(ViewEvent.LoginRequired.INSTANCE);
      } else if (resp.isOtherError()) {
        this.eventLiveData.setValue(ViewEvent.ErrorOccurred.INSTANCE);
      }
    }

    // The product may be null here; logPurchaseEvent receives it as is.
    PurchaseUtils.logPurchaseEvent(this.analytics, product, resp, this.valueParamSource, "price_scale");
  }

  /**
   * Logs the close, then bumps the stored launch count by one (for example 3 becomes 4) before
   * telling the screen to close.
   */
  public final void onDismiss() {
    AnalyticsEvents events = AnalyticsEvents.INSTANCE;
    EventModel event = AnalyticsEvents.purchaseScreenClosed;
    event.withParam("type", "price_scale");
    event.withParam("source", this.valueParamSource);
    this.analytics.track(event);
    PreferenceStore prefs = this.commonPrefs;
    prefs.setAppLaunchCount(prefs.getAppLaunchCount() + 1);
    this.eventLiveData.setValue(ViewEvent.Dismissed.INSTANCE);
  }

  @Override
  public final void onCleared() {
    // observeForever has no lifecycle owner, so without this removal the billing service would
    // keep this ViewModel reachable.
    this.billing.getStates().removeObserver(this.statusObserver);
    this.billing.removeListener(this.responseListener);
  }

  public final String productId(int index) {
    return getProductId(index);
  }

  // The names the paywall dispatcher reads this screen by.
  public final MutableLiveData<ViewEvent> getEvents() {
    return this.eventLiveData;
  }

  public final void purchase(Activity activity, boolean isMonthly) {
    buy(activity, isMonthly);
  }

  public final ViewState getState() {
    return this.viewState;
  }

  /**
   * Callers should build the new value with ViewState.copy; nothing here notifies observers.
   */
  public final void setState(ViewState state) {
    this.viewState = state;
  }

  /**
   * Returns null when banners are missing, the price-scale list is missing, or the index is
   * outside it; for a list of three ids, index 3 or -1 gives null.
   */
  public final String getProductId(int index) {
    Banners banners = this.remoteConfig.getBanners();
    if (banners != null) {
      List<String> productIds = banners.getProductIds(RemoteConfigSettings.BannerStyle.PRICE_SCALE);
      if (productIds != null) {
        return CollectionsKt.getOrNull(productIds, index);
      }
    }

    return null;
  }

  /**
   * Immutable snapshot of the three offered products and which one is selected; equality is by
   * value.
   */
  public static final class ViewState {
    public final BillingProduct skuPremium;
    public final BillingProduct skuLeft;
    public final BillingProduct skuRight;
    public final int selectSku;

    public ViewState(
        BillingProduct skuPremium,
        BillingProduct skuLeft,
        BillingProduct skuRight,
        int selectSku
    ) {
      android.support.v4.media.a_2.e(selectSku, "selectSku");
      this.skuPremium = skuPremium;
      this.skuLeft = skuLeft;
      this.skuRight = skuRight;
      this.selectSku = selectSku;
    }

    // Default-arguments constructor: the arguments are ignored and the default state is used.
    public ViewState(
        BillingProduct skuPremium,
        BillingProduct skuLeft,
        BillingProduct skuRight,
        int selectSku,
        int mask,
        DefaultConstructorMarker marker
    ) {
      android.support.v4.media.a_2.e(2, "selectSku");
      this.skuPremium = null;
      this.skuLeft = null;
      this.skuRight = null;
      this.selectSku = 2;
    }

    /**
     * Each set mask bit keeps the old field instead of the argument: 1 premium, 2 left, 4 right, 8
     * selection. With mask 14 only skuPremium comes from the arguments.
     */
    public static BannerPriceScaleViewModel.ViewState copy(
        BannerPriceScaleViewModel.ViewState state,
        BillingProduct skuPremium,
        BillingProduct skuLeft,
        BillingProduct skuRight,
        int selectSku,
        int mask
    ) {
      if ((mask & 1) != 0) {
        skuPremium = state.skuPremium;
      }

      if ((mask & 2) != 0) {
        skuLeft = state.skuLeft;
      }

      if ((mask & 4) != 0) {
        skuRight = state.skuRight;
      }

      if ((mask & 8) != 0) {
        selectSku = state.selectSku;
      }

      // Runs after the fields were already read, so a null state fails on the first field read for
      // a set bit, not here.
      Objects.requireNonNull(state);
      android.support.v4.media.a_2.e(selectSku, "selectSku");
      return new BannerPriceScaleViewModel.ViewState(skuPremium, skuLeft, skuRight, selectSku);
    }

    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ViewState(skuPremium=");
      sb.append(this.skuPremium);
      sb.append(", skuLeft=");
      sb.append(this.skuLeft);
      sb.append(", skuRight=");
      sb.append(this.skuRight);
      sb.append(", selectSku=");
      sb.append(android.support.v4.media.a_2.g(this.selectSku));
      sb.append(')');
      return sb.toString();
    }

    @Override
    public final int hashCode() {
      BillingProduct premium = this.skuPremium;
      int rightHash = 0;
      int premiumPart = (premium != null ? premium.hashCode() : 0) * 31;
      BillingProduct other = this.skuLeft;
      int leftPart = (premiumPart + (other != null ? other.hashCode() : 0)) * 31;
      other = this.skuRight;
      if (other != null) {
        rightHash = other.hashCode();
      }

      // Standard 31-multiplier combination with null products counted as 0; with all three null
      // the hash is just the mapped selection value.
      return (leftPart + rightHash) * 31 + ActionStateMapper.map(this.selectSku);
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof BannerPriceScaleViewModel.ViewState)) {
        return false;
      } else {
        BannerPriceScaleViewModel.ViewState that = (BannerPriceScaleViewModel.ViewState) o;
        if (!Intrinsics.areEqual(this.skuPremium, that.skuPremium)) {
          return false;
        } else if (!Intrinsics.areEqual(this.skuLeft, that.skuLeft)) {
          return false;
        } else {
          // Compares raw selectSku values, so states equal here also hash equally.
          return Intrinsics.areEqual(this.skuRight, that.skuRight) && this.selectSku == that.selectSku;
        }
      }
    }

    public ViewState() {
      this(null, null, null, 0, 15, null);
    }

    /**
     * Reads only its argument, not this instance, so any ViewState can be used as the receiver.
     */
    public final String getSelectedSkuTitle(BannerPriceScaleViewModel.ViewState viewState) {
      Intrinsics.checkNotNullParameter(viewState, "viewState");
      BillingProduct product;
      switch (ActionStateMapper.map(viewState.selectSku)) {
        case 0:
          product = viewState.skuLeft;
          break;
        case 1:
          product = viewState.skuPremium;
          break;
        case 2:
          product = viewState.skuRight;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }

      // Each link in the chain may be null; the first missing one falls through to the empty
      // string.
      if (product != null) {
        BillingProduct.Offer offer = product.baseOffer;
        if (offer != null) {
          BillingProduct.Period period = offer.period;
          if (period != null) {
            String unit = period.unit;
            if (unit != null) {
              return unit;
            }
          }
        }
      }

      return "";
    }
  }

  /**
   * The events under the names the paywall dispatcher reads them by: a verified purchase
   * (Restore), the account picker (LoginRequired), an error, the close prompt (CloseRequested) and
   * the close.
   */
  public interface Event {
    /**
     * These aliases point at the same singletons, so identity comparison against either name
     * matches.
     */
    ViewEvent PurchaseSuccessful = ViewEvent.Restore.INSTANCE;
    ViewEvent OpenPurchase = ViewEvent.LoginRequired.INSTANCE;
    ViewEvent PurchaseError = ViewEvent.ErrorOccurred.INSTANCE;
    ViewEvent ShowTrialDialog = ViewEvent.CloseRequested.INSTANCE;
    ViewEvent PurchaseCancelled = ViewEvent.Dismissed.INSTANCE;
  }

  /**
   * Each event is a stateless singleton without equals, so consumers compare by identity or by
   * type.
   */
  public interface ViewEvent extends Event {
    final class CloseRequested implements ViewEvent {
      public static final BannerPriceScaleViewModel.ViewEvent.CloseRequested INSTANCE;

      static {
        BannerPriceScaleViewModel.ViewEvent.CloseRequested instance = new BannerPriceScaleViewModel.ViewEvent.CloseRequested();
        INSTANCE = instance;
      }
    }

    final class Restore implements ViewEvent {
      public static final BannerPriceScaleViewModel.ViewEvent.Restore INSTANCE = new BannerPriceScaleViewModel.ViewEvent.Restore();
    }

    final class LoginRequired implements ViewEvent {
      public static final BannerPriceScaleViewModel.ViewEvent.LoginRequired INSTANCE;

      static {
        BannerPriceScaleViewModel.ViewEvent.LoginRequired instance = new BannerPriceScaleViewModel.ViewEvent.LoginRequired();
        INSTANCE = instance;
      }
    }

    final class ErrorOccurred implements ViewEvent {
      public static final BannerPriceScaleViewModel.ViewEvent.ErrorOccurred INSTANCE;

      static {
        BannerPriceScaleViewModel.ViewEvent.ErrorOccurred instance = new BannerPriceScaleViewModel.ViewEvent.ErrorOccurred();
        INSTANCE = instance;
      }
    }

    final class Dismissed implements ViewEvent {
      public static final BannerPriceScaleViewModel.ViewEvent.Dismissed INSTANCE = new BannerPriceScaleViewModel.ViewEvent.Dismissed();
    }
  }
}
