package app.layout.ports;

import java.util.Objects;

/**
 * The settings of a port, each a code: alignment (1 start, 2 centre, 4 end), side (8 centred,
 * 16 leading, 32 trailing), anchor (1 fixed, 2 flipped, 4 inverted), angle mode (1 relative,
 * 2 absolute), inside mode (1 inside, 2 outside), lock mode (1 locked, 2 free), an angle and
 * an angle flip. A relative angle is adjusted to the side: mirrored on the trailing side, turned
 * half round where the angle flip is set. A locked port ignores the direction it faces. Flags are
 * equal when all settings are.
 */
public class PortFlags {
    /**
     * Defaults are centre aligned, centred side, inverted anchor, relative angle, outside, free,
     * and angle 0.
     */
    private byte alignment = 2;
    private byte side = 8;
    private byte anchor = 4;
    private byte angleMode = 1;
    private byte insideMode = 2;
    private byte lockMode = 2;
    private double angle;
    private boolean angleFlipped;

    public PortFlags() {
    }

    /**
     * Copies every setting, so the copy equals the original and can then change on its own.
     */
    public PortFlags(PortFlags flags) {
        alignment = flags.alignment;
        side = flags.side;
        anchor = flags.anchor;
        angleMode = flags.angleMode;
        insideMode = flags.insideMode;
        lockMode = flags.lockMode;
        angle = flags.angle;
        angleFlipped = flags.angleFlipped;
    }

    /**
     * Setters take any byte. A code outside the listed ones answers false to each test of its
     * setting, except that any angle mode but 2 counts as relative.
     */
    public void setAlignment(byte alignment) {
        this.alignment = alignment;
    }

    /**
     * Centre alignment (2) has no test of its own, being neither start nor end.
     */
    public boolean isAlignedStart() {
        return alignment == 1;
    }

    public boolean isAlignedEnd() {
        return alignment == 4;
    }

    public byte getSide() {
        return side;
    }

    public void setSide(byte side) {
        this.side = side;
    }

    public boolean isCentered() {
        return side == 8;
    }

    public boolean isLeading() {
        return side == 16;
    }

    public void setAnchor(byte anchor) {
        this.anchor = anchor;
    }

    public boolean isAnchorFixed() {
        return anchor == 1;
    }

    public boolean isAnchorFlipped() {
        return anchor == 2;
    }

    public boolean isAnchorInverted() {
        return anchor == 4;
    }

    public void setAngleMode(byte angleMode) {
        this.angleMode = angleMode;
    }

    public boolean isAbsoluteAngle() {
        return angleMode == 2;
    }

    public void setInsideMode(byte insideMode) {
        this.insideMode = insideMode;
    }

    public boolean isInside() {
        return insideMode == 1;
    }

    public void setLockMode(byte lockMode) {
        this.lockMode = lockMode;
    }

    public boolean isLocked() {
        return lockMode == 1;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    /**
     * Anything but the absolute code counts as relative, including codes outside 1 and 2.
     */
    public boolean isAngleAdjusted() {
        return !isAbsoluteAngle();
    }

    /**
     * Keyed on the side code, not the angle mode, so a trailing port answers true even with an
     * absolute angle.
     */
    public boolean isAngleMirrored() {
        return side == 32;
    }

    public boolean isAngleFlipped() {
        return angleFlipped;
    }

    public void setAngleFlipped(boolean angleFlipped) {
        this.angleFlipped = angleFlipped;
    }

    public boolean isDirectionIgnored() {
        return isLocked();
    }

    /**
     * Null fails instanceof and gives false. An instance of a PortFlags subclass with the same
     * settings is equal too.
     */
    public boolean equals(Object o) {
        if (!(o instanceof PortFlags)) {
            return false;
        }
        PortFlags f = (PortFlags) o;
        return alignment == f.alignment && side == f.side && anchor == f.anchor
                && angleMode == f.angleMode && insideMode == f.insideMode
                && lockMode == f.lockMode && angle == f.angle && angleFlipped == f.angleFlipped;
    }

    public int hashCode() {
        // Hashes the same eight fields equals compares. The flags are mutable, so changing them
        // while they are a hash key loses the entry.
        return Objects.hash(alignment, side, anchor, angleMode, insideMode, lockMode, angle,
                angleFlipped);
    }
}
