/*
 * Collects the result of one request: a SpinRecord per spin, kept in the order added, and the
 * jackpot amount, which stays 0 unless setJackpotWin is called.
 */
package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;

import java.util.ArrayList;

public class EngineResponse {
    private ArrayList<SpinRecord> spins = new ArrayList<>();
    private long jackpotWin;

    public void addSpin(SpinRecord spin) { spins.add(spin); }
    public ArrayList<SpinRecord> getSpins() { return spins; }
    public long getJackpotWin() { return jackpotWin; }
    public void setJackpotWin(long value) { jackpotWin = value; }
}
