/*
 * Wraps a DataMap of side constraints so that each lookup returns the constraint translated into
 * the frame of the owning PartitionOrientation. The orientation is read from the owner on every
 * get, so a change there takes effect on the next lookup without rebuilding this map. Mirrored
 * orientations use one set of side tables and unmirrored ones another, and each table is a
 * permutation of the four side values.
 */
package app.layout.ports;

import app.reflect.DataMap;
import app.data.AbstractDataProvider;

class OrientedDataMap extends AbstractDataProvider {
   private final PartitionOrientation owner;
   DataMap delegate;

   OrientedDataMap(PartitionOrientation orientation, DataMap source) {
      this.owner = orientation;
      this.delegate = source;
   }

   // Sides are bit flags (1, 2, 4, 8); each is remapped for the partition's orientation.
   public Object get(Object key) {
      // A null result or an unconstrained constraint skips all remapping and is returned as is.
      SideConstraint constraint = (SideConstraint)this.delegate.get(key);
      if (constraint != null && !constraint.isUnconstrained()) {
         // The strong flag is carried into every replacement constraint created below.
         boolean strong = constraint.isStrong();
         byte orientation = this.owner.getOrientation();
         // Mirrored orientations go through the labelled blocks below, each break jumping to the
         // side table for that orientation.
         if (this.owner.isMirrored(orientation)) {
            mirroredCases: {
               verticalCases: {
                  horizontalCases: {
                     switch(orientation) {
                     // Orientation 0 mirrored keeps 1 and 2 and swaps 4 with 8, e.g. side 4
                     // becomes 8.
                     case 0:
                        break verticalCases;
                     // Orientation 1 mirrored swaps 1 with 8 and 2 with 4.
                     case 1:
                        switch(constraint.getSide()) {
                        case 1:
                           return SideConstraint.create((byte)8, strong);
                        case 2:
                           return SideConstraint.create((byte)4, strong);
                        case 4:
                           return SideConstraint.create((byte)2, strong);
                        case 8:
                           return SideConstraint.create((byte)1, strong);
                        default:
                           break;
                        }
                        break;
                     // Orientation 2 mirrored swaps 1 with 2 and leaves 4 and 8 as they are.
                     case 2:
                        break horizontalCases;
                     // Orientation 3 mirrored uses the next table: 1 becomes 4, 2 becomes 8, 4
                     // becomes 1, 8 becomes 2.
                     case 3:
                        break;
                     // Any other orientation leaves all the mirrored tables and reaches the check
                     // after them.
                     default:
                        break mirroredCases;
                     }

                     switch(constraint.getSide()) {
                     case 1:
                        return SideConstraint.create((byte)4, strong);
                     case 2:
                        return SideConstraint.create((byte)8, strong);
                     case 4:
                        return SideConstraint.create((byte)1, strong);
                     case 8:
                        return SideConstraint.create((byte)2, strong);
                     default:
                        break;
                     }
                  }

                  switch(constraint.getSide()) {
                  case 1:
                     return SideConstraint.create((byte)2, strong);
                  case 2:
                     return SideConstraint.create((byte)1, strong);
                  case 4:
                     return constraint;
                  case 8:
                     return constraint;
                  default:
                     break;
                  }
               }

               switch(constraint.getSide()) {
               case 1:
                  return constraint;
               case 2:
                  return constraint;
               case 4:
                  return SideConstraint.create((byte)8, strong);
               case 8:
                  return SideConstraint.create((byte)4, strong);
               default:
                  break;
               }
            }

            // With the flag clear, a mirrored constraint that no table matched is returned
            // unchanged; with it set, control falls into the rotation tables.
            if (!GlobalFlags.flag) {
               return constraint;
            }
         }

         rotatedCases: {
            switch(orientation) {
            // Orientation 1 cycles the sides: 1 becomes 4, 4 becomes 2, 2 becomes 8, 8 becomes 1.
            case 1:
               switch(constraint.getSide()) {
               case 1:
                  return SideConstraint.create((byte)4, strong);
               case 2:
                  return SideConstraint.create((byte)8, strong);
               case 4:
                  return SideConstraint.create((byte)2, strong);
               case 8:
                  return SideConstraint.create((byte)1, strong);
               default:
                  break;
               }
               break;
            // Orientation 2 swaps both pairs, 1 with 2 and 4 with 8, so applying it twice restores
            // the side.
            case 2:
               break rotatedCases;
            // Orientation 3 is the inverse cycle of orientation 1: 1 becomes 8, 8 becomes 2, 2
            // becomes 4, 4 becomes 1.
            case 3:
               break;
            // Orientation 0 lands here too, so an unmirrored upright partition keeps every side.
            default:
               return constraint;
            }

            switch(constraint.getSide()) {
            case 1:
               return SideConstraint.create((byte)8, strong);
            case 2:
               return SideConstraint.create((byte)4, strong);
            case 4:
               return SideConstraint.create((byte)1, strong);
            case 8:
               return SideConstraint.create((byte)2, strong);
            default:
               break;
            }
         }

         switch(constraint.getSide()) {
         case 1:
            return SideConstraint.create((byte)2, strong);
         case 2:
            return SideConstraint.create((byte)1, strong);
         case 4:
            return SideConstraint.create((byte)8, strong);
         case 8:
            return SideConstraint.create((byte)4, strong);
         default:
            break;
         }
      }

      return constraint;
   }
}
