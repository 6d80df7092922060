/*
 * Registers the junk cleaner's data sources, removers, deleters and cache use cases in a Koin
 * module. Each definition forwards the resolving scope and the call's parameters to a definition
 * object of app.di.factories, then casts that object's result to the registered type.
 * AppDataSource and AppSelectionStore each keep one instance, shared by every resolver in the
 * container. The seventeen other types get a fresh object per request, so no state carries between
 * callers.
 */
package factories

import app.apk.ApkFilesSource
import app.apk.JunkDeleter
import app.apk.MemoryUsageSource
import app.data.AppDataSource
import app.data.AppSelectionStore
import app.di.factories.AppListFactory
import app.di.factories.CacheCleanFactory
import app.di.factories.CacheListFactory
import app.di.factories.CacheResultFactory
import app.di.factories.CleanPlanFactory
import app.di.factories.CleanPlanSummaryFactory
import app.di.factories.CleanProcessFactory
import app.di.factories.CleanReportFactory
import app.di.factories.IgnoreListPrefsFactory
import app.di.factories.JunkFilterFactory
import app.di.factories.MediaScanFactory
import app.di.factories.ProgressFactory
import app.di.factories.ResultFactory
import app.di.factories.ScanCacheFactory
import app.di.factories.ScanRepoFactory
import app.di.factories.ScanResultFactory
import app.di.factories.SizeFormatterFactory
import app.di.factories.StorageSource
import app.di.factories.ThumbnailFactory
import app.junk.logs.JunkFileRemover
import app.junk.logs.LogEntityProvider
import app.junk.logs.MemoryLogStatsProvider
import app.junk.memory.JunkRemover
import app.junk.memory.MemoryInfoProvider
import app.junk.memory.PackageProvider
import junk.JunkCleaner
import junk.MemoryInfoSource
import junk.TempFilesSource
import junk.cache.CacheCleaner
import junk.cache.CacheRepository
import junk.cache.GetAllAppsUseCase
import junk.cache.GetCacheOfAppsUseCase
import junk.cache.UpdateIgnoreListUseCase
import org.koin.dsl.module

/**
 * The junk cleaner's data layer and use cases. Each entry hands its scope and parameters to the
 * definition object of app.di.factories that builds it; the two stores are singles, the rest
 * factories.
 */
object FactoryModules {
    @JvmField
    val module = module {
        // single: Koin builds one AppDataSource and reuses it for the container's life. this is
        // the resolving Scope, and it is the ParametersHolder passed to the get call; both go
        // unchanged to the definition object.
        single<AppDataSource> { StorageSource.INSTANCE.invoke(this, it) as AppDataSource }
        single<AppSelectionStore> { IgnoreListPrefsFactory.INSTANCE.invoke(this, it) as AppSelectionStore }
        // factory: a new JunkCleaner is built on each request. Each pairing goes by the declared
        // type, not by the definition object's name: JunkCleaner comes from AppListFactory,
        // CacheCleaner from ScanRepoFactory, and so on. Check the object named on the line before
        // changing a type.
        factory<JunkCleaner> { AppListFactory.INSTANCE.invoke(this, it) as JunkCleaner }
        factory<JunkRemover> { CacheListFactory.INSTANCE.invoke(this, it) as JunkRemover }
        // The as cast runs only when the type is first requested. If a definition object returns
        // another type, the ClassCastException surfaces at that request, not when the module is
        // loaded.
        factory<JunkDeleter> { ScanCacheFactory.INSTANCE.invoke(this, it) as JunkDeleter }
        factory<JunkFileRemover> { JunkFilterFactory.INSTANCE.invoke(this, it) as JunkFileRemover }
        factory<CacheCleaner> { ScanRepoFactory.INSTANCE.invoke(this, it) as CacheCleaner }
        factory<PackageProvider> { CacheResultFactory.INSTANCE.invoke(this, it) as PackageProvider }
        factory<MemoryInfoProvider> { CacheCleanFactory.INSTANCE.invoke(this, it) as MemoryInfoProvider }
        factory<GetAllAppsUseCase> { CleanPlanFactory.INSTANCE.invoke(this, it) as GetAllAppsUseCase }
        factory<GetCacheOfAppsUseCase> { CleanPlanSummaryFactory.INSTANCE.invoke(this, it) as GetCacheOfAppsUseCase }
        factory<CacheRepository> { CleanProcessFactory.INSTANCE.invoke(this, it) as CacheRepository }
        factory<UpdateIgnoreListUseCase> { CleanReportFactory.INSTANCE.invoke(this, it) as UpdateIgnoreListUseCase }
        factory<LogEntityProvider> { ScanResultFactory.INSTANCE.invoke(this, it) as LogEntityProvider }
        factory<MemoryLogStatsProvider> { MediaScanFactory.INSTANCE.invoke(this, it) as MemoryLogStatsProvider }
        factory<ApkFilesSource> { ProgressFactory.INSTANCE.invoke(this, it) as ApkFilesSource }
        factory<MemoryUsageSource> { ThumbnailFactory.INSTANCE.invoke(this, it) as MemoryUsageSource }
        factory<TempFilesSource> { ResultFactory.INSTANCE.invoke(this, it) as TempFilesSource }
        // MemoryInfoSource is built by SizeFormatterFactory. Like every factory entry, each get
        // call creates a separate instance.
        factory<MemoryInfoSource> { SizeFormatterFactory.INSTANCE.invoke(this, it) as MemoryInfoSource }
    }
}
