/*
 * Per-reel stop weights, one int array per reel with one weight per strip position.
 */
package com.h5g.math.util.beans;

public class Reels {
    private int[][] stopWeights;

    public int[][] getStopWeights() { return stopWeights; }
    public void setStopWeights(int[][] value) { stopWeights = value; }
}
