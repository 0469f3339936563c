/*
 * Lets canvas code reach a view's graph model, request repaints, set the visible area, and get the
 * AWT frame and component behind it.
 */
package app.canvas;

import java.awt.Component;
import java.awt.Frame;

public interface RoutingView {
   GraphModel getModel();

   void repaint();

   void setViewBounds(double x, double y, double width, double height);

   Frame getFrame();

   Component getComponent();
}
