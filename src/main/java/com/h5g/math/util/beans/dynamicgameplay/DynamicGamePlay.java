/*
 * Hooks a game implements so that VersionConfig.switchToTargetVersion can move it to one of three
 * alternative setups.
 */
package com.h5g.math.util.beans.dynamicgameplay;

public interface DynamicGamePlay {
    void updateToTwoHundredRTP();
    void updateToGuaranteedBonusTrigger();
    void updateToLowVolatility();
}
