package app.tree;

import app.reflect.Node;

/**
 * Data of an inter-edge, giving access to its end nodes and to keyed data and properties.
 */
public interface InterEdgeData {

  /** Key for the source port data.*/
  public static final String SOURCE_PORT = "HierarchyManager.InterEdgeData.SOURCE_PORT";

  /** Key for the target port data.*/
  public static final String TARGET_PORT = "HierarchyManager.InterEdgeData.TARGET_PORT";
  
  /**
   * Returns the Node considered to be the source of the edge by this
   * InterEdgeData.
   */
  Node getSourceNode();

  /**
   * Returns the Node considered to be the target of the edge by this
   * InterEdgeData.
   */
  Node getTargetNode();

  /**
   * Returns the data stored for the given key.
   * 
   * @param key the key specifying what data is desired.
   */
  Object getData(String key);

  /**
   * Retrieves the property stored at <code>key</code>.
   */
  Object getProperty(String key);

  /**
   * Sets the property at key, which getProperty(key) reads. SOURCE_PORT and TARGET_PORT are fixed
   * strings, so callers must use these constants for getData.
   */
  Object setProperty(String key, Object value);
  
}
