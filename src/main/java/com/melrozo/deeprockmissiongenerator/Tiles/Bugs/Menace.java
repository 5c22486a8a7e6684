/*
 * A one-space bug tile with BUG contents at its origin; Menace.png is drawn shifted by (-15, 15)
 * pixels from that space.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Bugs;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;

public class Menace extends BugTile {
    public Menace() {
        super("Menace.png");
        spaces.add(new Space(new Coordinates(0,0), Contents.BUG));
        imageOffset = new Coordinates(-15, 15);
    }
}
