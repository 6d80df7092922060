package app.junk.memory

interface PackageProvider {
    /**
     * The unused packages.
     */
    suspend fun getPackages(): List<PackageEntity>
}
