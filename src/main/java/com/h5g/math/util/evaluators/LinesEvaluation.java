/*
 * Builds a lookup table from every five-symbol line to its win. It then scores a window by looking
 * up each payline's symbols and stamping the result with the line index and the pay times the bet.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;

import java.util.ArrayList;
import java.util.List;

public class LinesEvaluation {
    public static EvalStruct[][][][][][] generatePaytable(String[] symbols, short[][] pays, int reels, int maxOfAKind) {
        int n = symbols.length;
        EvalStruct[][][][][][] paytable = new EvalStruct[n][n][n][n][n][];
        int[] line = new int[reels];
        for(int i = 0; i < Math.pow(n, reels); i++) {
            for(int reel = 0, rest = i; reel < reels; reel++, rest /= n)
                line[reel] = rest % n;
            int count = 1;
            // Counts the left-to-right run of the first symbol, capped at maxOfAKind; in the
            // example, {0,0,0,1,0} gives 3 and pays[0][2] = 2.
            while(count < maxOfAKind && line[count] == line[0])
                count++;
            short pay = pays[line[0]][count - 1];
            // A zero pay stores an empty array, so evaluate adds nothing for that line.
            paytable[line[0]][line[1]][line[2]][line[3]][line[4]] = (pay > 0) ? new EvalStruct[] { new EvalStruct(line[0], count, -1, pay, 0) } : new EvalStruct[0];
        }
        return paytable;
    }

    public static List<EvalStruct> evaluate(byte[][] vw, long bet, int[][] paylines, EvalStruct[][][][][][] paytable, short[][] pays) {
        List<EvalStruct> wins = new ArrayList<>();
        for(int line = 0; line < paylines.length; line++) {
            int[] rows = paylines[line];
            for(EvalStruct win : paytable[vw[0][rows[0]]][vw[1][rows[1]]][vw[2][rows[2]]][vw[3][rows[3]]][vw[4][rows[4]]])
                wins.add(new EvalStruct(win.getSymbol(), win.getCount(), line, pays[win.getSymbol()][win.getCount() - 1] * bet, 0));
        }
        return wins;
    }
}
