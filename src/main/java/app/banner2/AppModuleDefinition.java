package app.banner2;

import app.banner.TogglerViewModel;
import app.banner.cards.BannerCardsBulletsViewModel;
import app.banner.cardsdouble.BannerCardsDoubleViewModel;
import app.banner.onboarding.BannerCards3ViewModel;
import app.banner.onboarding2.BannerCardsReviewBgWhiteViewModel;
import app.banner.pricescale.BannerPriceScaleViewModel;
import app.banner.reviews.CardsReviewBgViewModel;
import app.banner.timeline.TimelineViewModel;
import app.banner3.BannerCache;
import app.alvano.AlvaNoViewModel;
import app.mirivio.BannerViewModelVpn;
import app.mirivio.MiriVioViewModel;
import banner.cardsreviews.BannerCardsReviewsViewModel;
import banner.radio.BannerRadioViewModel;
import banner.scroll.LongScrollViewModel;
import banner.unlock.BannerUnlockContentViewModel;
import ui.onboarding.BulletsViewModel;
import w4.a0_2;

/**
 * Module content for the banner screens. The class holds no state, so the single INSTANCE can be
 * reused.
 */
public final class AppModuleDefinition extends mf.j_2 implements lf.l_2 {

    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    // Registers the two singletons (kind 1) and the view model factories (kind 2) of this module.
    @Override
    public final Object invoke(Object obj) {
        mh.a_2 module = (mh.a_2) obj;
        a0_2.r(module, "$this$module");
        BannerCacheProvider bannerCacheFactory = BannerCacheProvider.INSTANCE;
        oh.b_2 rootQualifier = ph.a_2.f;
        ih.a_2 bannerCacheDefinition = new ih.a_2<>(rootQualifier, mf.t_2.a(BannerCache.class), null, bannerCacheFactory, 1);
        // The result is kept so the singleton can be added to module.b below.
        kh.d_2 bannerCacheInstance = android.support.v4.media.session.b_2.i(bannerCacheDefinition, module, m7.e_2.y0(bannerCacheDefinition.b, null, rootQualifier), false);
        // The cache singleton goes into module.b only while module.a is set. The value provider
        // below is added whatever module.a holds.
        if (module.a) {
            module.b.add(bannerCacheInstance);
        }
        BannerControllerProvider valueProviderFactory = BannerControllerProvider.INSTANCE;
        // This is the same object as rootQualifier. Every definition below uses it, so no class is
        // registered here under a second qualifier.
        oh.b_2 qualifier = rootQualifier;
        ih.a_2 valueProviderDefinition = new ih.a_2<>(qualifier, mf.t_2.a(ValueProvider.class), null, valueProviderFactory, 1);
        kh.d_2 valueProviderInstance = android.support.v4.media.session.b_2.i(valueProviderDefinition, module, m7.e_2.y0(valueProviderDefinition.b, null, rootQualifier), false);
        // Added without checking module.a.
        module.b.add(valueProviderInstance);
        BannerCardsReviewBgWhiteViewModelProvider reviewBgWhiteFactory = BannerCardsReviewBgWhiteViewModelProvider.INSTANCE;
        // Kind 2 differs from the kind 1 of the two singletons above. Each view model class is
        // registered once. Adding a second definition for the same class would need a distinct
        // qualifier to stay apart.
        ih.a_2 reviewBgWhiteDefinition = new ih.a_2<>(qualifier, mf.t_2.a(BannerCardsReviewBgWhiteViewModel.class), null, reviewBgWhiteFactory, 2);
        // The helper's return value is dropped here, unlike the singleton entries above, which are
        // kept and added to module.b.
        com.google.android.gms.internal.ads.a_2.i(reviewBgWhiteDefinition, module, m7.e_2.y0(reviewBgWhiteDefinition.b, null, rootQualifier), false);
        AlvaNoViewModelProvider alvaNoFactory = AlvaNoViewModelProvider.INSTANCE;
        ih.a_2 alvaNoDefinition = new ih.a_2<>(qualifier, mf.t_2.a(AlvaNoViewModel.class), null, alvaNoFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(alvaNoDefinition, module, m7.e_2.y0(alvaNoDefinition.b, null, rootQualifier), false);
        TogglerViewModelProvider togglerFactory = TogglerViewModelProvider.INSTANCE;
        ih.a_2 togglerDefinition = new ih.a_2<>(qualifier, mf.t_2.a(TogglerViewModel.class), null, togglerFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(togglerDefinition, module, m7.e_2.y0(togglerDefinition.b, null, rootQualifier), false);
        BannerRadioViewModelProvider radioFactory = BannerRadioViewModelProvider.INSTANCE;
        ih.a_2 radioDefinition = new ih.a_2<>(qualifier, mf.t_2.a(BannerRadioViewModel.class), null, radioFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(radioDefinition, module, m7.e_2.y0(radioDefinition.b, null, rootQualifier), false);
        BannerCards3ViewModelProvider cards3Factory = BannerCards3ViewModelProvider.INSTANCE;
        ih.a_2 cards3Definition = new ih.a_2<>(qualifier, mf.t_2.a(BannerCards3ViewModel.class), null, cards3Factory, 2);
        com.google.android.gms.internal.ads.a_2.i(cards3Definition, module, m7.e_2.y0(cards3Definition.b, null, rootQualifier), false);
        BannerCardsReviewsViewModelProvider cardsReviewsFactory = BannerCardsReviewsViewModelProvider.INSTANCE;
        ih.a_2 cardsReviewsDefinition = new ih.a_2<>(qualifier, mf.t_2.a(BannerCardsReviewsViewModel.class), null, cardsReviewsFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(cardsReviewsDefinition, module, m7.e_2.y0(cardsReviewsDefinition.b, null, rootQualifier), false);
        CardsReviewBgViewModelProvider reviewBgFactory = CardsReviewBgViewModelProvider.INSTANCE;
        ih.a_2 reviewBgDefinition = new ih.a_2<>(qualifier, mf.t_2.a(CardsReviewBgViewModel.class), null, reviewBgFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(reviewBgDefinition, module, m7.e_2.y0(reviewBgDefinition.b, null, rootQualifier), false);
        BannerUnlockContentViewModelProvider unlockContentFactory = BannerUnlockContentViewModelProvider.INSTANCE;
        ih.a_2 unlockContentDefinition = new ih.a_2<>(qualifier, mf.t_2.a(BannerUnlockContentViewModel.class), null, unlockContentFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(unlockContentDefinition, module, m7.e_2.y0(unlockContentDefinition.b, null, rootQualifier), false);
        BannerCardsBulletsViewModelProvider cardsBulletsFactory = BannerCardsBulletsViewModelProvider.INSTANCE;
        ih.a_2 cardsBulletsDefinition = new ih.a_2<>(qualifier, mf.t_2.a(BannerCardsBulletsViewModel.class), null, cardsBulletsFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(cardsBulletsDefinition, module, m7.e_2.y0(cardsBulletsDefinition.b, null, rootQualifier), false);
        BulletsViewModelProvider bulletsFactory = BulletsViewModelProvider.INSTANCE;
        ih.a_2 bulletsDefinition = new ih.a_2<>(qualifier, mf.t_2.a(BulletsViewModel.class), null, bulletsFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(bulletsDefinition, module, m7.e_2.y0(bulletsDefinition.b, null, rootQualifier), false);
        TimelineViewModelProvider timelineFactory = TimelineViewModelProvider.INSTANCE;
        ih.a_2 timelineDefinition = new ih.a_2<>(qualifier, mf.t_2.a(TimelineViewModel.class), null, timelineFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(timelineDefinition, module, m7.e_2.y0(timelineDefinition.b, null, rootQualifier), false);
        BannerCardsDoubleViewModelProvider cardsDoubleFactory = BannerCardsDoubleViewModelProvider.INSTANCE;
        ih.a_2 cardsDoubleDefinition = new ih.a_2<>(qualifier, mf.t_2.a(BannerCardsDoubleViewModel.class), null, cardsDoubleFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(cardsDoubleDefinition, module, m7.e_2.y0(cardsDoubleDefinition.b, null, rootQualifier), false);
        BannerPriceScaleViewModelProvider priceScaleFactory = BannerPriceScaleViewModelProvider.INSTANCE;
        ih.a_2 priceScaleDefinition = new ih.a_2<>(qualifier, mf.t_2.a(BannerPriceScaleViewModel.class), null, priceScaleFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(priceScaleDefinition, module, m7.e_2.y0(priceScaleDefinition.b, null, rootQualifier), false);
        LongScrollViewModelProvider longScrollFactory = LongScrollViewModelProvider.INSTANCE;
        ih.a_2 longScrollDefinition = new ih.a_2<>(qualifier, mf.t_2.a(LongScrollViewModel.class), null, longScrollFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(longScrollDefinition, module, m7.e_2.y0(longScrollDefinition.b, null, rootQualifier), false);
        BannerViewModelVpnProvider bannerVpnFactory = BannerViewModelVpnProvider.INSTANCE;
        ih.a_2 bannerVpnDefinition = new ih.a_2<>(qualifier, mf.t_2.a(BannerViewModelVpn.class), null, bannerVpnFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(bannerVpnDefinition, module, m7.e_2.y0(bannerVpnDefinition.b, null, rootQualifier), false);
        MiriVioViewModelProvider miriVioFactory = MiriVioViewModelProvider.INSTANCE;
        ih.a_2 miriVioDefinition = new ih.a_2<>(qualifier, mf.t_2.a(MiriVioViewModel.class), null, miriVioFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(miriVioDefinition, module, m7.e_2.y0(miriVioDefinition.b, null, rootQualifier), false);
        // The return value carries no data. The effect of this call is the set of registrations
        // above.
        return ze.r_2.a;
    }
}
