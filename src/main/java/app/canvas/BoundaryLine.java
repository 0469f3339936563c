/*
 * Paints a grid cell's boundary edge as a straight line stretched 10 units past both its start and
 * end coordinates, then draws an endpoint marker at the cell's origin.
 */
package app.canvas;

import app.geom.GridCell;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

class BoundaryLine extends EdgeBase {
   private static final double ENDPOINT_INSET = 10.0;

   BoundaryLine(byte side, GridCell cell, double start, double end) {
      super(side, (byte)16, cell, start, end, null, (double)0.5F);
   }

   public void paint(Graphics2D g2) {
      GridCell cell = this.getCell();
      double startX = cell.x;
      double startY = cell.y;
      double start = this.getStart();
      double end = this.getEnd();
      Line2D.Double line;
      // Side 1 draws a vertical line at the cell's x; the path below draws a horizontal one at the
      // cell's y. Start 20 and end 80 give a line from 10 to 90.
      if (this.getSide() == 1) {
         line = new Line2D.Double(startX, start - 10.0, startX, end + 10.0);
         if (!NodeRealizer.enabled) {
            g2.draw(line);
            this.drawEndpoint(g2, startX, startY);
            return;
         }
      }

      line = new Line2D.Double(start - 10.0, startY, end + 10.0, startY);
      g2.draw(line);
      this.drawEndpoint(g2, startX, startY);
   }
}
