package n8

/** The IM/OB sport cache, common.SportCountCache, under the name these files import. */
typealias SportCountCache = common.SportCountCache
