package com.yh.dbj.fragment.eventinfo.moredata.basketball.news

// One side's team news is the same page for both sports.
typealias BNewsSummaryFragment = com.yh.dbj.fragment.eventinfo.moredata.football.news.NewsSummaryFragment
