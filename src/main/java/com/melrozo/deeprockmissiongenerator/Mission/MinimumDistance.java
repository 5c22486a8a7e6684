/*
 * Pairs a target Contents with a distance; it carries data only.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;

class MinimumDistance {
    Contents target;
    int distance;
    MinimumDistance(Contents target, int distance) {
        this.target = target;
        this.distance = distance;
    }
}
