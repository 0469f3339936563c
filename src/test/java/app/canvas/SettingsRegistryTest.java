/*
 * Exercises the SettingsRegistry that Router exposes statically. Maps from buildTypeMap start with
 * two default entries, and addSettings refuses a map lacking either. attachSettings switches a
 * router to a named settings map and calls the map's T7 entry, when present, with that router.
 */
package app.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import T.y.T7;
import T.y.kJ;
import T.y.kh;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SettingsRegistryTest {
    /**
     * The registry is shared by all tests, so each test registers under its own names.
     */
    private final SettingsRegistry registry = Router.getSettingsRegistry();

    @Test
    public void typeMapHoldsTheTwoDefaults() {
        Map map = registry.buildTypeMap();
        // buildTypeMap returns a fresh map holding exactly two defaults, keyed by kJ and kh.
        assertEquals(2, map.size());
        assertTrue(map.get(kJ.class) instanceof DefaultBendHandler);
        assertTrue(map.get(kh.class) instanceof DefaultPathCalculator);
        registry.addSettings("plain", map);
        assertSame(map.get(kJ.class), registry.getSetting("plain", kJ.class));
        // A type with no entry yields null.
        assertNull(registry.getSetting("plain", T7.class));
        assertTrue(registry.getSettingNames().contains("plain"));
    }

    @Test
    public void mapsMissingARequiredComponentAreRefused() {
        Map map = registry.buildTypeMap();
        // Removing the kh entry is refused with the PathCalculator message and removing kJ with
        // the BendHandler one; neither name is registered afterwards.
        map.remove(kh.class);
        try {
            registry.addSettings("noPath", map);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Need PathCalculator instance!", e.getMessage());
        }
        map = registry.buildTypeMap();
        map.remove(kJ.class);
        try {
            registry.addSettings("noBend", map);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Need BendHandler instance!", e.getMessage());
        }
        assertFalse(registry.getSettingNames().contains("noPath"));
        assertFalse(registry.getSettingNames().contains("noBend"));
    }

    @Test
    public void attachSettingsSwitchesAttachesAndResets() {
        List<Router> attached = new ArrayList<>();
        Map map = registry.buildTypeMap();
        // The T7 entry records each router it is called with.
        map.put(T7.class, (T7) attached::add);
        registry.addSettings("handled", map);
        Router router = new Router();
        // A new router starts on the registry's default settings.
        assertSame(registry.getDefaultSettings(), Router.getConfig(router));

        registry.attachSettings(router, "handled");
        assertEquals("handled", Router.getConfig(router).getName());
        assertEquals(List.of(router), attached);
        // Switching settings raises the router's generation to 1.
        assertEquals(1, router.getGeneration());
        // attaching the same config again does nothing
        registry.attachSettings(router, "handled");
        assertEquals(1, attached.size());
        assertEquals(1, router.getGeneration());
        try {
            // An unknown name throws and leaves the router's current settings in place.
            registry.attachSettings(router, "unknown");
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("handled", Router.getConfig(router).getName());
        }
    }
}
