/*
 * Builds a comma-separated cache key from a request object's iip, pt, first sid, ubt, ot and sb,
 * in that order, or returns null when the request is null.
 */
package com.yh.dbj.api.manager

import com.yh.dbj.api.entity.request.OddsRequestPojo

class ManagerUtil {

    companion object {

        fun convertGetOddsRequestPojoToKey(oddsRequestPojo: OddsRequestPojo?): String? {
            if (oddsRequestPojo == null) {
                return null
            }
            val sb = StringBuilder()
            // iip becomes "1" or "0", and an empty sid leaves its slot blank; for example
            // iip=false, pt=2 and sid=[] give a key beginning "0,2,,".
            sb.append(if (oddsRequestPojo.iip) "1" else "0")
                .append(",")
                .append(oddsRequestPojo.pt.toString())
                .append(",")
                .append(if (oddsRequestPojo.sid.isNotEmpty()) oddsRequestPojo.sid[0].toString() else "")
                .append(",")
                .append(oddsRequestPojo.ubt)
                .append(",")
                .append(oddsRequestPojo.ot)
                .append(",")
                .append(oddsRequestPojo.sb)

            return sb.toString()
        }
    }
}
