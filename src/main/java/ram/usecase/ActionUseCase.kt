package ram.usecase

/**
 * Stops the given apps' background processes.
 */
interface ActionUseCase {
    suspend operator fun invoke(packages: List<String>)
}
