/*
 * A twelve-space hidden cave tile whose orientation is picked at random. The constructor calls
 * randomize right away, so a new instance already has its spaces and image. A single rotation
 * value chooses both the image file and the rotate call, which keeps the picture and the occupied
 * spaces in agreement.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Caves.Hidden;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class HiddenCave extends Tile {
    public HiddenCave() throws Exception { super(PlacementMethod.HIDDEN_CAVE); randomize(); }

    @Override
    public void randomize() throws Exception {
        int rotation = Utils.random(1);

        setImagePath("Hidden_Caves/Hidden_Cave_" + rotation + ".png");

        spaces = new ArrayList<>(); // Start fresh so repeated randomizing doesn't stack spaces
        spaces.add(new Space(new Coordinates( 0, 0), Contents.HIDDEN_CAVE));
        spaces.add(new Space(new Coordinates( 2, 0), Contents.HIDDEN_CAVE));
        spaces.add(new Space(new Coordinates(-1, 1), Contents.HIDDEN_CAVE));
        spaces.add(new Space(new Coordinates( 1, 1), Contents.HIDDEN_CAVE));
        spaces.add(new Space(new Coordinates( 3, 1), Contents.HIDDEN_CAVE));
        spaces.add(new Space(new Coordinates(-2, 2), Contents.HIDDEN_CAVE));
        spaces.add(new Space(new Coordinates( 0, 2), Contents.HIDDEN_CAVE));
        spaces.add(new Space(new Coordinates( 2, 2), Contents.HIDDEN_CAVE));
        spaces.add(new Space(new Coordinates( 4, 2), Contents.HIDDEN_CAVE));
        spaces.add(new Space(new Coordinates(-1, 3), Contents.HIDDEN_CAVE));
        spaces.add(new Space(new Coordinates( 1, 3), Contents.HIDDEN_CAVE));
        spaces.add(new Space(new Coordinates( 3, 3), Contents.HIDDEN_CAVE));

        // Rotation 0 leaves every space where it is, so (-1, 1) stays (-1, 1); rotation 1 moves
        // (2, 0) to (1, 1).
        rotate(rotation);
        // This has to run after rotate because it reads the rotated coordinates. The smallest x
        // and y, capped at 0, set the pixel shift; at rotation 0 these are -2 and 0.
        setImageOffset(0, 0);
    }
}
