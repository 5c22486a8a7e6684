package com.melrozo.deeprockmissiongenerator.Tiles;

import com.melrozo.deeprockmissiongenerator.Mission.Constants;
import com.melrozo.deeprockmissiongenerator.Mission.Coordinates;
import com.melrozo.deeprockmissiongenerator.Mission.Space;
import com.melrozo.deeprockmissiongenerator.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for everything placed on the grid. Spaces are relative to the origin, and position is where
 * that origin sits.
 */
public abstract class Tile {
    private String imagePath = "";
    /**
     * Subclasses fill this in their constructor or in randomize. Rotation and offset both read it.
     */
    public List<Space> spaces = new ArrayList<>();
    public Coordinates imageOffset = new Coordinates(0, 0);
    public Coordinates position = new Coordinates(0,0);
    public PlacementMethod placementMethod;

    /**
     * Basic tile constructor
     * @param placementMethod Placement method of the tile type
     */
    public Tile(PlacementMethod placementMethod) { this.placementMethod = placementMethod; }

    /**
     * Basic tile constructor
     * @param fileName The name of the file to fetch the tile image from (Just the name, the grid subdirectory is implied)
     * @param placementMethod Placement method of the tile type
     */
    public Tile(String fileName, PlacementMethod placementMethod) {
        setImagePath(fileName);
        this.placementMethod = placementMethod;
    }

    /**
     * Sets the image location for the grid image
     * @param fileName The name of the file to fetch the tile image from (Just the name, the subdirectory is implied)
     */
    protected void setImagePath(String fileName) {
        // Every path gets this prefix, so callers pass only the part below the grid directory.
        imagePath = "Images/Grid/" + fileName;
    }

    /**
     * Returns the image path
     * @return Image path
     */
    public String getImagePath() {
        return imagePath;
    }

    /**
     * Flips the tile. Does nothing by default; tiles with a flipped variant override this.
     */
    public void flip() throws Exception {}

    /**
     * Picks a random variant of the tile. Does nothing by default; tiles with variants override this.
     */
    public void randomize() throws Exception {}

    /**
     * Horizontal grid offset needed to properly place hexes into the grid space
     * @param x The x value in hex-space
     * @return Offset in pixels to properly draw the hex-space
     */
    protected static int getHexXOffset(int x) {
        // The multiply happens before the divide, so truncation happens once on the full product
        // rather than losing the fraction of GRID_SIZE.x / GRID_WIDTH.
        return (x * Constants.GRID_SIZE.x / Constants.GRID_WIDTH);
    }

    /**
     * Vertical grid offset needed to properly place hexes into the grid space
     * @param y The y value in hex-space
     * @return Offset in pixels to properly draw the hex-space
     */
    static int getHexYOffset(int y) { return (y * Constants.GRID_SIZE.y / Constants.GRID_HEIGHT); }

    /**
     * Some tiles are drawn as if they are un-rotated, but this isn't the case.
     * This function sets the offset for those tiles to properly draw them as rotated.
     * It takes an approximation of the tile origin to properly draw the tile to the same place the origin would be if it were rotated in a top-left base.
     * @param x Horizontal offset to apply to the origin
     * @param y Vertical offset to apply to the origin
     */
    protected void setImageOffset(int x, int y) {
        // Starting at 0 means only spaces with negative coordinates shift the image. A tile lying
        // entirely right of and below its origin keeps exactly (x, y).
        int imgX = 0;
        int imgY = 0;
        for (Space t : spaces) {
            // Any space above or left of the origin will need to add more offset.
            if (t.coordinates.x < imgX) imgX = t.coordinates.x;
            if (t.coordinates.y < imgY) imgY = t.coordinates.y;
        }
        // This must run after rotate, because the minimum coordinates are taken from the spaces as
        // they are now.
        imageOffset = new Coordinates(x + getHexXOffset(imgX), y + getHexYOffset(imgY));
    }

    /**
     * Rotates the hex around it's center
     * @param rotation Amount of times to rotate the hex
     */
    protected void rotate(int rotation) throws Exception {
        for (Space t : spaces) {
            // Convert the drawing coordinates into the three cube axes
            int s = t.coordinates.y;
            // Integer division truncates toward zero, so this relies on x and y having the same
            // parity, as every drawing coordinate in the tiles here does.
            int q = (t.coordinates.x - s) / 2;
            int r = -(q + s);

            // Pick which two axes become the new coordinates, cycling every three rotations
            if ((rotation - 1) % 3 == 0) {
                q = s;
            } else if ((rotation - 2) % 3 == 0) {
                // XOR swap exchanges q and r without a temporary. It works because they are two
                // distinct locals.
                r = q ^ r;
                q = q ^ r;
                r = q ^ r;
            } else {
                r = s;
            }
            // On odd rotations, reverse the chosen coordinates.
            if (Utils.odd(rotation)) {
                q = -q;
                r = -r;
            }
            // And back into a coordinate to use
            t.coordinates = new Coordinates((q * 2) + r, r);
        }
    }
}
