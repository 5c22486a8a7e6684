/*
 * Three-cell pit tile whose constructor randomizes it at once, so a new instance already has
 * cells, an image and an offset.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Pits;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class PitB extends Tile {
    public PitB() throws Exception {
        super(PlacementMethod.PIT);
        randomize();
    }

    @Override
    public void randomize() throws Exception {
        int rotations = Utils.random(1);

        setImagePath("Pits/Pit_B/Pit_B_" + rotations + ".png");

        // Rebuilt on every call so rotate starts from the unrotated shape: two cells two apart on
        // one row, with one between them a row down.
        spaces = new ArrayList<>();
        spaces.add(new Space(new Coordinates(0, 0), Contents.PIT));
        spaces.add(new Space(new Coordinates(2, 0), Contents.PIT));
        spaces.add(new Space(new Coordinates(1, 1), Contents.PIT));

        rotate(rotations);

        // The offset depends on the chosen rotation; for example rotation 0 uses Pit_B_0.png with
        // offset (5, 5).
        if (rotations == 0) {
            setImageOffset(5, 5);
        } else {
            setImageOffset(9, 5);
        }
    }
}
