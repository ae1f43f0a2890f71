/*
 * Static helpers for drawing a weighted random index, building equal stop weights and printing a
 * hits table.
 */
package com.h5g.math.util;

import java.util.Arrays;
import java.util.Random;
import java.util.function.IntUnaryOperator;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class ArrayHelper {
    public static int[][] generateEqualReelsWeights(byte[][] strips) {
        return Arrays.stream(strips).map(strip -> IntStream.generate(() -> 1).limit(strip.length).toArray()).toArray(int[][]::new);
    }

    public static int randomWeightedIndex(Random rng, int count, IntUnaryOperator weight) {
        // Draws in [0, total) and subtracts weights until the draw goes negative. With weights
        // {0,3,3,1} and draw 4, the draw goes 4, 1, then -2, so index 2 is picked. A zero weight
        // is never picked, and a zero total makes nextInt throw.
        int draw = rng.nextInt(IntStream.range(0, count).map(weight).sum());
        int index = 0;
        while((draw -= weight.applyAsInt(index)) >= 0)
            index++;
        return index;
    }

    public static String prettyPrintHitsTable(double[][] hits) {
        return IntStream.range(0, hits.length).mapToObj(symbol -> symbol + " " + Arrays.toString(hits[symbol]) + "\n").collect(Collectors.joining());
    }
}
