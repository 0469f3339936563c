package app.layout.ports;

import app.reflect.DataMap;

/**
 * The orientation of a partition, 0 to 3 quarter turns, and which orientations it mirrors (a
 * mask read by PortOrientationMapper.isOrientationBitSet).
 */
public class PartitionOrientation {
    /**
     * Counts quarter turns from 0 to 3. The value is not checked here.
     */
    private final byte orientation;
    private final int mirrorMask;

    public PartitionOrientation(byte orientation, int mirrorMask) {
        this.orientation = orientation;
        this.mirrorMask = mirrorMask;
    }

    public byte getOrientation() {
        return orientation;
    }

    /**
     * The side constraints of the map, each remapped into this orientation's frame.
     */
    public DataMap orient(DataMap sideConstraints) {
        // Each call wraps anew, with this orientation and the given map.
        return new OrientedDataMap(this, sideConstraints);
    }

    /**
     * The argument is the orientation to test, not this partition's own.
     */
    public boolean isMirrored(byte orientation) {
        return PortOrientationMapper.isOrientationBitSet(orientation, mirrorMask);
    }
}
