/*
 * Builds a MemoryInfo from the provider's packages: their count and the sum of their sizes, both
 * zero when the list is empty.
 */
package app.junk.memory

class GetMemoryPackageUseCaseImpl(
    val getPackagesUseCase: PackageProvider
) : MemoryInfoProvider {

    override suspend fun getMemoryInfo(): MemoryInfo {
        val packages = getPackagesUseCase.getPackages()
        return MemoryInfo(
            packages.count(),
            packages.sumOf { it.size }
        )
    }
}
