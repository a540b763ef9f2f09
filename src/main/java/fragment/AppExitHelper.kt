/*
 * Lets this package use ui.AppExitHelper under its short name.
 */
package fragment

typealias AppExitHelper = ui.AppExitHelper
