/*
 * Builds a three-space MINE_HEAD tile shaped as a triangle, with an apex at the origin and one
 * space on each side a row below. randomize draws a rotation index, picks the image with that
 * index, rebuilds the spaces and rotates them by the same index.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Other;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class MineHead extends Tile {

    public MineHead() throws Exception {
        super(PlacementMethod.MINE_HEAD);
        randomize();
    }

    @Override
    public void randomize() throws Exception {
        int rotation = Utils.random(1);
        setImagePath("Mine_Head/Mine_Head_" + rotation + ".png");
        spaces = new ArrayList<>();
        spaces.add(new Space(new Coordinates(0,0),Contents.MINE_HEAD));
        spaces.add(new Space(new Coordinates(-1,1),Contents.MINE_HEAD));
        spaces.add(new Space(new Coordinates(1,1),Contents.MINE_HEAD));
        rotate(rotation);
        // Applied after rotate, with the same (5,5) offset for every rotation.
        setImageOffset(5, 5);
    }
}
