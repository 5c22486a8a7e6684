/*
 * One-space STALAGMITE tile placed by whatever method the caller passes, with its image shifted by
 * (0,-30) through a direct write to imageOffset.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Other;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;

public class Stalagmite extends Tile {

    public Stalagmite(PlacementMethod placementMethod) {
        super("Stalagmite.png", placementMethod);
        spaces.add(new Space(new Coordinates(0,0), Contents.STALAGMITE));
        imageOffset = new Coordinates(0,-30);
    }
}
