package app.repository

/**
 * The kind of a selection (home, away, over, …) as each platform's selection-type enum names it;
 * id is the platform's own code for it, as the feed sends it.
 */
interface SelectionType {
    val id: Any
}
