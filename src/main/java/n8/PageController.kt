package n8

/** What SportProcessActivity switches its pages with: fragment transactions in its frame. */
typealias PageController = androidx.fragment.app.FragmentManager
