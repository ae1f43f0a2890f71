/*
 * Chooses the symbols that fill blank cells and writes them into a window. A weighted schema maps
 * each reel to a group, and each group draws one symbol by its weights. performReplacement then
 * swaps each blank for its reel's symbol.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.beans.Gaffe;

import java.util.*;

public class Replacement {
    public static byte[] randomReplacement(Random rng, int reels, byte[][] schemas, short[][][] perturbs, ArrayList<Integer> schemaWeights) {
        int schema = ArrayHelper.randomWeightedIndex(rng, schemaWeights.size(), schemaWeights::get);
        int[] groupSymbols = Arrays.stream(perturbs[schema]).mapToInt(weights -> ArrayHelper.randomWeightedIndex(rng, weights.length, i -> weights[i])).toArray();
        byte[] replacement = new byte[reels];
        // With schema {0,0,1,1,1} and groups drawing 0 and 1, the replacement is {0,0,1,1,1}.
        for(int reel = 0; reel < reels; reel++)
            replacement[reel] = (byte) groupSymbols[schemas[schema][reel]];
        return replacement;
    }

    public static byte[] randomReplacement(Random rng, int reels, byte[][] schemas, short[][][] perturbs) {
        // Gives every schema an equal weight of 1.
        return randomReplacement(rng, reels, schemas, perturbs, new ArrayList<>(Collections.nCopies(schemas.length, 1)));
    }

    public static byte[] gaffeBonusReplacement(Gaffe gaffe, int spin, Random rng, int reels, byte[][] schemas, short[][][] perturbs) {
        byte[][] given = gaffe.getBonusReplacements();
        return (given != null && spin < given.length) ? given[spin] : randomReplacement(rng, reels, schemas, perturbs);
    }

    /**
     * Edits the window in place and leaves non-blank cells unchanged.
     */
    public static void performReplacement(byte[][] vw, byte[] replacement, int blank) {
        for(int reel = 0; reel < vw.length; reel++)
            for(int row = 0; row < vw[reel].length; row++)
                if(vw[reel][row] == blank)
                    vw[reel][row] = replacement[reel];
    }
}
