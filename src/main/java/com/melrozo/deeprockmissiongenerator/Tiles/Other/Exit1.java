/*
 * Single-space exit tile: one EXIT space at the origin with a fixed image, added to a list that
 * the two-argument Tile constructor must already have created.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Other;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;

public class Exit1 extends Tile {

    public Exit1(){
        super("Exits/Exit_1.png",PlacementMethod.EXIT);
        spaces.add(new Space(new Coordinates(0,0), Contents.EXIT));
    }
}
