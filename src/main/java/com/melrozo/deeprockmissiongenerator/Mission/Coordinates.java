/*
 * Immutable x and y pair used both for grid spaces and for pixel positions. offset returns a new
 * pair, and equals and hashCode compare by value, so pairs work as set and map keys.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import com.melrozo.deeprockmissiongenerator.Utils;

public class Coordinates {
    public final int x;
    public final int y;

    public Coordinates(int x, int y) {
        this.x = x;
        this.y = y;
    }

    Coordinates offset(Coordinates other) {
        return new Coordinates(this.x + other.x, this.y + other.y);
    }

    /**
     * A space is valid when it is in bounds with both values even or both odd. The last test then
     * drops only cells that sit on an edge column and a breath row, so (0,4) and (28,10) fail
     * while (0,2) and (2,4) pass.
     */
    boolean valid() {
        boolean inBounds = !outOfBounds();
        boolean regularSpace = Utils.even(this.x) && Utils.even(this.y);
        boolean bugSpace = Utils.odd(this.x) && Utils.odd(this.y);
        if (inBounds && (regularSpace || bugSpace)) {
            boolean allowEdgeSpaces = (this.x != 0) && (this.x != 28);
            boolean allowBreaths = (this.y != 4) && (this.y != 10);
            return allowEdgeSpaces || allowBreaths;
        } else {
            return false;
        }
    }


    /**
     * Bounds are the GRID_WIDTH by GRID_HEIGHT grid.
     */
    boolean outOfBounds() {
        return ((this.x < 0) || (this.x >= Constants.GRID_WIDTH) || (this.y < 0) || (this.y >= Constants.GRID_HEIGHT));
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }
        if (!(o instanceof Coordinates)) {
            return false;
        }
        Coordinates c = (Coordinates) o;

        //Compare the data members and return accordingly
        return ((this.x == c.x) && (this.y == c.y));
    }

    @Override
    public int hashCode(){

        return this.x * 31 + this.y;
    }
}
