package com.yh.dbj.bean.response

/** Answer of the single-figure report; no screen reads its figures yet. */
class SingleData
