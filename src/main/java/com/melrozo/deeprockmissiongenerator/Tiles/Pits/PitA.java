/*
 * Defines a two-cell pit tile for a mission map: construction picks a random rotation, builds the
 * cell list, rotates it through the Tile base and selects the matching image.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Pits;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class PitA extends Tile {
    public PitA() throws Exception {
        super(PlacementMethod.PIT);
        randomize();
    }

    @Override
    public void randomize() throws Exception {
        // One random value drives both the image file suffix and the rotation count, so the
        // picture and the cells stay in step.
        int rotations = Utils.random(2);

        setImagePath("Pits/Pit_A/Pit_A_" + rotations + ".png");

        spaces = new ArrayList<>();
        spaces.add(new Space(new Coordinates(0, 0), Contents.PIT));
        spaces.add(new Space(new Coordinates(-1, 1), Contents.PIT));

        rotate(rotations);

        setImageOffset(0, 0);
    }
}
