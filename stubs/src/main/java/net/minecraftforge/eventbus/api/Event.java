// Stand-in for Forge 31 (not Forge itself).
package net.minecraftforge.eventbus.api;

public class Event {
}
