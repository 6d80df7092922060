/*
 * Builds the contents of the app's Koin module: given the Module, it adds two singleton
 * definitions, BannerCache and ValueProvider, and sixteen view model factory definitions, each
 * backed by the matching provider's INSTANCE. Every definition uses the root scope qualifier as
 * its scope and has no named qualifier. Each index key is made from the primary type, a null name
 * and that same scope qualifier. AppModules hands INSTANCE to Koin's module builder, which calls
 * invoke with the new Module.
 */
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.onboarding.BulletsViewModel;
import w4.a0_2;

import org.koin.core.definition.Kind;
import java.util.Collections;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Extends Kotlin's Lambda and implements Function1, so Koin's module builder can call it as the
 * module declaration block.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {

    /**
     * One shared instance; invoke keeps no state between calls, so each call adds the same
     * definitions to the module it is given.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        // The 1 is the lambda's arity, matching the single Module argument of invoke.
        super(1);
    }

    // Registers the two singletons (kind 1) and the view model factories (kind 2) of this module.
    @Override
    public final Object invoke(Object obj) {
        // Koin passes the Module being built, and every definition below is added to it.
        Module module = (Module) obj;
        a0_2.r(module, "$this$module");
        BannerCacheProvider bannerCacheFactory = BannerCacheProvider.INSTANCE;
        // Fetched once and reused for every definition's scope and index key, so all eighteen
        // definitions belong to the root scope.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Singleton kind: Koin builds BannerCache once through BannerCacheProvider and returns
        // that same instance to every request. The null qualifier slot means it is looked up by
        // type alone, and the empty list binds no secondary types.
        BeanDefinition bannerCacheDefinition = new BeanDefinition<>(rootQualifier, mf.t_2.a(BannerCache.class), null, bannerCacheFactory, Kind.Singleton, Collections.emptyList());
        // The definition, the module and its index key go to b_2.i with false as the last
        // argument; the SingleInstanceFactory it returns is what the eager list below may hold.
        SingleInstanceFactory bannerCacheInstance = android.support.v4.media.session.b_2.i(bannerCacheDefinition, module, BeanDefinitionKt.indexKey(bannerCacheDefinition.getPrimaryType(), null, rootQualifier), false);
        // BannerCache goes on the eager list only when the module has createdAtStart set;
        // AppModules builds the module with false, so this branch is skipped and BannerCache is
        // created on first request.
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(bannerCacheInstance);
        }
        BannerControllerProvider valueProviderFactory = BannerControllerProvider.INSTANCE;
        // An alias of rootQualifier, so the scope argument and the index key always use the same
        // qualifier object.
        StringQualifier qualifier = rootQualifier;
        // The primary type is ValueProvider even though the factory is BannerControllerProvider,
        // so callers must ask for ValueProvider to get this singleton.
        BeanDefinition valueProviderDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(ValueProvider.class), null, valueProviderFactory, Kind.Singleton, Collections.emptyList());
        SingleInstanceFactory valueProviderInstance = android.support.v4.media.session.b_2.i(valueProviderDefinition, module, BeanDefinitionKt.indexKey(valueProviderDefinition.getPrimaryType(), null, rootQualifier), false);
        // Unlike BannerCache, ValueProvider is added to the eager list unconditionally, whatever
        // the module's createdAtStart flag is.
        module.getEagerInstances().add(valueProviderInstance);
        BannerCardsReviewBgWhiteViewModelProvider reviewBgWhiteFactory = BannerCardsReviewBgWhiteViewModelProvider.INSTANCE;
        // Factory kind: Koin calls the provider on every request, so each caller gets its own
        // BannerCardsReviewBgWhiteViewModel. The same pattern repeats for the fifteen view models
        // after it.
        BeanDefinition reviewBgWhiteDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(BannerCardsReviewBgWhiteViewModel.class), null, reviewBgWhiteFactory, Kind.Factory, Collections.emptyList());
        // Factory definitions go through a_2.i with the same kind of arguments as the singletons,
        // but the result is not kept and none of them is put on the eager list.
        com.google.android.gms.internal.ads.a_2.i(reviewBgWhiteDefinition, module, BeanDefinitionKt.indexKey(reviewBgWhiteDefinition.getPrimaryType(), null, rootQualifier), false);
        AlvaNoViewModelProvider alvaNoFactory = AlvaNoViewModelProvider.INSTANCE;
        BeanDefinition alvaNoDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(AlvaNoViewModel.class), null, alvaNoFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(alvaNoDefinition, module, BeanDefinitionKt.indexKey(alvaNoDefinition.getPrimaryType(), null, rootQualifier), false);
        TogglerViewModelProvider togglerFactory = TogglerViewModelProvider.INSTANCE;
        BeanDefinition togglerDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(TogglerViewModel.class), null, togglerFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(togglerDefinition, module, BeanDefinitionKt.indexKey(togglerDefinition.getPrimaryType(), null, rootQualifier), false);
        BannerRadioViewModelProvider radioFactory = BannerRadioViewModelProvider.INSTANCE;
        BeanDefinition radioDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(BannerRadioViewModel.class), null, radioFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(radioDefinition, module, BeanDefinitionKt.indexKey(radioDefinition.getPrimaryType(), null, rootQualifier), false);
        BannerCards3ViewModelProvider cards3Factory = BannerCards3ViewModelProvider.INSTANCE;
        BeanDefinition cards3Definition = new BeanDefinition<>(qualifier, mf.t_2.a(BannerCards3ViewModel.class), null, cards3Factory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(cards3Definition, module, BeanDefinitionKt.indexKey(cards3Definition.getPrimaryType(), null, rootQualifier), false);
        BannerCardsReviewsViewModelProvider cardsReviewsFactory = BannerCardsReviewsViewModelProvider.INSTANCE;
        BeanDefinition cardsReviewsDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(BannerCardsReviewsViewModel.class), null, cardsReviewsFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(cardsReviewsDefinition, module, BeanDefinitionKt.indexKey(cardsReviewsDefinition.getPrimaryType(), null, rootQualifier), false);
        CardsReviewBgViewModelProvider reviewBgFactory = CardsReviewBgViewModelProvider.INSTANCE;
        BeanDefinition reviewBgDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(CardsReviewBgViewModel.class), null, reviewBgFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(reviewBgDefinition, module, BeanDefinitionKt.indexKey(reviewBgDefinition.getPrimaryType(), null, rootQualifier), false);
        BannerUnlockContentViewModelProvider unlockContentFactory = BannerUnlockContentViewModelProvider.INSTANCE;
        BeanDefinition unlockContentDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(BannerUnlockContentViewModel.class), null, unlockContentFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(unlockContentDefinition, module, BeanDefinitionKt.indexKey(unlockContentDefinition.getPrimaryType(), null, rootQualifier), false);
        BannerCardsBulletsViewModelProvider cardsBulletsFactory = BannerCardsBulletsViewModelProvider.INSTANCE;
        BeanDefinition cardsBulletsDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(BannerCardsBulletsViewModel.class), null, cardsBulletsFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(cardsBulletsDefinition, module, BeanDefinitionKt.indexKey(cardsBulletsDefinition.getPrimaryType(), null, rootQualifier), false);
        BulletsViewModelProvider bulletsFactory = BulletsViewModelProvider.INSTANCE;
        // BulletsViewModel comes from ui.onboarding, outside the banner packages, yet it is
        // registered here in the same root-scoped way.
        BeanDefinition bulletsDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(BulletsViewModel.class), null, bulletsFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(bulletsDefinition, module, BeanDefinitionKt.indexKey(bulletsDefinition.getPrimaryType(), null, rootQualifier), false);
        TimelineViewModelProvider timelineFactory = TimelineViewModelProvider.INSTANCE;
        BeanDefinition timelineDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(TimelineViewModel.class), null, timelineFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(timelineDefinition, module, BeanDefinitionKt.indexKey(timelineDefinition.getPrimaryType(), null, rootQualifier), false);
        BannerCardsDoubleViewModelProvider cardsDoubleFactory = BannerCardsDoubleViewModelProvider.INSTANCE;
        BeanDefinition cardsDoubleDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(BannerCardsDoubleViewModel.class), null, cardsDoubleFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(cardsDoubleDefinition, module, BeanDefinitionKt.indexKey(cardsDoubleDefinition.getPrimaryType(), null, rootQualifier), false);
        BannerPriceScaleViewModelProvider priceScaleFactory = BannerPriceScaleViewModelProvider.INSTANCE;
        BeanDefinition priceScaleDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(BannerPriceScaleViewModel.class), null, priceScaleFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(priceScaleDefinition, module, BeanDefinitionKt.indexKey(priceScaleDefinition.getPrimaryType(), null, rootQualifier), false);
        LongScrollViewModelProvider longScrollFactory = LongScrollViewModelProvider.INSTANCE;
        BeanDefinition longScrollDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(LongScrollViewModel.class), null, longScrollFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(longScrollDefinition, module, BeanDefinitionKt.indexKey(longScrollDefinition.getPrimaryType(), null, rootQualifier), false);
        BannerViewModelVpnProvider bannerVpnFactory = BannerViewModelVpnProvider.INSTANCE;
        // BannerViewModelVpn and MiriVioViewModel come from the same package, but each is keyed by
        // its own class, so the two definitions do not collide.
        BeanDefinition bannerVpnDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(BannerViewModelVpn.class), null, bannerVpnFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(bannerVpnDefinition, module, BeanDefinitionKt.indexKey(bannerVpnDefinition.getPrimaryType(), null, rootQualifier), false);
        MiriVioViewModelProvider miriVioFactory = MiriVioViewModelProvider.INSTANCE;
        BeanDefinition miriVioDefinition = new BeanDefinition<>(qualifier, mf.t_2.a(MiriVioViewModel.class), null, miriVioFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(miriVioDefinition, module, BeanDefinitionKt.indexKey(miriVioDefinition.getPrimaryType(), null, rootQualifier), false);
        // Returns Kotlin's Unit, as a Function1 used as a Unit-returning block must.
        return kotlin.Unit.INSTANCE;
    }
}
