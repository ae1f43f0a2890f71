/*
 * Mutable set of forced results for a spin: base stops and replacement, stops and replacements for
 * each free spin, and a jackpot flag.
 */
package com.h5g.math.util.beans;

public class Gaffe {
    private int[] stops;
    private byte[] replacement;
    /**
     * Indexed by free spin number. A null array, or a spin past its length, falls back to random
     * stops; bonusReplacements works the same way.
     */
    private int[][] bonusStops;
    private byte[][] bonusReplacements;
    private boolean jackpot;

    public int[] getStops() { return stops; }
    public byte[] getReplacement() { return replacement; }
    public int[][] getBonusStops() { return bonusStops; }
    public byte[][] getBonusReplacements() { return bonusReplacements; }
    public boolean isJackpot() { return jackpot; }

    public void setStops(int[] value) { stops = value; }
    public void setReplacement(byte[] value) { replacement = value; }
    public void setBonusStops(int[][] value) { bonusStops = value; }
    public void setBonusReplacements(byte[][] value) { bonusReplacements = value; }
    public void setJackpot(boolean value) { jackpot = value; }
}
