package app.layout.ports;

import java.util.Comparator;

/**
 * Orders sweep items by position, then by end, so that at one position the items that end
 * there come first.
 */
class RankOrder implements Comparator {
    RankOrder(Comparator then) {
    }

    public int compare(Object o1, Object o2) {
        SweepItem a = (SweepItem) o1;
        SweepItem b = (SweepItem) o2;
        // Double.compare puts -0.0 before 0.0 and NaN last. Equal position and end give 0.
        int result = Double.compare(a.position, b.position);
        if (result == 0) {
            result = Double.compare(a.getEnd(), b.getEnd());
        }
        return result;
    }
}
