package app.tree;

import app.data.AbstractDataProvider;

/**
 * Provider that returns the key provided when get(Object) is called.
 */
class IdentityProvider extends AbstractDataProvider {

  public Object get(Object key) {
    return key;
  }
}
