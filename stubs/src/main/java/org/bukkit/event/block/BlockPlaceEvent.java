// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
}
