/*
 * Declares a calculator that finds where a line from point (x, y) along direction (directionX,
 * directionY) meets a node shape, plus the fixed keys under which source-side and target-side
 * calculators are looked up.
 */
package app.layout.ports;

import app.geom.Point;

public interface IntersectionCalculatorKeys {
   Object SOURCE_CALCULATOR = getSourceCalculatorDpKey();
   Object TARGET_CALCULATOR = getTargetCalculatorDpKey();

   static Object getTargetCalculatorDpKey() {
      return "y.layout.IntersectionCalculator.TARGET_INTERSECTION_CALCULATOR_DPKEY";
   }

   static Object getSourceCalculatorDpKey() {
      return "y.layout.IntersectionCalculator.SOURCE_INTERSECTION_CALCULATOR_DPKEY";
   }

   Point calculateIntersection(NodeShape shape, double x, double y, double directionX, double directionY);
}
