/*
 * Checks the TemplateRegistry behind GenericNodeRealizer: registering a named map of configuration
 * parts, reading parts back by type, and applying a configuration to a realizer. A recording
 * realizer subclass and the updater both write to the calls list, so the test can check which
 * steps run and in what order.
 */
package app.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.tree.NodeLayoutProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TemplateRegistryTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Overrides updateShape and repaint only to log them.
     */
    private class RecordingLevel extends GenericNodeRealizer {
        public void updateShape() {
            calls.add("updateShape");
        }

        public void repaint() {
            calls.add("repaint");
        }
    }

    @Test
    public void registerReadBackAndApply() {
        // The registry comes from a static factory, so names registered here are visible to the
        // other tests.
        TemplateRegistry registry = GenericNodeRealizer.getClassMapFactory();
        Map map = registry.createEmptyMap();
        StyleConfig style = new StyleConfig() { };
        FontConfig font = new FontConfig() { };
        RealizerUpdater updater = realizer -> calls.add("update");
        map.put(StyleConfig.class, style);
        map.put(FontConfig.class, font);
        map.put(RealizerUpdater.class, updater);
        registry.registerConfig("styled", map);

        assertSame(style, registry.getConfigForType("styled", StyleConfig.class));
        assertSame(font, registry.getConfigForType("styled", FontConfig.class));
        assertSame(updater, registry.getConfigForType("styled", RealizerUpdater.class));
        // A type missing from the map, or a name never registered, gives null.
        assertNull(registry.getConfigForType("styled", NodeLayoutProvider.class));
        assertNull(registry.getConfigForType("none", StyleConfig.class));

        RecordingLevel realizer = new RecordingLevel();
        // Setting the configuration runs the updater, then updateShape, then repaint.
        realizer.setConfiguration("styled");
        assertEquals("styled", realizer.getConfiguration());
        assertEquals(List.of("update", "updateShape", "repaint"), calls);
        // the same config again changes nothing
        registry.applyConfig(realizer, "styled");
        assertEquals(3, calls.size());
        // Unregistering does not clear the name a realizer already carries.
        registry.unregisterConfig("styled");
        assertEquals("styled", realizer.getConfiguration());
    }

    @Test
    public void unknownConfigurationThrows() {
        try {
            // An unregistered name is rejected with IllegalArgumentException quoting it.
            new GenericNodeRealizer().setConfiguration("missing");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Given configuration for GenericNodeRealizer does not exist: \"missing\"",
                    e.getMessage());
        }
    }

    @Test(expected = ClassCastException.class)
    public void partOfTheWrongTypeIsRefused() {
        Map map = GenericNodeRealizer.getClassMapFactory().createEmptyMap();
        // A value not of its key's type is refused at registration with ClassCastException.
        map.put(FillConfig.class, "not a fill");
        GenericNodeRealizer.getClassMapFactory().registerConfig("wrong", map);
    }
}
