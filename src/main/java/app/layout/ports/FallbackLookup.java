/*
 * Resolves keys through its owning RedirectTable: a key without a redirect goes straight to the
 * base map, while a redirected key yields the base map's value for its target only if the table
 * accepts it, and null otherwise.
 */
package app.layout.ports;

import app.reflect.GraphItem;
import app.data.AbstractDataProvider;

class FallbackLookup extends AbstractDataProvider {
   private final RedirectTable owner;

   FallbackLookup(RedirectTable table) {
      this.owner = table;
   }

   public Object get(Object key) {
      Object redirected = RedirectTable.redirectsOf(this.owner).get(key);
      if (redirected == null) {
         return RedirectTable.baseOf(this.owner).get(key);
      } else {
         boolean accepted = RedirectTable.accepts(this.owner, (GraphItem)key, RedirectTable.redirectsOf(this.owner));
         return accepted ? RedirectTable.baseOf(this.owner).get(redirected) : null;
      }
   }
}
