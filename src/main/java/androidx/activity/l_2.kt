package androidx.activity

/**
 * Its message is fixed: a failed cast of null to MutableCollection.
 */
class l_2 : ClassCastException("null cannot be cast to non-null type kotlin.collections.MutableCollection<T>")
