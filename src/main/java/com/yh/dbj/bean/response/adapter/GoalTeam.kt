package com.yh.dbj.bean.response.adapter

/** 进球方 of a goal push: home, away, or a neutral-ground match's side. */
enum class GoalTeam {
    HomeTeamGoal,
    AwayTeamGoal,
    NeutralTeamGoal
}
