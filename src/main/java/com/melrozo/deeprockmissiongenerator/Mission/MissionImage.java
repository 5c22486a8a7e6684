/*
 * Builds a mission card picture by drawing layers onto a background image. The constructor loads
 * the background into an ImageGenerator, calls each private draw step in a fixed order, and then
 * stores the generator's result in image. Every step reads the shared missionParameters,
 * missionSetup and missionPlacement fields, and loads its pictures by path through the shared
 * context. Rows of minerals, pickups and bugs use one spacing rule: slot i sits at the row's x
 * plus its size, minus i times size divided by width, so slots step leftward from the row's right
 * end.
 */
package com.melrozo.deeprockmissiongenerator.Mission;

import com.melrozo.deeprockmissiongenerator.Enums.EventName;
import com.melrozo.deeprockmissiongenerator.Enums.MissionType;
import com.melrozo.deeprockmissiongenerator.Image;
import com.melrozo.deeprockmissiongenerator.ImageGenerator;
import com.melrozo.deeprockmissiongenerator.Tiles.Tile;
import com.melrozo.deeprockmissiongenerator.Utils;

/**
 * Does all of its work in the constructor; once construction returns, the composed picture is in
 * image.
 */
class MissionImage {
  MissionParameters missionParameters;
  String missionFirstName;
  String missionLastName;
  MissionSetup missionSetup;
  MissionPlacement missionPlacement;
  /**
   * Copied from missionParameters.context and handed to every Image constructor in this class.
   */
  Object context;
  ImageGenerator imageGenerator;
  /**
   * Set only after every draw step has run, so it holds the finished card.
   */
  Image image;

  MissionImage(
    MissionParameters missionParameters,
    String missionFirstName,
    String missionLastName,
    MissionSetup missionSetup,
    MissionPlacement missionPlacement
  ) throws Exception {
    this.missionParameters = missionParameters;
    this.missionFirstName = missionFirstName;
    this.missionLastName = missionLastName;
    this.missionSetup = missionSetup;
    this.missionPlacement = missionPlacement;
    context = missionParameters.context;

    // The background must exist before any draw step, since every step writes into this generator.
    imageGenerator = new ImageGenerator(new Image(Constants.BACKGROUND_IMAGE, context));
    drawChallengeLevel();
    drawMissionType();
    drawName();
    drawDescriptionAndRules();
    drawObjectiveAndEvent();
    drawMinerals();
    drawPickups();
    drawMap();
    drawBugs();

    image = imageGenerator.getImage();
  }

  /**
   * Turns a grid cell position into pixels: GRID_OFFSET, plus the tile's own imageOffset, plus
   * position scaled by GRID_SIZE over GRID_WIDTH or GRID_HEIGHT. The multiplication runs before
   * the integer division, so rounding happens once per axis.
   */
  private void drawTile(Tile tile) throws Exception {
    Image tileImage = new Image(tile.getImagePath(), context);
    int tileImageXOffset = Constants.GRID_OFFSET.x + tile.imageOffset.x + (tile.position.x * Constants.GRID_SIZE.x / Constants.GRID_WIDTH);
    int tileImageYOffset = Constants.GRID_OFFSET.y + tile.imageOffset.y + (tile.position.y * Constants.GRID_SIZE.y / Constants.GRID_HEIGHT);
    imageGenerator.drawImage(tileImage, tileImageXOffset, tileImageYOffset);
  }

  private void drawMap() throws Exception {
    // Tiles are drawn in the order savedTiles holds them.
    for (Tile tile : missionPlacement.savedTiles)
      drawTile(tile);
  }

  /**
   * Nitra fills the bottom row first, and gold continues from the next slot index. The mission's
   * own mineral (morkite for mining, aquarq for point extraction) goes either to a fresh top row
   * or on after the gold. For other mission types mineralCount is 0, so neither objective loop
   * runs and the null mineralImage is never drawn.
   */
  private void drawMinerals() throws Exception {
    Image nitraImage = new Image("Images/Key/Minerals/Nitra.png", context);
    Image goldImage = new Image("Images/Key/Minerals/Gold.png", context);
    Image mineralImage;
    int mineralCount;

    if (missionParameters.missionType == MissionType.MINING_OPERATION) {
      mineralImage = new Image("Images/Key/Minerals/Morkite.png", context);
      mineralCount = missionSetup.objectives.morkiteCount;
    } else if (missionParameters.missionType == MissionType.POINT_EXTRACTION) {
      mineralImage = new Image("Images/Key/Minerals/Aquarq.png", context);
      mineralCount = missionSetup.objectives.aquarqCount;
    } else {
      mineralImage = null;
      mineralCount = 0;
    }

    // Nitra and gold share the bottom row's y.
    int mineralOffsetY = Constants.MINERALS_OFFSET_BOTTOM.y;
    for (int i = 0; i < missionSetup.objectives.nitraCount; i++) {
      // As an example, with MINERALS_SIZE 300 and MINERALS_WIDTH 10, slot 0 is at x+300, slot 1 at
      // x+270 and slot 2 at x+240.
      int mineralOffsetX = Constants.MINERALS_OFFSET_BOTTOM.x + Constants.MINERALS_SIZE - i * Constants.MINERALS_SIZE / Constants.MINERALS_WIDTH;
      imageGenerator.drawImage(nitraImage, mineralOffsetX, mineralOffsetY);
    }

    // Gold indices start at nitraCount, so 3 nitra and 2 gold take slots 0–2 and 3–4.
    for (int i = missionSetup.objectives.nitraCount;
         i < missionSetup.objectives.goldCount + missionSetup.objectives.nitraCount;
         i++) {
      int mineralOffsetX = Constants.MINERALS_OFFSET_BOTTOM.x + Constants.MINERALS_SIZE - i * Constants.MINERALS_SIZE / Constants.MINERALS_WIDTH;
      imageGenerator.drawImage(goldImage, mineralOffsetX, mineralOffsetY);
    }

    // The threshold counts all three minerals together. With 6 nitra, 4 gold and 5 morkite the
    // total is 15, which is over 13, so the morkite starts again at slot 0 on the top row.
    if (missionSetup.objectives.nitraCount +
        missionSetup.objectives.goldCount +
        mineralCount > 13) {
      mineralOffsetY = Constants.MINERALS_OFFSET_TOP.y;
      for (int i = 0; i < mineralCount; i++) {
        int mineralOffsetX = Constants.MINERALS_OFFSET_TOP.x + Constants.MINERALS_SIZE - i * Constants.MINERALS_SIZE / Constants.MINERALS_WIDTH;
        imageGenerator.drawImage(mineralImage, mineralOffsetX, mineralOffsetY);
      }
    } else {
      for (int i = missionSetup.objectives.nitraCount + missionSetup.objectives.goldCount;
           i < missionSetup.objectives.goldCount + mineralCount + missionSetup.objectives.nitraCount;
           i++) {
        int mineralOffsetX = Constants.MINERALS_OFFSET_TOP.x + Constants.MINERALS_SIZE - i * Constants.MINERALS_SIZE / Constants.MINERALS_WIDTH;
        imageGenerator.drawImage(mineralImage, mineralOffsetX, mineralOffsetY);
      }
    }
  }

  /**
   * Each bugTypes entry is used directly as an image path. Its position in the list picks its slot
   * on a single row that steps leftward from BUGS_OFFSET.x + BUGS_SIZE.
   */
  private void drawBugs() throws Exception {
    int bugImageOffsetX = Constants.BUGS_OFFSET.x + Constants.BUGS_SIZE;
    int bugImageOffsetY = Constants.BUGS_OFFSET.y;

    int bugCount = 0;
    for (String bugType : missionSetup.bugs.bugTypes) {
      Image bugImage = new Image(bugType, context);
      int actualBugImageOffsetX = bugImageOffsetX - bugCount * Constants.BUGS_SIZE / Constants.BUGS_WIDTH;
      imageGenerator.drawImage(bugImage, actualBugImageOffsetX, bugImageOffsetY);
      bugCount++;
    }
  }

  /**
   * Draws every pickup on one row. Each kind's slots start where the previous kind's range ended:
   * red sugar, then barley bulb, loot bug, apoca bloom and fossil, so their icons follow one
   * another leftward.
   */
  private void drawPickups() throws Exception {
    Image fossilImage = new Image("Images/Key/Pickups/Fossil.png", context);
    Image apocaBloomImage = new Image("Images/Key/Pickups/Apoca_Bloom.png", context);
    Image lootBugImage = new Image("Images/Key/Pickups/Loot_Bug.png", context);
    Image barleyBulbImage = new Image("Images/Key/Pickups/Barley_Bulb.png", context);
    Image redSugarImage = new Image("Images/Key/Pickups/Red_Sugar.png", context);
    Image alienEggImage = new Image("Images/Key/Pickups/Alien_Egg.png", context);

    int pickupOffsetY = Constants.PICKUPS_OFFSET.y;
    for (int i = 0; i < missionSetup.objectives.redSugarCount; i++) {
      int pickupOffsetX = Constants.PICKUPS_OFFSET.x + Constants.PICKUPS_SIZE - i * Constants.PICKUPS_SIZE / Constants.PICKUPS_WIDTH;
      imageGenerator.drawImage(redSugarImage, pickupOffsetX, pickupOffsetY);
    }

    for (int i = missionSetup.objectives.redSugarCount;
         i < missionSetup.objectives.redSugarCount + missionSetup.objectives.barleyBulbCount;
         i++) {
      int pickupOffsetX = Constants.PICKUPS_OFFSET.x + Constants.PICKUPS_SIZE - i * Constants.PICKUPS_SIZE / Constants.PICKUPS_WIDTH;
      imageGenerator.drawImage(barleyBulbImage, pickupOffsetX, pickupOffsetY);
    }

    for (int i = missionSetup.objectives.redSugarCount + missionSetup.objectives.barleyBulbCount;
         i < missionSetup.objectives.redSugarCount + missionSetup.objectives.barleyBulbCount + missionSetup.objectives.lootBugCount;
         i++) {
      int pickupOffsetX = Constants.PICKUPS_OFFSET.x + Constants.PICKUPS_SIZE - i * Constants.PICKUPS_SIZE / Constants.PICKUPS_WIDTH;
      imageGenerator.drawImage(lootBugImage, pickupOffsetX, pickupOffsetY);
    }

    for (int i = missionSetup.objectives.redSugarCount + missionSetup.objectives.barleyBulbCount + missionSetup.objectives.lootBugCount;
         i < missionSetup.objectives.redSugarCount + missionSetup.objectives.barleyBulbCount + missionSetup.objectives.lootBugCount + missionSetup.objectives.apocaBloomCount;
         i++) {
      int pickupOffsetX = Constants.PICKUPS_OFFSET.x + Constants.PICKUPS_SIZE - i * Constants.PICKUPS_SIZE / Constants.PICKUPS_WIDTH;
      imageGenerator.drawImage(apocaBloomImage, pickupOffsetX, pickupOffsetY);
    }

    for (int i = missionSetup.objectives.redSugarCount + missionSetup.objectives.barleyBulbCount + missionSetup.objectives.lootBugCount + missionSetup.objectives.apocaBloomCount;
         i < missionSetup.objectives.redSugarCount + missionSetup.objectives.barleyBulbCount + missionSetup.objectives.lootBugCount + missionSetup.objectives.apocaBloomCount + missionSetup.objectives.fossilCount;
         i++) {
      int pickupOffsetX = Constants.PICKUPS_OFFSET.x + Constants.PICKUPS_SIZE - i * Constants.PICKUPS_SIZE / Constants.PICKUPS_WIDTH;
      imageGenerator.drawImage(fossilImage, pickupOffsetX, pickupOffsetY);
    }

    for (int i = missionSetup.objectives.redSugarCount + missionSetup.objectives.barleyBulbCount + missionSetup.objectives.lootBugCount + missionSetup.objectives.apocaBloomCount;
         i < missionSetup.objectives.redSugarCount + missionSetup.objectives.barleyBulbCount + missionSetup.objectives.lootBugCount + missionSetup.objectives.apocaBloomCount + missionSetup.objectives.eggCount;
         i++) {
      int pickupOffsetX = Constants.PICKUPS_OFFSET.x + Constants.PICKUPS_SIZE - i * Constants.PICKUPS_SIZE / Constants.PICKUPS_WIDTH;
      imageGenerator.drawImage(alienEggImage, pickupOffsetX, pickupOffsetY);
    }
  }

  /**
   * The icon path is built from missionType's string form followed by "_ICON.png".
   */
  private void drawMissionType() throws Exception {
    Image missionTypeImage = new Image("Images/Description/Mission_Types/" + missionParameters.missionType + "_ICON.png", context);
    imageGenerator.drawImage(missionTypeImage, Constants.MISSION_TYPE_OFFSET.x, Constants.MISSION_TYPE_OFFSET.y);
  }

  /**
   * caveComplexity 3, 4 and 5 pick three named levels; any other value, such as 2 or 6, falls
   * through to the last image. The label and the value are drawn side by side and centred as a
   * pair on CHALLENGE_LEVEL_OFFSET.x.
   */
  private void drawChallengeLevel() throws Exception {
    Image challengeLevelLabelImage = new Image("Images/Description/Challenge_Level/CHALLENGE_LEVEL.png", context);
    Image challengeLevelValueImage;
    if (missionParameters.caveComplexity == 3)
      challengeLevelValueImage = new Image("Images/Description/Challenge_Level/NOVICE.png", context);
    else if (missionParameters.caveComplexity == 4)
      challengeLevelValueImage = new Image("Images/Description/Challenge_Level/EXPERIENCED.png", context);
    else if (missionParameters.caveComplexity == 5)
      challengeLevelValueImage = new Image("Images/Description/Challenge_Level/VETERAN.png", context);
    else
      challengeLevelValueImage = new Image("Images/Description/Challenge_Level/LORD_OF_THE_DEEP.png", context);

    int totalWidth = challengeLevelLabelImage.getWidth() + challengeLevelValueImage.getWidth();
    // If the label is 200 wide and the value 150, totalWidth is 350, drawing starts 175 left of
    // centre, and the value begins 200 further right.
    int startingOffsetX = Constants.CHALLENGE_LEVEL_OFFSET.x - (totalWidth / 2);
    int startingOffsetY = Constants.CHALLENGE_LEVEL_OFFSET.y;

    imageGenerator.drawImage(challengeLevelLabelImage, startingOffsetX, startingOffsetY);
    imageGenerator.drawImage(challengeLevelValueImage, startingOffsetX + challengeLevelLabelImage.getWidth(), startingOffsetY);
  }

  /**
   * Places the label, first name and last name images in one line, centred as a group on
   * MISSION_NAME_OFFSET.x the same way as the challenge level. The name strings go straight into
   * the image paths.
   */
  private void drawName() throws Exception {
    Image labelImage = new Image("Images/Description/Mission_Names/MISSION_Label.png", context);
    Image firstNameImage = new Image("Images/Description/Mission_Names/First/" + missionFirstName + "...png", context);
    Image lastNameImage = new Image("Images/Description/Mission_Names/Last/" + missionLastName + "...png", context);

    int totalWidth = labelImage.getWidth() + firstNameImage.getWidth() + lastNameImage.getWidth();
    int startingOffsetX = Constants.MISSION_NAME_OFFSET.x - (totalWidth / 2);
    int startingOffsetY = Constants.MISSION_NAME_OFFSET.y;

    imageGenerator.drawImage(labelImage, startingOffsetX, startingOffsetY);
    imageGenerator.drawImage(firstNameImage, startingOffsetX + labelImage.getWidth(), startingOffsetY);
    imageGenerator.drawImage(lastNameImage, startingOffsetX + labelImage.getWidth() + firstNameImage.getWidth(), startingOffsetY);
  }

  /**
   * Mining, egg collection and point extraction pick a description variant whose file suffix comes
   * from Utils.random(1); on-site refining always uses variant 0. A special rules block is added
   * only for point extraction with showPointExtractionRules set, and useOriginalPointExtraction
   * chooses which rules image it shows.
   */
  private void drawDescriptionAndRules() throws Exception {
    Image missionDescriptionImage;
    if (missionParameters.missionType == MissionType.MINING_OPERATION)
      missionDescriptionImage = new Image("Images/Description/Mission_Descriptions/Mining_Expedition_" + Utils.random(1) + ".png", context);
    else if (missionParameters.missionType == MissionType.EGG_COLLECTION)
      missionDescriptionImage = new Image("Images/Description/Mission_Descriptions/Egg_Collection_" + Utils.random(1) + ".png", context);
    else if (missionParameters.missionType == MissionType.POINT_EXTRACTION)
      missionDescriptionImage = new Image("Images/Description/Mission_Descriptions/Point_Extraction_" + Utils.random(1) + ".png", context);
    else if (missionParameters.missionType == MissionType.ON_SITE_REFINING)
      missionDescriptionImage = new Image("Images/Description/Mission_Descriptions/On-Site_Refining_0.png", context);
    else
      missionDescriptionImage = null;

    imageGenerator.drawImage(missionDescriptionImage, Constants.MISSION_DESCRIPTION_OFFSET.x, Constants.MISSION_DESCRIPTION_OFFSET.y);

    if (missionParameters.missionType == MissionType.POINT_EXTRACTION && missionParameters.showPointExtractionRules) {
      String rulesImagePath;
      if (missionParameters.useOriginalPointExtraction) {
        rulesImagePath = "Images/Description/Special_Rules/Point_Extraction_Original.png";
      } else {
        rulesImagePath = "Images/Description/Special_Rules/Point_Extraction.png";
      }

      Image specialRulesLabelImage = new Image("Images/Description/Special_Rules/SPECIAL_RULES_Label.png", context);
      Image specialRulesImage = new Image(rulesImagePath, context);

      int specialRulesLabelOffsetX = Constants.MISSION_DESCRIPTION_OFFSET.x;
      // The label sits 10 px below the description, and the rules sit 10 px below the label. For
      // example, a description at y 100 with height 300 puts the label at 410, and a label 40 high
      // puts the rules at 460.
      int specialRulesLabelOffsetY = Constants.MISSION_DESCRIPTION_OFFSET.y + missionDescriptionImage.getHeight() + 10;
      int specialRulesImageOffsetX = Constants.MISSION_DESCRIPTION_OFFSET.x;
      int specialRulesImageOffsetY = specialRulesLabelOffsetY + specialRulesLabelImage.getHeight() + 10;

      imageGenerator.drawImage(specialRulesLabelImage, specialRulesLabelOffsetX, specialRulesLabelOffsetY);
      imageGenerator.drawImage(specialRulesImage, specialRulesImageOffsetX, specialRulesImageOffsetY);
    }
  }

  /**
   * Lays out an objective line: the Collect label, a count image and a resource image, then
   * optionally a bonus count and resource. Below them it draws the event label and an event
   * picture, placed relative to the tallest resource image. The Collect label is skipped for
   * on-site refining, but its width is still used in every x offset after it.
   */
  private void drawObjectiveAndEvent() throws Exception {
    int currentOffsetX = Constants.MISSION_OBJECTIVE_OFFSET.x;
    int currentOffsetY = Constants.MISSION_OBJECTIVE_OFFSET.y;

    Image collectLabelImage = new Image("Images/Description/Objectives/Collect.png", context);
    if (missionParameters.missionType != MissionType.ON_SITE_REFINING)
      imageGenerator.drawImage(collectLabelImage, currentOffsetX, currentOffsetY);

    // This 20 px shift puts a gap between the Collect label and the count, because the count is
    // placed at this x plus the label's width.
    currentOffsetX += 20;

    Image objectiveCountImage;
    Image objectiveResourceImage;

    if (missionParameters.missionType == MissionType.MINING_OPERATION) {
      objectiveCountImage = new Image("Images/Description/Objectives/" + missionSetup.objectives.morkiteCount + "x...png", context);
      imageGenerator.drawImage(objectiveCountImage, currentOffsetX + collectLabelImage.getWidth(), currentOffsetY);
      objectiveResourceImage = new Image("Images/Description/Objectives/Morkite.png", context);
      // Resource images are raised 5 px for morkite and aquarq and 15 px for eggs, against the
      // count's y.
      imageGenerator.drawImage(objectiveResourceImage, currentOffsetX + collectLabelImage.getWidth() + objectiveCountImage.getWidth(), currentOffsetY - 5);
    } else if (missionParameters.missionType == MissionType.EGG_COLLECTION) {
      objectiveCountImage = new Image("Images/Description/Objectives/" + missionSetup.objectives.eggCount + "x...png", context);
      imageGenerator.drawImage(objectiveCountImage, currentOffsetX + collectLabelImage.getWidth(), currentOffsetY);
      objectiveResourceImage = new Image("Images/Description/Objectives/Egg.png", context);
      imageGenerator.drawImage(objectiveResourceImage, currentOffsetX + collectLabelImage.getWidth() + objectiveCountImage.getWidth(), currentOffsetY - 15);
    } else if (missionParameters.missionType == MissionType.POINT_EXTRACTION) {
      objectiveCountImage = new Image("Images/Description/Objectives/" + missionSetup.objectives.aquarqCount + "x...png", context);
      imageGenerator.drawImage(objectiveCountImage, currentOffsetX + collectLabelImage.getWidth(), currentOffsetY);
      objectiveResourceImage = new Image("Images/Description/Objectives/Aquarq.png", context);
      imageGenerator.drawImage(objectiveResourceImage, currentOffsetX + collectLabelImage.getWidth() + objectiveCountImage.getWidth(), currentOffsetY - 5);
    } else if (missionParameters.missionType == MissionType.ON_SITE_REFINING) {
      objectiveCountImage = null;
      objectiveResourceImage = new Image("Images/Description/Objectives/Liquid_Morkite.png", context);
      // On-site refining has no count, so the liquid morkite image is drawn at the shifted x
      // without the label width added.
      imageGenerator.drawImage(objectiveResourceImage, currentOffsetX, currentOffsetY);
    } else {
      objectiveCountImage = null;
      objectiveResourceImage = null;
    }

    // additional objective starts 80 past the objective offset
    currentOffsetX += 60;

    Image additionalLabelImage;

    // Apoca bloom takes precedence: if its count is above zero, fossils are not shown even when
    // fossilCount is also above zero.
    if (missionSetup.objectives.apocaBloomCount > 0) {
      Image additionalCountImage = new Image("Images/Description/Objectives/" + missionSetup.objectives.apocaBloomCount + "x...png", context);
      // The bonus count's x is the objective origin plus 80, plus the widths of the label, the
      // count and the resource images.
      imageGenerator.drawImage(additionalCountImage, currentOffsetX + collectLabelImage.getWidth() + objectiveCountImage.getWidth() + objectiveResourceImage.getWidth(), currentOffsetY);
      additionalLabelImage = new Image("Images/Description/Objectives/Apoca_Bloom.png", context);
      imageGenerator.drawImage(additionalLabelImage, currentOffsetX + collectLabelImage.getWidth() + objectiveCountImage.getWidth() + objectiveResourceImage.getWidth() + additionalCountImage.getWidth(), currentOffsetY - 15);
    } else if (missionSetup.objectives.fossilCount > 0) {
      Image additionalCountImage = new Image("Images/Description/Objectives/" + missionSetup.objectives.fossilCount + "x...png", context);
      imageGenerator.drawImage(additionalCountImage, currentOffsetX + collectLabelImage.getWidth() + objectiveCountImage.getWidth() + objectiveResourceImage.getWidth(), currentOffsetY);
      additionalLabelImage = new Image("Images/Description/Objectives/Fossil.png", context);
      imageGenerator.drawImage(additionalLabelImage, currentOffsetX + collectLabelImage.getWidth() + objectiveCountImage.getWidth() + objectiveResourceImage.getWidth() + additionalCountImage.getWidth(), currentOffsetY - 15);
    } else {
      additionalLabelImage = null;
    }

    // Resets to the objective origin so the event section lines up under the objective line.
    currentOffsetX = Constants.MISSION_OBJECTIVE_OFFSET.x;
    currentOffsetY = Constants.MISSION_OBJECTIVE_OFFSET.y;

    Image missionSpecificEventLabel = new Image("Images/Description/MISSION_SPECIFIC_EVENT_Label.png", context);
    int maxImageHeight;
    // The event label goes 40 px below the taller of the main resource image and the bonus image.
    if (additionalLabelImage != null)
      maxImageHeight = Math.max(objectiveResourceImage.getHeight(), additionalLabelImage.getHeight());
    else
      maxImageHeight = objectiveResourceImage.getHeight();
    imageGenerator.drawImage(missionSpecificEventLabel, currentOffsetX, currentOffsetY + maxImageHeight + 40);

    Image eventImage;
    // Any lava geyser forces the geyser eruption event. Otherwise a random EventName is picked,
    // and useAdditionalEvents is passed on to that pick.
    if (missionSetup.items.lavaGeyserCount > 0)
      eventImage = new Image("Images/Description/Mission_Events/GEYSER_ERUPTION.png", context);
    else {
      String eventImageName = EventName.pickRandom(missionParameters.useAdditionalEvents).toString();
      eventImage = new Image("Images/Description/Mission_Events/" + eventImageName + ".png", context);
    }
    // With maxImageHeight 60, the label is drawn at y+100 and the event picture 130 px lower, at
    // y+230.
    int offsetY = maxImageHeight + 40 + 130;
    imageGenerator.drawImage(eventImage, currentOffsetX, currentOffsetY + offsetY);
  }
}
