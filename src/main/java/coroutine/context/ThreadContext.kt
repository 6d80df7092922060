/*
 * This code sets and later undoes the values that ThreadContextElements put on the current thread.
 * prepareThreadContext installs each element's value and returns the old state, and
 * restoreThreadContext must later get that state with the same context. The state's form depends
 * on the element count: a marker for none, the bare old value for one, and a ThreadState for two
 * or more.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

private val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Yields the element itself when it is the only one, otherwise the number of elements.
private val countAccumulator: (Any?, CoroutineContext.Element) -> Any? = { result, element ->
    if (element is ThreadContextElement<*>) {
        (result as? Int ?: 1).let { if (it == 0) element else it + 1 }
    } else {
        result
    }
}

@Suppress("UNCHECKED_CAST")
private val findUpdater: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { result, element ->
        if (result == null) element as? ThreadContextElement<*> else result
    }

@Suppress("UNCHECKED_CAST")
private val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState = { result, element ->
    if (element is ThreadContextElement<*>) {
        val oldValue = element.updateThreadContext(result.context)
        // The arrays are filled in fold order at index, so they must be sized to the counted
        // number of elements.
        result.values[result.index] = oldValue
        result.elements[result.index] = element as ThreadContextElement<Any?>
        result.index++
    }
    result
}

@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
    when {
        oldState === NO_THREAD_ELEMENTS -> {
            return
        }
        oldState is ThreadState -> {
            // Elements are restored in reverse, undoing the last one installed first.
            for (i in oldState.elements.size - 1 downTo 0) {
                val element = oldState.elements[i] as ThreadContextElement<Any?>
                element.restoreThreadContext(context, oldState.values[i])
            }
        }
        else -> {
            // In the single-element case oldState is the old value itself, and the element is
            // found again by the same fold.
            val element = context.fold(null, findUpdater) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}

fun countThreadContext(context: CoroutineContext): Any? {
    return context.fold(0, countAccumulator)!!
}

@Suppress("UNCHECKED_CAST")
fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var state = oldState
    if (state == null) state = countThreadContext(context)
    return when {
        state == 0 -> NO_THREAD_ELEMENTS
        state is Int -> context.fold(ThreadState(context, state), updateState)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
