/*
 * Builds a fixed 20-space magma-core cave tile, with one random draw choosing both its picture and
 * its rotation. The constructor passes ADDED_CAVE to the base Tile and then calls randomize.
 * Randomize runs in a set order: it sets the image path, refills the space list, rotates, and then
 * sets the image offset.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Caves.Magma_Core;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class MagmaCoreA extends Tile {
    public MagmaCoreA() throws Exception {
        super(PlacementMethod.ADDED_CAVE);
        randomize();
    }

    @Override
    public void randomize() throws Exception {
        // This one value names the image file and is also passed to rotate, which keeps the
        // picture and the rotated layout matched. Drawing a second number for either would let
        // them drift apart.
        int rand = Utils.random(5);
        this.setImagePath("Caves/Magma_Core_A/Magma_Core_A_"+String.valueOf(rand)+".png");
        // Starting from a new list means a second call to randomize replaces the layout instead of
        // adding 20 more spaces.
        spaces = new ArrayList<Space>();
        // Every offset here has x+y even, so cells in a row step by two; any added space should
        // keep that pattern. The mix is 12 CAVE, 5 PIT and 3 FLARE.
        spaces.add(new Space(new Coordinates(0, 0), Contents.CAVE));
        spaces.add(new Space(new Coordinates(2, 0), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-1, 1), Contents.CAVE));
        spaces.add(new Space(new Coordinates(1, 1), Contents.FLARE));
        spaces.add(new Space(new Coordinates(3, 1), Contents.PIT));
        spaces.add(new Space(new Coordinates(-2, 2), Contents.CAVE));
        spaces.add(new Space(new Coordinates(0, 2), Contents.PIT));
        spaces.add(new Space(new Coordinates(2, 2), Contents.PIT));
        spaces.add(new Space(new Coordinates(4, 2), Contents.FLARE));
        spaces.add(new Space(new Coordinates(-1, 3), Contents.CAVE));
        spaces.add(new Space(new Coordinates(1, 3), Contents.PIT));
        spaces.add(new Space(new Coordinates(3, 3), Contents.CAVE));
        spaces.add(new Space(new Coordinates(5, 3), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-2, 4), Contents.CAVE));
        spaces.add(new Space(new Coordinates(0, 4), Contents.CAVE));
        spaces.add(new Space(new Coordinates(2, 4), Contents.PIT));
        spaces.add(new Space(new Coordinates(4, 4), Contents.FLARE));
        spaces.add(new Space(new Coordinates(-1, 5), Contents.CAVE));
        spaces.add(new Space(new Coordinates(1, 5), Contents.CAVE));
        spaces.add(new Space(new Coordinates(3, 5), Contents.CAVE));
        // This call comes after all 20 spaces are added, so whatever rotate does to the tile
        // covers the whole layout.
        this.rotate(rand);
        this.setImageOffset(-3, -3);
    }
}
