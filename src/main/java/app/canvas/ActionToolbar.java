/*
 * Toolbar with one button per ToolbarActionType that applies the chosen action to its view, either
 * zooming by a factor of 1.25 or fitting the view around the bounds of every node. A button leads
 * back to its type only through its title, which resolveAction matches against the event's action
 * command, so titles must stay distinct.
 */
package app.canvas;

import app.reflect.NodeCursor;

import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JToolBar;

/**
 * A toolbar with one button for each ToolbarActionType, working on a view.
 */
public class ActionToolbar extends JToolBar {
    private final CanvasView view;

    public ActionToolbar(CanvasView view) {
        this.view = view;
        for (ToolbarActionType type : ToolbarActionType.values()) {
            add(new ToolbarAction(this, type.title));
        }
    }

    /**
     * The type whose title is the event's action command, or null.
     */
    ToolbarActionType resolveAction(ActionEvent e) {
        for (ToolbarActionType type : ToolbarActionType.values()) {
            if (type.title.equals(e.getActionCommand())) {
                return type;
            }
        }
        return null;
    }

    void performAction(ToolbarActionType type) {
        if (type == ToolbarActionType.ZOOM_IN) {
            // Zooming in and then out restores the zoom; for example, 1 becomes 1.25 and then 1
            // again.
            view.setZoom(view.getZoom() * 1.25);
        } else if (type == ToolbarActionType.ZOOM_OUT) {
            view.setZoom(view.getZoom() / 1.25);
        } else if (type == ToolbarActionType.FIT_CONTENT) {
            // The width starts at -1. With no nodes the loop never runs, so the width stays
            // negative and the check below leaves the view unchanged.
            Rectangle2D bounds = new Rectangle2D.Double(0, 0, -1, -1);
            for (NodeCursor nodes = view.getModel().nodeCursor(); nodes.hasNext(); nodes.next()) {
                view.getModel().getRealizer(nodes.current()).unionBounds(bounds);
            }
            if (bounds.getWidth() >= 0) {
                view.setViewBounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
            }
        }
    }
}
