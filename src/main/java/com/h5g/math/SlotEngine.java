/*
 * Abstract base that holds a slot game's shared setup and one Random, and leaves setup, spinning
 * and the report to subclasses. The setup covers symbol names, reel and stop counts, base and
 * bonus reel strips, and paylines. The example calls every setter before initializeEngine. Getters
 * return the stored arrays themselves, so a caller's edits reach the engine.
 */
package com.h5g.math;

import java.util.Random;

public abstract class SlotEngine {
    private String[] symbols;
    private int numberOfReels;
    private int numberOfStops;
    private int maxOfAKind;
    private byte[][] reelStrips;
    private byte[][] bonusReelStrips;
    private int[][] paylines;
    /**
     * One unseeded generator per engine, so random spins differ between runs.
     */
    private Random rng = new Random();

    public abstract void initializeEngine();
    public abstract EngineResponse doSpin(EngineRequest request);
    public abstract String calculate();

    /**
     * Throws NullPointerException until setSymbols has been called.
     */
    public int getNumberOfSymbols() { return symbols.length; }
    public String[] getSymbols() { return symbols; }
    public int getNumberOfReels() { return numberOfReels; }
    public int getNumberOfStops() { return numberOfStops; }
    public int getMaxOfAKind() { return maxOfAKind; }
    public byte[][] getReelStrips() { return reelStrips; }
    public byte[][] getBonusReelStrips() { return bonusReelStrips; }
    public int[][] getPaylines() { return paylines; }
    public Random getRng() { return rng; }

    public void setSymbols(String[] value) { symbols = value; }
    public void setNumberOfReels(int value) { numberOfReels = value; }
    public void setNumberOfStops(int value) { numberOfStops = value; }
    public void setMaxOfAKind(int value) { maxOfAKind = value; }
    public void setReelStrips(byte[][] value) { reelStrips = value; }
    public void setBonusReelStrips(byte[][] value) { bonusReelStrips = value; }
    public void setPaylines(int[][] value) { paylines = value; }
}
