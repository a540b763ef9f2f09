/*
 * Holds app-wide constants: a result code, a default sport platform, string keys whose values
 * mostly repeat their names, two integer platform ids, wager and bet status strings, and one
 * mutable flag.
 */
package com.yh.dbj.constant;

public class Constant {
    public static final int LOGIN_RESULT_CODE = 400;
    public static final SportPlatform DEFAULT_SPORT_PLATFORM = SportPlatform.FB;
    public static final String STRAT_TIME = "STRAT_TIME";
    public static final String END_TIME = "END_TIME";
    public static final String SORT = "SORT";
    public static final String MARKET = "MARKET";
    public static final String SPORT_TYPE = "SPORT_TYPE";
    public static final String SPORT_PLATFORM_TYPE = "SPORT_PLATFORM_TYPE";
    public static final int PLATFORM_W = 1;
    public static final int PLATFORM_196 = 2;
    /**
     * Unlike the rest, this is a non-final static that starts false, so any code can flip it and
     * every later reader sees the change.
     */
    public static Boolean IS_SPORT_BETTING_RECORD_ENTRANCE = false;
    public static final String DATE = "DATE";
    public static final String WAGER_DRAW = "Wager_Draw";
    public static final String WAGER_LOSE = "Wager_Lose";
    public static final String WAGER_WIN = "Wager_Win";
    public static final String BET_STATUS_CANCEL = "BetStatus_CANCEL";
    public static final String VS = "vs";
    public static final String BET_TITLE = "BET_TITLE";
    public static final String MEDIA_FRAGMENT_TAG = "MEDIA_FRAGMENT_TAG";
}
