/*
 * Builds one randomly oriented cave tile whose footprint depends on the dark flag held by
 * StandardCaveTile. randomize draws a rotation index and uses it to choose the matching image
 * file. It then rebuilds the list of occupied spaces from one of two fixed layouts and passes the
 * same index to rotate. Both the constructor and StandardCaveTile.flip reach randomize, so each
 * call replaces the earlier layout, image and orientation.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Caves.Standard;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class CaveD extends StandardCaveTile {

    public CaveD(boolean dark) throws Exception {
        super(dark);
        // Runs only after super(dark) has stored the flag, because randomize reads dark to choose
        // between the two layouts.
        randomize();
    }

    @Override
    public void randomize() throws Exception {
        // One index serves both the image file name and the rotate call below, which keeps the
        // picture and the footprint in step; for example, an index of 3 loads ..._3.png and
        // rotates by 3.
        int rotation = Utils.random(5);
        // A fresh list is made on each call, so a re-roll through flip replaces the old spaces
        // rather than adding the new ones on top of them.
        spaces = new ArrayList<>();
        if(dark){
            setImagePath("Caves/Dark_Cave_D/Dark_Cave_D_"+ rotation +".png");
            // Dark layout: 32 spaces in rows where x steps by 2 and every listed point has x+y
            // even, so neighbouring rows are shifted by one column. It mixes CAVE and PIT cells,
            // with all of row 2 being PIT, and has two FLARE cells at (1,1) and (1,5).
            spaces.add(new Space(new Coordinates(0,0),Contents.CAVE));
            spaces.add(new Space(new Coordinates(2,0),Contents.CAVE));
            spaces.add(new Space(new Coordinates(4,0),Contents.CAVE));
            spaces.add(new Space(new Coordinates(-3,1),Contents.CAVE));
            spaces.add(new Space(new Coordinates(-1,1),Contents.CAVE));
            spaces.add(new Space(new Coordinates(1,1),Contents.FLARE));
            spaces.add(new Space(new Coordinates(3,1),Contents.PIT));
            spaces.add(new Space(new Coordinates(5,1),Contents.PIT));
            spaces.add(new Space(new Coordinates(-4,2),Contents.PIT));
            spaces.add(new Space(new Coordinates(-2,2),Contents.PIT));
            spaces.add(new Space(new Coordinates(0,2),Contents.PIT));
            spaces.add(new Space(new Coordinates(2,2),Contents.PIT));
            spaces.add(new Space(new Coordinates(4,2),Contents.PIT));
            spaces.add(new Space(new Coordinates(6,2),Contents.PIT));
            spaces.add(new Space(new Coordinates(-3,3),Contents.CAVE));
            spaces.add(new Space(new Coordinates(-1,3),Contents.PIT));
            spaces.add(new Space(new Coordinates(1,3),Contents.PIT));
            spaces.add(new Space(new Coordinates(3,3),Contents.PIT));
            spaces.add(new Space(new Coordinates(5,3),Contents.PIT));
            spaces.add(new Space(new Coordinates(7,3),Contents.CAVE));
            spaces.add(new Space(new Coordinates(-2,4),Contents.CAVE));
            spaces.add(new Space(new Coordinates(0,4),Contents.PIT));
            spaces.add(new Space(new Coordinates(2,4),Contents.PIT));
            spaces.add(new Space(new Coordinates(4,4),Contents.PIT));
            spaces.add(new Space(new Coordinates(6,4),Contents.CAVE));
            spaces.add(new Space(new Coordinates(-1,5),Contents.CAVE));
            spaces.add(new Space(new Coordinates(1,5),Contents.FLARE));
            spaces.add(new Space(new Coordinates(3,5),Contents.PIT));
            spaces.add(new Space(new Coordinates(5,5),Contents.CAVE));
            spaces.add(new Space(new Coordinates(0,6),Contents.CAVE));
            spaces.add(new Space(new Coordinates(2,6),Contents.CAVE));
            spaces.add(new Space(new Coordinates(4,6),Contents.PIT));
        }
        else{
            setImagePath("Caves/Cave_D/Cave_D_"+ rotation +".png");
            // Non-dark layout: also 32 spaces on the same x+y-even pattern, spanning x from -1 to
            // 10 and y from 0 to 5. It has no PIT cells and three FLARE cells at (-1,1), (2,4) and
            // (8,4).
            spaces.add(new Space(new Coordinates(0,0),Contents.CAVE));
            spaces.add(new Space(new Coordinates(2,0),Contents.CAVE));
            spaces.add(new Space(new Coordinates(4,0),Contents.CAVE));
            spaces.add(new Space(new Coordinates(6,0),Contents.CAVE));
            spaces.add(new Space(new Coordinates(8,0),Contents.CAVE));
            spaces.add(new Space(new Coordinates(-1,1),Contents.FLARE));
            spaces.add(new Space(new Coordinates(1,1),Contents.CAVE));
            spaces.add(new Space(new Coordinates(3,1),Contents.CAVE));
            spaces.add(new Space(new Coordinates(5,1),Contents.CAVE));
            spaces.add(new Space(new Coordinates(7,1),Contents.CAVE));
            spaces.add(new Space(new Coordinates(9,1),Contents.CAVE));
            spaces.add(new Space(new Coordinates(0,2),Contents.CAVE));
            spaces.add(new Space(new Coordinates(2,2),Contents.CAVE));
            spaces.add(new Space(new Coordinates(4,2),Contents.CAVE));
            spaces.add(new Space(new Coordinates(6,2),Contents.CAVE));
            spaces.add(new Space(new Coordinates(8,2),Contents.CAVE));
            spaces.add(new Space(new Coordinates(10,2),Contents.CAVE));
            spaces.add(new Space(new Coordinates(-1,3),Contents.CAVE));
            spaces.add(new Space(new Coordinates(1,3),Contents.CAVE));
            spaces.add(new Space(new Coordinates(3,3),Contents.CAVE));
            spaces.add(new Space(new Coordinates(5,3),Contents.CAVE));
            spaces.add(new Space(new Coordinates(7,3),Contents.CAVE));
            spaces.add(new Space(new Coordinates(9,3),Contents.CAVE));
            spaces.add(new Space(new Coordinates(0,4),Contents.CAVE));
            spaces.add(new Space(new Coordinates(2,4),Contents.FLARE));
            spaces.add(new Space(new Coordinates(4,4),Contents.CAVE));
            spaces.add(new Space(new Coordinates(6,4),Contents.CAVE));
            spaces.add(new Space(new Coordinates(8,4),Contents.FLARE));
            spaces.add(new Space(new Coordinates(1,5),Contents.CAVE));
            spaces.add(new Space(new Coordinates(3,5),Contents.CAVE));
            spaces.add(new Space(new Coordinates(5,5),Contents.CAVE));
            spaces.add(new Space(new Coordinates(7,5),Contents.CAVE));
        }
        // Runs after both branches have filled the list, so every space is turned by the same
        // index that chose the image.
        rotate(rotation);
        // Both variants and every rotation share the (0,0) offset, because both branches fall
        // through to this call.
        setImageOffset(0,0);
    }
}
