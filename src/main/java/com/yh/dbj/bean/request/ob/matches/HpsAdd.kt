package com.yh.dbj.bean.request.ob.matches

import java.io.Serializable

/**
 * The added market groups of a PANDA match (hpsAdd); the app reads nothing from them.
 */
class HpsAdd : Serializable
