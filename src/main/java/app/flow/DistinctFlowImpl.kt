/*
 * Forwards each upstream value unless its key from keySelector is equivalent, by areEquivalent, to
 * the key of the last value forwarded. Only the most recent forwarded key is kept.
 */
package app.flow

import ag.r_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.flow.j_2

class DistinctFlowImpl<T : Any?>(
  private val upstream: Flow<T>
) : Flow<T> {
  private val keySelector: (T) -> Any? = j_2.a_5 as (T) -> Any?
  private val areEquivalent: (Any?, Any?) -> Boolean = j_2.b_5

  override suspend fun collect(collector: FlowCollector<T>) {
    var previousKey: Any? = r_2.a
    upstream.collect { value: T ->
      val currentKey: Any? = keySelector(value)
      // previousKey starts as the r_2.a marker, so the first value always passes without calling
      // areEquivalent.
      val sameKey = previousKey !== r_2.a && areEquivalent(previousKey, currentKey)
      if (sameKey) {
        return@collect
      }
      previousKey = currentKey
      collector.emit(value)
    }
  }
}
