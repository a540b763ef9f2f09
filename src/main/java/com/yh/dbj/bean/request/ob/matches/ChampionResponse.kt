/*
 * Response that is just a mutable ArrayList of OBEvent, usable wherever such a list is expected.
 */
package com.yh.dbj.bean.request.ob.matches

import com.yh.dbj.bean.request.ob.OBEvent

class ChampionResponse : ArrayList<OBEvent>()
