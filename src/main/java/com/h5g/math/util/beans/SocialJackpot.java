/*
 * Decides whether a spin wins the progressive jackpot. On a win it records the amount on the
 * response and returns it as a single outcome.
 */
package com.h5g.math.util.beans;

import com.h5g.math.EngineResponse;

import java.util.*;
import java.util.stream.IntStream;

public class SocialJackpot {
    private ProgressiveConfig progressiveConfig;

    public void setProgressiveConfig(ProgressiveConfig value) { progressiveConfig = value; }

    public List<EvalStruct> generateOutcomeAndUpdateResponse(EngineResponse response, long bet, Gaffe gaffe, byte[][] vw, int[] blockingSymbols, Random rng) {
        boolean open = progressiveConfig != null;
        // Any blocking symbol anywhere in the window closes the jackpot, and so does a missing
        // config.
        for(byte[] reel : vw)
            for(byte symbol : reel)
                open &= IntStream.of(blockingSymbols).noneMatch(blocking -> blocking == symbol);
        // A gaffe's flag replaces the random draw; otherwise the chance is bet times hit rate. The
        // draw is skipped when the jackpot is closed.
        if(!open || !((gaffe != null) ? gaffe.isJackpot() : rng.nextDouble() < bet * progressiveConfig.getHitRate()))
            return new ArrayList<>();
        response.setJackpotWin(progressiveConfig.getAmount());
        return Arrays.asList(new EvalStruct(-1, 0, -1, progressiveConfig.getAmount(), 0));
    }
}
