/*
 * Base for bug tiles: one file name feeds both the grid image under Bugs/ and the matching key
 * image path.
 */
package com.melrozo.deeprockmissiongenerator.Tiles.Bugs;

import com.melrozo.deeprockmissiongenerator.Tiles.PlacementMethod;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;

public class BugTile extends Tile {
    public String keyImagePath;

    /**
     * Package-private, so only tile classes in this package can call it; every tile built through
     * it starts with BUG placement.
     */
    BugTile(String fileName) {
        super("Bugs/" + fileName, PlacementMethod.BUG);
        keyImagePath = "Images/Key/Bugs/" + fileName;
    }
}
