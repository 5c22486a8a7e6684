/*
 * Pairs a coordinate position with the contents placed there.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;

public class Space {
    public Coordinates coordinates;
    public Contents contents;

    public Space(Coordinates coordinates, Contents contents) {
        this.coordinates = coordinates;
        this.contents = contents;
    }
}
