// Replacement for MassiveCore's MassiveSet: an insertion-ordered set.
package com.massivecraft.massivecore.collections;

import java.util.LinkedHashSet;

public class MassiveSet<E> extends LinkedHashSet<E> {
}
