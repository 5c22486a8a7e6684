package com.melrozo.deeprockmissiongenerator.Mission;

import com.melrozo.deeprockmissiongenerator.Enums.Biome;
import com.melrozo.deeprockmissiongenerator.Utils;

/**
 * Holds how many stalagmites, lava geysers and exploding plants a mission places. Each kind comes
 * as seeds, which start a cluster, and extras, which grow next to an earlier one.
 */
class Items {

	int stalagmiteClusterCount = 0;
	int stalagmiteExtraCount = 0;

	int lavaGeyserCount = 0;

	int explodingPlantClusterCount = 0;
	int explodingPlantExtraCount = 0;

	Items(int caveCount, int hiddenCaveCount, int pumpJackCount, Biome biome, boolean moreExplodingPlants)
	{
		// Items stand on the open floor of the standard caves, so each cave makes room for two.
		// Hidden and pump jack caves hold none of that floor, and each one takes one away, as they
		// take away from the bug score. For example, 3 caves and 2 hidden caves leave a room of 4.
		int room = Math.max(2 * caveCount - hiddenCaveCount - pumpJackCount, 1);
		// Half the room, rounded up. Room is never below 1, so this is at least 1 and the draws
		// from 1 below keep a valid range. A room of 4 allows 2 clusters, and a room of 5 allows
		// 3.
		int maxClusters = (room + 1) / 2;

		// Every map gets at least one stalagmite cluster; extras grow at most one per cluster.
		stalagmiteClusterCount = Utils.random(1, maxClusters);
		stalagmiteExtraCount = Utils.random(0, stalagmiteClusterCount);

		// Lava geysers belong to the magma core alone, where every map has at least one.
		if(biome == Biome.MAGMA_CORE)
		{
			lavaGeyserCount = Utils.random(1, maxClusters);
		}

		// A map may have no exploding plants; asking for more adds one cluster to every draw.
		explodingPlantClusterCount = Utils.random(0, maxClusters) + (moreExplodingPlants ? 1 : 0);
		// Drawn after the extra cluster is added, so extras may reach the raised count.
		explodingPlantExtraCount = Utils.random(0, explodingPlantClusterCount);
	}
}
