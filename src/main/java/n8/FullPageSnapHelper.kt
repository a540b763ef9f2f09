package n8

/** Snaps the home list one full page (item) at a time: androidx's PagerSnapHelper. */
typealias FullPageSnapHelper = androidx.recyclerview.widget.PagerSnapHelper
