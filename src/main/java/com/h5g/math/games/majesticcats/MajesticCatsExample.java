/*
 * Builds a small five-reel, three-row MajesticCats game with four symbols and runs four spins. The
 * first spin has no version, and each later one uses a VersionConfig.Version with a jackpot
 * config. Each spin's stops, replacement, window and wins are printed, and then the calculate()
 * report. The test reuses createGame, so its expected numbers rest on these values.
 */
package com.h5g.math.games.majesticcats;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.util.beans.*;
import com.h5g.math.util.beans.dynamicgameplay.VersionConfig;

import java.util.ArrayList;
import java.util.Arrays;

public class MajesticCatsExample {
    static MajesticCats createGame() {
        MajesticCats game = new MajesticCats();
        // Eight stops: symbol 0 sits at positions 1 and 4, symbol 1 at 3, 5 and 7, bonus symbol 2
        // at 0, and blank symbol 3 at 2 and 6.
        byte[] strip = { 2, 0, 3, 1, 0, 1, 3, 1 };
        byte[][] strips = { strip, strip, strip, strip, strip };
        // Pays are indexed by count minus one, so 3, 4 and 5 of a kind pay 2, 5 and 10; moreA
        // weights symbol 0 three to one over symbol 1.
        short[] pay = { 0, 0, 2, 5, 10 }, moreA = { 3, 1, 0, 0 };
        // Schema 0 has one group that picks 0 or 1 evenly; schema 1 has two groups, fixed to
        // symbols 0 and 1.
        short[][][] perturbs = { { { 1, 1, 0, 0 } }, { { 1, 0, 0, 0 }, { 0, 1, 0, 0 } } };
        // aStops gives stops 0, 6 and 7 weight 0; bonusStop allows only stop 0, which shows 2, 0,
        // 3 from top to bottom.
        int[] aStops = { 0, 3, 3, 1, 1, 1, 0, 0 }, bonusStop = { 1, 0, 0, 0, 0, 0, 0, 0 };
        Reels version1 = new Reels(), version2 = new Reels();
        version1.setStopWeights(new int[][] { aStops, aStops, aStops, aStops, aStops });
        version2.setStopWeights(new int[][] { bonusStop, bonusStop, bonusStop, aStops, aStops });
        game.setSymbols(new String[4]);
        game.setNumberOfReels(5);
        game.setNumberOfStops(3);
        game.setMaxOfAKind(5);
        game.setReelStrips(strips);
        game.setBonusReelStrips(strips);
        game.setPaylines(new int[][] { { 0, 0, 0, 0, 0 }, { 1, 1, 1, 1, 1 }, { 2, 2, 2, 2, 2 } });
        game.setPays(new short[][] { pay, pay, new short[5], new short[5] });
        // Each entry gives every reel's group: schema 1 sends reels 0 and 1 to group 0 and reels 2
        // to 4 to group 1.
        game.setSchemas(new byte[][] { { 0, 0, 0, 0, 0 }, { 0, 0, 1, 1, 1 } });
        game.setBonusSchemas(game.getSchemas());
        game.setPerturbs(perturbs);
        game.setBonusPerturbs(perturbs);
        game.setSchemaWeights(new ArrayList<>(Arrays.asList(1, 3)));
        game.setBonusSymbolType(2);
        game.setBlankSymbolIndex(3);
        // Indexed by the bonus symbol count and clamped to the last entry, so three or more bonus
        // symbols award 5 spins.
        game.setBonusSpinAwards(new int[] { 0, 0, 0, 5 });
        game.setVersion1Perturbs(new short[][][] { { moreA }, { moreA, moreA } });
        game.setVersion1SchemaWeights(new ArrayList<>(Arrays.asList(3, 1)));
        game.setVersion1WeightedReels(version1);
        game.setVersion2WeightedReels(version2);
        game.setSocialJackpot(new SocialJackpot());
        game.initializeEngine();
        return game;
    }

    public static void main(String[] args) {
        MajesticCats game = createGame();
        ProgressiveConfig jackpot = new ProgressiveConfig();
        jackpot.setAmount(1000);
        // With bet 1, a hit rate of 1 makes SocialJackpot's random draw always succeed, so the
        // jackpot pays whenever no blocking symbol shows.
        jackpot.setHitRate(1);
        for(int i = -1; i < 3; i++) {
            EngineRequest request = new EngineRequest();
            request.setBet(1);
            if(i >= 0) {
                request.setVersionConfig(new VersionConfig());
                request.getVersionConfig().setTargetVersion(VersionConfig.Version.values()[i]);
                request.setProgressiveConfig(jackpot);
            }
            EngineResponse response = game.doSpin(request);
            System.out.println(((i < 0) ? "no version" : request.getVersionConfig().getTargetVersion()) + ", jackpot win " + response.getJackpotWin());
            for(SpinRecord spin : response.getSpins()) {
                System.out.println((spin.isBonus() ? "free " : "base ") + Arrays.toString(spin.getStops()) + Arrays.toString(spin.getReplacement()) + Arrays.deepToString(spin.getVisibleWindow()));
                for(EvalStruct win : spin.getOutcomes())
                    System.out.println(" win " + Arrays.asList(win.getSymbol(), win.getCount(), win.getLine(), win.getWin(), win.getSpins()));
            }
        }
        System.out.print(game.calculate());
    }
}
