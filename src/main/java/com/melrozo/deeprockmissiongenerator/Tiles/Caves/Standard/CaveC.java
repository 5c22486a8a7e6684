/*
 * Builds a standard cave tile in one of two fixed 21-space layouts, chosen by the dark flag. A
 * single random draw selects both the image variant and the rotation. The constructor passes dark
 * to StandardCaveTile and then calls randomize. Randomize branches on the inherited dark field to
 * set the image folder and fill the space list, then rotates and sets the image offset for either
 * layout. The two layouts have different shapes as well as different contents.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Caves.Standard;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class CaveC extends StandardCaveTile {
    /**
     * The flag must reach the superclass before randomize, because randomize picks its branch from
     * the inherited dark field.
     */
    public CaveC(boolean dark) throws Exception {
        super(dark);
        randomize();
    }

    @Override
    public void randomize() throws Exception {
        // One draw drives both the image file suffix and the rotation, so the picture shown always
        // matches how the spaces are turned.
        int rand = Utils.random(5);
        // The list is rebuilt before the branch, so each call leaves exactly 21 spaces from one
        // layout and never a mix of the two.
        spaces = new ArrayList<Space>();
        // The dark layout runs right from the origin, with x from 0 to 8 and y from 0 to 5. Row
        // y=1 is all pits at x = 1, 3, 5 and 7. Overall it has 12 CAVE, 8 PIT and a single FLARE
        // at (6,2), the most pits of any layout here.
        if (dark) {
            this.setImagePath("Caves/Dark_Cave_C/Dark_Cave_C_"+String.valueOf(rand)+".png");
            spaces.add(new Space(new Coordinates(0, 0), Contents.CAVE));
            spaces.add(new Space(new Coordinates(2, 0), Contents.CAVE));
            spaces.add(new Space(new Coordinates(4, 0), Contents.CAVE));
            spaces.add(new Space(new Coordinates(6, 0), Contents.CAVE));
            spaces.add(new Space(new Coordinates(8, 0), Contents.CAVE));
            spaces.add(new Space(new Coordinates(1, 1), Contents.PIT));
            spaces.add(new Space(new Coordinates(3, 1), Contents.PIT));
            spaces.add(new Space(new Coordinates(5, 1), Contents.PIT));
            spaces.add(new Space(new Coordinates(7, 1), Contents.PIT));
            spaces.add(new Space(new Coordinates(0, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(2, 2), Contents.PIT));
            spaces.add(new Space(new Coordinates(4, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(6, 2), Contents.FLARE));
            spaces.add(new Space(new Coordinates(1, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(3, 3), Contents.PIT));
            spaces.add(new Space(new Coordinates(5, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(0, 4), Contents.CAVE));
            spaces.add(new Space(new Coordinates(2, 4), Contents.PIT));
            spaces.add(new Space(new Coordinates(4, 4), Contents.PIT));
            spaces.add(new Space(new Coordinates(1, 5), Contents.CAVE));
            spaces.add(new Space(new Coordinates(3, 5), Contents.CAVE));
        } else {
            // The lit layout is a wider wedge, with x from -4 to 7 and y from 0 to 4. It holds 18
            // CAVE and 3 FLARE at (1,1), (-3,3) and (5,3), and no PIT. As in every layout, each
            // offset keeps x+y even.
            this.setImagePath("Caves/Cave_C/Cave_C_"+String.valueOf(rand)+".png");
            spaces.add(new Space(new Coordinates(0, 0), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-1, 1), Contents.CAVE));
            spaces.add(new Space(new Coordinates(1, 1), Contents.FLARE));
            spaces.add(new Space(new Coordinates(3, 1), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-2, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(0, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(2, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(4, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(6, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-3, 3), Contents.FLARE));
            spaces.add(new Space(new Coordinates(-1, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(1, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(3, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(5, 3), Contents.FLARE));
            spaces.add(new Space(new Coordinates(7, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-4, 4), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-2, 4), Contents.CAVE));
            spaces.add(new Space(new Coordinates(0, 4), Contents.CAVE));
            spaces.add(new Space(new Coordinates(2, 4), Contents.CAVE));
            spaces.add(new Space(new Coordinates(4, 4), Contents.CAVE));
            spaces.add(new Space(new Coordinates(6, 4), Contents.CAVE));
        }
        // This runs after whichever branch filled the list, so rotation always covers the full 21
        // spaces with the same value that chose the image.
        this.rotate(rand);
        // All standard caves pass (0, 0) here, while the magma cores use (-3, -3).
        this.setImageOffset(0, 0);
    }
}
