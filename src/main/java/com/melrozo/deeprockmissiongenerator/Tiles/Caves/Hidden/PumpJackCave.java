/*
 * A twelve-space pump jack cave tile laid out like the hidden cave but marked with PUMP_JACK_CAVE
 * contents. The constructor runs randomize, which picks one rotation value. That value names the
 * image file and drives rotate, then setImageOffset anchors the drawing from the rotated spaces.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Caves.Hidden;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class PumpJackCave extends Tile {
    public PumpJackCave() throws Exception { super(PlacementMethod.PUMP_JACK_CAVE); randomize(); }

    @Override
    public void randomize() throws Exception {
        int rotation = Utils.random(1);

        setImagePath("Hidden_Caves/Pump_Jack_" + rotation + ".png");

        spaces = new ArrayList<>(); // Start fresh so repeated randomizing doesn't stack spaces
        // In every coordinate x has the same parity as y, so rotate's (x - y) / 2 converts each
        // space exactly with nothing truncated.
        spaces.add(new Space(new Coordinates( 0, 0), Contents.PUMP_JACK_CAVE));
        spaces.add(new Space(new Coordinates( 2, 0), Contents.PUMP_JACK_CAVE));
        spaces.add(new Space(new Coordinates(-1, 1), Contents.PUMP_JACK_CAVE));
        spaces.add(new Space(new Coordinates( 1, 1), Contents.PUMP_JACK_CAVE));
        spaces.add(new Space(new Coordinates( 3, 1), Contents.PUMP_JACK_CAVE));
        spaces.add(new Space(new Coordinates(-2, 2), Contents.PUMP_JACK_CAVE));
        spaces.add(new Space(new Coordinates( 0, 2), Contents.PUMP_JACK_CAVE));
        spaces.add(new Space(new Coordinates( 2, 2), Contents.PUMP_JACK_CAVE));
        spaces.add(new Space(new Coordinates( 4, 2), Contents.PUMP_JACK_CAVE));
        spaces.add(new Space(new Coordinates(-1, 3), Contents.PUMP_JACK_CAVE));
        spaces.add(new Space(new Coordinates( 1, 3), Contents.PUMP_JACK_CAVE));
        spaces.add(new Space(new Coordinates( 3, 3), Contents.PUMP_JACK_CAVE));

        // For rotation 1, (-2, 2) becomes q = -2, r = 0. The first branch sets q to 2, and the odd
        // negation gives (-4, 0).
        rotate(rotation);
        // Reads the rotated spaces, so it must come after rotate. The smallest x and y, each no
        // higher than 0, become the pixel shift of the image.
        setImageOffset(0, 0);
    }
}
