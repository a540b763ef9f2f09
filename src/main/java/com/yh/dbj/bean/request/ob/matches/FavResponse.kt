/*
 * Serializable response wrapping an OBEvent list; Java serialization succeeds only if each OBEvent
 * element is serializable too.
 */
package com.yh.dbj.bean.request.ob.matches

import com.yh.dbj.bean.request.ob.OBEvent
import java.io.Serializable

data class FavResponse(
        val data: List<OBEvent>
) : Serializable
