/*
 * Builds the resource and pickup counts for one mission. The constructor picks a preset row of
 * counts for the mission type, optionally shifts each count by one, then scales them through Utils
 * by complexity and size. It caps morkite and gold plus nitra, and gives the secondary count to
 * either apoca blooms or fossils. It also caps each pickup at five and at the player count,
 * turning each removed pickup into 3 points of extraBugScore. Last, fillOutPickups adds loot bugs,
 * barley bulbs and red sugar until the pickups cover every player.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import com.melrozo.deeprockmissiongenerator.Enums.MissionType;
import com.melrozo.deeprockmissiongenerator.Utils;

class Objectives {

	int morkiteCount = 0;
	int nitraCount = 0;
	int goldCount = 0;
	int aquarqCount = 0;

	int apocaBloomCount = 0;
	int fossilCount = 0;
	int lootBugCount = 0;

	int barleyBulbCount = 0;
	int redSugarCount = 0;

	int eggCount = 0;
	int extraBugScore = 0;

	Objectives(int playerCount, MissionType missionType, boolean randomizeExtra, double complexityScalar, double sizeScalar, int hiddenCaveCount, int pumpJackCount) throws Exception
	{
		// Base count for the secondary pickup (apoca bloom or fossil)
		int secondaryCount = 0;

		if(missionType == MissionType.MINING_OPERATION) {
			// The switch argument is 3 when playerCount exceeds 7 and 6 otherwise, matching the
			// highest case labels 3 and 6, so large groups are kept to the first four setups, each
			// of which has a secondary pickup.
			switch(Utils.random(((playerCount > 7) ? 0 : 3) + 3))
			{
				// With randomizeExtra set, each base count moves by one in the direction its
				// random bounds allow, e.g. 6 morkite becomes 6 or 7 and 5 apoca becomes 4 or 5;
				// without it the preset stands.
				case 0:
					// 6 morkite, 5 apoca, 3 nitra, 4 gold
					morkiteCount = 6 + (randomizeExtra ? Utils.random(0, 1) : 0);
					secondaryCount = 5 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					nitraCount = 3 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					goldCount = 4 + (randomizeExtra ? Utils.random(0, 1) : 0);
					break;
				case 1:
					// 7 morkite, 5 apoca, 6 nitra, 3 gold
					morkiteCount = 7 + (randomizeExtra ? Utils.random(0, 1) : 0);
					secondaryCount = 5 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					nitraCount = 6 + (randomizeExtra ? Utils.random(0, 1) : 0);
					goldCount = 3 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					break;
				case 2:
					// 7 morkite, 4 apoca, 6 nitra, 2 gold
					morkiteCount = 7 + (randomizeExtra ? Utils.random(0, 1) : 0);
					secondaryCount = 4 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					nitraCount = 6 + (randomizeExtra ? Utils.random(0, 1) : 0);
					goldCount = 2 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					break;
				case 3:
					// 6 morkite, 4 apoca, 4 nitra, 1 gold
					morkiteCount = 6 + (randomizeExtra ? Utils.random(0, 1) : 0);
					secondaryCount = 4 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					nitraCount = 4 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					goldCount = 1 + (randomizeExtra ? Utils.random(0, 1) : 0);
					break;
				// Cases 4 to 6 leave secondaryCount at its initial 0, so these setups carry no
				// apoca or fossil base count.
				case 4:
					// 8 morkite, 0 apoca, 5 nitra, 1 gold
					morkiteCount = 8 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					nitraCount = 5 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					goldCount = 1 + (randomizeExtra ? Utils.random(0, 1) : 0);
					break;
				case 5:
					// 8 morkite, 0 apoca, 3 nitra, 3 gold
					morkiteCount = 8 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					nitraCount = 3 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					goldCount = 3 + (randomizeExtra ? Utils.random(0, 1) : 0);
					break;
				case 6:
					// 9 morkite, 0 apoca, 5 nitra, 3 gold
					morkiteCount = 9 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					nitraCount = 5 + (randomizeExtra ? Utils.random(0, 1) : 0);
					goldCount = 3 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					break;
				default:
					throw new Error("There aren't that many Mining Operation mission settings!");
			}
		} else if (missionType == MissionType.EGG_COLLECTION) {
			// Egg collection presets set eggCount instead of morkite; any value outside cases 0 to
			// 2 throws an Error.
			switch(Utils.random(2))
			{
				case 0:
					// 5 egg, 7 nitra, 2 gold
					eggCount = 5 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					nitraCount = 7 + (randomizeExtra ? Utils.random(0, 1) : 0);
					goldCount = 2 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					break;
				case 1:
					// 5 egg, 4 nitra, 4 gold
					eggCount = 5 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					nitraCount = 4 + (randomizeExtra ? Utils.random(0, 1) : 0);
					goldCount = 4 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					break;
				case 2:
					// 4 egg, 4 nitra, 2 gold
					eggCount = 4 + (randomizeExtra ? Utils.random(0, 1) : 0);
					nitraCount = 4 + (randomizeExtra ? Utils.random(0, 1) : 0);
					goldCount = 2 + (randomizeExtra ? Utils.random(0, 1) : 0);
					break;
				default:
					throw new Error("There aren't that many Egg Collection mission settings!");
			}
		}
		else if (missionType == MissionType.POINT_EXTRACTION)
		{
			// Point extraction uses aquarq as its main resource, with two presets, cases 0 and 1.
			switch(Utils.random(1))
			{
				case 0:
					// 5 aquarq, 4 apoca, 4 nitra, 3 gold
					aquarqCount = 5 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					secondaryCount = 4 + (randomizeExtra ? Utils.random(0, 1) : 0);
					nitraCount = 4 + (randomizeExtra ? Utils.random(0, 1) : 0);
					goldCount = 3 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					break;
				case 1:
					// 6 aquarq, 4 apoca, 7 nitra, 2 gold
					aquarqCount = 6 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					secondaryCount = 4 + (randomizeExtra ? Utils.random(0, 1) : 0);
					nitraCount = 7 + (randomizeExtra ? Utils.random(0, 1) : 0);
					goldCount = 2 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					break;
				default:
					throw new Error("There aren't that many Point Extraction mission settings!");
			}
		}
		else if (missionType == MissionType.ON_SITE_REFINING)
		{
			switch(Utils.random(2))
			{
				case 0:
					// 5 nitra, 3 gold
					nitraCount = 5 + (randomizeExtra ? Utils.random(0, 1) : 0);
					goldCount = 3 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					break;
				case 1:
					// 5 nitra, 2 gold
					nitraCount = 5 + (randomizeExtra ? Utils.random(0, 1) : 0);
					goldCount = 2 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					break;
				case 2:
					// 5 nitra, 2 gold
					nitraCount = 5 + (randomizeExtra ? Utils.random(-1, 0) : 0);
					goldCount = 2 + (randomizeExtra ? Utils.random(0, 1) : 0);
					break;
				default:
					throw new Error("There aren't that many Point Extraction mission settings!");
			}
		}

		// Morkite is scaled by both complexity and size, while gold and nitra are scaled by
		// complexity only.
		morkiteCount = Utils.scaleForComplexityAndSize(morkiteCount, complexityScalar, sizeScalar);
		morkiteCount = Math.min(morkiteCount, 13);
		goldCount = Utils.scaleForComplexity(goldCount, complexityScalar);
		nitraCount = Utils.scaleForComplexity(nitraCount, complexityScalar);
		// Only nitra is trimmed to keep gold plus nitra at 13 or less, e.g. gold 5 and nitra 10
		// leaves gold 5 and nitra 8.
		while(goldCount + nitraCount > 13)
		{
			nitraCount--;
		}
		// The scaled secondary count goes wholly to one of the two pickup kinds, so at most one of
		// apocaBloomCount and fossilCount is non-zero.
		int bloomCount = Utils.scaleForComplexityAndSize(secondaryCount, complexityScalar, sizeScalar);
		eggCount = Utils.scaleForComplexityAndSize(eggCount, complexityScalar, sizeScalar);
		aquarqCount = Utils.scaleForComplexityAndSize(aquarqCount, complexityScalar, sizeScalar);

		if(Utils.random(1) == 0)
		{
			apocaBloomCount = bloomCount;
		}
		else
		{
			fossilCount = bloomCount;
		}

		// Each pickup is capped first at 5 and then at the player count, and each removed unit
		// adds 3 to extraBugScore, e.g. 7 eggs with 4 players gives 6 points at the first cap,
		// then 3 more, leaving 4 eggs and a score of 9.
		if(eggCount > 5 )
		{
			extraBugScore += (eggCount - 5) * 3;
			eggCount = 5;
		}
		if(eggCount > playerCount )
		{
			extraBugScore += (eggCount - playerCount) * 3;
			eggCount = playerCount;
		}
		// Because only one of apoca or fossil was assigned, the caps for the other kind find 0 and
		// change nothing.
		if(apocaBloomCount > 5 )
		{
			extraBugScore += (apocaBloomCount - 5) * 3;
			apocaBloomCount = 5;
		}
		if(apocaBloomCount > playerCount )
		{
			extraBugScore += (apocaBloomCount - playerCount) * 3;
			apocaBloomCount = playerCount;
		}
		if(fossilCount > 5 )
		{
			extraBugScore += (fossilCount - 5) * 3;
			fossilCount = 5;
		}
		if(fossilCount > playerCount )
		{
			extraBugScore += (fossilCount - playerCount) * 3;
			fossilCount = playerCount;
		}

		// Runs after the caps, because it counts the capped pickup values to decide how many
		// fillers are needed.
		fillOutPickups(playerCount);
	}

	/**
	 * Make sure the pickup total is equal to the player count
	 */
	private void fillOutPickups(int playerCount) throws Exception {
		int pickupCount = apocaBloomCount + eggCount + fossilCount;

		// The filler caps are 4 loot bugs, 3 barley bulbs and 2 red sugar, 9 in all, so a
		// shortfall above 9 could never be filled and the loop below would not end.
		if(playerCount - pickupCount > 9)
		{
			throw new Error("Too many pickups required to fill out setup!");
		}

		// Once the check above passes, the fillers can always close the gap, so the loop ends when
		// the pickups reach playerCount.
		while(pickupCount +  lootBugCount + barleyBulbCount + redSugarCount < playerCount)
		{
			// When the chosen filler is already at its cap nothing is added, and the loop simply
			// draws again.
			switch(Utils.random(2))
			{
				case 0:
					if(lootBugCount < 4)
					{
						lootBugCount++;
					}
					break;
				case 1:
					if(barleyBulbCount < 3)
					{
						barleyBulbCount++;
					}
					break;
				case 2:
					if(redSugarCount < 2)
					{
						redSugarCount++;
					}
					break;
				default:
					throw new Error("There aren't that many types of tokens!");
			}
		}
	}
}
