/*
 * A one-space bug tile with BUG contents at its origin; Goo_Bomber.png is drawn shifted by (-25,
 * -25) pixels from that space.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Bugs;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;

public class GooBomber extends BugTile {
    public GooBomber() {
        super("Goo_Bomber.png");
        spaces.add(new Space(new Coordinates(0,0), Contents.BUG));
        imageOffset = new Coordinates(-25, -25);
    }
}
