/*
 * Builds a standard cave tile in one of two fixed 16-space layouts, chosen by the dark flag. One
 * random draw selects both the image variant and the rotation. The constructor passes dark to
 * StandardCaveTile and then calls randomize, which reads the inherited dark field to choose the
 * image folder and spaces. Both branches then go through the same rotate and offset steps.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Caves.Standard;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class CaveB extends StandardCaveTile {
    /**
     * The constructor passes dark up before calling randomize, since randomize branches on the
     * inherited field.
     */
    public CaveB(boolean dark) throws Exception {
        super(dark);
        randomize();
    }

    @Override
    public void randomize() throws Exception {
        // Both the image suffix and the rotation come from this single value, which keeps the
        // picture and the layout matched in either branch.
        int rand = Utils.random(5);
        // A new list before the branch means only one layout is ever present, and calling
        // randomize again discards the previous spaces.
        spaces = new ArrayList<Space>();
        // The dark layout stretches right, with x from -1 to 7 and y from 0 to 4. It holds 12
        // CAVE, 3 PIT at (1,1), (5,1) and (5,3), and a single FLARE at (-1,1).
        if (dark) {
            this.setImagePath("Caves/Dark_Cave_B/Dark_Cave_B_"+String.valueOf(rand)+".png");
            spaces.add(new Space(new Coordinates(0, 0), Contents.CAVE));
            spaces.add(new Space(new Coordinates(2, 0), Contents.CAVE));
            spaces.add(new Space(new Coordinates(4, 0), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-1, 1), Contents.FLARE));
            spaces.add(new Space(new Coordinates(1, 1), Contents.PIT));
            spaces.add(new Space(new Coordinates(3, 1), Contents.CAVE));
            spaces.add(new Space(new Coordinates(5, 1), Contents.PIT));
            spaces.add(new Space(new Coordinates(0, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(2, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(4, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(6, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(3, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(5, 3), Contents.PIT));
            spaces.add(new Space(new Coordinates(7, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(4, 4), Contents.CAVE));
            spaces.add(new Space(new Coordinates(6, 4), Contents.CAVE));
        } else {
            // The lit layout stretches the other way, with x from -2 to 4 and y from 0 to 5. It
            // has 15 CAVE and one FLARE at (0,4), and no PIT; all offsets keep x+y even.
            this.setImagePath("Caves/Cave_B/Cave_B_"+String.valueOf(rand)+".png");
            spaces.add(new Space(new Coordinates(0, 0), Contents.CAVE));
            spaces.add(new Space(new Coordinates(2, 0), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-1, 1), Contents.CAVE));
            spaces.add(new Space(new Coordinates(1, 1), Contents.CAVE));
            spaces.add(new Space(new Coordinates(3, 1), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-2, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(0, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(2, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-1, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(1, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(3, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(0, 4), Contents.FLARE));
            spaces.add(new Space(new Coordinates(2, 4), Contents.CAVE));
            spaces.add(new Space(new Coordinates(4, 4), Contents.CAVE));
            spaces.add(new Space(new Coordinates(1, 5), Contents.CAVE));
            spaces.add(new Space(new Coordinates(3, 5), Contents.CAVE));
        }
        // Both branches reach this rotate call with a complete list, so each layout turns by the
        // same draw that picked its image.
        this.rotate(rand);
        // The (0, 0) offset is shared by the standard caves; the magma cores use (-3, -3).
        this.setImageOffset(0, 0);
    }
}
