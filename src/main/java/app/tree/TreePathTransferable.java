/*
 * Wraps an array of tree paths for a transfer offering exactly one flavor, FLAVOR, whose
 * representation class is TreePath[].
 */
package app.tree;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.tree.TreePath;

/**
 * Tree paths dragged within the JVM.
 */
class TreePathTransferable implements Transferable {
    static final DataFlavor FLAVOR =
            new DataFlavor(TreePath[].class, "Tree paths");

    private final TreePath[] paths;

    TreePathTransferable(TreePath[] paths) {
        this.paths = paths;
    }

    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] {FLAVOR};
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return FLAVOR.equals(flavor);
    }

    /**
     * Any other flavor throws. The held array itself is returned, not a copy.
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        if (!isDataFlavorSupported(flavor)) {
            throw new UnsupportedFlavorException(flavor);
        }
        return paths;
    }
}
