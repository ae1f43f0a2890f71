/*
 * Result of one spin: its stops, replacement symbols, visible window and outcomes, plus a flag for
 * free spins. The window stays null until set. A spin counts as triggering the bonus when its
 * outcomes award any spins.
 */
package com.h5g.math.util.beans;

import java.util.ArrayList;
import java.util.List;

public class SpinRecord {
    private int[] stops;
    private byte[] replacement;
    private byte[][] visibleWindow;
    private ArrayList<EvalStruct> outcomes = new ArrayList<>();
    private boolean isBonus;

    public SpinRecord(int[] stops, byte[] replacement) {
        this.stops = stops;
        this.replacement = replacement;
    }

    public void addOutcomes(List<EvalStruct> value) { outcomes.addAll(value); }
    public boolean bonusTriggered() { return getSpinsWon() > 0; }
    /**
     * Sums spins over all outcomes; among the shown evaluators, only the scatter outcomes award
     * spins.
     */
    public int getSpinsWon() { return outcomes.stream().mapToInt(EvalStruct::getSpins).sum(); }

    public int[] getStops() { return stops; }
    public byte[] getReplacement() { return replacement; }
    public byte[][] getVisibleWindow() { return visibleWindow; }
    public ArrayList<EvalStruct> getOutcomes() { return outcomes; }
    public boolean isBonus() { return isBonus; }

    public void setVisibleWindow(byte[][] value) { visibleWindow = value; }
    public void setIsBonus() { isBonus = true; }
}
