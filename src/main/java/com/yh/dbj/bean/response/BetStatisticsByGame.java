/*
 * Holds a betting report as plain getters and setters. The totals for bet count, valid bet amount
 * and net win/loss sit on the outer object, and the per-game breakdown is a list of Detail entries
 * that carry the same three figures plus the game's id, name and logo path.
 */
package com.yh.dbj.bean.response;

import java.util.ArrayList;
import java.util.List;

/**
 * The betting report over a time scope: totals (bet count, valid bet amount, win/loss) and one
 * detail per game, whose logo path is relative to domain.
 */
public class BetStatisticsByGame {
    private int betCount;
    private double realBetAmount;
    private double netAmount;
    private String domain = "";
    /**
     * domain and detail have getters but no setters, and both start empty, so a new instance gives
     * an empty string and an empty list rather than null.
     */
    private List<Detail> detail = new ArrayList<>();

    public int getBetCount() { return betCount; }
    public void setBetCount(int betCount) { this.betCount = betCount; }
    public double getRealBetAmount() { return realBetAmount; }
    public void setRealBetAmount(double realBetAmount) { this.realBetAmount = realBetAmount; }
    public double getNetAmount() { return netAmount; }
    public void setNetAmount(double netAmount) { this.netAmount = netAmount; }
    public String getDomain() { return domain; }
    public List<Detail> getDetail() { return detail; }

    /**
     * Detail is read-only: it has getters only, and its string fields start as empty strings.
     */
    public static class Detail {
        private int gameId;
        private String gameName = "";
        private String gameManageLogoUrlH5 = "";
        private int betCount;
        private double realBetAmount;
        private double netAmount;

        public int getGameId() { return gameId; }
        public String getGameName() { return gameName; }
        public String getGameManageLogoUrlH5() { return gameManageLogoUrlH5; }
        public int getBetCount() { return betCount; }
        public double getRealBetAmount() { return realBetAmount; }
        public double getNetAmount() { return netAmount; }
    }
}
