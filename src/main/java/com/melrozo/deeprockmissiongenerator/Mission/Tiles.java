/*
 * Picks which tile pieces make up one mission layout. The constructor sets a total cave size and
 * splits it into regular caves plus either hidden caves or, for on-site refining, pump jack caves.
 * It then derives how many caves are dark and how many pits to use. Next it fills the hidden and
 * pump jack lists and draws regular caves until the flare count is 10 or less, then chooses pits.
 * randomize() is called separately afterwards to randomize each chosen tile and the drop pod.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import com.melrozo.deeprockmissiongenerator.Enums.Biome;
import com.melrozo.deeprockmissiongenerator.Enums.MissionType;
import com.melrozo.deeprockmissiongenerator.Tiles.Caves.Hidden.HiddenCave;
import com.melrozo.deeprockmissiongenerator.Tiles.Caves.Hidden.PumpJackCave;
import com.melrozo.deeprockmissiongenerator.Tiles.Caves.Magma_Core.MagmaCoreA;
import com.melrozo.deeprockmissiongenerator.Tiles.Caves.Magma_Core.MagmaCoreB;
import com.melrozo.deeprockmissiongenerator.Tiles.Caves.Magma_Core.MagmaCoreC;
import com.melrozo.deeprockmissiongenerator.Tiles.Caves.Standard.CaveA;
import com.melrozo.deeprockmissiongenerator.Tiles.Caves.Standard.CaveB;
import com.melrozo.deeprockmissiongenerator.Tiles.Caves.Standard.CaveC;
import com.melrozo.deeprockmissiongenerator.Tiles.Caves.Standard.CaveD;
import com.melrozo.deeprockmissiongenerator.Tiles.Other.DropPod;
import com.melrozo.deeprockmissiongenerator.Tiles.Other.Exit1;
import com.melrozo.deeprockmissiongenerator.Tiles.Other.Exit2;
import com.melrozo.deeprockmissiongenerator.Tiles.Pits.PitA;
import com.melrozo.deeprockmissiongenerator.Tiles.Pits.PitB;
import com.melrozo.deeprockmissiongenerator.Tiles.Pits.PitC;
import com.melrozo.deeprockmissiongenerator.Tiles.Pits.PitD;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tiles {
    /**
     * Equals caveCount plus hiddenCaveCount, or caveCount plus pumpJackCount for on-site refining.
     */
    int totalCaveSize = 0;
    int caveCount = 0;
    private int darkCaveCount = 0;
    int hiddenCaveCount = 0;
    int pumpJackCount = 0;
    private int pitCount = 0;

    List<Tile> hiddenCaves = new ArrayList<>();
    List<Tile> pumpJacks = new ArrayList<>();
    List<Tile> pits = new ArrayList<>();
    List<Tile> caves;

    Tile pod = new DropPod();
    Tile exit1 = new Exit1();
    Tile exit2 = new Exit2();

    int flareCount;

    Tiles(MissionType missionType, int baseCaveSize, boolean randomizeSize, Biome biome) throws Exception
    {
        if(missionType == MissionType.ON_SITE_REFINING)
        {
            // On-site refining ignores biome and randomizeSize: a base size under 4 gives 2 caves
            // and 2 pump jacks, otherwise 2 caves and 3 pump jacks.
            if(baseCaveSize < 4)
            {
                totalCaveSize = 4;
                caveCount = 2;
                pumpJackCount = 2;
            }
            else
            {
                totalCaveSize = 5;
                caveCount = 2;
                pumpJackCount = 3;
            }

        }
        else
        {
            if(biome == Biome.MAGMA_CORE)
            {
                // The optional shift of one is applied first and then clamped to 3..5, e.g. a base
                // of 5 shifted to 6 ends at 5.
                totalCaveSize = baseCaveSize + (randomizeSize ? Utils.random(-1, 1) : 0);
                totalCaveSize = Math.min(totalCaveSize, 5);
                totalCaveSize = Math.max(totalCaveSize, 3);

                // Magma core has three cave tiles, so the upper bound stays at 3 or less; at size
                // 3 the bound is 2, giving 2 caves and 1 hidden cave.
                caveCount = Utils.random(2, (totalCaveSize <= 3) ? 2 : 3);
                hiddenCaveCount = totalCaveSize - caveCount;
            }
            else
            {
                totalCaveSize = baseCaveSize + (randomizeSize ? Utils.random(-1, 1) : 0);
                totalCaveSize = Math.min(totalCaveSize, 6);
                totalCaveSize = Math.max(totalCaveSize, 3);
                // cap the number of regular caves; the rest become hidden caves
                int maxCaveCount = totalCaveSize;
                // Sizes 3, 4, 5 and 6 give bounds of 3, 3, 4 and 4, so above size 3 the bound is
                // kept below the total, and no more than the four standard cave tiles can be asked
                // for.
                if(maxCaveCount > 3)
                {
                    maxCaveCount--;
                    maxCaveCount = Math.min(maxCaveCount, 4);
                }

                caveCount = Utils.random(2, maxCaveCount);
                hiddenCaveCount = totalCaveSize - caveCount;
            }
        }

        if(biome == Biome.DARK)
        {
            darkCaveCount = caveCount;
        }
        else if (biome == Biome.MIX)
        {
            // The bounds 1 and caveCount - 1 keep at least one dark and one regular cave in a mix,
            // e.g. 3 caves give 1 or 2 dark.
            darkCaveCount = Utils.random(1, caveCount - 1);
        }
        else
        {
            darkCaveCount = 0;
        }

        if(biome == Biome.MAGMA_CORE)
        {
            // Magma core pits are 1 to 4 fewer than the caves, floored at 0, e.g. 3 caves give 0
            // to 2 pits.
            pitCount = Math.max(caveCount + Utils.random(-4, -1), 0);
        }
        else
        {
            // Pits follow the number of non-dark caves, shifted by up to one either way, plus one
            // more when over two caves are dark; e.g. 4 caves with 3 dark give 1 to 3.
            pitCount = Math.max(caveCount - darkCaveCount + Utils.random(-1, 1) + ((darkCaveCount > 2) ? 1 : 0), 0);
        }

        // Hidden caves must exist before the loop below, because countFlares reads them together
        // with the regular caves.
        getHiddenCavesToUse();
        getPumpjackCavesToUse();

        // If there's too many flares, pick all new caves
        do {
            // A new list is made each pass because getCavesToUse appends to caves rather than
            // replacing it.
            caves = new ArrayList<Tile>();
            getCavesToUse(biome);
            flareCount = Utils.countFlares(caves, hiddenCaves);
        } while (flareCount > 10);

        getPitsToUse(missionType);
    }

    private void getCavesToUse(Biome biome) throws Exception {
        if (biome == Biome.MAGMA_CORE)
        {
            caves.add(new MagmaCoreA());
            caves.add(new MagmaCoreB());
            caves.add(new MagmaCoreC());
        }
        else if (biome == Biome.DARK)
        {
            caves.add(new CaveA(true));
            caves.add(new CaveB(true));
            caves.add(new CaveC(true));
            caves.add(new CaveD(true));
        }
        else
        {
            caves.add(new CaveA(false));
            caves.add(new CaveB(false));
            caves.add(new CaveC(false));
            caves.add(new CaveD(false));
        }

        Collections.shuffle(caves);
        // Trimming the shuffled list keeps a random subset of caveCount tiles.
        while(caves.size() > caveCount)
        {
            caves.remove(caves.size() - 1);
        }

        if(biome == Biome.MIX)
        {
            for(int i = 0; i < darkCaveCount; i++)
            {
                // Each of the first darkCaveCount caves is flipped, then the list is shuffled
                // again so the flipped caves are not always first, and caves.get(0) becomes the
                // initial cave.
                caves.get(i).flip();
            }
            Collections.shuffle(caves);
        }
    }

    private void getHiddenCavesToUse() throws Exception
    {
        while(hiddenCaves.size() < hiddenCaveCount)
        {
            hiddenCaves.add(new HiddenCave());
        }
    }

    private void getPumpjackCavesToUse() throws Exception
    {
        while(pumpJacks.size() < pumpJackCount)
        {
            pumpJacks.add(new PumpJackCave());
        }
    }

    private void getPitsToUse(MissionType missionType) throws Exception {
        pits.add(new PitA());

        // Candidate pits are PitA always, PitB except for point extraction, PitC with at least one
        // non-dark cave, and PitD with two or more.
        if(missionType != MissionType.POINT_EXTRACTION)
        {
            pits.add(new PitB());
        }

        if(caveCount - darkCaveCount > 0)
        {
            pits.add(new PitC());

            if (caveCount - darkCaveCount > 1)
            {
                pits.add(new PitD());
            }
        }

        Collections.shuffle(pits);
        // Shuffling and trimming keeps pitCount random candidates; if pitCount is higher than the
        // number of candidates, all of them are kept.
        while(pits.size() > pitCount)
        {
            pits.remove(pits.size() - 1);
        }
    }

    private void randomizeTiles(List<Tile> tiles) throws Exception {
        for(Tile tile : tiles) { tile.randomize(); }
    }

    void randomize() throws Exception {
        randomizeTiles(pits);
        randomizeTiles(caves);
        randomizeTiles(hiddenCaves);
        randomizeTiles(pumpJacks);
        pod.randomize();
    }
}
