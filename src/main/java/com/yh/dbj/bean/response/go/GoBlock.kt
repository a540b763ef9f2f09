package com.yh.dbj.bean.response.go

import java.io.Serializable

/**
 * One GO market block: its bet type id and name, the plate, the grid of options (data: x and y
 * items with their z items) and the extra columns.
 */
data class GoBlock(
    val id: Int? = null,
    val name: String? = null,
    val plate: Int? = null,
    val data: List<BlockData>? = null,
    val extra: List<BlockData>? = null
) : Serializable {

    data class BlockData(
        val xItem: Int? = null,
        val yItem: Int? = null,
        val xName: String? = null,
        val yName: String? = null,
        val zItems: List<ZItem>? = null
    ) : Serializable {

        data class ZItem(
            val id: Int? = null,
            val plate: Int? = null,
            val name: String? = null
        ) : Serializable
    }
}
