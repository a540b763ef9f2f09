/*
 * Carries any string id as a SelectionType; equal ids make equal instances.
 */
package com.yh.dbj.constant.go

import app.repository.SelectionType

data class GoSelectionType2(override val id: String): SelectionType
