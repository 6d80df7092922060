package geo;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import app.di.AppModules;
import app.di.NamedItem;
import app.settings.PreferenceStore;
import billing.BillingService;
import com.ixlaro.app.AppCleaner;
import com.ixlaro.app.AppHost;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import servers.GeoServer;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The country the billing block and analytics read (NamedItem, GeoImpl as the app module builds
 * it): the SIM's country first, else the IP lookup, lower-cased; stored once found; a restricted
 * country turns billing off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeoImplTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final GeoServer server = new GeoServer();
    private final String[] stored = {null};
    private String table = "DE";
    private boolean written;

    // The lookup a whole app start meets (the app module resolves the country as Koin starts):
    // this machine is in a restricted country.
    private static final GeoServer restricted = new GeoServer();
    private static String restrictedUrl;

    @BeforeClass
    public static void startRestricted() throws Exception {
        restricted.put("127.0.0.1/32", "IN");
        restrictedUrl = restricted.start();
        System.setProperty("geo.base.url", restrictedUrl);
    }

    @AfterClass
    public static void stopRestricted() {
        restricted.stop();
        System.setProperty("geo.base.url", "http://127.0.0.1:9/");
    }

    @After
    public void tearDown() {
        AppHost.stopKoin();
        server.stop();
        System.setProperty("geo.base.url", restrictedUrl);
    }

    @Test
    public void simCountryComesFirst() throws Exception {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("NL");
        assertEquals("nl", resolve(""));
    }

    @Test
    public void withoutSimTheLookupDecides() throws Exception {
        assertEquals("de", resolve(""));
    }

    @Test
    public void aStoredCountryIsKept() throws Exception {
        assertEquals("in", resolve("in"));
    }

    // The lookup answers no country for an address its table lacks: the empty name is stored, so
    // the next start tries again.
    @Test
    public void aFailedLookupStoresNoCountry() throws Exception {
        table = null;
        assertEquals("", resolve(""));
        assertTrue(written);
    }

    // A start without SIM in a restricted country: billing turns itself off once the lookup answers.
    @Test
    @Config(application = AppCleaner.class)
    public void aRestrictedCountryFromTheLookupTurnsBillingOff() throws Exception {
        AppHost.prepareDevice();
        AppHost.launch(AppHost.launchIntent(""));
        BillingService billing = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(BillingService.class), null, null);
        NamedItem geo = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(NamedItem.class), null, null);
        for (int i = 0; i < 50 && geo.getName().isEmpty(); i++) {
            AppHost.run(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("in", geo.getName());
        assertFalse(billing.isReady());
    }

    // Starts the app module with the lookup server answering DE for this machine; the name stored
    // once the background resolution has written it.
    private String resolve(String storedName) throws Exception {
        stored[0] = storedName;
        if (table != null) {
            server.put("127.0.0.1/32", table);
        }
        System.setProperty("geo.base.url", server.start());
        PreferenceStore prefs = (PreferenceStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PreferenceStore.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setCountryCode")) {
                        stored[0] = (String) args[0];
                        written = true;
                    }
                    return method.getName().equals("getCountryCode") ? stored[0] : null;
                });
        Module module = new Module();
        BeanDefinition<PreferenceStore> definition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(PreferenceStore.class), null, (s, p) -> prefs, Kind.Singleton, Collections.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, definition.getScopeQualifier()),
                new SingleInstanceFactory<>(definition), false);
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(Arrays.asList(module, AppModules.appModule));
            return kotlin.Unit.INSTANCE;
        });
        NamedItem geo = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(NamedItem.class), null, null);
        long end = System.currentTimeMillis() + 5000;
        if (!storedName.isEmpty()) {
            Thread.sleep(500);
        }
        while (geo.getName().isEmpty() && !written && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return geo.getName();
    }
}
