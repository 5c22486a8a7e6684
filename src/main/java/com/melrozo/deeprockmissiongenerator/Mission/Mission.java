/*
 * Builds one mission from its parameters. It rejects cave complexities outside 3 to 6, draws a
 * random first and last name, and keeps creating a setup and trying to place it until placement
 * succeeds. It then renders the image from the setup and the placement.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import com.melrozo.deeprockmissiongenerator.Enums.FirstName;
import com.melrozo.deeprockmissiongenerator.Enums.LastName;
import com.melrozo.deeprockmissiongenerator.Enums.MissionType;
import com.melrozo.deeprockmissiongenerator.Image;

public class Mission {
    private MissionType missionType;
    private int caveComplexity;
    private boolean allowDisconnectedCaves;
    private MissionParameters missionParameters;
    private String missionFirstName;
    private String missionLastName;
    private String missionName;
    MissionSetup missionSetup;
    MissionPlacement missionPlacement;
    MissionImage missionImage;

    public Mission(MissionParameters missionParameters) throws Exception {
        this.missionType = missionParameters.missionType;
        this.caveComplexity = missionParameters.caveComplexity;
        this.allowDisconnectedCaves = missionParameters.allowDisconnectedCaves;
        this.missionParameters = missionParameters;

        //Only complexities from 3 to 6 are supported
        if (caveComplexity < 3 || caveComplexity > 6) {
            throw new Exception("Cave complexity not supported: " + caveComplexity);
        }
        missionFirstName = FirstName.pickRandom().toString();
        missionLastName = LastName.pickRandom().toString();
        // Underscores in the enum names become spaces in the display name; the image is given the
        // raw names.
        missionName = (missionFirstName + " " + missionLastName).replace("_", " ");
        setUpGame();
        missionImage = new MissionImage(missionParameters, missionFirstName, missionLastName,
                missionSetup, missionPlacement);
    }

    private void setUpGame() throws Exception {
        /* keep retrying placement on one setup for a limited time,
        then start over with a new setup */
        do {
            // The clock restarts for each new setup, giving each one its own RETRY_TIMEOUT window;
            // there is no cap on how many setups are tried.
            long startTime = System.currentTimeMillis();
            missionSetup = new MissionSetup(missionParameters);
            do {
                // Tiles are re-randomized before every attempt, so a retry on the same setup
                // starts from a new arrangement.
                missionSetup.tiles.randomize();
                missionPlacement = new MissionPlacement(missionSetup, missionType, allowDisconnectedCaves);
            } while (missionPlacement.setupFailed &&
                    ((System.currentTimeMillis() - startTime) < Constants.RETRY_TIMEOUT));
        } while (missionPlacement.setupFailed);
    }

    public String getName() {
        return missionName;
    }

    public Image getImage() {
        return missionImage.image;
    }
}
