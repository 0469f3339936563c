package app.data;

import app.reflect.DataMap;

/**
 * A named source of values, as the GraphML serializers use one.
 */
public interface DataProvider extends DataMap {
}
