/*
 * One-space EXPLODING_PLANT tile whose placement method comes from the caller, so the same tile
 * can be placed under different methods; its image offset is written straight to (0,0).
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Other;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;

public class ExplodingPlant extends Tile {

    public ExplodingPlant(PlacementMethod placementMethod) {
        super("Exploding_Plant.png", placementMethod);
        spaces.add(new Space(new Coordinates(0,0), Contents.EXPLODING_PLANT));
        imageOffset = new Coordinates(0,0);
    }
}
