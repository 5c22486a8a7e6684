/*
 * Builds a mission's setup in four steps, each fed by the earlier ones: tile counts and sizes from
 * the parameters, then items, objectives and bugs from those counts, with bugs also taking the
 * objectives' extra bug score.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

public class MissionSetup {
    Tiles tiles;
    Items items;
    Objectives objectives;
    Bugs bugs;

    MissionSetup(MissionParameters mp) throws Exception {
        tiles = new Tiles(mp.missionType, mp.caveComplexity, mp.allowCaveSizeVariance, mp.biome);
        items = new Items(tiles.caveCount, tiles.hiddenCaveCount, tiles.pumpJackCount, mp.biome, mp.moreExplodingPlants);
        objectives = new Objectives(tiles.flareCount, mp.missionType, mp.increaseMineralVariance, mp.caveComplexity, tiles.totalCaveSize, tiles.hiddenCaveCount, tiles.pumpJackCount);
        bugs = new Bugs(mp.caveComplexity, tiles.totalCaveSize, tiles.hiddenCaveCount, tiles.pumpJackCount, objectives.extraBugScore, mp.allowPraetorianSpawns, mp.includeGooFromAbove);
    }
}
