/*
 * Holds string resource ids as static fields, each read from the R.string entry of the same name,
 * so period-type and event-handling code can name the labels from this package.
 */
package res;

import com.yh.dbj.R;

/** The string resources that the period types and event handlers name, taken from R. */
public final class Strings {
    public static int notStarted = R.string.notStarted;
    /**
     * Labels for the first to fifth set, then for the ends of the first to fourth set.
     */
    public static int firstSet = R.string.firstSet;
    public static int secondSet = R.string.secondSet;
    public static int thirdSet = R.string.thirdSet;
    public static int fourthSet = R.string.fourthSet;
    public static int fifthSet = R.string.fifthSet;
    public static int endOfFirstSet = R.string.endOfFirstSet;
    public static int endOfSecondSet = R.string.endOfSecondSet;
    public static int endOfThirdSet = R.string.endOfThirdSet;
    public static int endOfFourthSet = R.string.endOfFourthSet;
    /**
     * Labels for games one to seven, then for the ends of games one to six.
     */
    public static int game1 = R.string.game1;
    public static int game2 = R.string.game2;
    public static int game3 = R.string.game3;
    public static int game4 = R.string.game4;
    public static int game5 = R.string.game5;
    public static int game6 = R.string.game6;
    public static int game7 = R.string.game7;
    public static int endOfFirstGame = R.string.endOfFirstGame;
    public static int endOfSecondGame = R.string.endOfSecondGame;
    public static int endOfThirdGame = R.string.endOfThirdGame;
    public static int endOfFourthGame = R.string.endOfFourthGame;
    public static int endOfFifthGame = R.string.endOfFifthGame;
    public static int endOfSixthGame = R.string.endOfSixthGame;
    /**
     * Match states: postponed, canceled, interrupted, finished and over.
     */
    public static int matchPostponed = R.string.matchPostponed;
    public static int matchCanceled = R.string.matchCanceled;
    public static int gameInterrupted = R.string.gameInterrupted;
    public static int finish = R.string.finish;
    public static int competitionIsOver = R.string.competitionIsOver;
    /**
     * Messages after a favorite is added or removed, for sharing an order, and for a failure to
     * get betting info.
     */
    public static int favoriteAdded = R.string.favoriteAdded;
    public static int favoriteRemoved = R.string.favoriteRemoved;
    public static int shareOrderMessage = R.string.shareOrderMessage;
    public static int errorGettingBettingInfo = R.string.errorGettingBettingInfo;
}
