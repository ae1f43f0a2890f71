/*
 * Reads rows consecutive strip entries down from each reel's stop, wrapping past the end; stop 7
 * on an eight-stop strip with three rows reads positions 7, 0 and 1.
 */
package com.h5g.math.util.logic;

public class VisibleWindow {
    public static byte[][] generateVisibleWindow(int[] stops, byte[][] strips, int reels, int rows) {
        byte[][] vw = new byte[reels][rows];
        for(int reel = 0; reel < reels; reel++)
            for(int row = 0; row < rows; row++)
                vw[reel][row] = strips[reel][(stops[reel] + row) % strips[reel].length];
        return vw;
    }
}
