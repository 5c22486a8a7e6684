/*
 * Four-cell pit tile laid out as a diamond around (0, 1); randomize runs from the constructor and
 * can be called again to reshape the tile.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Pits;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class PitC extends Tile {
    public PitC() throws Exception {
        super(PlacementMethod.PIT);
        randomize();
    }

    @Override
    public void randomize() throws Exception {
        // The same random value selects the image suffix and is passed to rotate, keeping the art
        // and the cells matched.
        int rotations = Utils.random(2);

        setImagePath("Pits/Pit_C/Pit_C_" + rotations + ".png");

        spaces = new ArrayList<>();
        spaces.add(new Space(new Coordinates(0, 0), Contents.PIT));
        spaces.add(new Space(new Coordinates(-1, 1), Contents.PIT));
        spaces.add(new Space(new Coordinates(1, 1), Contents.PIT));
        spaces.add(new Space(new Coordinates(0, 2), Contents.PIT));

        rotate(rotations);

        // Any value other than 0 takes the (3, 3) offset, so every rotated variant shares one
        // offset.
        if (rotations == 0) {
            setImageOffset(6, 3);
        } else {
            setImageOffset(3, 3);
        }
    }
}
