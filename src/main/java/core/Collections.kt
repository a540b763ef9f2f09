package core

/** The list exists and holds at least one item. */
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
