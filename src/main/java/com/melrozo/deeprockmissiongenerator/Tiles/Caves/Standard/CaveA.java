/*
 * Builds a standard cave tile in one of two fixed 15-space layouts, chosen by the dark flag. A
 * single random draw selects both the image variant and the rotation. The constructor passes dark
 * to StandardCaveTile and then calls randomize, which branches on the inherited dark field. Each
 * branch sets its own image folder and spaces; the two branches then share the rotate and offset
 * steps.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Caves.Standard;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;

public class CaveA extends StandardCaveTile {
    /**
     * The flag goes to the superclass before randomize runs, because randomize reads the inherited
     * dark field to pick a layout.
     */
    public CaveA(boolean dark) throws Exception {
        super(dark);
        randomize();
    }

    @Override
    public void randomize() throws Exception {
        // One value names the image file in either branch and is also passed to rotate, so the
        // picture and the layout turn together.
        int rand = Utils.random(5);
        // The list is created before the branch, so both layouts fill the same new list and a
        // repeat call replaces the earlier one.
        spaces = new ArrayList<Space>();
        // The dark layout has 8 CAVE, 4 PIT and 3 FLARE, and leans right from the origin, with x
        // from -1 to 5 over rows 0 to 5. It is a different shape from the lit layout, not just
        // different contents.
        if (dark) {
            this.setImagePath("Caves/Dark_Cave_A/Dark_Cave_A_"+String.valueOf(rand)+".png");
            spaces.add(new Space(new Coordinates(0, 0), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-1, 1), Contents.FLARE));
            spaces.add(new Space(new Coordinates(1, 1), Contents.CAVE));
            spaces.add(new Space(new Coordinates(0, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(2, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-1, 3), Contents.PIT));
            spaces.add(new Space(new Coordinates(1, 3), Contents.PIT));
            spaces.add(new Space(new Coordinates(3, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(0, 4), Contents.FLARE));
            spaces.add(new Space(new Coordinates(2, 4), Contents.PIT));
            spaces.add(new Space(new Coordinates(4, 4), Contents.PIT));
            spaces.add(new Space(new Coordinates(-1, 5), Contents.CAVE));
            spaces.add(new Space(new Coordinates(1, 5), Contents.CAVE));
            spaces.add(new Space(new Coordinates(3, 5), Contents.CAVE));
            spaces.add(new Space(new Coordinates(5, 5), Contents.FLARE));
        } else {
            // The lit layout has 14 CAVE and a single FLARE at (0,2), and no PIT. Like the dark
            // one, every offset keeps x+y even.
            this.setImagePath("Caves/Cave_A/Cave_A_"+String.valueOf(rand)+".png");
            spaces.add(new Space(new Coordinates(0, 0), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-1, 1), Contents.CAVE));
            spaces.add(new Space(new Coordinates(1, 1), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-2, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(0, 2), Contents.FLARE));
            spaces.add(new Space(new Coordinates(2, 2), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-3, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(-1, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(1, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(3, 3), Contents.CAVE));
            spaces.add(new Space(new Coordinates(0, 4), Contents.CAVE));
            spaces.add(new Space(new Coordinates(2, 4), Contents.CAVE));
            spaces.add(new Space(new Coordinates(4, 4), Contents.CAVE));
            spaces.add(new Space(new Coordinates(3, 5), Contents.CAVE));
            spaces.add(new Space(new Coordinates(5, 5), Contents.CAVE));
        }
        // This sits outside the branch, so either 15-space layout is rotated by the same draw that
        // picked its image.
        this.rotate(rand);
        // Standard caves use a (0, 0) offset, while the magma cores use (-3, -3).
        this.setImageOffset(0, 0);
    }
}
