// Replacement for MassiveCore's store Entity: an object that its Coll stores as JSON.
package com.massivecraft.massivecore.store;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class Entity<E extends Entity<E>> {

  transient Coll<E> coll;

  // Copies that's stored (neither static nor transient) fields into this.
  @SuppressWarnings("unchecked")
  public E load(E that) {
    for (Field field : getClass().getDeclaredFields()) {
      if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
      field.setAccessible(true);
      try {
        field.set(this, field.get(that));
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return (E) this;
  }

  public void changed() {
    if (coll != null) coll.save();
  }
}
