/*
 * Checks gaffed spins and jackpot blocking, the guaranteed bonus version and its reset, and one
 * exact calculate() value on the example game.
 */
package com.h5g.math.games.majesticcats;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.*;
import com.h5g.math.util.beans.dynamicgameplay.VersionConfig;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class MajesticCatsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own game and request.
     */
    private final MajesticCats game = MajesticCatsExample.createGame();
    private final EngineRequest request = new EngineRequest();

    @Test
    public void gaffeFixesSpinsByIndexAndJackpotUnlessBonusShows() {
        Gaffe gaffe = new Gaffe();
        // Stop 8 wraps to 0. After blanks are replaced, reels 0 to 2 show 2, 0, 1 and reels 3 and
        // 4 show 0, 0, 1.
        gaffe.setStops(new int[] { 8, 0, 0, 1, 1 });
        gaffe.setReplacement(new byte[] { 1, 1, 1, 0, 0 });
        gaffe.setBonusStops(new int[][] { { 1, 1, 1, 1, 2 } });
        gaffe.setBonusReplacements(new byte[1][5]);
        gaffe.setJackpot(true);
        request.setGaffe(gaffe);
        request.setBet(1);
        // The hit rate stays 0; with a gaffe set, the gaffe's jackpot flag decides instead.
        request.setProgressiveConfig(new ProgressiveConfig());
        request.getProgressiveConfig().setAmount(500);
        List<SpinRecord> spins = game.doSpin(request).getSpins();
        // 5 A, 5 B, bonus (blocks the jackpot); free spin 0: 5 A, 4 A, 4 B.
        assertEquals(20, spins.get(0).getOutcomes().stream().mapToLong(EvalStruct::getWin).sum());
        // Free spin stop 1 shows 0, 3, 1, and replacement symbol 0 fills the blank.
        assertArrayEquals(new byte[] { 0, 0, 1 }, spins.get(1).getVisibleWindow()[0]);
        assertEquals(20, spins.get(1).getOutcomes().stream().mapToLong(EvalStruct::getWin).sum());
        assertEquals(0, game.doSpin(request).getJackpotWin());
        // With every stop at 1, no bonus symbol shows, so the gaffe's jackpot flag pays the
        // configured 500.
        gaffe.setStops(new int[] { 1, 1, 1, 1, 1 });
        assertEquals(500, game.doSpin(request).getJackpotWin());
        assertEquals(500, game.doSpin(request).getSpins().get(0).getOutcomes().get(0).getWin());
    }

    @Test
    public void guaranteedBonusVersionPlaysFreeSpinsAndNextRequestReverts() {
        request.setVersionConfig(new VersionConfig());
        request.getVersionConfig().setTargetVersion(VersionConfig.Version.GUARANTEED_BONUS_TRIGGER);
        // One base spin plus the 5 free spins awarded for three bonus symbols.
        assertEquals(6, game.doSpin(request).getSpins().size());
        game.doSpin(new EngineRequest());
        assertSame(game.getDefaultReelWeights(), game.getReelWeights());
    }

    @Test
    public void calculateGivesExactHitChance() {
        // Symbol 0 five of a kind: schema 0 (weight 1/4) gives 1/32 when its group picks 0 and
        // 1/1024 when it picks 1, each at chance 1/2. Schema 1 (weight 3/4) gives 1/2 squared
        // times 1/4 cubed, which is 1/4 times 1/64.
        assertTrue(game.calculate().contains(", " + (0.25 * (0.5 / 32 + 0.5 / 1024) + 0.75 / 4 / 64) + "]\n1 "));
    }

    @Test
    public void exampleRuns() {
        // Passes as long as main runs without throwing.
        MajesticCatsExample.main(new String[0]);
    }
}
