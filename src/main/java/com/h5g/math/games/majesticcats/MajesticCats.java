/*
 * Slot engine that builds its paytable once, swaps between named sets of reel stop weights,
 * replacement perturbations and schema weights, and produces one base spin plus any awarded bonus
 * spins. initializeEngine records the current perturbations and schema weights as defaults, so
 * their setters must run first. doSpin resets to those defaults, applies an optional version,
 * picks stops and a replacement, builds the visible window, overwrites it with the replacement and
 * then evaluates jackpot, lines and scatter bonus. A triggered bonus repeats the same steps on the
 * bonus strips. calculate reports base-game hit probabilities from the current fields.
 */
package com.h5g.math.games.majesticcats;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.Reels;
import com.h5g.math.util.beans.SocialJackpot;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.dynamicgameplay.DynamicGamePlay;
import com.h5g.math.util.beans.dynamicgameplay.VersionConfig;
import com.h5g.math.util.calculators.LinesCalculation;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;

public class MajesticCats extends SlotEngine implements DynamicGamePlay {
    private short [][] pays;
    private EvalStruct [][][][][][] paytable;
    private byte[][] schemas;
    private byte [][] bonusSchemas;
    private short[][][] perturbs;
    private short[][][] bonusPerturbs;
    private ArrayList<Integer> schemaWeights;
    private ArrayList<Integer> version1SchemaWeights;
    private short[][][] version1Perturbs;
    private Reels version1WeightedReels;
    private Reels version2WeightedReels;
    private SocialJackpot socialJackpot;
    private int bonusSymbolType;
    private int blankSymbolIndex;
    private int[] bonusSpinAwards;
    /**
     * Default fields keep the references captured in initializeEngine, so revert restores those
     * same objects and not copies.
     */
    private ArrayList<Integer> defaultSchemaWeights;
    private short[][][] defaultPerturbs;
    /**
     * Weights per reel and stop used by weighted base stop selection; replaced by version reels
     * and restored by revert.
     */
    private int[][] reelWeights;
    private int[][] defaultReelWeights;

    /**
     * Run once after configuration: the paytable depends on symbols, pays and reel count, and
     * every reel stop gets equal weight by default.
     */
    public void initializeEngine() {
        paytable = LinesEvaluation.generatePaytable(this.getSymbols(), this.getPays(), this.getNumberOfReels(), this.getMaxOfAKind());
        defaultReelWeights = ArrayHelper.generateEqualReelsWeights(this.getReelStrips());
        reelWeights = defaultReelWeights;
        // Captures references to whatever perturbs and schemaWeights hold now; if they are set
        // after this call, revert restores the earlier values (null if never set).
        defaultPerturbs = perturbs;
        defaultSchemaWeights = schemaWeights;
    }

    /**
     * Each override applies only when its version field is non-null, otherwise the current value
     * stays. It does not reset first, so doSpin reverts before the version switch.
     */
    public void updateToTwoHundredRTP() {
        if(version1WeightedReels != null) {
            this.setReelWeights(this.getVersion1WeightedReels().getStopWeights());
        }

        if(version1Perturbs != null) {
            this.setPerturbs(this.getVersion1Perturbs());
        }

        if(version1SchemaWeights != null) {
            this.setSchemaWeights(this.getVersion1SchemaWeights());
        }
    }

    /**
     * Changes reel weights only; perturbations and schema weights keep their current values.
     */
    public void updateToGuaranteedBonusTrigger() {
        if(version2WeightedReels != null) {
            this.setReelWeights(this.getVersion2WeightedReels().getStopWeights());
        }
    }

    /**
     * The low-volatility version is the default configuration itself.
     */
    public void updateToLowVolatility() {
        this.revert();
    }

    /**
     * Restores all three switchable fields at once, so settings from one spin's version never leak
     * into the next.
     */
    public void revert() {
        this.setReelWeights(this.getDefaultReelWeights());
        this.setSchemaWeights(this.getDefaultSchemaWeights());
        this.setPerturbs(this.getDefaultPerturbs());
    }

    public EngineResponse doSpin(EngineRequest request) {
        EngineResponse response = new EngineResponse();

        // Reset before applying the request's version, since the version switch may change only
        // some fields.
        this.revert();

        if(request.getVersionConfig() != null) {
            VersionConfig.switchToTargetVersion(this, request.getVersionConfig());
        }

        // A gaffe fixes the base stops from the reel strips; otherwise each reel's stop is drawn
        // with reelWeights, which a version may have replaced.
        int[] stops = (request.getGaffe() != null) ? ReelStops.gaffeBaseStops(request.getGaffe(), this.getReelStrips()) : ReelStops.randomWeightedStops(this.getRng(), this.getNumberOfReels(), this.getReelWeights());
        // A gaffe without its own replacement still gets a random weighted replacement, so only
        // the stops are forced.
        byte[] replacement = (request.getGaffe() != null && request.getGaffe().getReplacement() != null) ? request.getGaffe().getReplacement() : Replacement.randomReplacement(this.getRng(), this.getNumberOfReels(), this.getSchemas(), this.getPerturbs(), this.getSchemaWeights());
        byte[][] vw = VisibleWindow.generateVisibleWindow(stops, this.getReelStrips(), this.getNumberOfReels(), this.getNumberOfStops());

        // Replacement is applied after the window is cut from the strips, so evaluation sees
        // replaced symbols; blankSymbolIndex is passed to that step.
        Replacement.performReplacement(vw, replacement, this.getBlankSymbolIndex());

        SpinRecord baseSpin = new SpinRecord(stops, replacement);
        baseSpin.setVisibleWindow(vw);

        // Jackpot runs only when configured and before line evaluation, using the bonus symbol
        // type and the already replaced window.
        if(this.getSocialJackpot() != null) {
            this.getSocialJackpot().setProgressiveConfig(request.getProgressiveConfig());
            baseSpin.addOutcomes(this.getSocialJackpot().generateOutcomeAndUpdateResponse(response, request.getBet(), request.getGaffe(), vw, new int[] { this.getBonusSymbolType() }, this.getRng()));
        }

        baseSpin.addOutcomes(LinesEvaluation.evaluate(vw, request.getBet(), this.getPaylines(), this.getPaytable(), this.getPays()));
        // Scatter evaluation sets the spin count read below, using bonusSpinAwards.
        baseSpin.addOutcomes(ScattersEvaluation.evaluateBonus(vw, this.getSymbols(), this.getBonusSymbolType(), this.getBonusSpinAwards()));
        response.addSpin(baseSpin);

        // Bonus spins run no scatter or jackpot evaluation, so the loop count is fixed by the base
        // spin.
        if(baseSpin.bonusTriggered()) {
            for(int spin = 0; spin < baseSpin.getSpinsWon(); spin++) {
                // Gaffe bonus stops take the spin index, so each bonus spin can be forced
                // separately; otherwise stops are unweighted on the bonus strips.
                stops = (request.getGaffe() != null) ? ReelStops.gaffeBonusStops(request.getGaffe(), this.getBonusReelStrips(), spin, this.getRng(), this.getNumberOfReels()) : ReelStops.randomStops(this.getRng(), this.getNumberOfReels(), this.getBonusReelStrips());
                // Bonus replacement draws without schema weights, and with a gaffe it always goes
                // through the gaffe bonus path.
                replacement = (request.getGaffe() != null) ? Replacement.gaffeBonusReplacement(request.getGaffe(), spin, this.getRng(), this.getNumberOfReels(), this.getBonusSchemas(), this.getBonusPerturbs()) : Replacement.randomReplacement(this.getRng(), this.getNumberOfReels(), this.getBonusSchemas(), this.getBonusPerturbs());
                vw = VisibleWindow.generateVisibleWindow(stops, this.getBonusReelStrips(), this.getNumberOfReels(), this.getNumberOfStops());
                Replacement.performReplacement(vw, replacement, this.getBlankSymbolIndex());
                SpinRecord bonusSpin = new SpinRecord(stops, replacement);
                bonusSpin.setVisibleWindow(vw);
                bonusSpin.setIsBonus();
                bonusSpin.addOutcomes(LinesEvaluation.evaluate(vw, request.getBet(), this.getPaylines(), this.getPaytable(), this.getPays()));
                response.addSpin(bonusSpin);
            }
        }

        return response;
    }

    /**
     * Covers only the base game with the current strips, schemas, perturbs and schema weights;
     * reelWeights is not passed, so weighted stops do not enter this result.
     */
    public String calculate() {
        StringBuilder sb = new StringBuilder();

        sb.append("BASE HIT PROBABILITIES:\n").append(ArrayHelper.prettyPrintHitsTable(
                LinesCalculation.calculateWithReplacement(this.getNumberOfSymbols(),
                        this.getMaxOfAKind(), this.getReelStrips(), this.getSchemas(),
                        this.getBlankSymbolIndex(),
                        this.getPaytable(), this.getPerturbs(), this.getSchemaWeights()))
        );

        return sb.toString();
    }

    /**
     * Getters return the stored references directly, so callers share the engine's arrays and
     * lists.
     */
    public short [][] getPays() { return this.pays; }
    public EvalStruct [][][][][][] getPaytable() { return this.paytable; }
    public byte [][] getSchemas() { return this.schemas; }
    public byte [][] getBonusSchemas() { return this.bonusSchemas; }
    public short [][][] getPerturbs() { return this.perturbs; }
    public short [][][] getBonusPerturbs() { return this.bonusPerturbs; }
    public ArrayList<Integer> getSchemaWeights() { return this.schemaWeights; }
    public int getBonusSymbolType() { return this.bonusSymbolType; }
    public int getBlankSymbolIndex() { return this.blankSymbolIndex; }
    public int[] getBonusSpinAwards() { return this.bonusSpinAwards; }
    public ArrayList<Integer> getVersion1SchemaWeights() { return this.version1SchemaWeights; }
    public short[][][] getVersion1Perturbs() { return this.version1Perturbs; }
    public Reels getVersion1WeightedReels() { return this.version1WeightedReels; }
    public Reels getVersion2WeightedReels() { return this.version2WeightedReels; }
    public ArrayList<Integer> getDefaultSchemaWeights() { return this.defaultSchemaWeights; }
    public short[][][] getDefaultPerturbs() { return this.defaultPerturbs; }
    public int[][] getReelWeights() { return this.reelWeights; }
    public int[][] getDefaultReelWeights() { return this.defaultReelWeights; }
    public SocialJackpot getSocialJackpot() { return this.socialJackpot; }

    /**
     * Setters store the given reference without copying; changing the array afterwards changes the
     * engine.
     */
    public void setPays(short[][] value) { pays = value; }
    public void setSchemas(byte[][] value) { schemas = value; }
    public void setBonusSchemas(byte[][] value) { bonusSchemas = value; }
    public void setPerturbs(short[][][] value) { perturbs = value;}
    public void setBonusPerturbs(short[][][] value) { bonusPerturbs = value; }
    public void setSchemaWeights(ArrayList<Integer> value) { schemaWeights = value; }
    public void setBonusSymbolType(int value) { bonusSymbolType = value; }
    public void setBlankSymbolIndex(int value) { blankSymbolIndex = value; }
    public void setBonusSpinAwards(int[] value) { bonusSpinAwards = value; }
    public void setVersion1SchemaWeights(ArrayList<Integer> value) { version1SchemaWeights = value; }
    public void setVersion1Perturbs(short[][][] value) { version1Perturbs = value; }
    public void setVersion1WeightedReels(Reels value) { version1WeightedReels = value; }
    public void setVersion2WeightedReels(Reels value) { version2WeightedReels = value; }
    public void setDefaultSchemaWeights(ArrayList<Integer> value) { defaultSchemaWeights = value; }
    public void setDefaultPerturbs(short[][][] value) { defaultPerturbs = value; }
    public void setReelWeights(int[][] value) { reelWeights = value; }
    public void setDefaultReelWeights(int[][] value) { defaultReelWeights = value; }
    public void setSocialJackpot(SocialJackpot value) { socialJackpot = value; }
}
