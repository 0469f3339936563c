package app.tree;

import app.data.DataProvider2;

/**
 * Provider that returns the key provided when get(Object) is called.
 */
class IdentityProvider extends DataProvider2 {

  public Object get(Object key) {
    return key;
  }
}
