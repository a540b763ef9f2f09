/*
 * Single-method callback that receives an Int type through onSelected.
 */
package app.repository

interface SelectionListener {
    fun onSelected(type: Int)

}
