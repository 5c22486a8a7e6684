/*
 * Builds a drop-pod tile of four DROP_POD spaces in two offset rows. randomize picks a rotation
 * index, loads the image with that index, rebuilds the spaces and rotates them by the same index.
 * The constructor calls it, so a new pod is already oriented.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Other;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class DropPod extends Tile {

    public DropPod() throws Exception {
        super(PlacementMethod.POD);
        randomize();
    }

    @Override
    public void randomize() throws Exception {
        int rotation = Utils.random(5);
        setImagePath("Drop_Pod/Drop_Pod_" + rotation + ".png");
        // A new list on each call keeps repeated randomize calls from adding the four spaces
        // twice.
        spaces = new ArrayList<>();
        spaces.add(new Space(new Coordinates(0,0),Contents.DROP_POD));
        spaces.add(new Space(new Coordinates(2,0),Contents.DROP_POD));
        spaces.add(new Space(new Coordinates(1,1),Contents.DROP_POD));
        spaces.add(new Space(new Coordinates(3,1),Contents.DROP_POD));
        rotate(rotation);
        setImageOffset(0,0);
    }
}
