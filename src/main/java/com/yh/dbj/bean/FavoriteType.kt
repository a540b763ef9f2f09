package com.yh.dbj.bean

/**
 * The last favourite action on a match, kept with the favourite lists so the page shows its toast
 * once: Add, Remove, or None once the toast has been shown.
 */
enum class FavoriteType {
    None,
    Add,
    Remove
}
