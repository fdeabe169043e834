// Replacement for MassiveCore's Identified: something with an id, such as a permission.
package com.massivecraft.massivecore;

public interface Identified {

  String getId();
}
