package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.InflatedBinding

/**
 * Inflates InflatedBinding for the container without attaching it, since attachToParent is false.
 */
val viewBindingInflater = { inflater: LayoutInflater, container: ViewGroup? -> InflatedBinding.inflate(inflater, container, false) }
