// Stand-in for Forge's eventbus (not the library): an event posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
