/*
 * Produces one stop per reel, drawn by weight, drawn uniformly, or taken from a gaffe.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.beans.Gaffe;

import java.util.Random;
import java.util.stream.IntStream;

public class ReelStops {
    public static int[] randomWeightedStops(Random rng, int reels, int[][] weights) {
        return IntStream.range(0, reels).map(reel -> ArrayHelper.randomWeightedIndex(rng, weights[reel].length, i -> weights[reel][i])).toArray();
    }

    public static int[] randomStops(Random rng, int reels, byte[][] strips) {
        return IntStream.range(0, reels).map(reel -> rng.nextInt(strips[reel].length)).toArray();
    }

    public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] strips) {
        // Wraps forced stops by strip length: 8 on an eight-stop strip becomes 0.
        return IntStream.range(0, strips.length).map(reel -> gaffe.getStops()[reel] % strips[reel].length).toArray();
    }

    public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] bonusStrips, int spin, Random rng, int reels) {
        int[][] given = gaffe.getBonusStops();
        // Forced stops for this free spin are used as given, without wrapping; otherwise the stops
        // are random over the bonus strips.
        return (given != null && spin < given.length) ? given[spin] : randomStops(rng, reels, bonusStrips);
    }
}
