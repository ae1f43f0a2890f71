/*
 * Counts the bonus symbol anywhere in the window and looks up free spins, with the count clamped
 * to the awards' last index. With awards {0,0,0,5}, four bonus symbols give 5 spins. A zero award
 * returns no outcome.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScattersEvaluation {
    public static List<EvalStruct> evaluateBonus(byte[][] vw, String[] symbols, int bonusSymbol, int[] awards) {
        int count = 0;
        for(byte[] reel : vw)
            for(byte symbol : reel)
                if(symbol == bonusSymbol)
                    count++;
        int spins = awards[Math.min(count, awards.length - 1)];
        return (spins > 0) ? Arrays.asList(new EvalStruct(bonusSymbol, count, -1, 0, spins)) : new ArrayList<>();
    }
}
