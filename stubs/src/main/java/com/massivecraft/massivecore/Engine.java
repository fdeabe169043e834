// Replacement for MassiveCore's Engine: a listener that activateAuto registers.
package com.massivecraft.massivecore;

import org.bukkit.event.Listener;

public class Engine implements Listener {
}
