/*
 * Turns a prepared MissionSetup into the order in which tiles are to be placed. It pushes tiles
 * onto a stack in placement order: the initial cave, the other caves and hidden caves in shuffled
 * order, the drop pod, features for the mission type, pits, stalagmites, lava geysers, exploding
 * plants, the two exits, mineral tiles split between caves, hidden areas and overflow, and last
 * the bugs. The stack is then reversed, so popping the result returns tiles in that same order,
 * starting with the initial cave.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import com.melrozo.deeprockmissiongenerator.Enums.MissionType;
import com.melrozo.deeprockmissiongenerator.Tiles.Other.ExplodingPlant;
import com.melrozo.deeprockmissiongenerator.Tiles.Other.LavaGeyser;
import com.melrozo.deeprockmissiongenerator.Tiles.Other.MineHead;
import com.melrozo.deeprockmissiongenerator.Tiles.Other.Mineral;
import com.melrozo.deeprockmissiongenerator.Tiles.Other.PumpStation;
import com.melrozo.deeprockmissiongenerator.Tiles.Other.Stalagmite;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

class TileStackGenerator {
    static Stack<Tile> getTileStack(MissionSetup missionSetup, MissionType missionType) throws Exception {
        Stack<Tile> tileStack = new Stack<Tile>();

        // Add 1st cave
        Tile firstCave = missionSetup.tiles.caves.get(0);
        // Caves at index 0 comes from a list that Tiles has already shuffled, so the starting cave
        // varies; marking it INITIAL_CAVE sets it apart from every cave that follows.
        firstCave.placementMethod = PlacementMethod.INITIAL_CAVE;
        tileStack.add(firstCave);

        // Combine all tiles in set, then shuffle them
        List<Tile> tiles = new ArrayList<>();

        // Add caves to tiles
        for(int r = 1; r < missionSetup.tiles.caves.size(); r++)
        {
            tiles.add(missionSetup.tiles.caves.get(r));
        }
        tiles.addAll(missionSetup.tiles.hiddenCaves);
        // Regular and hidden caves after the first are shuffled together, so hidden caves can come
        // up between regular ones.
        Collections.shuffle(tiles);
        tileStack.addAll(tiles);

        tileStack.add(missionSetup.tiles.pod);

        // Point Extraction mission feature
        if(missionType == MissionType.POINT_EXTRACTION)
        {
            tileStack.add(new MineHead());
        }

        // On-site refining mission features
        if(missionType == MissionType.ON_SITE_REFINING)
        {
            tileStack.add(new PumpStation());
            // Pump jack caves come only from the on-site refining branch, after the pump station.
            tileStack.addAll(missionSetup.tiles.pumpJacks);
        }

        // Add pits
        for(Tile pit : missionSetup.tiles.pits)
        {
            tileStack.add(pit);
        }

        // Stalagmite seeds
        for(int i = 0; i < missionSetup.items.stalagmiteClusterCount; i++)
        {
            tileStack.add(new Stalagmite(PlacementMethod.STALAGMITE_SEED));
        }

        // Stalagmite growths
        for(int i = 0; i < missionSetup.items.stalagmiteExtraCount; i++)
        {
            tileStack.add(new Stalagmite(PlacementMethod.STALAGMITE_ADD));
        }

        // Lava geysers
        for(int i = 0; i < missionSetup.items.lavaGeyserCount; i++)
        {
            tileStack.add(new LavaGeyser());
        }

        // Exploding plant seeds
        for(int i = 0; i < missionSetup.items.explodingPlantClusterCount; i++)
        {
            tileStack.add(new ExplodingPlant(PlacementMethod.EXPLODING_PLANT_SEED));
        }

        // Exploding plant growths
        for(int i = 0; i < missionSetup.items.explodingPlantExtraCount; i++)
        {
            tileStack.add(new ExplodingPlant(PlacementMethod.EXPLODING_PLANT_ADD));
        }

        // Add the 2 exits
        tileStack.add(missionSetup.tiles.exit1);
        tileStack.add(missionSetup.tiles.exit2);

        // Minerals
        int totalMinerals = missionSetup.objectives.morkiteCount
                + missionSetup.objectives.nitraCount
                + missionSetup.objectives.goldCount
                + missionSetup.objectives.aquarqCount;

        // Minerals are split by each area's share of totalCaveSize, with the int product taken
        // before the double division. For example, 13 minerals with 2 caves, 1 hidden cave and a
        // size of 3 give (int)(26/3.0)=8 for caves and (int)(13/3.0)=4 hidden.
        int caveMinerals = (int)(missionSetup.tiles.caveCount * totalMinerals / (double)missionSetup.tiles.totalCaveSize);
        int hiddenMinerals = (int)(((missionSetup.tiles.hiddenCaveCount + missionSetup.tiles.pumpJackCount) * totalMinerals) / (double)missionSetup.tiles.totalCaveSize);
        // Whatever the two truncations drop goes to the overflow bucket, 1 in the example above,
        // so the three parts always add up to totalMinerals.
        int extraMinerals = totalMinerals - caveMinerals - hiddenMinerals;

        // A third of each share, rounded down, becomes vein growth and the rest stays as seeds,
        // e.g. 8 cave minerals give 2 veins and 6 seeds.
        int caveVeins = caveMinerals / 3;
        caveMinerals -= caveVeins;

        int hiddenVeins = hiddenMinerals / 3;
        hiddenMinerals -= hiddenVeins;

        // set up mineral seeds
        for(int m = 0; m < caveMinerals; m++)
        {
            tileStack.add(new Mineral(PlacementMethod.MINERAL_SEED_CAVE));
        }

        for(int m = 0; m < hiddenMinerals; m++)
        {
            tileStack.add(new Mineral(PlacementMethod.MINERAL_SEED_HIDDEN));
        }

        // set up mineral veins
        for(int m = 0; m < caveVeins; m++)
        {
            tileStack.add(new Mineral(PlacementMethod.MINERAL_GROW_CAVE));
        }

        for(int m = 0; m < hiddenVeins; m++)
        {
            tileStack.add(new Mineral(PlacementMethod.MINERAL_GROW_HIDDEN));
        }

        // put remaining minerals in an overflow bucket
        for(int m = 0; m < extraMinerals; m++)
        {
            tileStack.add(new Mineral(PlacementMethod.MINERAL_EXTRA));
        }

        // bugs
        for(Tile bug : missionSetup.bugs.bugs)
        {
            tileStack.add(bug);
        }

        // reverse order of stack
        Stack<Tile> reversedTiles = new Stack<Tile>();
        while(!tileStack.empty())
        {
            reversedTiles.add(tileStack.pop());
        }
        return reversedTiles;
    }
}
