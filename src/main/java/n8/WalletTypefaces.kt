package n8

/** The shared typefaces, app.core.ColorPalette.FontHolder, under the name the wallet views import. */
typealias WalletTypefaces = app.core.ColorPalette.FontHolder
