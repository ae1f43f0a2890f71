/*
 * Names a game variant to switch to and calls the matching DynamicGamePlay update.
 */
package com.h5g.math.util.beans.dynamicgameplay;

public class VersionConfig {
    public enum Version { TWO_HUNDRED_RTP, GUARANTEED_BONUS_TRIGGER, LOW_VOLATILITY }

    private Version targetVersion;

    public Version getTargetVersion() { return targetVersion; }
    public void setTargetVersion(Version value) { targetVersion = value; }

    public static void switchToTargetVersion(DynamicGamePlay game, VersionConfig config) {
        // A null target version makes this switch throw NullPointerException, so set one before
        // calling.
        switch(config.getTargetVersion()) {
            case TWO_HUNDRED_RTP: game.updateToTwoHundredRTP(); break;
            case GUARANTEED_BONUS_TRIGGER: game.updateToGuaranteedBonusTrigger(); break;
            case LOW_VOLATILITY: game.updateToLowVolatility();
        }
    }
}
