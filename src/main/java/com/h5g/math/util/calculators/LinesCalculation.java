/*
 * Computes exact hit probabilities per symbol and count for one line, treating every stop as
 * equally likely and the reels as independent. It enumerates each replacement schema, each
 * combination of group symbols and each five-symbol line. hits[symbol][count - 1] follows the
 * paytable's EvalStruct entries.
 */
package com.h5g.math.util.calculators;

import com.h5g.math.util.beans.EvalStruct;

import java.util.ArrayList;
import java.util.stream.IntStream;

public class LinesCalculation {
    public static double[][] calculateWithReplacement(int numberOfSymbols, int maxOfAKind, byte[][] strips, byte[][] schemas, int blank, EvalStruct[][][][][][] paytable, short[][][] perturbs, ArrayList<Integer> schemaWeights) {
        int n = numberOfSymbols;
        double[][] hits = new double[n][maxOfAKind];
        double totalWeight = schemaWeights.stream().mapToInt(Integer::intValue).sum();
        for(int schema = 0; schema < schemas.length; schema++) {
            short[][] groups = perturbs[schema];
            // choice holds one base-n digit per group, with group 0 as the lowest digit: with n =
            // 4, choice 6 picks symbol 2 for group 0 and symbol 1 for group 1.
            for(int choice = 0; choice < Math.pow(n, groups.length); choice++) {
                double chance = schemaWeights.get(schema) / totalWeight;
                for(int group = 0; group < groups.length; group++) {
                    short[] weights = groups[group];
                    chance *= weights[choice / (int) Math.pow(n, group) % n] / (double) IntStream.range(0, weights.length).map(symbol -> weights[symbol]).sum();
                }
                // shown[reel][s] is the chance that one cell of the reel shows s once blanks take
                // the symbol of that reel's group.
                double[][] shown = new double[strips.length][n];
                for(int reel = 0; reel < strips.length; reel++)
                    for(byte symbol : strips[reel])
                        shown[reel][(symbol == blank) ? choice / (int) Math.pow(n, schemas[schema][reel]) % n : symbol] += 1.0 / strips[reel].length;
                // Five reels are hard-coded here to match the paytable's five dimensions.
                for(int i = 0; i < Math.pow(n, 5); i++) {
                    double lineChance = chance;
                    int[] line = new int[5];
                    for(int reel = 0, rest = i; reel < 5; reel++, rest /= n) {
                        line[reel] = rest % n;
                        lineChance *= shown[reel][line[reel]];
                    }
                    for(EvalStruct win : paytable[line[0]][line[1]][line[2]][line[3]][line[4]])
                        hits[win.getSymbol()][win.getCount() - 1] += lineChance;
                }
            }
        }
        return hits;
    }
}
