/*
 * Mutable holder for one spin request: the bet as a long, plus a Gaffe, a VersionConfig and a
 * ProgressiveConfig, which stay null unless set. The example leaves the last two null for a plain
 * spin, and the test sets a Gaffe to force stops.
 */
package com.h5g.math;

import com.h5g.math.util.beans.Gaffe;
import com.h5g.math.util.beans.ProgressiveConfig;
import com.h5g.math.util.beans.dynamicgameplay.VersionConfig;

public class EngineRequest {
    private long bet;
    private Gaffe gaffe;
    private VersionConfig versionConfig;
    private ProgressiveConfig progressiveConfig;

    public long getBet() { return bet; }
    public Gaffe getGaffe() { return gaffe; }
    public VersionConfig getVersionConfig() { return versionConfig; }
    public ProgressiveConfig getProgressiveConfig() { return progressiveConfig; }

    public void setBet(long value) { bet = value; }
    public void setGaffe(Gaffe value) { gaffe = value; }
    public void setVersionConfig(VersionConfig value) { versionConfig = value; }
    public void setProgressiveConfig(ProgressiveConfig value) { progressiveConfig = value; }
}
