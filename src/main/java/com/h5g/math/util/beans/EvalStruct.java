/*
 * Immutable record of one outcome: symbol, count, payline index, win amount and free spins
 * awarded. The shown code uses -1 as the line for wins not on a payline, and -1 as the symbol for
 * the jackpot.
 */
package com.h5g.math.util.beans;

public class EvalStruct {
    private int symbol;
    private int count;
    private int line;
    private long win;
    private int spins;

    public EvalStruct(int symbol, int count, int line, long win, int spins) {
        this.symbol = symbol;
        this.count = count;
        this.line = line;
        this.win = win;
        this.spins = spins;
    }

    public int getSymbol() { return symbol; }
    public int getCount() { return count; }
    public int getLine() { return line; }
    public long getWin() { return win; }
    public int getSpins() { return spins; }
}
