package T.y;

/**
 * A router component type, loaded by name through Router.loadClass.
 */
public interface q6 {
}
