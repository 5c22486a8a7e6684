/*
 * Launches MainActivity under Robolectric and checks that both plugins are registered under the
 * names their annotations give and bound to that same activity.
 */
package com.melrozo.drgmissionterminal;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchRegistersBothPluginsByNameAndBindsThemToTheActivity() {
        // setup() runs the lifecycle through onCreate, where BridgeActivity creates each
        // registered plugin and sets its activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getPlugin("MissionGenerator") instanceof MissionGeneratorPlugin);
        assertTrue(activity.getPlugin("MissionExporter") instanceof MissionExporterPlugin);
        assertSame(activity, activity.getPlugin("MissionGenerator").getActivity());
        assertSame(activity, activity.getPlugin("MissionExporter").getActivity());
    }
}
