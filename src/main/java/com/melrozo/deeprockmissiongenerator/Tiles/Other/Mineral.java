/*
 * One-space MINERAL tile with a caller-chosen placement method; its image is shifted by (17,40),
 * set directly on the field.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Other;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;

public class Mineral extends Tile {

    public Mineral(PlacementMethod placementMethod) {
        super("Mineral.png", placementMethod);
        spaces.add(new Space(new Coordinates(0,0), Contents.MINERAL));
        imageOffset = new Coordinates(17,40);
    }
}
