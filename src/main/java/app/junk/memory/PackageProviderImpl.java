/*
 * Supplies the package list by delegating to AppDataSource.loadBatteryApps, passing the caller's
 * Continuation through so the repository resumes it with the list.
 */
package app.junk.memory;

import app.data.AppDataSource;

import kotlin.coroutines.Continuation;

import java.util.List;

import w4.a0_2;

public final class PackageProviderImpl implements PackageProvider {
  public final AppDataSource repo;

  public PackageProviderImpl(AppDataSource repo) {
    a0_2.r(repo, "repo");
    this.repo = repo;
  }

  @Override public final Object getPackages(Continuation<? super List<PackageEntity>> dfContinuation) {
    return repo.loadBatteryApps(dfContinuation);
  }
}
