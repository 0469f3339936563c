package app.canvas;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A realizer made of several realizers, one of which, the current one, stands for the node: the
 * composite's frame is the current realizer's, and setting it sets that one's. A realizer with auto bounds enabled (the default)
 * moves to the node's place when it is made current; each keeps its own setting.
 */
public class CompositeNodeRealizer extends NodeRealizer {
    /**
     * The current realizer is always one of these, as setCurrentRealizer checks.
     */
    private final List<NodeRealizer> realizers = new ArrayList<>();
    private final Map<NodeRealizer, Boolean> autoBounds = new HashMap<>();
    private NodeRealizer current;

    public CompositeNodeRealizer() {
    }

    /**
     * A copy of the given realizer: a composite gets copies of its realizers, the same one
     * current; any other realizer becomes the one realizer of the copy.
     */
    public CompositeNodeRealizer(NodeRealizer r) {
        // The superclass copies r's frame, which becomes this composite's x and y.
        super(r);
        if (r instanceof CompositeNodeRealizer) {
            CompositeNodeRealizer composite = (CompositeNodeRealizer) r;
            // The copies keep the source's order, auto bounds settings and current member. The
            // current member is assigned directly, so no frame moves: each copy keeps its own
            // frame.
            for (NodeRealizer member : composite.realizers) {
                NodeRealizer copy = member.copy();
                addRealizer(copy);
                // This overwrites the TRUE that addRealizer just stored.
                autoBounds.put(copy, composite.autoBounds.get(member));
                if (member == composite.current) {
                    current = copy;
                }
            }
        } else {
            // A plain realizer becomes the only member and is made current. Its auto bounds is
            // TRUE, so it is moved to the copied frame's location.
            addRealizer(r.copy());
            setCurrentRealizer(realizers.get(0));
        }
    }

    public NodeRealizer createCopy(NodeRealizer r) {
        return new CompositeNodeRealizer(r);
    }

    public void addRealizer(NodeRealizer realizer) {
        realizers.add(realizer);
        // Every new member starts with auto bounds enabled.
        autoBounds.put(realizer, Boolean.TRUE);
    }

    public NodeRealizer getRealizerAt(int index) {
        // An index out of range throws IndexOutOfBoundsException.
        return realizers.get(index);
    }

    public NodeRealizer getCurrentRealizer() {
        return current;
    }

    /**
     * The realizer must have been added. The composite takes its frame.
     */
    public void setCurrentRealizer(NodeRealizer realizer) {
        if (!realizers.contains(realizer)) {
            throw new IllegalArgumentException("realizer is not part of this composite");
        }
        // The realizer is made current first, so isAutoBoundsEnabled reads the new realizer's
        // setting.
        current = realizer;
        if (isAutoBoundsEnabled()) {
            // The composite's x and y are still the old frame's. For example, with the composite
            // at (10,20), a 30x40 realizer at (0,0) moves to (10,20), and the frame becomes
            // (10,20,30,40).
            realizer.setLocation(x, y);
        }
        // super.setFrame is used so the frame is not pushed back onto the realizer. Without auto
        // bounds the composite jumps to the realizer's own place.
        super.setFrame(realizer.x, realizer.y, realizer.width, realizer.height);
    }

    /**
     * The current realizer's setting.
     */
    public boolean isAutoBoundsEnabled() {
        // With no current realizer the setting reads as enabled.
        return current == null || autoBounds.get(current);
    }

    public void setAutoBoundsEnabled(boolean enabled) {
        // With no current realizer the call has no effect.
        if (current != null) {
            autoBounds.put(current, enabled);
        }
    }

    public double getX() {
        // Position and size come from the current realizer when there is one, so they follow
        // changes made to it directly.
        return current == null ? super.getX() : current.getX();
    }

    public double getY() {
        return current == null ? super.getY() : current.getY();
    }

    public double getWidth() {
        return current == null ? super.getWidth() : current.getWidth();
    }

    public double getHeight() {
        return current == null ? super.getHeight() : current.getHeight();
    }

    public Rectangle2D.Double getBounds() {
        return current == null ? super.getBounds() : current.getBounds();
    }

    public void setFrame(double x, double y, double width, double height) {
        // The composite's own frame is set first and then the current realizer's, so the two stay
        // equal.
        super.setFrame(x, y, width, height);
        if (current != null) {
            current.setFrame(x, y, width, height);
        }
    }
}
