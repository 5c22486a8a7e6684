/*
 * Base for standard cave tiles: it stores the dark flag that subclass randomize reads and fixes
 * the placement method to ADDED_CAVE.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Caves.Standard;

import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;

public class StandardCaveTile extends Tile {
    boolean dark;

    StandardCaveTile(boolean dark){
        super(PlacementMethod.ADDED_CAVE);
        this.dark = dark;
    }

    @Override
    public void flip() throws Exception {
        // The toggle comes first, so that randomize rebuilds for the new variant, which also draws
        // a new rotation.
        dark = !dark;
        randomize();
    }
}
