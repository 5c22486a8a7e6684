/*
 * Holds the cave grid as Space cells indexed [x][y], created only where Coordinates.valid() holds
 * and set to WALL at the start, plus a list of those valid coordinates. Reads tell off-grid
 * positions from non-space positions by returning BOARD_EDGE or NOT_A_SPACE, while writes go
 * straight to the cell.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class Board {
    private Space [][] board;
    private List<Coordinates> allCoordinates;


    Board(int width, int height) {
        // Cells that fail Coordinates.valid() stay null.
        board = new Space[width][height];
        allCoordinates = new ArrayList<>();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                Coordinates coordinates = new Coordinates(x, y);
                if (coordinates.valid()) {
                    Space space = new Space(coordinates, Contents.WALL);
                    board[x][y] = space;
                    allCoordinates.add(coordinates);
                }
            }
        }
    }

    Contents getContentsOfSpace(Coordinates coordinates) {
        if (coordinates.outOfBounds()) {
            return Contents.BOARD_EDGE;
        }
        if (!coordinates.valid()) {
            return Contents.NOT_A_SPACE;
        }

        return board[coordinates.x][coordinates.y].contents;
    }

    /**
     * Needs valid, in-bounds coordinates: an invalid cell is null and an off-grid one lies outside
     * the array, so both throw.
     */
    void setContentsOfSpace(Coordinates coordinates, Contents contents) {
        board[coordinates.x][coordinates.y].contents = contents;
    }

    /**
     * Shuffles the stored list in place and returns it rather than a copy, so each call reorders
     * the list that earlier callers hold.
     */
    List<Coordinates> getRandomListOfCoordinates() {
        Collections.shuffle(allCoordinates);
        return allCoordinates;
    }

}
