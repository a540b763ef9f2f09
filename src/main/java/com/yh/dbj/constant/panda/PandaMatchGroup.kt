package com.yh.dbj.constant.panda

/** PANDA is the OB platform: its match groups are OB's. */
typealias PandaMatchGroup = com.yh.dbj.constant.ob.ObMatchGroup
