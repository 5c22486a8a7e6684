/*
 * Holds a target Contents, a distance, and counts of targets and of origins; the two shorter
 * constructors default originCount, and then targetCount too, to 1.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import com.melrozo.deeprockmissiongenerator.Enums.Contents;

class MaximumDistance {
    Contents target;
    int targetCount;
    int originCount;
    int distance;
    MaximumDistance(Contents target, int distance, int targetCount, int originCount) {
        this.target = target;
        this.distance = distance;
        this.targetCount = targetCount;
        this.originCount = originCount;
    }
    MaximumDistance(Contents target, int distance, int targetCount) {
        this(target, distance, targetCount, 1);
    }
    MaximumDistance(Contents target, int distance) {
        this(target, distance, 1, 1);
    }
}
