/*
 * Holds two process-wide scale factors, both 0.0 until assigned.
 */
package app.core

object ScaleConfig {
    var scaleX: Double = 0.0

    var scaleY: Double = 0.0
}
