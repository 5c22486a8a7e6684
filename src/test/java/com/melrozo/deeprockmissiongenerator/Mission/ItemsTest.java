/*
 * Checks Items by building it many times and keeping the smallest and largest counts seen, since
 * one random draw cannot show a range; DRAWS sets how many builds each check makes.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrozo.deeprockmissiongenerator.Enums.Biome;

import org.junit.Test;

public class ItemsTest {
    private static final int DRAWS = 400;

    @Test
    public void lavaGeysersAppearInTheMagmaCoreOnly() {
        for (int i = 0; i < DRAWS; i++) {
            for (Biome biome : new Biome[]{Biome.LIGHT, Biome.DARK, Biome.MIX}) {
                // Lava geysers stay at 0 outside the magma core even with the exploding plant flag
                // set.
                assertEquals(0, new Items(3, 1, 0, biome, true).lavaGeyserCount);
            }
            assertTrue(new Items(3, 1, 0, Biome.MAGMA_CORE, false).lavaGeyserCount >= 1);
        }
    }

    @Test
    public void moreExplodingPlantsAddsACluster() {
        int minWithout = Integer.MAX_VALUE, minWith = Integer.MAX_VALUE, maxWithout = 0, maxWith = 0;
        for (int i = 0; i < DRAWS; i++) {
            Items without = new Items(3, 0, 0, Biome.LIGHT, false);
            Items with = new Items(3, 0, 0, Biome.LIGHT, true);
            minWithout = Math.min(minWithout, without.explodingPlantClusterCount);
            maxWithout = Math.max(maxWithout, without.explodingPlantClusterCount);
            minWith = Math.min(minWith, with.explodingPlantClusterCount);
            maxWith = Math.max(maxWith, with.explodingPlantClusterCount);
            assertTrue(with.explodingPlantExtraCount <= with.explodingPlantClusterCount);
        }
        // Without the flag the cluster draw starts at 0; with it the whole range shifts up by one.
        assertEquals(0, minWithout);
        assertEquals(1, minWith);
        assertEquals(maxWithout + 1, maxWith);
    }

    @Test
    public void cavesMakeRoomWhileHiddenAndPumpJackCavesTakeItAway() {
        // Room is 2 × caves less hidden and pump jack caves, and the maximum is (room + 1) / 2: 4
        // caves give 8 and 4, 3 caves give 6 and 3, 3 caves with 2 taken away give 4 and 2, and 2
        // caves with 4 hidden give 0, raised to 1, and 1.
        assertEquals(4, maxStalagmiteClusters(4, 0, 0));
        assertEquals(3, maxStalagmiteClusters(3, 0, 0));
        assertEquals(2, maxStalagmiteClusters(3, 2, 0));
        assertEquals(2, maxStalagmiteClusters(3, 0, 2));
        // Even a map with no room left gets one cluster.
        assertEquals(1, maxStalagmiteClusters(2, 4, 0));
    }

    /**
     * Returns the largest stalagmite cluster count seen, checking on every draw that there is at
     * least one cluster and no more extras than clusters.
     */
    private static int maxStalagmiteClusters(int caves, int hiddenCaves, int pumpJacks) {
        int max = 0;
        for (int i = 0; i < DRAWS; i++) {
            Items items = new Items(caves, hiddenCaves, pumpJacks, Biome.LIGHT, false);
            assertTrue(items.stalagmiteClusterCount >= 1);
            assertTrue(items.stalagmiteExtraCount <= items.stalagmiteClusterCount);
            max = Math.max(max, items.stalagmiteClusterCount);
        }
        return max;
    }
}
