package app.junk.memory;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface PackageProvider{
    /**
     * Untyped Object return; the package list appears only as the type of the continuation
     * argument.
     */
    Object getPackages(Continuation<? super List<PackageEntity>> dfContinuation);
}
