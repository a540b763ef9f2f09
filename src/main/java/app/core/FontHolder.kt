package app.core

/** The shared typefaces, ColorPalette.FontHolder, under the names the views import. */
typealias FontHolder = ColorPalette.FontHolder
typealias FontProvider = ColorPalette.FontHolder
