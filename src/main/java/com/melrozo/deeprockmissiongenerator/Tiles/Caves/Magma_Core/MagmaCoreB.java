/*
 * Builds a fixed 22-space magma-core cave tile, with one random draw choosing both its picture and
 * its rotation. The constructor passes ADDED_CAVE to the base Tile and then calls randomize.
 * Randomize sets the image path from the draw, rebuilds the space list, rotates by the same draw,
 * and sets the image offset.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Caves.Magma_Core;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class MagmaCoreB extends Tile {
    public MagmaCoreB() throws Exception {
        super(PlacementMethod.ADDED_CAVE);
        randomize();
    }

    @Override
    public void randomize() throws Exception {
        // The draw becomes the suffix of the file name and is also the rotation argument, so
        // picture and layout stay paired; both come from this single value.
        int rand = Utils.random(5);
        this.setImagePath("Caves/Magma_Core_B/Magma_Core_B_"+String.valueOf(rand)+".png");
        // A new list makes randomize repeatable: calling it again swaps in a fresh layout instead
        // of growing the old one.
        spaces = new ArrayList<Space>();
        // The 22 offsets span x from -4 to 7 and y from 0 to 5, all with x+y even. They hold 17
        // CAVE, 3 PIT and 2 FLARE; the pits sit at (1,1), (0,2) and (2,2), near the origin.
        spaces.add(new Space(new Coordinates(0, 0), Contents.CAVE));
        spaces.add(new Space(new Coordinates(2, 0), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-1, 1), Contents.CAVE));
        spaces.add(new Space(new Coordinates(1, 1), Contents.PIT));
        spaces.add(new Space(new Coordinates(3, 1), Contents.CAVE));
        spaces.add(new Space(new Coordinates(5, 1), Contents.FLARE));
        spaces.add(new Space(new Coordinates(-2, 2), Contents.CAVE));
        spaces.add(new Space(new Coordinates(0, 2), Contents.PIT));
        spaces.add(new Space(new Coordinates(2, 2), Contents.PIT));
        spaces.add(new Space(new Coordinates(4, 2), Contents.CAVE));
        spaces.add(new Space(new Coordinates(6, 2), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-3, 3), Contents.FLARE));
        spaces.add(new Space(new Coordinates(-1, 3), Contents.CAVE));
        spaces.add(new Space(new Coordinates(1, 3), Contents.CAVE));
        spaces.add(new Space(new Coordinates(3, 3), Contents.CAVE));
        spaces.add(new Space(new Coordinates(5, 3), Contents.CAVE));
        spaces.add(new Space(new Coordinates(7, 3), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-4, 4), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-2, 4), Contents.CAVE));
        spaces.add(new Space(new Coordinates(0, 4), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-3, 5), Contents.CAVE));
        spaces.add(new Space(new Coordinates(-1, 5), Contents.CAVE));
        // Rotation follows the full list, so every space added above is included.
        this.rotate(rand);
        // All three magma cores use (-3, -3) here, while the standard caves use (0, 0).
        this.setImageOffset(-3, -3);
    }
}
