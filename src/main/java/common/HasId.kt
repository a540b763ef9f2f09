package common

/**
 * An entry looked up by a numeric id (the selection-type enums' fromId maps).
 */
interface HasId : app.repository.SelectionType {
    override val id: Long
}
