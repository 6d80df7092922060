package app.flow

import ag.s_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.flow.a0_2
import kotlin.coroutines.coroutineContext

/**
 * Базовый класс для флоу, собирающий значения через безопасный коллектор.
 */
abstract class AbstractFlow<T : Any?> : Flow<T> {
  /**
   * Безопасно собирает данные из флоу, используя [collector].
   * Создает безопасный коллектор, передает его блоку флоу и освобождает ресурсы.
   */
  final override suspend fun collect(collector: FlowCollector<T>) {
    // Wraps the collector with the caller's coroutine context.
    val safeCollector = s_2(collector, coroutineContext)
    try {
      (this as a0_2<T>).a(safeCollector)
    } finally {
      // This runs in finally, so it happens even when collection throws or is cancelled.
      safeCollector.releaseIntercepted()
    }
  }
}
