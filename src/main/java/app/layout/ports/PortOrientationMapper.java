/*
 * Converts port settings between a graph's own frame and the frame of its partition orientation,
 * read from the graph's PARTITION_ORIENTATION_DPKEY provider. rotatePorts rewrites node ports'
 * flags with mirrorPortFlags and records each original keyed by its rewritten flags, so
 * restorePorts can put it back. storeEdgeState and restoreEdgeState do the same for a single port,
 * saving its original flags and rotated side in edgeStates. Each store must come before its
 * restore on the same instance, because these maps are the only record of the originals. The
 * static helpers turn a side and an angle into the direction vector set on a port's placement.
 */
package app.layout.ports;

import app.geom.Placement;
import app.geom.Point;
import app.geom.Vector2D;
import app.reflect.Cursor;
import app.reflect.DataMap;
import app.canvas.GraphModel;

import java.util.HashMap;
import java.util.Map;

public class PortOrientationMapper {
   private static final String ORIENTATION_KEY = "PARTITION_ORIENTATION_DPKEY";
   /**
    * Maps each port's rewritten flags back to the flags it had before rotatePorts; filled by
    * rotatePorts and read by restorePorts.
    */
   private final Map mirroredPorts = new HashMap();
   /**
    * Per-port PortState saved by storeEdgeState and removed again by restoreEdgeState.
    */
   private final Map edgeStates = new HashMap();

   /**
    * True only when a PartitionOrientation is registered for the graph and reports its current
    * orientation as mirrored; with no provider the graph counts as unmirrored.
    */
   static boolean isOrientationEnabled(GraphModel graph) {
      DataMap provider = graph.get("PARTITION_ORIENTATION_DPKEY");
      if (provider != null) {
         PartitionOrientation orientation = (PartitionOrientation)provider.get(graph);
         return orientation.isMirrored(orientation.getOrientation());
      } else {
         return false;
      }
   }

   /**
    * Falls back to orientation 0 without a provider, which rotateSide and the unmirrored branch of
    * rotatePoint treat as no rotation.
    */
   private static byte getPartitionOrientation(GraphModel graph) {
      DataMap provider = graph.get("PARTITION_ORIENTATION_DPKEY");
      return provider != null ? ((PartitionOrientation)provider.get(graph)).getOrientation() : 0;
   }

   /**
    * Does nothing if the graph has no ports provider, and nodes whose port entry is null are
    * skipped.
    */
   public void rotatePorts(GraphModel graph) {
      DataMap portSource = graph.get(PortKeys.PORTS_DPKEY);
      if (portSource != null) {
         Cursor nodes = graph.nodeCursor();

         while(true) {
            if (nodes.hasNext()) {
               Port[] ports = (Port[])portSource.get(nodes.current());
               if (ports != null) {
                  int index = 0;

                  do {
                     if (index >= ports.length) {
                        break;
                     }

                     Port port = ports[index];
                     PortFlags original = port.getFlags();
                     PortFlags mirrored = this.mirrorPortFlags(original);
                     // Keyed by the rewritten flags because restorePorts only has the port's
                     // current flags to look up; if two ports end up with equal keys, the later
                     // original replaces the earlier one.
                     this.mirroredPorts.put(mirrored, original);
                     port.setFlags(mirrored);
                     ++index;
                     if (GlobalFlags.flag) {
                        return;
                     }
                  } while(!GlobalFlags.flag);
               }

               nodes.next();
               if (!GlobalFlags.flag) {
                  continue;
               }
            }

            return;
         }
      }

   }

   /**
    * Must follow rotatePorts on this instance with the flags left untouched, since each original
    * is found by the port's current flags; a port whose flags are not a key receives null.
    */
   public void restorePorts(GraphModel graph) {
      DataMap portSource = graph.get(PortKeys.PORTS_DPKEY);
      if (portSource != null) {
         Cursor nodes = graph.nodeCursor();

         while(true) {
            if (nodes.hasNext()) {
               Port[] ports = (Port[])portSource.get(nodes.current());
               if (ports != null) {
                  int index = 0;

                  do {
                     if (index >= ports.length) {
                        break;
                     }

                     Port port = ports[index];
                     PortFlags mirrored = port.getFlags();
                     port.setFlags((PortFlags)this.mirroredPorts.get(mirrored));
                     ++index;
                     if (GlobalFlags.flag) {
                        return;
                     }
                  } while(!GlobalFlags.flag);
               }

               nodes.next();
               if (!GlobalFlags.flag) {
                  continue;
               }
            }

            return;
         }
      }

   }

   public void storeEdgeState(GraphModel graph, Port port, Direction direction) {
      // Only the first call per port records state, so the saved original is never replaced by
      // flags this method already rewrote; a repeat call leaves the port as is.
      if (this.edgeStates.containsKey(port)) {
         return;
      }

      PortFlags flags = port.getFlags();
      // The side is mirrored and rotated for the partition first, and that rotated side is what
      // gets stored and used below.
      Direction rotated = rotateSide(graph, direction);
      PortState state = new PortState(flags, rotated, null);
      this.edgeStates.put(port, state);
      // The original flags are first mapped by mirrorPortFlags, then given a computed side and
      // angle along with fixed anchor, angle, inside and lock modes.
      PortFlags adjusted = this.rotatePortAndAngle(graph, this.mirrorPortFlags(flags), rotated);
      port.setFlags(adjusted);
      // Uses the rotated side, the one the flags have been rewritten for.
      applyPortRotation(port, rotated);
   }

   // Copies the flags, mapping each setting of the original to its counterpart value.
   private PortFlags mirrorPortFlags(PortFlags flags) {
      PortFlags result = new PortFlags(flags);
      alignment: {
         // Alignment: end becomes 4, start becomes 1, anything else 2; the labelled break keeps
         // later checks from overwriting an earlier match.
         if (flags.isAlignedEnd()) {
            result.setAlignment((byte)4);
            if (!GlobalFlags.flag) {
               break alignment;
            }
         }

         if (flags.isAlignedStart()) {
            result.setAlignment((byte)1);
            if (GlobalFlags.flag) {
               result.setAlignment((byte)2);
            }
         } else {
            result.setAlignment((byte)2);
         }
      }

      side: {
         // Side: centered becomes 8, leading 16, otherwise 32, the same values mirrorSide swaps
         // and falls back to.
         if (flags.isCentered()) {
            result.setSide((byte)8);
            if (!GlobalFlags.flag) {
               break side;
            }
         }

         if (flags.isLeading()) {
            result.setSide((byte)16);
            if (GlobalFlags.flag) {
               result.setSide((byte)32);
            }
         } else {
            result.setSide((byte)32);
         }
      }

      anchor: {
         // Anchor: fixed becomes 1, flipped 2, otherwise 4.
         if (flags.isAnchorFixed()) {
            result.setAnchor((byte)1);
            if (!GlobalFlags.flag) {
               break anchor;
            }
         }

         if (flags.isAnchorFlipped()) {
            result.setAnchor((byte)2);
            if (GlobalFlags.flag) {
               result.setAnchor((byte)4);
            }
         } else {
            result.setAnchor((byte)4);
         }
      }

      // Angle mode becomes 2 for absolute angles, else 1; inside mode and lock mode below follow
      // the same two-value pattern, with 1 when the flag is set.
      if (flags.isAbsoluteAngle()) {
         result.setAngleMode((byte)2);
         if (GlobalFlags.flag) {
            result.setAngleMode((byte)1);
         }
      } else {
         result.setAngleMode((byte)1);
      }

      if (flags.isInside()) {
         result.setInsideMode((byte)1);
         if (GlobalFlags.flag) {
            result.setInsideMode((byte)2);
         }
      } else {
         result.setInsideMode((byte)2);
      }

      if (flags.isLocked()) {
         result.setLockMode((byte)1);
         if (!GlobalFlags.flag) {
            return result;
         }
      }

      result.setLockMode((byte)2);
      return result;
   }

   public void restoreEdgeState(GraphModel graph, Port port) {
      // The offset is read and rotated before the flags and placement change, and written back
      // last, even for a port with no saved state.
      Point offset = this.rotatePoint(graph, port.getPlacement().getOffset());
      PortState state = (PortState)this.edgeStates.get(port);
      if (state != null) {
         // The mirrored original flags are set briefly so applyPortRotation computes the direction
         // from them and the saved side; the exact original flags then replace them.
         PortFlags mirrored = this.mirrorPortFlags(PortState.flagsOf(state));
         port.setFlags(mirrored);
         applyPortRotation(port, PortState.sideOf(state));
         port.setFlags(PortState.flagsOf(state));
         // Removing the entry lets a later storeEdgeState record this port again.
         this.edgeStates.remove(port);
      }

      port.getPlacement().setOffset(offset);
   }

   private PortFlags rotatePortAndAngle(GraphModel graph, PortFlags flags, Direction direction) {
      PortFlags result = new PortFlags(flags);
      result.setSide(this.computePortSide(graph, flags, direction));
      // Anchor 1 is the value mirrorPortFlags assigns when the anchor is fixed.
      result.setAnchor((byte)1);
      double angle = this.computePortAngle(graph, flags, direction);
      // Whether to adjust comes from the input flags, while the mirror and flip tests read the
      // copy; e.g. angle 0.5 mirrored gives π − 0.5 ≈ 2.64, and flipped as well gives about 5.78.
      if (flags.isAngleAdjusted()) {
         if (result.isAngleMirrored()) {
            angle = 3.141592653589793 - angle;
         }

         if (result.isAngleFlipped()) {
            angle += 3.141592653589793;
         }
      }

      result.setAngle(angle);
      // Angle mode 2, inside mode 1 and lock mode 1 are the values mirrorPortFlags gives absolute,
      // inside and locked ports.
      result.setAngleMode((byte)2);
      result.setInsideMode((byte)1);
      result.setLockMode((byte)1);
      return result;
   }

   private byte computePortSide(GraphModel graph, PortFlags flags, Direction direction) {
      byte side = flags.getSide();
      // A flipped anchor swaps the side for EAST or SOUTH, an inverted anchor for EAST or NORTH,
      // and a mirrored orientation swaps it again. For example, side 16 with a flipped anchor
      // facing EAST in a mirrored partition ends back at 16, and any side other than 16 or 32
      // becomes 8 once swapped.
      if (flags.isAnchorFlipped() && (direction == Direction.EAST || direction == Direction.SOUTH) || flags.isAnchorInverted() && (direction == Direction.EAST || direction == Direction.NORTH)) {
         side = this.mirrorSide(side);
      }

      if (isOrientationEnabled(graph)) {
         side = this.mirrorSide(side);
      }

      return side;
   }

   private double computePortAngle(GraphModel graph, PortFlags flags, Direction direction) {
      double angle = flags.getAngle();
      rotation: {
         // Absolute angles keep their value; otherwise a quarter turn per step is added: NORTH 0,
         // WEST π/2, SOUTH π, EAST 3π/2.
         if (flags.isAbsoluteAngle()) {
            angle += 0.0;
            if (!GlobalFlags.flag) {
               break rotation;
            }
         }

         if (direction == Direction.NORTH) {
            angle += 0.0;
            if (!GlobalFlags.flag) {
               break rotation;
            }
         }

         if (direction == Direction.WEST) {
            angle += 1.5707963267948966;
            if (!GlobalFlags.flag) {
               break rotation;
            }
         }

         if (direction == Direction.SOUTH) {
            angle += 3.141592653589793;
            if (!GlobalFlags.flag) {
               break rotation;
            }
         }

         if (direction == Direction.EAST) {
            angle += 4.71238898038469;
         }
      }

      // Mirroring reflects the angle; e.g. 0.2 facing WEST gives 0.2 + π/2 ≈ 1.771, then π − 1.771
      // ≈ 1.371.
      if (isOrientationEnabled(graph)) {
         angle = 3.141592653589793 - angle;
      }

      return angle;
   }

   private Point rotatePoint(GraphModel graph, Point point) {
      byte orientation = getPartitionOrientation(graph);
      if (isOrientationEnabled(graph)) {
         // Mirrored cases: orientation 0 negates x, 1 swaps x and y, 2 negates y, and 3 swaps and
         // negates both; e.g. (3, 1) at orientation 3 becomes (−1, −3).
         switch(orientation) {
         case 0:
            return new Point(-point.getX(), point.getY());
         case 1:
            return new Point(point.getY(), point.getX());
         case 2:
            return new Point(point.getX(), -point.getY());
         case 3:
            return new Point(-point.getY(), -point.getX());
         default:
            if (!GlobalFlags.flag) {
               return point;
            }
         }
      }

      // Unmirrored cases rotate by quarter turns; e.g. (3, 1) becomes (1, −3) at orientation 1 and
      // (−3, −1) at orientation 2.
      switch(orientation) {
      case 0:
         return point;
      case 1:
         return new Point(point.getY(), -point.getX());
      case 2:
         return new Point(-point.getX(), -point.getY());
      case 3:
         return new Point(-point.getY(), point.getX());
      default:
         return point;
      }
   }

   private static Direction rotateSide(GraphModel graph, Direction direction) {
      // Horizontal directions are reversed first when the partition is mirrored, then turned by
      // the orientation; an unknown orientation yields null.
      if (isOrientationEnabled(graph) && direction.isHorizontal()) {
         direction = direction.opposite();
      }

      switch(getPartitionOrientation(graph)) {
      case 0:
         return direction;
      case 1:
         return direction.turnLeft();
      case 2:
         return direction.opposite();
      case 3:
         return direction.turnRight();
      default:
         return null;
      }
   }

   /**
    * Same steps as rotateSide, but the orientation and mirror bits come from the caller rather
    * than from the graph.
    */
   public static Direction rotateSideByOrientation(Direction direction, byte orientation, int mirrorMask) {
      if (isOrientationBitSet(orientation, mirrorMask) && direction.isHorizontal()) {
         direction = direction.opposite();
      }

      switch(orientation) {
      case 0:
         return direction;
      case 1:
         return direction.turnLeft();
      case 2:
         return direction.opposite();
      case 3:
         return direction.turnRight();
      default:
         return null;
      }
   }

   public static boolean isOrientationBitSet(byte orientation, int mirrorMask) {
      // Each orientation has its own mask bit: 0 uses 1, 1 uses 8, 2 uses 4 and 3 uses 2; e.g.
      // mask 9 reports mirroring for orientations 0 and 1 only.
      switch(orientation) {
      case 0:
         return (1 & mirrorMask) != 0;
      case 1:
         return (8 & mirrorMask) != 0;
      case 2:
         return (4 & mirrorMask) != 0;
      case 3:
         return (2 & mirrorMask) != 0;
      default:
         return false;
      }
   }

   /**
    * 16 and 32 trade places; every other value, 8 included, comes back as 8.
    */
   private byte mirrorSide(byte side) {
      switch(side) {
      case 16:
         return 32;
      case 32:
         return 16;
      default:
         return 8;
      }
   }

   /**
    * Reads the port's current flags, so callers set the flags the direction should reflect before
    * calling; the placement is set back on the port after its direction changes.
    */
   public static void applyPortRotation(Port port, Direction direction) {
      Vector2D vector = computeRotationVector(port.getFlags(), direction);
      Placement placement = port.getPlacement();
      placement.setDirection(vector.getX(), vector.getY());
      port.setPlacement(placement);
   }

   public static Vector2D computeRotationVector(PortFlags flags, Direction direction) {
      // Base angle is 0 when the direction is ignored or NORTH, π/2 for EAST, π for SOUTH and 3π/2
      // for WEST; a null direction matches nothing and keeps 0.
      double base = 0.0;
      rotation: {
         if (flags.isDirectionIgnored()) {
            base = 0.0;
            if (!GlobalFlags.flag) {
               break rotation;
            }
         }

         if (Direction.NORTH.equals(direction)) {
            base = 0.0;
            if (!GlobalFlags.flag) {
               break rotation;
            }
         }

         if (Direction.EAST.equals(direction)) {
            base = 1.5707963267948966;
            if (!GlobalFlags.flag) {
               break rotation;
            }
         }

         if (Direction.SOUTH.equals(direction)) {
            base = 3.141592653589793;
            if (!GlobalFlags.flag) {
               break rotation;
            }
         }

         if (Direction.WEST.equals(direction)) {
            base = 4.71238898038469;
         }
      }

      double angle = flags.getAngle();
      // A mirrored flag angle is negated and a flipped one turned back by π before it is added to
      // the base.
      if (flags.isAngleAdjusted()) {
         if (flags.isAngleMirrored()) {
            angle = -angle;
         }

         if (flags.isAngleFlipped()) {
            angle -= 3.141592653589793;
         }
      }

      return angleToVector(base + angle);
   }

   public static Vector2D angleToVector(double angle) {
      // Angle 0 maps to (0, −1) and π/2 to about (1, 0), so angles grow from the negative y axis
      // toward positive x.
      return new Vector2D(Math.sin(angle), -Math.cos(angle));
   }
}
