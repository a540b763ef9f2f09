package com.yh.dbj.bean.request.ob.matches

/** The PANDA (formerly OB) bean, under the name the older OB code imports. */
typealias MatchesPageResponse = com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
