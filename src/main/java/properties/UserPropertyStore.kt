package properties

/**
 * User properties by key, in the order they were first set. Ready once [requiredCount] keys are
 * known; until then the analytics hold their events back.
 */
class UserPropertyStore(private val requiredCount: Int) {

    val map: MutableMap<String?, String> = linkedMapOf()

    fun isReady(): Boolean = map.size >= requiredCount
}
