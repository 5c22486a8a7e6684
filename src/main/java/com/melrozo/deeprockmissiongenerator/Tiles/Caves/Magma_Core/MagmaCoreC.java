/*
 * Builds a fixed 25-space magma-core cave tile, with one random draw choosing both its picture and
 * its rotation. The constructor passes ADDED_CAVE to the base Tile and then calls randomize.
 * Randomize sets the image path, fills a new space list, rotates by the same draw, and then sets
 * the image offset, always in that order.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Caves.Magma_Core;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class MagmaCoreC extends Tile {
    public MagmaCoreC() throws Exception {
        super(PlacementMethod.ADDED_CAVE);
        randomize();
    }

    @Override
    public void randomize() throws Exception {
        // Using one value for the image suffix and for rotate keeps the chosen picture consistent
        // with the rotated spaces.
        int rand = Utils.random(5);
        this.setImagePath("Caves/Magma_Core_C/Magma_Core_C_"+String.valueOf(rand)+".png");
        // Replacing the list rather than clearing or appending means each call to randomize yields
        // exactly these 25 spaces.
        spaces = new ArrayList<Space>();
        // Unlike the other cores, the origin cell itself is a PIT. The layout runs down to y=7 and
        // holds 16 CAVE, 7 PIT and 2 FLARE, with pits grouped at the top rows and again at the
        // bottom-left. Every offset keeps x+y even.
        spaces.add(new Space(new Coordinates(0, 0), Contents.PIT));
        spaces.add(new Space(new Coordinates(2, 0), Contents.PIT));
        spaces.add(new Space(new Coordinates(-1, 1), Contents.PIT));
        spaces.add(new Space(new Coordinates(1, 1), Contents.FLARE));
        spaces.add(new Space(new Coordinates(3, 1), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-2, 2), Contents.CAVE));
        spaces.add(new Space(new Coordinates(0, 2), Contents.CAVE));
        spaces.add(new Space(new Coordinates(2, 2), Contents.CAVE));
        spaces.add(new Space(new Coordinates(4, 2), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-3, 3), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-1, 3), Contents.CAVE));
        spaces.add(new Space(new Coordinates(1, 3), Contents.CAVE));
        spaces.add(new Space(new Coordinates(3, 3), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-4, 4), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-2, 4), Contents.CAVE));
        spaces.add(new Space(new Coordinates(0, 4), Contents.CAVE));
        spaces.add(new Space(new Coordinates(2, 4), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-3, 5), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-1, 5), Contents.PIT));
        spaces.add(new Space(new Coordinates(1, 5), Contents.PIT));
        spaces.add(new Space(new Coordinates(-4, 6), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-2, 6), Contents.FLARE));
        spaces.add(new Space(new Coordinates(0, 6), Contents.PIT));
        spaces.add(new Space(new Coordinates(-3, 7), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-1, 7), Contents.PIT));
        // This runs only after the list is complete, so the rotation is applied to all 25 spaces.
        this.rotate(rand);
        // The (-3, -3) offset matches the other magma cores; the standard caves pass (0, 0).
        this.setImageOffset(-3, -3);
    }
}
