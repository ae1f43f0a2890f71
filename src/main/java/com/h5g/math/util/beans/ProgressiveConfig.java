/*
 * Jackpot settings: the amount paid, and a hit rate that SocialJackpot multiplies by the bet to
 * get the chance on each eligible spin.
 */
package com.h5g.math.util.beans;

public class ProgressiveConfig {
    private long amount;
    private double hitRate;

    public long getAmount() { return amount; }
    public double getHitRate() { return hitRate; }

    public void setAmount(long value) { amount = value; }
    public void setHitRate(double value) { hitRate = value; }
}
