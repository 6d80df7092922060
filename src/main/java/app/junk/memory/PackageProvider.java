package app.junk.memory;

import df.d_2;

import java.util.List;

public interface PackageProvider{
    /**
     * Untyped Object return; the package list appears only as the type of the continuation
     * argument.
     */
    Object getPackages(d_2<? super List<PackageEntity>> dfContinuation);
}
