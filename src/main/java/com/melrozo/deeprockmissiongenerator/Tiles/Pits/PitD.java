/*
 * Five-cell pit tile made of three cells on one row and two cells between them on the next row,
 * randomized at construction.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Pits;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class PitD extends Tile {
    public PitD() throws Exception {
        super(PlacementMethod.PIT);
        randomize();
    }

    @Override
    public void randomize() throws Exception {
        // Picks the variant whose number appears in the image name; it is passed to rotate only
        // after the cell list is filled.
        int rotations = Utils.random(5);

        setImagePath("Pits/Pit_D/Pit_D_" + rotations + ".png");

        spaces = new ArrayList<>();
        spaces.add(new Space(new Coordinates(0, 0), Contents.PIT));
        spaces.add(new Space(new Coordinates(2, 0), Contents.PIT));
        spaces.add(new Space(new Coordinates(4, 0), Contents.PIT));
        spaces.add(new Space(new Coordinates(1, 1), Contents.PIT));
        spaces.add(new Space(new Coordinates(3, 1), Contents.PIT));

        rotate(rotations);

        // Unlike PitB and PitC, the offset here is the same whatever rotation was chosen.
        setImageOffset(0, 3);
    }
}
