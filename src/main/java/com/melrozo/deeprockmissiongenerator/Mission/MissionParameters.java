/*
 * Holds the options one mission is generated from, each public field preset to a default, plus the
 * context that image loading receives. toString prints every field on its own indented line.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import com.melrozo.deeprockmissiongenerator.Enums.Biome;
import com.melrozo.deeprockmissiongenerator.Enums.MissionType;

public class MissionParameters {
  public MissionType missionType = MissionType.MINING_OPERATION;
  public Biome biome = Biome.LIGHT;
  public boolean useOriginalPointExtraction = true;
  /**
   * Only takes effect for point extraction; useOriginalPointExtraction then chooses which rules
   * image is drawn.
   */
  public boolean showPointExtractionRules = false;
  public boolean increaseMineralVariance = true;
  /**
   * Passed to EventName.pickRandom when the mission has no lava geyser.
   */
  public boolean useAdditionalEvents = true;
  public boolean allowCaveSizeVariance = true;
  /**
   * MissionImage maps 3, 4 and 5 to named challenge levels and any other value to the last level
   * image.
   */
  public int caveComplexity = 5;
  public boolean allowDisconnectedCaves = true;
  public boolean allowPraetorianSpawns = true;
  public boolean includeGooFromAbove = true;
  public boolean moreExplodingPlants = false;

  /**
   * Starts as null. MissionImage copies it and passes it to every Image it loads.
   */
  public Object context = null;

  @Override
  public String toString() {
    return "MissionParameters{" +
           "\n  missionType=" + missionType +
           "\n  biome=" + biome +
           "\n  useOriginalPointExtraction=" + useOriginalPointExtraction +
           "\n  showPointExtractionRules=" + showPointExtractionRules +
           "\n  increaseMineralVariance=" + increaseMineralVariance +
           "\n  useAdditionalEvents=" + useAdditionalEvents +
           "\n  allowCaveSizeVariance=" + allowCaveSizeVariance +
           "\n  caveComplexity=" + caveComplexity +
           "\n  allowDisconnectedCaves=" + allowDisconnectedCaves +
           "\n  allowPraetorianSpawns=" + allowPraetorianSpawns +
           "\n  includeGooFromAbove=" + includeGooFromAbove +
           "\n  moreExplodingPlants=" + moreExplodingPlants +
           "\n  context=" + context +
           "\n}";
  }
}
