/*
 * Fixed one-space LAVA_GEYSER tile that is always placed as LAVA_GEYSER, with a zero image offset
 * written to the field directly rather than through setImageOffset.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Other;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;

public class LavaGeyser extends Tile {

    public LavaGeyser() {
        super("Lava_Geyser.png", PlacementMethod.LAVA_GEYSER);
        spaces.add(new Space(new Coordinates(0,0), Contents.LAVA_GEYSER));
        imageOffset = new Coordinates(0,0);
    }
}
