/*
 * A function object that always returns a pipe with one space on each side.
 */
package com.yh.dbj.viewmodel

object SeparatorProvider : () -> String {
    override fun invoke(): String = " | "
}
