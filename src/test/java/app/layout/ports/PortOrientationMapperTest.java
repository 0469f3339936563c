/*
 * Tests PortOrientationMapper, which turns port flags and placements into the orientation of a
 * partition and later puts them back. It also tests the mapper's helpers for sides and angles, the
 * side remapping done by PartitionOrientation.orient, and RedirectTable. graphIn gives a graph its
 * orientation through a data provider stored under a string key, whose value is looked up with the
 * graph itself as the key. Every store or rotate must be followed by a restore, because the mapper
 * keeps the original flags between the two calls and hands the very same object back.
 */
package app.layout.ports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.canvas.GraphModel;
import app.data.AbstractDataProvider;
import app.geom.Point;
import app.geom.Vector2D;
import app.reflect.DataMap;
import app.reflect.Node;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PortOrientationMapperTest {
    /**
     * Wraps a live HashMap as a DataMap: get reads the map at call time, and an absent key gives
     * null.
     */
    private static DataMap map(final Map<Object, Object> values) {
        return new AbstractDataProvider() {
            public Object get(Object key) {
                return values.get(key);
            }
        };
    }

    /**
     * The orientation is found by looking up the graph itself in the provider stored under
     * PARTITION_ORIENTATION_DPKEY.
     */
    private static GraphModel graphIn(PartitionOrientation orientation) {
        GraphModel graph = new GraphModel();
        Map<Object, Object> values = new HashMap<>();
        values.put(graph, orientation);
        graph.put("PARTITION_ORIENTATION_DPKEY", map(values));
        return graph;
    }

    @Test
    public void rotateAndRestorePorts() {
        GraphModel graph = new GraphModel();
        Node node = graph.createNode();
        PortFlags flags = new PortFlags();
        flags.setSide((byte) 16);
        Port port = new Port(flags);
        Map<Object, Object> ports = new HashMap<>();
        ports.put(node, new Port[] {port});
        // This second node has no entry in the ports map, so rotatePorts must accept a null
        // lookup.
        graph.createNode();
        graph.put(PortKeys.PORTS_DPKEY, map(ports));
        PortOrientationMapper mapper = new PortOrientationMapper();

        mapper.rotatePorts(graph);
        // rotatePorts replaces the flags with an equal but distinct object, and restorePorts
        // brings back the original instance.
        assertNotSame(flags, port.getFlags());
        assertEquals(flags, port.getFlags());
        mapper.restorePorts(graph);
        assertSame(flags, port.getFlags());
    }

    @Test
    public void storeAndRestoreEdgeStateInEachOrientation() {
        // With offset (3,5): orientation 1 gives (5,-3), 2 gives (-3,-5) and 3 gives (-5,3).
        // Mirror mask 1 at orientation 0 negates x, giving (-3,5) and angle pi, and mask 8 at
        // orientation 1 gives (5,3). So the restore returns the original flags but writes back a
        // transformed offset.
        double[][] expected = {
            // orientation, mirror mask, turned port's angle, its offset after restore
            {0, 0, 0, 3, 5},
            {1, 0, Math.PI / 2, 5, -3},
            {2, 0, Math.PI, -3, -5},
            {3, 0, 3 * Math.PI / 2, -5, 3},
            {0, 1, Math.PI, -3, 5},
            {1, 8, Math.PI / 2, 5, 3},
        };
        for (double[] row : expected) {
            GraphModel graph = graphIn(new PartitionOrientation((byte) row[0], (int) row[1]));
            PortFlags original = new PortFlags();
            Port port = new Port(original);
            port.getPlacement().setOffset(new Point(3, 5));
            PortOrientationMapper mapper = new PortOrientationMapper();

            mapper.storeEdgeState(graph, port, Direction.NORTH);
            PortFlags turned = port.getFlags();
            // The stored flags always use an absolute angle and are locked, whatever the original
            // flags held.
            assertTrue(turned.isAbsoluteAngle());
            assertTrue(turned.isLocked());
            assertEquals(row[2], turned.getAngle(), 1e-9);
            // a second store before the restore changes nothing
            mapper.storeEdgeState(graph, port, Direction.SOUTH);
            assertSame(turned, port.getFlags());

            mapper.restoreEdgeState(graph, port);
            // The restore gives back the original flags object, not a copy.
            assertSame(original, port.getFlags());
            assertEquals(row[3], port.getPlacement().getOffset().getX(), 1e-9);
            assertEquals(row[4], port.getPlacement().getOffset().getY(), 1e-9);
        }
        // the angle flip is a setting of its own: stored and restored, the port points one way
        for (boolean flipped : new boolean[] {false, true}) {
            GraphModel graph = graphIn(new PartitionOrientation((byte) 0, 0));
            PortFlags flags = new PortFlags();
            flags.setAnchor((byte) 2);
            flags.setAngle(0.3);
            flags.setAngleFlipped(flipped);
            Port port = new Port(flags);
            PortOrientationMapper mapper = new PortOrientationMapper();
            mapper.storeEdgeState(graph, port, Direction.NORTH);
            Vector2D stored = port.getPlacement().getDirection();
            // sin(0.3) is about 0.2955, so the stored x component is about 0.2955, or -0.2955 when
            // flipped.
            assertEquals((flipped ? -1 : 1) * Math.sin(0.3), stored.getX(), 1e-9);
            mapper.restoreEdgeState(graph, port);
            // Restoring keeps the stored direction, so the flip is not applied a second time.
            assertEquals(stored.getX(), port.getPlacement().getDirection().getX(), 1e-9);
            assertEquals(stored.getY(), port.getPlacement().getDirection().getY(), 1e-9);
        }
    }

    @Test
    public void sideAndAngleHelpers() {
        // Orientations 1, 2 and 3 turn NORTH into WEST, SOUTH and EAST, a quarter turn each
        // through N, W, S, E.
        assertEquals(Direction.WEST, PortOrientationMapper.rotateSideByOrientation(Direction.NORTH, (byte) 1, 0));
        assertEquals(Direction.SOUTH, PortOrientationMapper.rotateSideByOrientation(Direction.NORTH, (byte) 2, 0));
        assertEquals(Direction.EAST, PortOrientationMapper.rotateSideByOrientation(Direction.NORTH, (byte) 3, 0));
        // mirrored: horizontal sides swap first
        assertEquals(Direction.EAST, PortOrientationMapper.rotateSideByOrientation(Direction.WEST, (byte) 0, 1));
        // Orientation 4 lies outside 0 to 3 and gives null instead of a side.
        assertNull(PortOrientationMapper.rotateSideByOrientation(Direction.WEST, (byte) 4, 0));
        assertTrue(PortOrientationMapper.isOrientationBitSet((byte) 1, 8));
        assertFalse(PortOrientationMapper.isOrientationBitSet((byte) 1, 7));

        // Default flags aimed EAST give the unit vector (1,0).
        Vector2D east = PortOrientationMapper.computeRotationVector(new PortFlags(), Direction.EAST);
        assertEquals(1, east.getX(), 1e-9);
        assertEquals(0, east.getY(), 1e-9);
        PortFlags locked = new PortFlags();
        locked.setLockMode((byte) 1);
        // With lock mode 1 the result is (0,-1) instead of (1,0), so the side argument does not
        // set the direction.
        Vector2D ignored = PortOrientationMapper.computeRotationVector(locked, Direction.EAST);
        assertEquals(0, ignored.getX(), 1e-9);
        assertEquals(-1, ignored.getY(), 1e-9);
        PortFlags trailing = new PortFlags();
        trailing.setSide((byte) 32);
        trailing.setAngle(Math.PI / 2);
        // Side 32 with an angle of pi/2 toward NORTH yields x -1.
        Vector2D mirrored = PortOrientationMapper.computeRotationVector(trailing, Direction.NORTH);
        assertEquals(-1, mirrored.getX(), 1e-9);

        Port port = new Port(new PortFlags());
        // Turning a default port to SOUTH gives a direction with y 1.
        PortOrientationMapper.applyPortRotation(port, Direction.SOUTH);
        assertEquals(1, port.getPlacement().getDirection().getY(), 1e-9);
    }

    @Test
    public void orientedDataMapRemapsSides() {
        Map<Object, Object> values = new HashMap<>();
        values.put("a", SideConstraint.create((byte) 1, true));
        values.put("b", SideConstraint.create((byte) 4, false));
        values.put("any", SideConstraint.create((byte) 0, true));
        DataMap constraints = map(values);

        // Orientation 1 maps side 1 to 4 and side 4 to 2 and keeps each constraint's strength.
        // Side 0 comes back as the same object, and a missing key gives null.
        DataMap turned = new PartitionOrientation((byte) 1, 0).orient(constraints);
        assertEquals(4, ((SideConstraint) turned.get("a")).getSide());
        assertTrue(((SideConstraint) turned.get("a")).isStrong());
        assertEquals(2, ((SideConstraint) turned.get("b")).getSide());
        assertFalse(((SideConstraint) turned.get("b")).isStrong());
        assertSame(values.get("any"), turned.get("any"));
        assertNull(turned.get("none"));

        DataMap mirrored = new PartitionOrientation((byte) 0, 1).orient(constraints);
        // The mirror leaves side 1 alone and returns the very same instance, so constraints that
        // do not change are not copied.
        assertSame(values.get("a"), mirrored.get("a"));
        assertEquals(8, ((SideConstraint) mirrored.get("b")).getSide());
        DataMap upsideDown = new PartitionOrientation((byte) 2, 0).orient(constraints);
        // Orientation 2 maps side 1 to 2 and side 4 to 8.
        assertEquals(2, ((SideConstraint) upsideDown.get("a")).getSide());
        assertEquals(8, ((SideConstraint) upsideDown.get("b")).getSide());
    }

    @Test
    public void redirectsReadTheBaseUnderAnotherKeyWhileItIsInAGraph() {
        GraphModel graph = new GraphModel();
        Node a = graph.createNode();
        Node b = graph.createNode();
        Node c = graph.createNode();
        Map<Object, Object> values = new HashMap<>();
        values.put(a, "A");
        values.put(b, "B");
        // Lookups through the table read the wrapped map under the redirect target, so c and b
        // both read A, and b's own value B is hidden.
        RedirectTable table = new RedirectTable(map(values));
        table.redirect(c, a);
        table.redirect(b, a);
        DataMap lookup = table.lookup();
        assertEquals("A", lookup.get(c));
        assertEquals("A", lookup.get(b));
        assertEquals("A", lookup.get(a));
        graph.remove(a);
        // Once a has left the graph, the redirect from c yields null instead of A.
        assertNull(lookup.get(c));
    }
}
